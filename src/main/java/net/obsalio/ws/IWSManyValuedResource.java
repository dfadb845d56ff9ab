package net.obsalio.ws;

/**
 * Obtains an ID valued-sub-resource
 *
 */
public interface IWSManyValuedResource<T> extends IWSResource<T> {
    
    /**
     * Obtains the ID value of this resource
     * @return the ID value
     */
    int getID();

}
