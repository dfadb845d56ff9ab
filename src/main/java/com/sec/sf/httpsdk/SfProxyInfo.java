/*
 * Describes one proxy hop, with its type, endpoint and optional credentials, linked through
 * nextProxy into a chain. FindProxyUsingSelector builds that chain by asking the default
 * java.net.ProxySelector how to reach the destination, then how to reach the chosen proxy, and so
 * on until it answers direct. FromProxy and the factories map java.net.Proxy types onto the Http,
 * Socks and Direct subclasses.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SfProxyInfo {
    Proxy.Type type;
    InetSocketAddress endpoint;
    String username;
    String password;
    SfProxyInfo nextProxy;

    protected SfProxyInfo(Proxy.Type type, InetSocketAddress endpoint) {
        this.type = type;
        this.endpoint = endpoint;
        this.nextProxy = null;
    }

    /**
     * Returns this so it can be chained after a factory call. On the shared Direct instance it
     * changes that one object for every holder.
     */
    public SfProxyInfo setUsernamePassword(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    public static class Http extends SfProxyInfo {
        public Http(InetSocketAddress endpoint) {
            super(Proxy.Type.HTTP, endpoint);
        }
    }

    public static class Socks extends SfProxyInfo {
        public Socks(InetSocketAddress endpoint) {
            super(Proxy.Type.SOCKS, endpoint);
        }
    }

    public static class Direct extends SfProxyInfo {
        public Direct() {
            super(Proxy.Type.DIRECT, null);
        }

        public Direct(InetSocketAddress endpoint) {
            super(Proxy.Type.DIRECT, endpoint);
        }
    }

    /**
     * Its only instance has a null type and endpoint; FromProxy and the factories never return it.
     */
    public static class ProxySelector extends SfProxyInfo {
        private ProxySelector() {
            super(null, null);
        }
    }

    /**
     * Shared instances: the Direct() factory returns this same object, and so does
     * FromProxy(null).
     */
    public static final SfProxyInfo ProxySelector = new ProxySelector();
    public static final SfProxyInfo Direct = new Direct();

    public static SfProxyInfo FindProxyUsingSelector(URL url) throws IOException {
        try {
            return FindProxyUsingSelector(url.toURI());
        }
        catch(URISyntaxException err) {
            throw (IOException) new IOException("Failed to get proxy for URL.").initCause(err);
        }
    }

    public static SfProxyInfo FindProxyUsingSelector(URI uri) throws IOException {
        SfProxyInfo proxyInfo = null;
        SfProxyInfo lastProxyInfo = null;

        Set<InetAddressesPair> tunnelEndpointsSet = new HashSet<InetAddressesPair>();
        // A missing port defaults to 80 for http and 443 for https. Any other scheme keeps -1,
        // which createUnresolved rejects with IllegalArgumentException.
        int port = uri.getPort();
        if(port == -1) {
            if(uri.getScheme().equalsIgnoreCase("http")) {
                port = 80;
            }
            else if(uri.getScheme().equalsIgnoreCase("https")) {
                port = 443;
            }
        }
        InetSocketAddress destinationAddress = InetSocketAddress.createUnresolved(uri.getHost(), port);

        SfHttpSDK.GetLogger().Log(SfProxyInfo.class, SfLogLevel.DEBUG, "Discovering proxy for " + destinationAddress);
        while(true) {
            if(Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("Interrupted during resolving of proxy for url");
            }

            java.net.ProxySelector selector = java.net.ProxySelector.getDefault();
            // Only the first proxy the selector offers is used; a null or empty list, or a DIRECT
            // first entry, ends the chain.
            List<Proxy> proxies = selector.select(uri);
            Proxy proxy = null;
            if((proxies != null) && !(proxies.isEmpty())) {
                proxy = proxies.get(0);
            }
            if(proxy == null || proxy.type() == Proxy.Type.DIRECT) {
                break;
            }

            SfHttpSDK.GetLogger().Log(SfProxyInfo.class, SfLogLevel.TRACE,
                destinationAddress + " should be proxied through " + proxy);

            if(proxy.address() == null) {
                throw new IOException("ProxySelector returns non-direct proxy without address.");
            }

            // Appends the hop: the first becomes the returned head, and later hops hang off the
            // previous one.
            SfProxyInfo nextProxyInfo = FromProxy(proxy);
            if(proxyInfo == null) {
                proxyInfo = nextProxyInfo;
            }

            if(lastProxyInfo != null) {
                lastProxyInfo.setNextProxy(nextProxyInfo);
            }
            lastProxyInfo = nextProxyInfo;

            InetAddressesPair tunnelEndpoints = new InetAddressesPair(nextProxyInfo.endpoint(), destinationAddress);
            // Each (proxy endpoint, destination) pair may occur only once. Seeing one again means
            // the answers loop, e.g. reaching B through A, then A through B, then B through A
            // again.
            if(!tunnelEndpointsSet.add(tunnelEndpoints)) {
                throw new IOException("ProxySelector returns cyclic proxy list: accessing " + destinationAddress +
						" through " + nextProxyInfo.endpoint() + " happens more than once.");
            }
            destinationAddress = nextProxyInfo.endpoint();

            try {
                uri = new URI("socket", null, nextProxyInfo.endpoint().getHostString(), nextProxyInfo.endpoint().getPort(),
					null, null, null);
            }
            catch(URISyntaxException err) {
                throw (IOException) new IOException("Failed to create URI for address " + nextProxyInfo.endpoint()).
					initCause(err);
            }
        }

        SfHttpSDK.GetLogger().Log(SfProxyInfo.class, SfLogLevel.TRACE, destinationAddress + " should be accessed directly");
        return proxyInfo;
    }

    public static SfProxyInfo FromProxy(Proxy proxy) {
        if(proxy == null) {
            return SfProxyInfo.Direct;
        }
        else {
            // Only InetSocketAddress endpoints are accepted; a null address passes and yields a
            // hop with a null endpoint.
            if((proxy.address() != null) && !(proxy.address() instanceof InetSocketAddress)) {
                throw new IllegalArgumentException("Proxy (" + proxy + ") address " + proxy.address() + " could not be converted to InetSocketAddress");
            }
            InetSocketAddress endpoint = (InetSocketAddress)proxy.address();
            switch(proxy.type()) {
                case DIRECT:
                    return new SfProxyInfo.Direct(endpoint);
                case SOCKS:
                    return new SfProxyInfo.Socks(endpoint);
                case HTTP:
                    return new SfProxyInfo.Http(endpoint);
                default:
                    throw new IllegalArgumentException("Unknown proxy type: " + proxy.type());
            }
        }
    }

    public Proxy.Type type() {
        return type;
    }

    public InetSocketAddress endpoint() {
        return endpoint;
    }

    public SfProxyInfo getNextProxy() {
        return nextProxy;
    }

    public SfProxyInfo setNextProxy(SfProxyInfo other) {
        nextProxy = other;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public static SfProxyInfo Direct() {
        return Direct;
    }

    public static SfProxyInfo Direct(InetSocketAddress endpoint) {
        return new SfProxyInfo.Direct(endpoint);
    }

    public static SfProxyInfo Socks(InetSocketAddress endpoint) {
        return new SfProxyInfo.Socks(endpoint);
    }

    public static SfProxyInfo Http(InetSocketAddress endpoint) {
        return new SfProxyInfo.Http(endpoint);
    }

    @Override
    public String toString() {
        // Includes the next hop's toString, so printing the head prints the whole chain.
        return "Proxy{" +
                type +
                ", endpoint: " + endpoint +
                ", next:" + getNextProxy() +
                '}';
    }
}
