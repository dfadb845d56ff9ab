/*
 * Requests a preview of a content job by sending the job id, and optionally a preview DPI, as a
 * JSON body in a POST, and parses the reply into ScpPPreviewContentResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPPreviewContentResponse;

/**
 * SCP Public API. Preview Content API helpers.
 */
public class PreviewContent extends JsonHttpRequest<ScpPPreviewContentResponse> {
    public static class Body {
        String jobId;
        /**
         * Boxed and marked optional so that a missing DPI can be held as null.
         */
        @JsonFieldOptional
        Integer previewDPI;

        Body(String jobId, Integer previewDpi) {
            this.jobId = jobId;
            this.previewDPI = previewDpi;
        }
    }

    PreviewContent(ScpPAuthParameters authentication, String jobId, int previewDpi) {
        super(authentication, "Preview Content");
        setResponseParser(new ResponseParserPublic<>(ScpPPreviewContentResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("printmgtsvc/job/content/preview");
        // A DPI that is not positive becomes null. For example, 150 is sent as 150, while 0 or -1
        // leaves previewDPI null in the optional field.
        setBody(new Body(jobId, previewDpi > 0 ? previewDpi : null));
    }
}
