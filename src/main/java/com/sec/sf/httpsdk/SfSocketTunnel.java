/*
 * Opens a plain TCP connection to one address and exposes it as input and output streams for
 * wrapper tunnels to build on. Timeouts set beforehand are stored, then applied by connect. It
 * first tries a non-blocking connect bounded by a selector wait, then switches to blocking mode
 * with the read timeout. close releases the channel, and connect calls it first when reconnecting.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;

/**
 * 간단한 Socket 기반 TCP 연결 클라이언트이다. 이 클래스에서 생성된 연결은 다른 {@link SfDataTunnelWrapper}들의 입력으로 사용될 수 있다.
 * @see SfDataTunnelWrapper
 * @see SfDataTunnel
 */
public class SfSocketTunnel implements SfDataTunnel
{
	int readTimeout;
	int connTimeout;

	InputStream in;
	OutputStream out;
	SocketChannel socketChannel;

	InetSocketAddress address;

	/**
	 * SfSocketTunnel의 생성자
	 * @param address 연결될 TCP 소켓의 주소
	 */
	public SfSocketTunnel(InetSocketAddress address) throws IOException
	{
		this.address = address;
	}

	/** {@inheritDoc} */
	@Override
	public void finalize()
	{
		close();
	}

	/**
	 * 읽기 제한 시간을 설정한다
	 * @param readTimeout ms단위의 시간이다 (0일 경우 무한대로 인식된다)
	 * @return 읽기 제한 시간이 설정된 SfSocketTunnel을 반환한다
	 */
	public SfSocketTunnel setReadTimeout(int readTimeout)
	{
		// Negative values become 0, which the socket treats as no timeout. On a live socket the
		// value applies at once, and a failure is rethrown unchecked because the method declares
		// no exception.
		if (readTimeout < 0)
			readTimeout = 0;
		this.readTimeout = readTimeout;
		if (socketChannel != null && socketChannel.socket() != null)
		{
			try
			{
				socketChannel.socket().setSoTimeout(readTimeout);
			}
			catch (IOException err)
			{
				throw ((RuntimeException) new RuntimeException("Failed to set Socket SO_TIMEOUT").initCause(err));
			}
		}
		return this;
	}

	/**
	 * 연결 제한 시간을 설정한다
	 * @param connTimeout ms단위의 시간이다 (0일 경우 무한대로 인식된다)
	 * @return 연결 제한 시간이 설정된 SfSocketTunnel을 반환한다
	 */
	public SfSocketTunnel setConnectTimeout(int connTimeout)
	{
		this.connTimeout = connTimeout < 0 ? 0 : connTimeout;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public void connect() throws IOException
	{
		// A previous channel is discarded before reconnecting.
		if (socketChannel != null)
			close();

		SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Connecting to " + address);
		socketChannel = SocketChannel.open();
		socketChannel.configureBlocking(false);
		boolean asyncConnect;

		long time = System.nanoTime();

		try
		{
			// connect returns true only when the connection completed immediately; otherwise the
			// selector wait below bounds it. An unresolved host becomes an UnknownHostException,
			// so callers get an IOException.
			asyncConnect = !socketChannel.connect(address);
		}
		catch (UnresolvedAddressException err)
		{
			throw ((IOException) new UnknownHostException(err.getMessage()).initCause(err));
		}

		if (asyncConnect)
		{
			// Clamp connTimeout
			if (connTimeout < 0)
				connTimeout = 0;

			// Async connect
			Selector selector = socketChannel.provider().openSelector();
			SelectionKey key = null;
			try
			{
				key = socketChannel.register(selector, SelectionKey.OP_CONNECT);

				if (!key.isConnectable())
				{
					// select(0) waits without limit. A result of 0 means the time ran out with the
					// connection still pending, e.g. connTimeout 5000 with no answer in 5 s.
					int n = selector.select(connTimeout);
					if (n == 0)
						throw new ConnectException("Timed out connecting to " + address);
				}
			}
			finally
			{
				// The key and selector are released even on timeout, because
				// configureBlocking(true) fails while the channel is still registered.
				if (key != null)
					key.cancel();
				selector.close();
			}
		}
		socketChannel.configureBlocking(true);
		socketChannel.finishConnect();
		if (socketChannel.socket() != null)
			socketChannel.socket().setSoTimeout(readTimeout);

		// Nanoseconds divided by 1,000,000 give milliseconds, used only for the log line.
		int connectTime = (int) ((System.nanoTime() - time) / 1000000);
		in = new SocketInputStream(socketChannel);
		out = new SocketOutputStream(socketChannel);
		SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
				this + " : Connected to " + address + " in " + connectTime + "ms");
	}

	/** {@inheritDoc} */
	@Override
	public InputStream getInputStream()
	{
		if (!socketChannel.isConnected())
			throw new IllegalStateException("Not connected yet.");

		if (in == null)
			throw new IllegalStateException("InputStream not instantiated");
		return in;
	}

	/** {@inheritDoc} */
	@Override
	public OutputStream getOutputStream()
	{
		if (!socketChannel.isConnected())
			throw new IllegalStateException("Not connected yet.");

		if (out == null)
			throw new IllegalStateException("OutputStream not instantiated");
		return out;
	}

	/** {@inheritDoc} */
	@Override
	public void close()
	{
		if (socketChannel != null)
		{
			try
			{
				socketChannel.close();
				// The field is cleared only if close succeeds.
				socketChannel = null;
			}
			catch (Exception err)
			{
			}
			SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG, this + " : Disconnected");
		}
	}

	/** {@inheritDoc} */
	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " {" + address + "}";
	}
}
