package net.obsalio.ws;

/**
 * Thrown when the caller is not allowed to perform the requested method.
 * 
 * 
 */
@SuppressWarnings("serial")
public final class NotAuthorized extends ServerRequestException {

    /**
     * HTTP 403 Forbidden; the only constructor always uses it.
     */
    private static final int CODE = 403;

    public NotAuthorized(final String message) {
        super(message, CODE);
    }

    private static final long serialVersionUID = 6710077285005964424L;

}
