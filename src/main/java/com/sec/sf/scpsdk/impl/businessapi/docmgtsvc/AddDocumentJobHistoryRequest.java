/*
 * Builds a POST call that stores a new document job history entry, sending the caller's
 * ScpBDocumentJobHistory as the JSON body. All setup happens in the constructor, so the object is
 * ready to run once built.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBAddDocumentJobHistoryResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddDocumentJobHistoryRequest
        extends JsonHttpRequest<ScpBAddDocumentJobHistoryResponse>
{
    public AddDocumentJobHistoryRequest(
            ScpBAuthParameters authentication,
            ScpBDocumentJobHistory documentJobHistory)
    {
        super(authentication, "Add Document Job History");
        setResponseParser(
                new ResponseParserBusiness<ScpBAddDocumentJobHistoryResponse>(
                        ScpBAddDocumentJobHistoryResponse.class));
        setRequestType(HttpRequest.HttpMethod.POST);
        // The scp/v1 override path with docmgtsvc/documentjobhistory is the same pair the get,
        // list and delete job-history requests use; only the method and path part differ.
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documentjobhistory");
        setBody(documentJobHistory);
    }
}
