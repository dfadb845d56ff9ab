package net.obsalio.ws;

/**
 * A service resource.
 *
 */
public interface IWSService<T> extends IWSResource<T> {
    
}
