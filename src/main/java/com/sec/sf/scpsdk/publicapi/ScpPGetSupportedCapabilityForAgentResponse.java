package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * Response of the Get Supported Capability For Agent request. No caller reads a field of it, so it
 * carries none; the JSON keys the server sends are logged as unparsed.
 */
public class ScpPGetSupportedCapabilityForAgentResponse implements ScpRequestResponse {
}
