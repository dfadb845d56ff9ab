// Part of the loopback printer stand-in: the accept loop its TCP ports share (raw printing, fax,
// Wi-Fi setup), each connection served on a daemon thread of its own.
package standin.printer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

final class TcpPort {

    interface Session {
        void serve(Socket socket);
    }

    private TcpPort() {
    }

    /** Binds address:port and serves each connection until the returned socket is closed. */
    static ServerSocket open(String address, int port, final String name, final Session session) throws IOException {
        final ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        try {
            server.bind(new InetSocketAddress(InetAddress.getByName(address), port));
        } catch (IOException e) {
            server.close();
            throw e;
        }
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try {
                        final Socket socket = server.accept();
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                session.serve(socket);
                            }
                        }, name + "-session");
                        thread.setDaemon(true);
                        thread.start();
                    } catch (IOException e) {
                        return; // closed
                    }
                }
            }
        }, name);
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }
}
