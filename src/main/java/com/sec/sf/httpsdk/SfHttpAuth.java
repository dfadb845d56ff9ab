package com.sec.sf.httpsdk;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Encapsulation of HTTP authentication data.
 * Instances can be obtained using Get method.
 * For given InetSocketAddress (ip:port) same instance will be returned.
 * 
 * Instance should be used for given ip:port only.
 */ 
public class SfHttpAuth
{
    /**
     * Registry with one instance per host string and port. Only compare decides key identity,
     * because the TreeMap never calls the equals overload: its InetSocketAddress parameters mean
     * it does not override Object.equals. A hostname and its literal IP are therefore different
     * keys.
     */
    static Map<InetSocketAddress, SfHttpAuth> auths = new TreeMap<InetSocketAddress, SfHttpAuth>(new Comparator<InetSocketAddress>(){

        public boolean equals(InetSocketAddress a1, InetSocketAddress a2)
        {
            return (a1 == null && a2 == null) || (a1 != null && a2 != null && a1.equals(a2));
        }

        public int compare(InetSocketAddress a1, InetSocketAddress a2)
        {
            String hn1 = a1.getHostString(),
                    hn2 = a2.getHostString();
            int cmpr;
            if (hn1 != null)
            {
                cmpr = hn1.compareTo(hn2);
                if (cmpr != 0)
                {
                    return cmpr;
                }
            }
            else if (hn2 != null)
            {
                cmpr = hn2.compareTo(hn1);
                if (cmpr != 0)
                {
                    return -cmpr;
                }
            }
            // With equal host strings the port decides. Returning 0 here is what makes Get hand
            // back an existing instance.
            if (a1.getPort() < a2.getPort())
            {
                return -1;
            }
            if (a1.getPort() > a2.getPort())
            {
                return 1;
            }
            return 0;
        }

    });
    static long nonceCount = 1;
    
    /**
     * Get instance for given ip:port.
     * 
     * @param address
     *            address associated with ip:port.
     * @return instance for given ip:port.
     */
    public static SfHttpAuth Get(InetSocketAddress address)
    {
        // A null address yields null rather than an exception, so callers must check the result.
        if (address == null)
        {
            return null;
        }
        // The map lock makes lookup and insert one step. Concurrent callers for the same ip:port
        // therefore always get the same instance.
        synchronized (auths)
        {
            SfHttpAuth auth = auths.get(address);
            if (auth == null)
            {
                auths.put(address, auth = new SfHttpAuth(address));
            }
            return auth;
        }
    }
    
    Auth lastAuth = null;
    InetSocketAddress address;
    
    private SfHttpAuth(InetSocketAddress address)
    {
        this.address = address;
    }
    
    /**
     * Get last cached HTTP authentication header.
     * Null returned if no such header cached.
     * 
     * @param method
     *            The context HTTP request method (GET, POST, PUT, etc.)
     * @param uri
     *            HTTP request URI
     * @return last cached HTTP authentication header, null if no such header cached
     */
    public synchronized String getAuthHeader(String method, String uri)
    {
        // Replays the last chosen scheme for a new method and URI without asking for credentials
        // again. Returns null until the other overload has produced a header.
        return lastAuth != null ? lastAuth.generateHeader(method, uri) : null;
    }
    
