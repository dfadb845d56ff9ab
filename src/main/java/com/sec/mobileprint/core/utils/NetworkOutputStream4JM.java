/*
 * Sends a print file to a host and port over a non-blocking SocketChannel, reading it in 512 KiB
 * chunks and reporting percent progress to a PrintingStatusMonitor. send opens the socket, loops
 * read-then-write until the file is done, an error occurs or a cancel is seen, and then closes
 * everything. cancel may be called from another thread: it sets isCancel and wakes write's wait.
 * write and send turn that flag into isCanceled, so send returns SEND_CANCELED.
 */
package com.sec.mobileprint.core.utils;

import android.util.Log;

import com.sec.print.mobileprint.MPLogger;
import com.sec.print.mobileprint.PrintingStatusMonitor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.SocketChannel;

public class NetworkOutputStream4JM implements IOutputStream4JM {

	/**
	 * In milliseconds, since it is compared with currentTimeMillis differences: 3,000,000 ms gives
	 * one chunk 50 minutes to go out.
	 */
	final static long TIMEOUT = 3000000;
	final static long CANCEL_TIMEOUT = 3000;
	/**
	 * Pause between partial writes when the non-blocking socket accepts less than the whole chunk.
	 */
	final static long WAIT_TIME = 100; // ms

	int bufLength = 0;

	String sourcePrnFile = null;
	String ipAddr = null;
	int portNum;
	SocketChannel socketChannel;

	boolean isCancel = false;
	/**
	 * Set on any socket failure or timeout; once it is set, write skips sending and returns true.
	 */
	boolean isOccurTimeout = false;
	boolean isCanceled = false;
	/**
	 * Progress is totalDataSent * 100 / totalFileSize, computed in long before the cast: 262144 of
	 * 1048576 bytes sent gives 25.
	 */
	long    totalFileSize = 0;
	long    totalDataSent = 0;

	PrintingStatusMonitor statusMonitor;

	public NetworkOutputStream4JM(String sourcePrnFile, String ipAddress, int portNumberNum, PrintingStatusMonitor monitor) {
		this.sourcePrnFile = sourcePrnFile;
		ipAddr = ipAddress;
		portNum = portNumberNum;
		isCancel = false;
		isOccurTimeout = false;

		this.statusMonitor = monitor;
	}

	/**
	 * The cancel flag is checked only after a whole chunk is written, and a cancel overrides any
	 * error result because it is applied last.
	 */
	public int send() {
		if (open() == false)
			return SEND_ERROR;

		int result = SEND_SUCCESS;
		FileInputStream fis;
		try {
			fis = new FileInputStream(sourcePrnFile);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return SEND_ERROR;
		}
		FileChannel fc = fis.getChannel();

		int allocSize = 512 * 1024;
	    ByteBuffer buffer = null;
	    try {
	    	buffer = ByteBuffer.allocateDirect(allocSize);
	    }catch(Exception e) {
	    	e.printStackTrace();
	    }

		try {
			
			long curCnt = 0;
			long size = fc.size();
			totalFileSize = size;
			
			while(curCnt < size) {
				((Buffer) buffer).clear();
				// One read fills at most the 524288-byte buffer; the clear before it and the flip
				// after it make the buffer's content exactly the bytes just read.
				int readCnt = fc.read(buffer);

				if(readCnt < 0)
					break;

				((Buffer) buffer).flip();
				if (write(buffer, readCnt) == false) {
					result = SEND_ERROR;
					break;
				}

				curCnt += readCnt;

				if ( isCanceled == true || isCancel == true ) {
					isCanceled = true;
					
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			result = SEND_ERROR;
		}
		
		try {
			fc.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// A failure closing the socket turns an otherwise successful send into SEND_ERROR.
		if ( close() == false )
			result = SEND_ERROR;

		if ( isCanceled == true ) {
			result = SEND_CANCELED;
		}
		
		return result;
	}

	/**
	 * notifyAll wakes write from its wait at once instead of after up to WAIT_TIME.
	 */
	public void cancel() {
		synchronized (this) {
			isCancel = true;
	    	notifyAll();
		}
	}

	public boolean close() {
		try {
			if ( socketChannel != null && socketChannel.isOpen() == true )
				socketChannel.close();
		} catch (IOException e) {
			isOccurTimeout = true;
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Sends the buffer until datalen bytes have gone out, setting the position to the running
	 * total on each pass, since a non-blocking write may send part of the buffer or nothing. It
	 * returns false on timeout or socket error unless cancel was requested; then it returns true
	 * with isCanceled set.
	 */
	public boolean write(ByteBuffer buf, int datalen) {
		Log.d("NetworkOutputStream4JM", "write");
		int rvalue = 0;
		int rvalues = 0;
		long stime = 0;
		long rtime = 0;
		boolean returnValue = false;

		try {
			if (isOccurTimeout == false) {
				stime = System.currentTimeMillis();
				while(rtime < TIMEOUT) {
					int idx = rvalues;
					((Buffer) buf).position(idx);
					// rtime is measured before the write, so the pass that crosses TIMEOUT still
					// writes once before the loop ends.
					rtime = System.currentTimeMillis() - stime;
					rvalue = socketChannel.write(buf);
					totalDataSent += rvalue;

					if (statusMonitor != null) {
						statusMonitor.Notify(PrintingStatusMonitor.EnumPrintingStatusType.PRINTING_STATUSTYPE_START_SEND_FILE_PROGRESS, (int)((totalDataSent * 100) / totalFileSize));
					}
					
					if(rvalue == -1) {
						MPLogger.d(this, "socketChannel.write(buf) return -1");
						return false;
					}

					rvalues += rvalue;
					returnValue = true;
					if(rtime > TIMEOUT || rvalues >= datalen) {
						break;
					}
					
					synchronized (this) {
						if ( isCancel == false ) {
							try {
								this.wait(WAIT_TIME);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						else {
							// Pushing rtime past TIMEOUT routes the cancel through the branch
							// after the loop, which reports it as success with isCanceled set.
							rtime = TIMEOUT + 1;
							isCanceled = true;
							break;
						}
					}
				}
				if (rtime > TIMEOUT) { //connection closed
					MPLogger.d(this, "write - connection closed (rtime > timeout) == Timeout");
					isOccurTimeout = true;
					
					if ( isCancel == true ) {
						isCanceled = true;
						returnValue = true;
					}
					else
						returnValue = false;
					
				}
			} else {
				returnValue = true;
			}
		

		} catch (IOException e) {
			e.printStackTrace();
			isOccurTimeout = true;
			MPLogger.d(this, e.getMessage());
			
			if ( isCancel == true ) {
				isCanceled = true;
				
				returnValue = true;
			}
			else
				returnValue = false;
		}

		return returnValue;
	}

	public boolean open() {
		try {
			InetSocketAddress address = new InetSocketAddress(ipAddr, portNum);
			socketChannel = SocketChannel.open(address);
			// SocketChannel.open(address) connects while the channel is still blocking; only the
			// writes after this point are non-blocking.
			socketChannel.configureBlocking(false); // -> non-blocking mode...
			isOccurTimeout = false;
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
			isOccurTimeout = true;
			MPLogger.d(this, e1.getMessage());
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			isOccurTimeout = true;
			MPLogger.d(this, e.getMessage());
			return false;

		}
		return true;
	}
}
