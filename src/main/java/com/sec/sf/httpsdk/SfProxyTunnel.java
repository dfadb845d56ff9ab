/*
 * Abstract base for tunnels that reach an endpoint through a proxy, holding the proxy info, the
 * target address and optional credentials; wrap and setUsernamePassword return this so calls can
 * be chained.
 */
package com.sec.sf.httpsdk;

import java.io.IOException;
import java.net.InetSocketAddress;

public abstract class SfProxyTunnel extends SfDataTunnelWrapper
{
	SfProxyInfo proxyInfo;
	protected InetSocketAddress endpoint;

	protected String username = null;
	protected String password = null;

	public SfProxyTunnel(SfProxyInfo proxy, InetSocketAddress endpoint) throws IOException
	{
		this.proxyInfo = proxy;
		this.endpoint = endpoint;
	}

	@Override
	public String toString()
	{
		// A null proxy prints as null-proxy rather than failing.
		return this.getClass().getSimpleName() + "(" + (proxyInfo == null ? "null-proxy" : proxyInfo.endpoint()) + ") -> "
				+ endpoint;
	}

	@Override
	public SfProxyTunnel wrap(SfDataTunnel base)
	{
		super.wrap(base);
		return this;
	}

	public SfProxyTunnel setUsernamePassword(String username, String password)
	{
		this.username = username;
		this.password = password;
		return this;
	}
}
