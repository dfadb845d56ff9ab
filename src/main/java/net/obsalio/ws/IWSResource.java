package net.obsalio.ws;

/**
 * A resource that is addressable in the Web Service API.
 *
 */
public interface IWSResource<T> {
    /**
     * Obtains a child of this resource.
     * 
     * @param key
     *            the name of the child resource to get
     * @return the child resource
     */
    IWSResource<?> getChild(final String key);

    /**
     * The parent resource.
     * 
     * @return this object's parent
     */
    IWSResource<?> getContainingResource();
    
    /**
     * The name of this resource's part of the path.
     * 
     * @return the short name of this path part
     */
    String getPathPartName();

    /**
     * The type name of this resource's part of the path.
     * 
     * @return the type name of this path part
     */
    String getPathTypeName();
}
