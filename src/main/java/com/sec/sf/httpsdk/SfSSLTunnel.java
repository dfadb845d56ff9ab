package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;

/**
 * SSL 터널 클라이언트이다. {@link SfDataTunnelWrapper}를 상속받고 있어 다른 {@link SfDataTunnel} 에 의해 생성된 연결을 입력으로 사용할 수 있다. <br/>
 * <b>이 클래스는 thread safe 하다.</b> 즉, 자유롭게 여러 스레드에서 동시 접근해도 된다.
 * @see SfDataTunnelWrapper
 * @see SfDataTunnel
 */
public class SfSSLTunnel extends SfDataTunnelWrapper
{
	SSLContext sslContext;
	SSLEngine sslEngine;

	ReadWriteBuffer readFromSSL; // Read from SSL (to application)
	ReadWriteBuffer writeToSSL; // Write to SSL (by application)

	ReadWriteBuffer readFromSrc; // Read from source (ie. network)
	ByteBuffer writeToSrc; // Write to source (ie. network)

	InputStream srcIn;
	OutputStream srcOut;

	InputStream in;
	OutputStream out;

	InetSocketAddress address;

	Object readLock = new Object();
	Object writeLock = new Object();

	/**
	 * SfSSLTunnel의 생성자
	 * @param address SSL을 통해서 연결될 곳의 주소
	 * @throws IOException SSL을 구성하는데 문제가 있을 때 발생한다
	 */
	public SfSSLTunnel(InetSocketAddress address) throws IOException
	{
		this.address = address;
		try
		{
			sslContext = SSLContext.getDefault();
		}
		catch (NoSuchAlgorithmException err)
		{
			throw ((IOException) new IOException("SSL algorithm not available").initCause(err));
		}
		// Host and port are given to the engine so the HTTPS endpoint check set below has a host
		// to match the server certificate against.
		sslEngine = sslContext.createSSLEngine(address.getHostString(), address.getPort());

		// Create list of possible cipher suites
		List<String> suites = new LinkedList<String>(Arrays.asList(sslEngine.getSupportedCipherSuites()));
		// Every suite the provider supports stays enabled except those whose uppercased name marks
		// RC4, anonymous, NULL-encryption or single-DES ciphers.
		for (Iterator<String> it = suites.iterator(); it.hasNext();)
		{
			String cipherSuite = it.next().toUpperCase();
			if (cipherSuite.contains("_RC4_") || cipherSuite.contains("_ANON_")
					|| cipherSuite.endsWith("_WITH_NULL_SHA") || cipherSuite.endsWith("_WITH_NULL_SHA256")
					|| cipherSuite.endsWith("_WITH_NULL_MD5") || cipherSuite.endsWith("_WITH_DES_CBC_SHA")
					|| cipherSuite.endsWith("_WITH_DES40_CBC_SHA"))
			{
				it.remove();
			}
		}
		sslEngine.setEnabledCipherSuites(suites.toArray(new String[suites.size()]));

		SSLParameters sslParams = sslEngine.getSSLParameters();
		// "HTTPS" makes the engine check the server certificate's host name against the host
		// passed to createSSLEngine.
		sslParams.setEndpointIdentificationAlgorithm("HTTPS");
		sslEngine.setSSLParameters(sslParams);

		// Client mode must be set before beginHandshake, because the engine refuses a mode change
		// once the handshake has begun.
		sslEngine.setUseClientMode(true);
		// No bytes move yet. The handshake is driven over the source streams by handleHandshake in
		// doConnect.
		sslEngine.beginHandshake();

		SSLSession session = sslEngine.getSession();
		// These are the starting sizes: application size for plaintext, packet size for
		// ciphertext. Unwrap and wrap grow them on BUFFER_OVERFLOW.
		readFromSSL = new ReadWriteBuffer(session.getApplicationBufferSize());
		writeToSSL = new ReadWriteBuffer(session.getApplicationBufferSize());
		readFromSrc = new ReadWriteBuffer(session.getPacketBufferSize());
		writeToSrc = ByteBuffer.allocate(session.getPacketBufferSize());
	}

