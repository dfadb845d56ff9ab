package net.obsalio.ws;

/**
 * Thrown when a request requires that the caller provide authentication
 * credentials for a request that was made anonymously.
 * 
 * 
 */
@SuppressWarnings("serial")
public final class AuthenticationRequired extends ServerRequestException {

    /**
     * HTTP status for a request that lacks authentication credentials; both constructors pass it
     * on.
     */
    private static final int CODE = 401;

    public AuthenticationRequired(final String message) {
        super(message, CODE);
    }

    public AuthenticationRequired(final String message, final Throwable cause) {
        super(message, cause, CODE);
    }

    private static final long serialVersionUID = 6710077285005964424L;

}
