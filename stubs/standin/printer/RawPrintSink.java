// Stand-in for the printer's raw printing port (TCP 9100, "JetDirect"): accepts connections on the
// printer's address and keeps what each one sends, as one job per connection. The address and port
// come from the settings standin.printer.address (default 127.0.0.1) and standin.printer.rawPort
// (default 9100); standin.printer.rawBytesPerSecond, when set, is how fast it takes the data in, as
// a printer prints it.
package standin.printer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class RawPrintSink implements Closeable {

    public static final String ADDRESS_SETTING = "standin.printer.address";
    public static final String PORT_SETTING = "standin.printer.rawPort";
    public static final String BYTES_PER_SECOND_SETTING = "standin.printer.rawBytesPerSecond";

    private final String address;
    private final int port;
    private ServerSocket server;
    private final List<byte[]> jobs = new ArrayList<byte[]>();
    private int connections = 0;
    private int bytesPerSecond = 0;

    public RawPrintSink(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public static RawPrintSink fromSettings() {
        RawPrintSink sink = new RawPrintSink(System.getProperty(ADDRESS_SETTING, "127.0.0.1"),
                Integer.parseInt(System.getProperty(PORT_SETTING, "9100")));
        sink.bytesPerSecond = Integer.getInteger(BYTES_PER_SECOND_SETTING, 0);
        return sink;
    }

    public void start() throws IOException {
        server = TcpPort.open(address, port, "RawPrintSink", new TcpPort.Session() {
            @Override
            public void serve(Socket socket) {
                receive(socket);
            }
        });
    }

    private void receive(Socket socket) {
        synchronized (jobs) {
            connections++;
        }
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        try {
            InputStream in = socket.getInputStream();
            byte[] buf = new byte[8192];
            int n;
            long start = System.currentTimeMillis();
            while ((n = in.read(buf)) != -1) {
                job.write(buf, 0, n);
                if (bytesPerSecond > 0) {
                    Thread.sleep(Math.max(0, start + job.size() * 1000L / bytesPerSecond - System.currentTimeMillis()));
                }
            }
        } catch (IOException | InterruptedException e) {
            // the sender broke the connection: keep what came
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
        synchronized (jobs) {
            jobs.add(job.toByteArray());
            jobs.notifyAll();
        }
    }

    public int getPort() {
        return server == null ? port : server.getLocalPort();
    }

    /**
     * The number of connections accepted so far (a connection whose job has not ended counts).
     */
    public int getConnectionCount() {
        synchronized (jobs) {
            return connections;
        }
    }

    /**
     * Waits until count jobs have ended (their connections closed) or timeoutMs has passed, and
     * returns the jobs received so far.
     */
    public List<byte[]> awaitJobs(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (jobs) {
            while (jobs.size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                jobs.wait(left);
            }
            return new ArrayList<byte[]>(jobs);
        }
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
    }
}
