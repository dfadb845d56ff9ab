/*
 * Declares the document operations as factory methods returning typed ScpRequest objects. They
 * cover document lookup and update, job history, uploads and print settings. Uploading has two
 * shapes: one-call methods that take only ScpUploadFileInfo, and two-step methods that add an
 * ScpBDocumentUploadUrl. Both shapes are typed with ScpBUploadDocumentResponse. Each upload method
 * is overloaded with an optional ScpBDocument carrying document details. Delete and
 * settings-change methods return ScpEmptyResponse.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBAddDocumentJobHistoryResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentJobHistoryListResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentJobHistoryResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentListResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetPrintSettingsResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetUploadURLResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBPrintDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBSendDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUpdateDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUploadDocumentResponse;

public interface ScpBSvcDocMgt {
    /**
     * Creates a request to get a list of {@link ScpBDocument}.
     */
    ScpRequest<ScpBGetDocumentListResponse> createGetDocumentListRequest(ScpBResourceFilter resourceFilter);

    /**
     * Creates a request to get the {@link ScpBDocument} with the given <code>jobId</code>.
     */
    ScpRequest<ScpBGetDocumentResponse> createGetDocumentRequest(String jobId);

    /**
     * Creates a request to delete the document with the given <code>jobId</code>.
     *
     * @param jobId the document identifier
     */
    ScpRequest<ScpEmptyResponse> createDeleteDocumentRequest(String jobId);

    /**
     * Creates a request to update the given document.
     *
     * @param document the information about the document to be updated
     */
    ScpRequest<ScpBUpdateDocumentResponse> createUpdateDocumentRequest(ScpBDocument document);

    /**
     * emails is a single String, not an array. Callers must decide how several addresses go into
     * it.
     */
    ScpRequest<ScpBSendDocumentResponse> createSendDocumentRequest(String jobId, String deviceUppId, String emails);

    /**
     * Job history is keyed by historyId, a separate identifier from the jobId used by the document
     * methods above.
     */
    ScpRequest<ScpBGetDocumentJobHistoryResponse> createGetDocumentJobHistoryRequest(String historyId);

    ScpRequest<ScpEmptyResponse> createDeleteDocumentJobHistoryRequest(String historyId);

    ScpRequest<ScpBGetDocumentJobHistoryListResponse> createGetDocumentJobHistoryListRequest(ScpBResourceFilter resourceFilter);

    ScpRequest<ScpBAddDocumentJobHistoryResponse> createAddDocumentJobHistoryRequest(ScpBDocumentJobHistory jobHistory);

    /**
     * This overload has no ScpBDocument. The next one adds it, with the same response type.
     */
    ScpRequest<ScpBUploadDocumentResponse> createUploadAndRegisterDocumentRequest(ScpUploadFileInfo info);

    ScpRequest<ScpBUploadDocumentResponse> createUploadAndRegisterDocumentRequest(ScpUploadFileInfo info, ScpBDocument document);

    /**
     * Mirrors the upload-and-register pair: the same two overloads, with the same parameters and
     * response type.
     */
    ScpRequest<ScpBUploadDocumentResponse> createUploadDocumentRequest(ScpUploadFileInfo info);

    ScpRequest<ScpBUploadDocumentResponse> createUploadDocumentRequest(ScpUploadFileInfo info, ScpBDocument document);

    /**
     * Takes no arguments. Its response type is ScpBGetUploadURLResponse, while the two-step
     * methods below take an ScpBDocumentUploadUrl.
     */
    ScpRequest<ScpBGetUploadURLResponse> createGetUploadURLRequest();

    /**
     * Registers a file against an upload URL. The createDocument argument plays the role that
     * ScpBDocument plays in the one-call overloads.
     */
    ScpRequest<ScpBUploadDocumentResponse> createRegisterUploadedDocumentRequest(ScpBDocumentUploadUrl uploadUrl,
            ScpUploadFileInfo fileInfo, ScpBDocument createDocument);

    ScpRequest<ScpBUploadDocumentResponse> createRegisterUploadedDocumentRequest(ScpBDocumentUploadUrl uploadUrl,
            ScpUploadFileInfo fileInfo);

    /**
     * Returns ScpEmptyResponse, so this step yields no document data. Document data comes only
     * from the register methods, which return ScpBUploadDocumentResponse.
     */
    ScpRequest<ScpEmptyResponse> createUploadToURLRequest(ScpBDocumentUploadUrl uploadUrl,
            ScpUploadFileInfo fileInfo);

    /**
     * The get, set and delete methods for print settings take no document or device id. Only the
     * print method below ties settings to a jobId and deviceId.
     */
    ScpRequest<ScpBGetPrintSettingsResponse> createGetPrintSettingsRequest();

    ScpRequest<ScpEmptyResponse> createSetPrintSettingsRequest(ScpBPrintSettings printSettings);

    ScpRequest<ScpEmptyResponse> createDeletePrintSettingsRequest();

    /**
     * Passes print settings per call. It doesn't depend on the stored settings handled by the
     * three methods above.
     */
    ScpRequest<ScpBPrintDocumentResponse> createPrintDocumentRequest(String jobId, String deviceId,
            ScpBPrintSettings printSettings);
}
