/*
 * Abstract, so only subclasses are thrown. The code is fixed at construction and not checked for
 * range, and getCode reports it alongside the inherited message and cause.
 */
package net.obsalio.ws;

/**
 * A request failure reported by the server, with its (HTTP) status code.
 */
public abstract class ServerRequestException extends RequestException {

    private static final long serialVersionUID = 1L;

    private final int code;

    protected ServerRequestException(final String message, final int code) {
        super(message);
        this.code = code;
    }

    protected ServerRequestException(final String message, final Throwable cause, final int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
