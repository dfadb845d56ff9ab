package net.obsalio.ws;

/**
 * A collection of sub-resources.
 *
 */
public interface IWSCollectionResource<T> extends IWSResource<T> {

    /**
     * Obtains a child of this resource.
     * @param key the key of the sub-resource to access
     * @return the child resource
     */
    IWSResource<?> getChild(final int key);

}
