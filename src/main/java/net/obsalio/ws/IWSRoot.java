package net.obsalio.ws;

/**
 * The root resource of the Web Service API.
 *
 */
public interface IWSRoot<T> extends IWSResource<T> {

}
