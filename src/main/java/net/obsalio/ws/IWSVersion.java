package net.obsalio.ws;

/**
 * Defines the "version" aspect of a resource
 *
 */
public interface IWSVersion<T> extends IWSResource<T> {
    /**
     * Obtains the version number of this resource
     * @return the version number
     */
    int getVersion();
}
