/*
 * Runs the client side of a SOCKS5 negotiation over the streams of `source`. After that, the
 * connection carries traffic to `endpoint`. `doConnect` stores the socket streams and then calls
 * `negotiateSocks5`. That method makes three exchanges in order: an auth-method handshake, then an
 * optional username/password sub-negotiation, then a CONNECT request whose reply is read in full.
 * Each protocol failure raises an `SfProxyIOException` or an `SfProxyAuthException`. The small
 * read/write helpers all work on the shared `in`/`out` fields. Credentials obtained from an
 * `Authenticator` prompt are kept on the instance so that a later authentication can reuse them.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SfSocksTunnel extends SfProxyTunnel {
    /**
     * Stay null until `doConnect` runs, so every helper below depends on `doConnect` having been
     * called first.
     */
    InputStream in;
    OutputStream out;
    /**
     * Filled from an `Authenticator` prompt and reused when `username` and `password` are both
     * null. Cleared when the server rejects them.
     */
    String savedUsername = null;
    String savedPassword = null;

    public SfSocksTunnel(SfProxyInfo nPi, InetSocketAddress nEndpoint) throws IOException {
        super(nPi, nEndpoint);
    }

    @Override
    public void doConnect() throws IOException {
        in = source.getInputStream();
        out = source.getOutputStream();
        negotiateSocks5();
    }

    protected void negotiateSocks5() throws IOException {
        // Methods are offered in list order, so the handshake sends the codes 0x00 then 0x02.
        List<AuthMethod> allowedMethods = new ArrayList<AuthMethod>(2);
        allowedMethods.add(AuthMethod.NoAuth);
        allowedMethods.add(AuthMethod.LoginPassword);

        int chosenMethod = doSocks5Handshake(allowedMethods);
        if (chosenMethod == AuthMethod.NoAuth.getCode()) {
            //do nothing
        } else if (chosenMethod == AuthMethod.LoginPassword.getCode()){
            doSocks5LoginPassAuth();
        } else if (chosenMethod == 0xFF){
            throw new SfProxyIOException(proxyInfo,
                "Handshake: Not found any common authentication methods for proxy");
        } else {
            throw new SfProxyIOException(proxyInfo,
                "Handshake: Unsupported server auth type: 0x" + Integer.toHexString(chosenMethod));
        }

        // Reached only when no branch above threw, meaning authentication was either not needed or
        // succeeded.
        doSocks5ConnectRequest();
    }

    /**
     * Writes a one-byte length and then the bytes from the platform default charset. For example,
     * "bob" goes out as 03 'b' 'o' 'b'. A null string is written as a single zero length byte.
     */
    protected void writeString(String nString) throws IOException {
        byte[] data;
        if (nString != null)
            data = nString.getBytes();
        else
            data = new byte[0];

        out.write(data.length);
        out.write(data, 0, data.length);
    }

    /**
     * Big-endian. For example, port 8080 (0x1F90) is written as 0x1F then 0x90.
     */
    protected void writeShort(int nValue) throws IOException {
        out.write((nValue >> 8) & 0xFF);
        out.write((nValue >> 0) & 0xFF);
    }

    /**
     * Returns 0..255. End of stream becomes an `EOFException`, so callers never see -1.
     */
    protected int readByte() throws IOException {
        int ret = in.read();
        if (ret == -1)
            throw new EOFException("EOF");
        return ret & 0xFF;
    }

    protected int readShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte. For
        // example, 0x1F then 0x90 gives 8080.
        return (readByte() << 8) | (readByte());
    }

    /**
     * `read` may return fewer bytes than requested, so the loop keeps reading until exactly
     * `nSize` bytes are filled. It checks the thread's interrupt flag before each read. A size of
     * 0 returns an empty array without touching the stream.
     */
    protected byte[] readPacket(int nSize) throws IOException {
        byte[] packet = new byte[nSize];
        int readRet;
        for (int offset = 0; offset < nSize; offset += readRet) {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("Interrupted during read packet");
            }
            readRet = in.read(packet, offset, nSize - offset);
            if (readRet == -1) {
                throw new EOFException("EOF");
            }
        }
        return packet;
    }

    /**
     * Sends version 5, the method count and one code per method, then flushes. It reads the
     * two-byte reply (version, chosen method) and returns the method code.
     */
    protected int doSocks5Handshake(List<AuthMethod> allowedMethods) throws IOException {
        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Handshake");

        out.write(5);
        out.write(allowedMethods.size());
        Iterator iterator = allowedMethods.iterator();
        while (iterator.hasNext()) {
            AuthMethod method = (AuthMethod) iterator.next();
            out.write(method.getCode());
        }
        out.flush();

        byte[] serverResponse = readPacket(2);
        if (serverResponse[0] != 5) {
            throw new SfProxyIOException(proxyInfo,
                "Handshake: Server returned other version: " +
                (serverResponse[0] & 0xFF) + ", expected: 5");
        }
        // The mask keeps the reply byte unsigned, so 0xFF compares as 255 rather than -1.
        return serverResponse[1] & 0xFF;
    }

    /**
     * Credentials are tried in this order: the instance's `username`/`password`, then
     * `savedUsername`/`savedPassword`, then a prompt through `Authenticator`. A rejection of saved
     * credentials clears them and runs the loop once more with `usePredefinedAuth` false, so a
     * second rejection throws.
     */
    protected void doSocks5LoginPassAuth() throws IOException {
        boolean usePredefinedAuth = false;

        String currentUserName = this.username;
        String currentPassword = this.password;

        while (!Thread.currentThread().isInterrupted()) {
            // Falls back to saved or prompted credentials only when both values are null. One
            // non-null value is sent as is.
            if (currentUserName == null && currentPassword == null) {
                //try credentials saved from a previous request
                if (this.savedUsername != null || this.savedPassword != null) {
                    currentUserName = this.savedUsername;
                    currentPassword = this.savedPassword;
                    usePredefinedAuth = true;
                } else {
                    // `Authenticator.requestPasswordAuthentication` returns null when no default
                    // authenticator is installed, which the check below turns into an auth
                    // failure.
                    PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(
                            proxyInfo.endpoint().getHostString(),
                            proxyInfo.endpoint().isUnresolved() ? null : proxyInfo.endpoint().getAddress(),
                            proxyInfo.endpoint().getPort(),
                            "SOCKS5",
                            "SOCKS5 authentication",
                            null,
                            null,
                            Authenticator.RequestorType.PROXY);

                    if (auth == null) {
                        throw new SfProxyAuthException(proxyInfo,
                            "Failed to authenticate: username and password are null");
                    }

                    currentUserName = auth.getUserName();
                    // Saving the prompted credentials lets a later authentication on this instance
                    // skip the prompt.
                    this.savedUsername = currentUserName;
                    currentPassword = new String(auth.getPassword());
                    this.savedPassword = currentPassword;
                }
            }

            SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Username/Password authentication");
            // Sub-negotiation version 1, followed by the length-prefixed username and password.
            out.write(1);
            writeString(currentUserName);
            writeString(currentPassword);
            out.flush();

            // The reply is two bytes: version (must be 1) and status (0 means success).
            int authRet = readByte();
            if (authRet != 1) {
                throw new SfProxyIOException(proxyInfo,
                    "Auth: Server returned invalid authentication response version: " + authRet + ", expected 1");
            }
            authRet = readByte();
            if (authRet == 0) {
                return;
            }

            if (usePredefinedAuth) {
                this.savedUsername = null;
                this.savedPassword = null;
                usePredefinedAuth = false;
                continue;
            }
            throw new SfProxyAuthException(proxyInfo, "Auth: Authentication failed");
        }

        // Reached only when the interrupt flag is found set at the loop check.
        throw new InterruptedIOException("Interrupted during authentication");
    }

    protected void doSocks5ConnectRequest() throws IOException {
        // Request layout: version 5, command 1 (CONNECT), reserved 0, address type and address,
        // then the two-byte port.
        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Establishing remote connection");

        out.write(5);
        out.write(1);
        out.write(0);
        // An unresolved endpoint goes out as type 3 with the host name length-prefixed, which
        // leaves name resolution to the proxy.
        if (this.endpoint.isUnresolved()) {
            out.write(3);
            writeString(endpoint.getHostName());
        } else {
            // A resolved address goes out as type 1 with 4 bytes for IPv4, or type 4 with 16 bytes
            // for IPv6.
            InetAddress endpointAddr = this.endpoint.getAddress();
            if (endpointAddr instanceof Inet4Address)
                out.write(1);
            if (endpointAddr instanceof Inet6Address)
                out.write(4);
            out.write(this.endpoint.getAddress().getAddress());
        }
        writeShort(endpoint.getPort());
        out.flush();

        // Reply header: version, status, reserved, bound-address type.
        byte[] serverResponse = readPacket(4);
        if (serverResponse[0] != 5)
            throw new SfProxyIOException(proxyInfo,
                "Connect: Server returned invalid connection response version: " + serverResponse[0] + ", expected 5");
        switch (serverResponse[1]) {
        // The default branch, which covers status 0, consumes the bound address and port. This
        // leaves the stream positioned at the first tunnelled byte.
        default:
            switch (serverResponse[3]) {
                case 1:
                    readPacket(4);
                    break;
                case 3:
                    // A domain-name address is a length byte followed by that many bytes.
                    readPacket(readByte());
                    break;
                case 4:
                    readPacket(16);
                    break;
                default:
                    throw new SfProxyIOException(proxyInfo, "Connect: Server returned unsupported address type");
            }
            // The bound port is read and discarded.
            readShort();
            break;

        case 1:
            throw new SfProxyIOException(proxyInfo, "Connect: General failure");
        case 2:
            throw new SfProxyIOException(proxyInfo, "Connect: Not allowed by ruleset");
        case 3:
            throw new SfProxyIOException(proxyInfo, "Connect: Network unreachable");
        case 4:
            throw new SfProxyIOException(proxyInfo, "Connect: Host unreachable");
        case 5:
            throw new SfProxyIOException(proxyInfo, "Connect: Refused by destination host");
        case 6:
            throw new SfProxyIOException(proxyInfo, "Connect: TTL expired");
        case 7:
            throw new SfProxyIOException(proxyInfo, "Connect: Command not supported / protocol error");
        case 8:
            throw new SfProxyIOException(proxyInfo, "Connect: Address type not supported");
        }
    }


    /**
     * Auth method codes offered in the handshake. `getCode` supplies the byte that is written and
     * compared.
     */
    enum AuthMethod {
        NoAuth((byte) 0),
        LoginPassword((byte) 0x02);

        byte code;

        AuthMethod(byte nCode) {
            code = nCode;
        }

        byte getCode() {
            return code;
        }

        /**
         * Linear search over all constants. Returns null when no code matches.
         */
        AuthMethod byCode(byte nCode) {
            for (AuthMethod el : values()) {
                if (el.code == nCode)
                    return el;
            }
            return null;
        }
    }

}