	/** {@inheritDoc} */
	@Override
	public SfSSLTunnel wrap(SfDataTunnel base)
	{
		super.wrap(base);
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public void doConnect() throws IOException
	{
		// Both source streams are needed before the handshake, which reads and writes through
		// them.
		srcIn = source.getInputStream();
		if (srcIn == null)
			throw new IOException("No input source stream");
		srcOut = source.getOutputStream();
		if (srcOut == null)
			throw new IOException("No output source stream");

		in = new SSLInputStream();
		out = new SSLOutputStream();

		// Once this returns, the handshake is finished and application data can flow through in
		// and out.
		handleHandshake();
	}

	/** {@inheritDoc} */
	@Override
	public InputStream getInputStream()
	{
		return in;
	}

	/** {@inheritDoc} */
	@Override
	public OutputStream getOutputStream()
	{
		return out;
	}

	/** {@inheritDoc} */
	@Override
	public void doClose()
	{
		// Each close step runs even if an earlier one throws. closeOutbound queues close_notify,
		// which the final sslFlush(true) writes to the source.
		if (sslEngine != null)
		{
			try
			{
				sslEngine.closeInbound();
			}
			catch (Exception err)
			{
			}
			try
			{
				sslEngine.closeOutbound();
			}
			catch (Exception err)
			{
			}
		}

		try
		{
			sslFlush(true);
		}
		catch (Exception err)
		{
		}
	}

	/** {@inheritDoc} */
	@Override
	public String toString()
	{
		return "SSL(" + address + ")";
	}

	/**
	 * SSL 핸트셰이크가 진행중인지 확인한다
	 * @param status SSL 핸드셰이크 상태
	 * @return SSL 핸드셰이크가 진행중이면 <b>True</b>, 아니면 <b>False</b> 를 반환한다
	 */
	static boolean needsHandshakeAction(SSLEngineResult.HandshakeStatus status)
	{
		// NEED_TASK, NEED_WRAP and NEED_UNWRAP count as pending work.
		return SSLEngineResult.HandshakeStatus.FINISHED != status
				&& SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING != status;
	}

	/**
	 * SSL 핸드셰이크를 진행한다.
	 * @throws IOException SSL 핸드셰이크 진행 중 문제가 발생했을 때 발생한다
	 */
	protected void handleHandshake() throws IOException
	{
		if (sslEngine == null)
			throw new IllegalStateException("SSLEngine not instantiated");

		// Status is read again on each pass because every step changes it. The interrupt check
		// lets a stalled handshake be abandoned between steps.
		while (true)
		{
			SSLEngineResult.HandshakeStatus status = sslEngine.getHandshakeStatus();

			if (!needsHandshakeAction(status))
				return;

			if (SSLEngineResult.HandshakeStatus.NEED_TASK == status)
				sslTask();
			else if (SSLEngineResult.HandshakeStatus.NEED_WRAP == status)
				sslWrap(true, true);
			else if (SSLEngineResult.HandshakeStatus.NEED_UNWRAP == status)
				sslUnwrap(true);

			/* Check if interrupted */
			if (Thread.currentThread().isInterrupted())
				throw new InterruptedIOException("Interrupted during SSL handshake");
		}
	}

	/**
	 * SSLEngine이 입력을 받기 위하여 기반 Data 연결에서 데이터를 읽어온다
	 * @throws IOException 기반 데이터 연결에서 데이터를 읽지 못했을 때 발생한다. EOF(스트림 끝)에 도달했을때도 발생할 수 있다
	 */
	protected void readSrc() throws IOException
	{
		// Reads no more than the free space in readFromSrc. A 0-byte read adds nothing and the
		// caller loops. End of stream throws rather than returning -1, so a peer closing
		// mid-record shows up as an error.
		int len = readFromSrc.remainingWrite();
		if (len > 0)
		{
			byte[] buffer = new byte[len];
			int read = srcIn.read(buffer, 0, len);
			if (read == -1)
				throw new IOException("EOF");
			else if (read > 0)
				readFromSrc.write(buffer, 0, read);
		}
	}

	/**
	 * SSLEngine이 위임한 작업이 있으면 현재 스레드에서 실행한다
	 * @throws IOException 작업 실행 중 문제가 발생했을 때 발생한다
	 */
	protected void sslTask() throws IOException
	{
		if (sslEngine == null)
			throw new IllegalStateException("SSLEngine not instantiated");
		Runnable task = sslEngine.getDelegatedTask();
		if (task != null)
			task.run();
	}

	/**
	 * SSLEngine이 복호화 작업을 수행하도록 한다.
	 * @param handshake 현재 핸드셰이크 중인지 아닌지 확인한다
	 * @throws IOException SSLEngine 복호화에 문제가 있을 때 발생한다.
	 */
	protected void sslUnwrap(boolean handshake) throws IOException
	{
		synchronized (readLock)
		{
			if (sslEngine == null)
				throw new IllegalStateException("SSLEngine not instantiated");

			// while it requires more data ...
			int appDataSize = sslEngine.getSession().getApplicationBufferSize();
			if (readFromSSL.capacity() > appDataSize && readFromSSL.remainingRead() < appDataSize)
			{
				readFromSSL.resize(appDataSize);
				SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.WARNING,
						this + " : SSL unwrap buffer shrink back to Application Data Size");
			}

			if (readFromSSL.remainingRead() == 0)
				;

			// Runs until one unwrap succeeds or the engine closes, while the engine wants input or
			// no plaintext is buffered.
			while (sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_UNWRAP
					|| readFromSSL.remainingRead() == 0)
			{
				/* Check if interrupted */
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedIOException("Interrupted during SSL unwrap");

				// Read data if no data to unwrap
				if (readFromSrc.remainingRead() == 0)
				{
					readSrc();
					continue;
				}

				SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.TRACE,
						this + " : sslUnwrap (available from network: " + readFromSrc.remainingRead()
								+ " bytes, buffer free space: " + readFromSSL.remainingWrite() + " of "
								+ readFromSSL.capacity() + " bytes)");

				// Try to unwrap
				SSLEngineResult result = sslEngine.unwrap(readFromSrc.getReadBuffer(), readFromSSL.getWriteBuffers());

				// See if more data needed
				if (SSLEngineResult.Status.BUFFER_UNDERFLOW == result.getStatus())
				{
					readSrc();
					continue;
				}
				else if (SSLEngineResult.Status.BUFFER_OVERFLOW == result.getStatus())
				{
					SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.WARNING, this + " : unwrap buffer overflow");

					// Our unwrap buffer is too small, we must grow it!
					appDataSize = sslEngine.getSession().getApplicationBufferSize();
					int needAppDataSize = appDataSize;

					if (readFromSSL.remainingRead() > 0) // Buffer has unconsumed data
					{
						SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.WARNING,
								this + " : unwrap buffer contains data, need to grow buffer size.");
						needAppDataSize += readFromSSL.remainingRead(); // we need another ApplicationBufferSize
																		// capacity
					}

					if (readFromSSL.capacity() >= needAppDataSize)
					{
						// since method above is still resizing buffer, then SSLEngine sends BufferOverflow exception
						// horribly wrong!
						// let's grow anyway
						SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.ERROR,
								this
										+ " : SSL implementation is horribly wrong, it requires more free space in buffer, than ApplicationBufferSize which is "
										+ appDataSize + "!");
						needAppDataSize = readFromSSL.capacity() + 4096;

					}
					readFromSSL.resize(needAppDataSize);
				}
				else if (SSLEngineResult.Status.CLOSED == result.getStatus())
				{
					break;
				}
				else if (SSLEngineResult.Status.OK == result.getStatus())
				{
					SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
							this + " : Unwrapped " + result.bytesProduced() + " data bytes from " + result.bytesConsumed()
									+ " bytes");
					break;
				}
			}
		}

		// Runs outside readLock. It continues a renegotiation started by this unwrap, and is
		// skipped when called from handleHandshake.
		if (!handshake && needsHandshakeAction(sslEngine.getHandshakeStatus()))
			handleHandshake();
	}

	/**
	 * SSLEngine이 보내야할 데이터를 SSL Wrap 을 하도록 한다
	 * @param handshake 현재 핸드셰이크 중인지 아닌지 확인한다
	 * @param full <b>True</b> 이면 남은 데이터를 모두 보내고, <b>False</b> 이면 일부 데이터가 처리되면 멈춘다
	 * @throws IOException SSLEngine 랩핑 중에 ssl engine 이 closed 되었을 때 발생한다
	 */
	protected void sslWrap(boolean handshake, boolean full) throws IOException
	{
		synchronized (writeLock)
		{
			if (sslEngine == null)
				throw new IllegalStateException("SSLEngine not instantiated");

			boolean dataConsumed = false;
			// Loops while plaintext is pending or the engine has handshake or close_notify bytes
			// to emit.
			while (writeToSSL.remainingRead() > 0 || sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP)
			{
				/* Check if interrupted */
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedIOException("Interrupted during SSL wrap");

				SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.TRACE,
						this + " : sslWrap (data to wrap: " + writeToSSL.remainingRead() + " bytes)");
				((Buffer) writeToSrc).clear();
				SSLEngineResult result = sslEngine.wrap(writeToSSL.getReadBuffers(), writeToSrc);
				SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
						this + " : Wrapped " + result.bytesConsumed() + " data bytes to " + result.bytesProduced()
								+ " bytes");
				if (writeToSrc.position() > 0)
				{
					((Buffer) writeToSrc).flip();
					byte[] buffer2 = new byte[writeToSrc.remaining()];
					writeToSrc.get(buffer2);
					((Buffer) writeToSrc).clear();
					srcOut.write(buffer2, 0, buffer2.length);
					srcOut.flush();
				}

				// After closeOutbound, wrap reports CLOSED once close_notify has been written
				// above. Close paths therefore end here, and doClose swallows this exception.
				if (SSLEngineResult.Status.CLOSED == result.getStatus())
				{
					// SSL engine closed, that's it!
					throw new IOException("Closed");
				}
				else if (SSLEngineResult.Status.BUFFER_UNDERFLOW == result.getStatus())
				{
					// Wow, why is it underflow? We don't read from this buffer!
					SfHttpSDK
							.GetLogger()
							.Log(getClass(),
									SfLogLevel.ERROR,
									this
											+ " : SSL implementation is strange, it requires more application data than we are ready to send.");
					break;
				}
				else if (SSLEngineResult.Status.BUFFER_OVERFLOW == result.getStatus())
				{
					// A fresh buffer is safe here because it was cleared and written out before
					// this wrap.
					int packetBufferSize = sslEngine.getSession().getPacketBufferSize();
					if (packetBufferSize > writeToSrc.capacity())
					{
						writeToSrc = ByteBuffer.allocate(packetBufferSize);
					}
					else
					{
						SfHttpSDK
								.GetLogger()
								.Log(getClass(),
										SfLogLevel.ERROR,
										this
												+ " : SSL implementation is horribly wrong, it requires more output buffer capacity, than "
												+ writeToSrc.capacity() + " (PacketBufferSize = " + packetBufferSize
												+ ").");
						writeToSrc = ByteBuffer.allocate(writeToSrc.capacity() + 4096);
					}
				}

				else
				{
					// Once any pass consumes data, the flag stays true for the rest of the call.
					if (dataConsumed || result.bytesConsumed() > 0)
						dataConsumed = true;
					else
						dataConsumed = false;
				}

				// With full=false, the loop stops after the first consumption, which is enough to
				// free room for sslWrite.
				if (!full && dataConsumed)
					break;
			}
		}

		if (!handshake && needsHandshakeAction(sslEngine.getHandshakeStatus()))
			handleHandshake();
	}

	/**
	 * 가지고 있는 데이터를 날려보낸다
	 * @param full <b>True</b> 이면 남은 데이터를 모두 보내고, <b>False</b> 이면 일부 데이터가 처리되면 멈춘다
	 * @throws IOException SSL wrap 의 작업에 문제가 있을 때 발생한다
	 */
	protected void sslFlush(boolean full) throws IOException
	{
		// Nested lock on writeLock is reentrant with the one taken inside sslWrap.
		synchronized (writeLock)
		{
			sslWrap(false, full);
		}
	}

	/**
	 * SSL 데이터를 읽어오는 행동을 한다
	 * @param buf 데이터를 저장할 바이트 배열
	 * @param off 데이터를 읽어올 buf의 offset 값
	 * @param len buf에 데이터를 담을 때 사용할 buf의 길이 값
	 * @return InboundDone 상태일 때는 -1 값을 <br/>
	 *         아닐 때는 0 또는 len 사이의 값을 반환한다
	 * @throws IOException sslUnwrap중에 문제가 생겼을 때 발생한다
	 */
	protected int sslRead(byte[] buf, int off, int len) throws IOException
	{
		// Buffered plaintext is returned before -1 is reported. The result may be shorter than
		// len. readLock is not held while sslUnwrap runs, so a renegotiation it continues can
		// take writeLock without holding readLock.
		while (true)
		{
			synchronized (readLock)
			{
				if (readFromSSL.remainingRead() > 0)
					return readFromSSL.read(buf, off, len);

				/* Check if interrupted */
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedIOException("Interrupted during SSL read");

				/* Check if connection closed */
				if (sslEngine.isInboundDone())
					return -1;
			}

			/* Read if any data available */
			sslUnwrap(false);
		}
	}

	/**
	 * SSL을 통해 보낼 데이터를 버퍼에 쓴다. 버퍼가 가득 차면 일부 데이터를 먼저 보낸다
	 * @param buf 보낼 데이터가 담긴 바이트 배열
	 * @param off 데이터를 읽어올 buf의 offset 값
	 * @param len 보낼 데이터의 길이
	 * @throws IOException sslWrap 작업 중 문제가 생겼을 때 발생한다
	 */
	protected void sslWrite(byte[] buf, int off, int len) throws IOException
	{
		synchronized (writeLock)
		{
			while (len > 0)
			{
				/* Check if interrupted */
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedIOException("Interrupted during SSL write");

				// Data is only encrypted and sent when the buffer fills or flush is called. A full
				// buffer triggers a partial flush.
				int write = writeToSSL.remainingWrite();
				if (write == 0)
				{
					sslFlush(false); // flush some data to free buffer space
					continue;
				}
				if (write > len)
					write = len;
				writeToSSL.write(buf, off, write);
				off += write;
				len -= write;
			}
		}
	}

	/**
	 * SSL 입력을 끊는다
	 * @throws IOException sslEngine 으로부터 inbound 연결을 끊을때 문제가 생겨 발생한다
	 */
	protected void sslCloseIn() throws IOException
	{
		// The flush sends anything the engine queues in response to the inbound close.
		sslEngine.closeInbound();
		sslFlush(true);
	}

	/**
	 * SSL 출력을 끊는다
	 * @throws IOException sslEngine으로부터 out put 연결을 끊을때 문제가 생겨 발생한다
	 */
	protected void sslCloseOut() throws IOException
	{
		sslEngine.closeOutbound();
		sslFlush(true);
	}

	/**
	 * SSL 연결의 출력 스트림을 나타내는 클래스
	 */
	class SSLOutputStream extends OutputStream
	{
		/** {@inheritDoc} */
		@Override
		public void flush() throws IOException
		{
			sslFlush(true);
		}

		/** {@inheritDoc} */
		@Override
		public void close() throws IOException
		{
			sslCloseOut();
		}

		/** {@inheritDoc} */
		@Override
		public void write(int b) throws IOException
		{
			// Only the low 8 bits of b are written, as OutputStream requires.
			write(new byte[] { (byte) (b & 0xFF) }, 0, 1);
		}

		/** {@inheritDoc} */
		@Override
		public void write(byte[] buf) throws IOException
		{
			write(buf, 0, buf.length);
		}

		/** {@inheritDoc} */
		@Override
		public void write(byte[] buf, int off, int len) throws IOException
		{
			sslWrite(buf, off, len);
		}
	}

	/**
	 * SSL 연결의 입력 스트림을 나타내는 클래스
	 */
	class SSLInputStream extends InputStream
	{
		/** {@inheritDoc} */
		@Override
		public void close() throws IOException
		{
			sslCloseIn();
		}

		/** {@inheritDoc} */
		@Override
		public int read() throws IOException
		{
			// Retries on 0 so read() blocks until it gets a byte or -1, as InputStream requires.
			byte[] buf = new byte[1];
			int r;
			while (true)
			{
				r = read(buf, 0, 1);
				if (r == -1)
					return -1;
				if (r == 0)
					continue;
				return buf[0] & 0xFF;
			}
		}

		/** {@inheritDoc} */
		@Override
		public int read(byte[] buf) throws IOException
		{
			return read(buf, 0, buf.length);
		}

		/** {@inheritDoc} */
		@Override
		public int read(byte[] buf, int off, int len) throws IOException
		{
			return sslRead(buf, off, len);
		}
	}
}
