/*
 * Response wrapping one document limit result, which is null until assigned.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpELimitForDocumentResponse implements ScpRequestResponse {

    ScpEDocumentLimitResult result;

    public ScpEDocumentLimitResult result() { return result; }
}
