package net.obsalio.ws;

/**
 * The root marker of every type of the web-service model (data types and their converters' bounds).
 */
public interface UPTypeBase {
}
