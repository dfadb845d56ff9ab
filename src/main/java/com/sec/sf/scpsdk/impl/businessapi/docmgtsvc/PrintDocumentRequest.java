/*
 * Builds a POST call that prints one stored document on one device. The document id is used twice,
 * in the {docId} path segment and in the JSON body. The body is the nested Body class built from
 * the document id, the device id and the caller's print settings, and the reply is parsed into
 * ScpBPrintDocumentResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBPrintSettings;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBPrintDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class PrintDocumentRequest
        extends JsonHttpRequest<ScpBPrintDocumentResponse>
{
    public PrintDocumentRequest(
            ScpBAuthParameters authentication,
            String documentResourceId,
            String deviceResourceId,
            ScpBPrintSettings printOptions)
    {
        super(authentication, "Print Document");
        setResponseParser(new ResponseParserBusiness<ScpBPrintDocumentResponse>(
                ScpBPrintDocumentResponse.class));
        setRequestType(HttpRequest.HttpMethod.POST);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documents/{docId}/print");
        addPathPart("docId", documentResourceId);

        // The body is built after the path part, but both read the same documentResourceId, so the
        // path and body always name the same document.
        setBody(new Body(documentResourceId, deviceResourceId, printOptions));
    }

    /**
     * Holds the print payload. The document id argument is stored under the field name
     * scpDocumentResourceId, while the device id keeps its own name.
     */
    public static class Body
    {
        String scpDocumentResourceId;
        String deviceResourceId;

        /**
         * printOptions alone carries the JsonFieldOptional and JsonFieldRemap annotations; the two
         * id fields carry none.
         */
        @JsonFieldOptional
        @JsonFieldRemap("")
        ScpBPrintSettings printOptions;

        Body(String documentResourceId,
                String deviceResourceId,
                ScpBPrintSettings printOptions)
        {
            this.scpDocumentResourceId = documentResourceId;
            this.deviceResourceId = deviceResourceId;
            this.printOptions = printOptions;
        }
    }
}
