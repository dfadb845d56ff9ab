/*
 * Reports a request for a resource that does not exist as a server request exception, passing 404
 * unless the caller supplies another code.
 */
package net.obsalio.ws;

/**
 * Thrown when the requested resource does not exist.
 * 
 * 
 */
@SuppressWarnings("serial")
public final class NoResource extends ServerRequestException {

    private static final int CODE = 404;

    public NoResource(final String message) {
        super(message, CODE);
    }

    /**
     * The caller's code replaces the 404 default.
     */
    public NoResource(final String message, final int code) {
        super(message, code);
    }

    private static final long serialVersionUID = 6710077285005964424L;
}
