/*
 * Exposes the pull-printing requests (list documents, delete a document, print a document on a
 * device) as thin pass-throughs. Each method forwards its arguments unchanged to the docmgtsvc()
 * service of the api field inherited from ScpApiWrapperCommon and returns the request it builds
 * without running it.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentListResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBPrintDocumentResponse;

public class ScpBPullPrintingApi extends ScpApiWrapperCommon {
    public ScpRequest<ScpBGetDocumentListResponse> createGetDocumentListRequest(ScpBResourceFilter resourceFilter) {
        return api.docmgtsvc().createGetDocumentListRequest(resourceFilter);
    }

    public ScpRequest<ScpEmptyResponse> createDeleteDocumentRequest(String documentResourceId) {
        return api.docmgtsvc().createDeleteDocumentRequest(documentResourceId);
    }

    /**
     * The printOptions argument is an ScpBPrintSettings object and is passed on as is.
     */
    public ScpRequest<ScpBPrintDocumentResponse> createPrintDocumentRequest(String documentResourceId, String deviceResourceId, ScpBPrintSettings printOptions) {
        return api.docmgtsvc().createPrintDocumentRequest(documentResourceId, deviceResourceId, printOptions);
    }
}
