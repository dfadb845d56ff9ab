package com.sec.sf.scpsdk;

/**
 * The interface to indicate a response of the request execution 
 */
public interface ScpRequestResponse {
}
