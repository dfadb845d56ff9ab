package net.obsalio.ws;

/**
 * A streamed response body (a parameter type of the resource interfaces).
 */
public interface StreamingOutput {
}
