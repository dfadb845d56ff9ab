package net.obsalio.ws;

/**
 * The server made an implementation error while acting upon the request.
 * 
 * 
 */
@SuppressWarnings("serial")
public final class ImplementationError extends ServerRequestException {

    /**
     * No default status: every constructor needs the caller to supply the code.
     */
    public ImplementationError(final String message, final int code) {
        super(message, code);
    }

    public ImplementationError(final String message, final Throwable e, final int code) {
        super(message, e, code);
    }

    private static final long serialVersionUID = 6710077285005964424L;

}
