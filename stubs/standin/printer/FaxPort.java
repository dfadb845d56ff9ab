// Stand-in for the printer's fax port (TCP 9402, the port of printers whose device id has the FAX3
// mode): answers the fax stand-ins of the print SDK (com.sec.print.mobileprint.fax) in their wire
// form (a command name, its fields, the result code first in every answer). It tells its fax
// capabilities (A3/B4 pages, free fax memory), takes fax sessions (recipients, page count and
// size, job accounting), keeps every fax whose pages all arrived as "sent" and reports each
// recipient's transmission; each page takes it pageMillis to take in (0 unless set, as a fax line
// would take seconds). The address and port come from the settings standin.printer.address
// (default 127.0.0.1) and standin.printer.faxPort (default 9402), pageMillis from
// standin.printer.faxPageMillis.
package standin.printer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class FaxPort implements Closeable {

    public static final String ADDRESS_SETTING = "standin.printer.address";
    public static final String PORT_SETTING = "standin.printer.faxPort";
    public static final String PAGE_MILLIS_SETTING = "standin.printer.faxPageMillis";

    /** Result codes of the fax protocol. */
    public static final int OK = 0;
    public static final int NOT_ENOUGH_MEMORY = 2;
    public static final int LOGON_FAILED = 5;
    public static final int GENERAL_ERROR = 6;
    public static final int JOB_CANCELED = 15;

    /** A fax the printer has sent: its recipients' numbers and the image data of each page. */
    public static class Fax {
        public final List<String> numbers = new ArrayList<String>();
        public final List<byte[]> pages = new ArrayList<byte[]>();
        public int resolution;
        public int width;
        public int height;
    }

    private final String address;
    private final int port;
    private ServerSocket server;
    private volatile boolean supportA3 = false;
    private volatile int freeMemory = 16 * 1024 * 1024;
    private volatile int pageMillis = 0;
    private final List<Fax> faxes = new ArrayList<Fax>();
    /** jobId, result code, 1 when completed. */
    private final List<int[]> reports = new ArrayList<int[]>();

    public FaxPort(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public static FaxPort fromSettings() {
        FaxPort faxPort = new FaxPort(System.getProperty(ADDRESS_SETTING, "127.0.0.1"),
                Integer.parseInt(System.getProperty(PORT_SETTING, "9402")));
        faxPort.setPageMillis(Integer.getInteger(PAGE_MILLIS_SETTING, 0));
        return faxPort;
    }

    public void setSupportA3(boolean supportA3) {
        this.supportA3 = supportA3;
    }

    public void setFreeMemory(int freeMemory) {
        this.freeMemory = freeMemory;
    }

    public void setPageMillis(int pageMillis) {
        this.pageMillis = pageMillis;
    }

    public void start() throws IOException {
        server = TcpPort.open(address, port, "FaxPort", new TcpPort.Session() {
            @Override
            public void serve(Socket socket) {
                FaxPort.this.serve(socket);
            }
        });
    }

    private void serve(Socket socket) {
        Fax fax = null;
        int pageCount = 0;
        int dataSize = 0;
        int received = 0;
        List<Integer> jobIds = new ArrayList<Integer>();
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            while (true) {
                String command = in.readUTF();
                if ("CAPS".equals(command)) {
                    out.writeInt(OK);
                    out.writeBoolean(supportA3);
                    out.writeInt(freeMemory);
                } else if ("OPEN".equals(command)) {
                    Fax next = new Fax();
                    in.readUTF(); // host id
                    int recipients = in.readInt();
                    jobIds.clear();
                    for (int i = 0; i < recipients; i++) {
                        jobIds.add(in.readInt());
                        next.numbers.add(in.readUTF());
                    }
                    pageCount = in.readInt();
                    next.width = in.readInt();
                    next.height = in.readInt();
                    dataSize = in.readInt();
                    next.resolution = in.readInt();
                    int maxPages = in.readInt();
                    boolean authenticate = in.readBoolean();
                    in.readInt(); // login type
                    in.readInt(); // auth type
                    String accountId = in.readUTF();
                    String accountPwd = in.readUTF();
                    int result = OK;
                    if (recipients == 0 || pageCount == 0 || pageCount > maxPages) {
                        result = GENERAL_ERROR;
                    } else if (dataSize > freeMemory) {
                        result = NOT_ENOUGH_MEMORY;
                    } else if (authenticate && accountId.isEmpty() && accountPwd.isEmpty()) {
                        result = LOGON_FAILED;
                    }
                    fax = result == OK ? next : null;
                    received = 0;
                    out.writeInt(result);
                } else if ("PAGE".equals(command)) {
                    byte[] page = new byte[in.readInt()];
                    in.readFully(page);
                    try {
                        Thread.sleep(pageMillis);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (fax == null || fax.pages.size() == pageCount) {
                        out.writeInt(GENERAL_ERROR);
                    } else {
                        fax.pages.add(page);
                        received += page.length;
                        out.writeInt(OK);
                    }
                } else if ("CLOSE".equals(command)) {
                    if (fax != null && fax.pages.size() == pageCount && received == dataSize) {
                        synchronized (faxes) {
                            faxes.add(fax);
                            for (int jobId : jobIds) {
                                // Every recipient is reported as sent and completed once the pages
                                // are in; nothing is dialled, where a fax printer reports each
                                // transmission as it goes.
                                reports.add(new int[]{jobId, OK, 1});
                            }
                            faxes.notifyAll();
                        }
                        out.writeInt(OK);
                    } else {
                        out.writeInt(fax == null ? GENERAL_ERROR : JOB_CANCELED);
                    }
                    fax = null;
                } else if ("REPORT".equals(command)) {
                    synchronized (faxes) {
                        out.writeInt(OK);
                        out.writeInt(reports.size());
                        for (int[] report : reports) {
                            out.writeInt(report[0]);
                            out.writeInt(report[1]);
                            out.writeBoolean(report[2] == 1);
                        }
                    }
                } else {
                    out.writeInt(GENERAL_ERROR);
                }
                out.flush();
            }
        } catch (EOFException e) {
            // the sender closed the connection; an unfinished session is dropped
        } catch (IOException e) {
            // the sender broke the connection
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /** The faxes sent so far, oldest first. */
    public List<Fax> getFaxes() {
        synchronized (faxes) {
            return new ArrayList<Fax>(faxes);
        }
    }

    public int getPort() {
        return server != null ? server.getLocalPort() : port;
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
    }
}
