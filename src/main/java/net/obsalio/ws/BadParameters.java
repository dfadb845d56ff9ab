/*
 * Reports malformed request arguments as a server request exception; the one-argument constructor
 * passes 400 as the code, while the others pass whatever code the caller gives.
 */
package net.obsalio.ws;

/**
 * The request contains one or more malformed arguments.
 * 
 * 
 */
@SuppressWarnings("serial")
public final class BadParameters extends ServerRequestException {

    private static final int CODE = 400;

    public BadParameters(final String message) {
        super(message, CODE);
    }

    /**
     * The caller's code replaces the 400 default.
     */
    public BadParameters(final String message, final int code) {
        super(message, code);
    }

    public BadParameters(final String message, final Throwable cause, final int code) {
        super(message, cause, code);
    }

    private static final long serialVersionUID = 6710077285005964424L;

}
