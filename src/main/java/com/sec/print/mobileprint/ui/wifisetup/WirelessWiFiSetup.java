/*
 * Talks to a printer over one TCP socket to read its network status, run a wireless access-point
 * scan, fetch the scan results, send new wireless settings and poll the setup result.
 * connectPrinter opens the socket and wraps its streams. Each query then writes an 8-byte command
 * and reads an 8-byte reply whose bytes 4 to 7 hold a big-endian length. Most queries then send a
 * second command and read exactly that many bytes of XML, which goes to a parser or status class.
 * The socket and streams belong to one shared instance, so requests must run one at a time, and
 * each reply must be read in full or later replies are read out of step.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class WirelessWiFiSetup {
    /**
     * The single-argument connectPrinter uses this port together with a 5000 ms connect timeout.
     */
    private static final int SERVERPORT = 9403;
    private static final int TIMEOUT = 5000;
    // The printer answers a scan or the settings only when done, which can take as long as
    // joining a network; the result screen gives that 90 s.
    private static final int READ_TIMEOUT = 90000;
    private static final int RETRY = 3;
    /**
     * Caps the scratch buffer so that a large declared length does not allocate one huge array up
     * front; the output buffer grows only as bytes actually arrive.
     */
    private static final int READ_CHUNK_SIZE = 8192;
    private static WirelessWiFiSetup _instance = null;
    private Socket mSocket;
    private SamsungWirelesSetupCallBack mCallback;
    private DataInputStream mDataInputStream;
    private DataOutputStream mDataOutputStream;
    protected WirelessWiFiSetup() {
    }

    public interface SamsungWirelesSetupCallBack {
        void onPrinterConnected();

        void onPrinterDisconnected();

        void onSettingsApplied();

        void onAPListAvailable();

        void onConnectionInfoAvalalable();

        void onError();
    }

    /**
     * Creates the shared instance on first call and returns that same object afterwards, so every
     * caller works with the same socket and streams.
     */
    public static WirelessWiFiSetup getInstance() {
        if (_instance == null) {
            _instance = new WirelessWiFiSetup();
        }
        return _instance;
    }

    public void setCallBack(SamsungWirelesSetupCallBack callback) {
        this.mCallback = callback;
    }

    public boolean connectPrinter(String ipAddress) throws IOException {
        return connectPrinter(ipAddress, SERVERPORT, TIMEOUT, RETRY);
    }

    /**
     * connect throws an IOException if the host cannot be reached within timeOut ms. bind(null)
     * lets the system choose the local port. The read timeout set here applies to every later read
     * on this socket. Connecting again overwrites the socket and stream fields, so call disconnect
     * first if a connection is open.
     */
    public boolean connectPrinter(String ipAddress, int port, int timeOut,
            int retry) throws IOException {

        boolean bsucess = false;

        mSocket = new Socket();
        mSocket.bind(null);
        mSocket.connect((new InetSocketAddress(ipAddress, port)), timeOut);
        mSocket.setSoTimeout(READ_TIMEOUT);

        if(mSocket.isConnected()) {
            InputStream inputStream = mSocket.getInputStream();
            if (inputStream != null) {
                mDataInputStream = new DataInputStream(inputStream);
                OutputStream outputStream = mSocket.getOutputStream();
                if (outputStream != null) {
                    mDataOutputStream = new DataOutputStream(outputStream);
                    bsucess = true;
                }
            }
        }
        return bsucess;
    }

    /**
     * Stays true from a successful connect until disconnect clears the socket; Socket.isConnected
     * does not report a peer that has dropped the link.
     */
    public boolean isConnected() {
        return mSocket != null ? mSocket.isConnected() : false;
    }

    /**
     * Each close has its own try so that one failure does not stop the others from being released.
     * A field is cleared only after its close succeeds.
     */
    public void disconnect() {
        try {
            if (mDataInputStream != null) {
                mDataInputStream.close();
                mDataInputStream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mDataOutputStream != null) {
                mDataOutputStream.close();
                mDataOutputStream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Write errors are printed and swallowed, so the caller learns of them only when the following
     * read fails, hits end of stream or times out.
     */
    private void outputStreamWrite(byte[] cmd) {
        if (mDataOutputStream != null) {
            try {
                mDataOutputStream.write(cmd);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns exactly size bytes, or an empty array when size is 0. It returns null for a negative
     * size, no open stream, end of stream or a read timeout. Example: size 20000 gives an
     * 8192-byte chunk, and the loop keeps reading (a short read of 1460 only lowers remaining)
     * until all 20000 bytes are collected.
     */
    private byte[] inputStreamReadFully(int size) {
        byte[] data = null;
        if (mDataInputStream != null) {
            if (size < 0) {
                return null;
            }
            int chunkSize = Math.min(size, READ_CHUNK_SIZE);
            ByteArrayOutputStream received = new ByteArrayOutputStream(chunkSize);
            byte[] chunk = new byte[chunkSize];
            try {
                int remaining = size;
                while (remaining > 0) {
                    int count = mDataInputStream.read(chunk, 0, Math.min(remaining, chunk.length));
                    // End of stream before all bytes arrive is caught below and yields null, never
                    // partial data.
                    if (count < 0) {
                        throw new EOFException();
                    }
                    received.write(chunk, 0, count);
                    remaining -= count;
                }
                data = received.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }
        }
        return data;
    }

    private static final int BASIC_DATA_SIZE = 8;

    /**
     * Sends the first command, takes the length from the 8-byte reply, then sends the second
     * command and parses that many XML bytes. It returns null if not connected or if either read
     * fails.
     */
    public PrinterConnectionStatus getCurrentConnectionStatus() {

        PrinterConnectionStatus printerConnectionStatus = null;
        byte[] cmd_IntialCheckRequest = {
                0x1b,
                0x24,
                (byte) 0xf0,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00
        };
        byte[] cmd_ReadyToGetXMLData = {
                0x1b,
                0x24,
                (byte) 0xf0,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00
        };

        if (isConnected()) {
            outputStreamWrite(cmd_IntialCheckRequest);
            // A non-null result always holds 8 bytes, so indexes 4 to 7 are in range.
            byte[] dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
            if (dataRecvd != null) {
                byte[] size = new byte[] {
                        dataRecvd[4],
                        dataRecvd[5],
                        dataRecvd[6],
                        dataRecvd[7]
                };
                outputStreamWrite(cmd_ReadyToGetXMLData);
                // ByteBuffer reads big-endian: reply bytes 00 00 01 2C give 300. A value with the
                // top bit set is negative, so the read returns null.
                byte[] xmlData = inputStreamReadFully(ByteBuffer.wrap(size).getInt());
                if (xmlData != null) {
                    // new String decodes with the platform default charset.
                    printerConnectionStatus = new PrinterConnectionStatus(new String(xmlData));
                }
            }
        }
        return printerConnectionStatus;
    }

    /**
     * Only starts the scan; it does not fetch the list. It returns the int from bytes 4 to 7 of
     * the reply, or 0 when not connected or the read fails.
     */
    public int getAccessPointStartSearch() {
        int retValue = 0;
        byte[] cmd_StartScan = {
                0x1b,
                0x24,
                (byte) 0xf1,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00
        };
        if (isConnected()) {
            outputStreamWrite(cmd_StartScan);
            byte[] dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
            if (dataRecvd != null) {
                byte[] size = new byte[] {
                        dataRecvd[4],
                        dataRecvd[5],
                        dataRecvd[6],
                        dataRecvd[7]
                };
                retValue = ByteBuffer.wrap(size).getInt();
            }
        }
        return retValue;
    }

    /**
     * Without quick scan, the caller must pass the exact byte count. Fewer bytes leave the rest in
     * the stream to corrupt the next reply, and more bytes block until the read timeout.
     */
    public ArrayList<WiFiAPInfo> getScannedAccessPointList(boolean supportQuickScan, int packetLength) {
        ArrayList<WiFiAPInfo> wifiInfo = null;
        byte[] xmlData = null;
        byte[] cmd_GetListSize = {
                0x1b,
                0x24,
                (byte) 0xf1,
                0x02,
                0x00,
                0x00,
                0x00,
                0x00
        };
        byte[] cmd_ReadyToGetXMLData = {
                0x1b,
                0x24,
                (byte) 0xf1,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00
        };

        if (isConnected()) {

            if (supportQuickScan) {
                outputStreamWrite(cmd_GetListSize);
                byte[] dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
                if (dataRecvd != null) {
                    byte[] size = new byte[] {
                            dataRecvd[4],
                            dataRecvd[5],
                            dataRecvd[6],
                            dataRecvd[7]
                    };

                    // With quick scan, the length reported by the printer replaces the caller's
                    // packetLength.
                    packetLength = ByteBuffer.wrap(size).getInt();
                } else {
                    return wifiInfo;
                }
            }
            outputStreamWrite(cmd_ReadyToGetXMLData);
            xmlData = inputStreamReadFully(packetLength);
            if (xmlData != null) {
                Log.d("", xmlData.toString());
                wifiInfo = WiFiAPListParser.getWiFiApList(new String(xmlData));
            }
        }
        return wifiInfo;
    }

    /**
     * Runs the whole sequence in one call: start the scan, ask for the list size, then read and
     * parse the list. Any failed read returns null.
     */
    public ArrayList<WiFiAPInfo> getAccessPointSearchList(boolean supportQuickScan) {
        ArrayList<WiFiAPInfo> wifiInfo = null;
        byte[] xmlData = null;
        byte[] cmd_StartScan = {
                0x1b,
                0x24,
                (byte) 0xf1,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00
        };
        byte[] cmd_GetListSize = {
                0x1b,
                0x24,
                (byte) 0xf1,
                0x02,
                0x00,
                0x00,
                0x00,
                0x00
        };
        byte[] cmd_ReadyToGetXMLData = {
                0x1b,
                0x24,
                (byte) 0xf1,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00
        };

        if (isConnected()) {

            outputStreamWrite(cmd_StartScan);
            // This reply's content is ignored, but it must be read so that it is not taken for the
            // size reply that follows.
            byte[] dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
            if (dataRecvd == null) {
                return wifiInfo;
            }

            outputStreamWrite(cmd_GetListSize);
            dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
            if (dataRecvd == null) {
                return wifiInfo;
            }
            byte[] size = new byte[] {
                    dataRecvd[4],
                    dataRecvd[5],
                    dataRecvd[6],
                    dataRecvd[7]
            };
            outputStreamWrite(cmd_ReadyToGetXMLData);
            xmlData = inputStreamReadFully(ByteBuffer.wrap(size).getInt());
            if (xmlData != null) {
                Log.d("", xmlData.toString());
                wifiInfo = WiFiAPListParser.getWiFiApList(new String(xmlData));
            }
        }

        return wifiInfo;
    }

    /**
     * Sends a 6-byte header and the XML body in one write. It returns true only when byte 7 of the
     * 8-byte reply is 0, and false for empty XML, no connection or a failed read.
     */
    public boolean ApplyWiFiSettings(WiFiSettings pSettins) {

        boolean bRetValue = false;

        byte[] cmd_InquiryPSUSettings = {
                0x1b,
                0x24,
                (byte) 0xf2,
                0x00,
                0x00,
                0x00
        };

        String xmlData = pSettins.makeXMLData();
        if (xmlData != null && xmlData.length() != 0) {

            // getBytes uses the default charset, and size counts encoded bytes rather than
            // characters, so non-ASCII text still gets the right length.
            byte[] data = xmlData.getBytes();
            int size = data.length;

            // payload length is sent as the low three bytes of a big-endian int
            byte[] size_aaray = ByteBuffer.allocate(4).putInt(size).array();
            // Example: 300 bytes gives putInt bytes 00 00 01 2C, so header bytes 3 to 5 become 00
            // 01 2C.
            cmd_InquiryPSUSettings[3] = size_aaray[1];
            cmd_InquiryPSUSettings[4] = size_aaray[2];
            cmd_InquiryPSUSettings[5] = size_aaray[3];

            byte[] fullData = new byte[cmd_InquiryPSUSettings.length + size];
            System.arraycopy(cmd_InquiryPSUSettings, 0, fullData, 0, cmd_InquiryPSUSettings.length);
            System.arraycopy(data, 0, fullData, cmd_InquiryPSUSettings.length, size);

            if (isConnected()) {
                outputStreamWrite(fullData);
                byte[] dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
                if (dataRecvd == null) {
                    return bRetValue;
                }
                bRetValue = dataRecvd[7] == 0 ? true : false;
            }
        }
        return bRetValue;
    }

    /**
     * Uses the same two-step exchange as getCurrentConnectionStatus with its own command pair, and
     * returns null if not connected or if either read fails.
     */
    public ConnectionSetupStatus getConnectionSetupStatus() {
        ConnectionSetupStatus status = null;
        byte[] xmlData = null;

        byte[] cmd_GetStatusSize = {
                0x1b,
                0x24,
                (byte) 0xf3,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00
        };
        byte[] cmd_GetStatusXML = {
                0x1b,
                0x24,
                (byte) 0xf3,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00
        };

        if (isConnected()) {
            outputStreamWrite(cmd_GetStatusSize);
            byte[] dataRecvd = inputStreamReadFully(BASIC_DATA_SIZE);
            if (dataRecvd != null) {
                byte[] size = new byte[] {
                        dataRecvd[4],
                        dataRecvd[5],
                        dataRecvd[6],
                        dataRecvd[7]
                };
                outputStreamWrite(cmd_GetStatusXML);
                xmlData = inputStreamReadFully(ByteBuffer.wrap(size).getInt());
                if (xmlData != null) {
                    status = new ConnectionSetupStatus(new String(xmlData));
                }
            }
        }
        return status;
    }

    /**
     * Unlike inputStreamReadFully, this stops at end of stream and returns how many bytes were
     * read, which may be less than len. It throws only for a negative len, and the caller must
     * keep off plus len within b.
     */
    public final int readFully(InputStream inst, byte[] b, int off, int len) throws IOException {
        if (len < 0) {
            throw new IndexOutOfBoundsException();
        }
        int n = 0;
        while (n < len) {
            int count = inst.read(b, off + n, len - n);
            if (count < 0) {
                break;
            }
            n += count;
        }
        return n;
    }
}
