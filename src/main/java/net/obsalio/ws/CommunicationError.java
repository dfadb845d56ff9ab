package net.obsalio.ws;

/**
 * A generic communication error occurred. This exception is systemic and will
 * usually be accompanied by a more specific exception that can be correctly
 * coded against. It could be seen as a "punt", in that the specifics for the
 * exact error are discarded (but still exist in the embedded cause).
 * 
 * 
 */
@SuppressWarnings("serial")
public final class CommunicationError extends ClientRequestException {

    public CommunicationError(final String message) {
        super(message);
    }

    /**
     * Pass the underlying exception as the cause; the specific error details survive only there.
     */
    public CommunicationError(final String message, final Throwable e) {
        super(message, e);
    }

    private static final long serialVersionUID = -9146195043390469251L;
}
