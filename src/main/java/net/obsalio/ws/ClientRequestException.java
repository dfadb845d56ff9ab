package net.obsalio.ws;

/**
 * A subclass of RequestException that is used for those errors that originate on
 * the client. Such error conditions include the generic CommunicationError, and
 * it is also used to indicate that a RequestException was completely
 * unexpected.
 * <p>
 * The presence of an instance of this class and its subclasses should <b>never</b> trigger a server-side error!
 * 
 * 
 */
abstract public class ClientRequestException extends RequestException {

    private static final long serialVersionUID = -6160954459606806368L;

    /**
     * Constructors are package-private, so only classes in this package, such as
     * CommunicationError and ClientImplementationError, can extend it.
     */
    ClientRequestException() {
        super();
    }

    ClientRequestException(final String message) {
        super(message);
    }

    ClientRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }

    ClientRequestException(final Throwable cause) {
        super(cause);
    }
}
