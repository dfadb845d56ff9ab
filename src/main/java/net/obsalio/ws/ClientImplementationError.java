package net.obsalio.ws;

/**
 * This exception indicates that a client implementation error has occurred. It
 * may be accompanied by an embedded cause which provides details about that
 * error.
 * 
 * 
 */
@SuppressWarnings("serial")
public final class ClientImplementationError extends ClientRequestException {

    /**
     * A client-side failure, so unlike the server exceptions no status code is carried.
     */
    public ClientImplementationError(final String message) {
        super(message);
    }

    public ClientImplementationError(final String message, final Throwable e) {
        super(message, e);
    }

    private static final long serialVersionUID = -9146195043390469251L;
}