    /**
     * Authenticate HTTP request with given username and password, remember chosen authentication type
     * (Digest preferred over Basic) and return generated authentication header.
     * 
     * @param method
     *            The HTTP request method (GET, POST, PUT, etc.)
     * @param uri
     *            HTTP request URI
     * @param username
     *            Default user name
     * @param password
     *            Default password
     * @param authTypes
     *            HTTP authentication methods and associated information
     * @param isProxy
     *            If both username and password are null, credentials are requested using
     *            {@link Authenticator#requestPasswordAuthentication}; isProxy selects the proxy or server requestor type.
     * @return cached HTTP authentication header
     * @throws IOException
     *             If no authentication types or unsupported authentication type given.
     */
    public synchronized String getAuthHeader(String method, String uri, String username, String password,
            Map<String, Map<String, String>> authTypes, boolean isProxy) throws IOException
    {
        // Cleared first so that any exception below leaves nothing cached, and the two-argument
        // getAuthHeader then returns null.
        lastAuth = null;
        if (authTypes.isEmpty())
        {
            throw new IOException("HTTP Auth: no authentication methods");
        }
        Auth newAuth = null;
        // Digest is checked before Basic, so a challenge offering both uses Digest. Scheme names
        // are matched case-sensitively.
        if (authTypes.containsKey("Digest"))
        {
            Map<String, String> args = authTypes.get("Digest");
            DigestAuth auth = new DigestAuth();
            auth.realm = args.get("realm");
            // realm and nonce are mandatory. A missing one fails the call instead of falling back
            // to Basic.
            if (auth.realm == null)
            {
                throw new IOException("HTTP Auth: no realm for authentication");
            }
            auth.nonce = args.get("nonce");
            if (auth.nonce == null)
            {
                throw new IOException("HTTP Auth: no nonce for authentication");
            }
            auth.algorithm = args.get("algorithm");
            // An absent algorithm is accepted. Otherwise only MD5 and MD5-sess are allowed, in any
            // case.
            if (auth.algorithm != null
                    && !(auth.algorithm.equalsIgnoreCase("MD5") || auth.algorithm
                            .equalsIgnoreCase("MD5-sess")))
            {
                throw new IOException("HTTP Auth: unsupported digest algorithm: " + auth.algorithm);
            }
            auth.opaque = args.get("opaque");
            String qop = args.get("qop");
            // A comma list is reduced to the exact entry "auth", so "auth,auth-int" becomes
            // "auth". A list without that entry becomes null, meaning no qop.
            if (qop != null && qop.indexOf(",") != -1)
            {
                String qops[] = qop.split(",");
                qop = null;
                for (String q : qops)
                {
                    if (q.equals("auth"))
                    {
                        qop = q;
                        break;
                    }
                }
            }
            auth.qop = qop;
            // A single qop value other than auth, such as "auth-int", is rejected.
            if (auth.qop != null && !auth.qop.equalsIgnoreCase("auth"))
            {
                throw new IOException("HTTP Auth: unsupported digest authentication QOP: "
                        + auth.qop);
            }
            newAuth = auth;
        }
        else if (authTypes.containsKey("Basic"))
        {
            newAuth = new BasicAuth();
        }
        if (newAuth != null)
        {
            // If either credential is given, the missing one becomes "" and the Authenticator is
            // not consulted.
            if (username != null || password != null)
            {
                newAuth.username = username == null ? "" : username;
                newAuth.password = password == null ? "" : password;
            }
            else
            {
                PasswordAuthentication pa = Authenticator.requestPasswordAuthentication(
                        address.getHostString(),
                        address.isUnresolved() ? null : address.getAddress(),
                        address.getPort(),
                        "SOCKS5",
                        "SOCKS5 authentication",
                        null,
                        null,
                        isProxy ? Authenticator.RequestorType.PROXY : Authenticator.RequestorType.SERVER);
                // requestPasswordAuthentication returns null when no default Authenticator is set
                // or it declines.
                if (pa == null)
                {
                    throw new IOException("Failed to authenticate: username and password are null");
                }
                newAuth.username = pa.getUserName();
                newAuth.password = new String(pa.getPassword());
            }
            // The header is generated before lastAuth is assigned, so a failure here leaves
            // lastAuth null.
            String header = newAuth.generateHeader(method, uri);
            // Only valid auth should be stored in field, otherwise last valid is returned.
            lastAuth = newAuth;
            return header;
        }
        // Reached only when neither Digest nor Basic was offered. All offered names are listed,
        // e.g. "NTLM, Negotiate".
        String types = "";
        for (String type : authTypes.keySet())
        {
            if (!types.isEmpty())
            {
                types += ", ";
            }
            types += type;
        }

        throw new IOException("HTTP Proxy: Unsupported authentication types: " + types);
    }

}
