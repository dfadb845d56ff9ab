package net.obsalio.ws;

/**
 * A streamed request body (a parameter type of the resource interfaces).
 */
public interface StreamingInput {
}
