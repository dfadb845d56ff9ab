/*
 * Checked exception whose four constructors pass message and cause straight to Exception, so
 * callers of the API must catch or declare it.
 */
package net.obsalio.ws;

/**
 * The failure of a request to the web-service API.
 */
public class RequestException extends Exception {

    private static final long serialVersionUID = 1L;

    public RequestException() {
        super();
    }

    public RequestException(final String message) {
        super(message);
    }

    public RequestException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public RequestException(final Throwable cause) {
        super(cause);
    }
}
