/*
 * Builds typed request objects for a document-management service covering documents, their job
 * histories, print settings and file uploads. Each factory constructs one docmgtsvc request class
 * and returns what configure gives back for it. Every factory except the upload-to-URL one also
 * passes the result of authenticationCopy(). Uploads come in three shapes: a direct upload, a
 * combined upload-and-register, and a split flow where the caller passes an ScpBDocumentUploadUrl
 * to both the upload-to-URL and the register request. Short overloads fill in the document model
 * before delegating: null for the direct upload, and a newly constructed ScpBDocument for the
 * register and upload-and-register forms.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl;
import com.sec.sf.scpsdk.businessapi.ScpBPrintSettings;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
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
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.AddDocumentJobHistoryRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.DeleteDocumentJobHistoryRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.DeleteDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.DeletePrintSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.GetDocumentJobHistoryListRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.GetDocumentJobHistoryRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.GetDocumentListRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.GetDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.GetPrintSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.GetUploadURLRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.PrintDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.RegisterUploadedDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.SendDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.SetPrintSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.UpdateDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.UploadAndRegisterDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.UploadDocumentRequest;
import com.sec.sf.scpsdk.impl.businessapi.docmgtsvc.UploadToURLRequest;

/**
 * Implements the public document-management interface of the same simple name, which therefore has
 * to be written fully qualified.
 */
public class ScpBSvcDocMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt {

    /**
     * As in the device service, the builder is handed to ScpBSvcBase, which supplies the helpers
     * that every factory uses.
     */
    public ScpBSvcDocMgt(ScpBusinessApi builder) {
        super(builder);
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createUploadDocumentRequest(com.sec.sf.scpsdk.ScpUploadFileInfo)
     */
    @Override
    public ScpRequest<ScpBUploadDocumentResponse> createUploadDocumentRequest(ScpUploadFileInfo fileInfo) {
        // Passes null as the document model. The short register and upload-and-register overloads
        // pass a new ScpBDocument instead, so these paths reach their request classes with
        // different defaults.
        return configure(new UploadDocumentRequest(authenticationCopy(), fileInfo, null));
    }
    
    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createUploadDocumentRequest(com.sec.sf.scpsdk.ScpUploadFileInfo, com.sec.sf.scpsdk.businessapi.ScpBDocument)
     */
    @Override
    public ScpRequest<ScpBUploadDocumentResponse> createUploadDocumentRequest(ScpUploadFileInfo sourceFile, ScpBDocument runtimeModel) {
        // The caller's model is forwarded as given, null included, together with the source file
        // info.
        return configure(new UploadDocumentRequest(authenticationCopy(), sourceFile, runtimeModel));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createGetDocumentRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDocumentResponse> createGetDocumentRequest(String docRid) {
        // Fetches a single document by its resource id.
        return configure(new GetDocumentRequest(authenticationCopy(), docRid));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createGetDocumentListRequest(com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDocumentListResponse> createGetDocumentListRequest(ScpBResourceFilter filter) {
        // Lists documents narrowed by the resource filter.
        return configure(new GetDocumentListRequest(authenticationCopy(), filter));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createUpdateDocumentRequest(com.sec.sf.scpsdk.businessapi.ScpBDocument)
     */
    @Override
    public ScpRequest<ScpBUpdateDocumentResponse> createUpdateDocumentRequest(ScpBDocument doc) {
        // Takes the whole ScpBDocument rather than a separate id, and forwards it unchanged.
        return configure(new UpdateDocumentRequest(authenticationCopy(), doc));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createDeleteDocumentRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createDeleteDocumentRequest(String docRId) {
        // Deletes a document by resource id. The result carries no body and is typed
        // ScpEmptyResponse.
        return configure(new DeleteDocumentRequest(authenticationCopy(), docRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createPrintDocumentRequest(java.lang.String, java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBPrintSettings)
     */
    @Override
    public ScpRequest<ScpBPrintDocumentResponse> createPrintDocumentRequest(String docId, String deviceId,
            ScpBPrintSettings printSettings) {
        // Arguments stay in the order document id, device id, settings, which is the order
        // PrintDocumentRequest receives them.
        return configure(new PrintDocumentRequest(authenticationCopy(), docId, deviceId, printSettings));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createSendDocumentRequest(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public ScpRequest<ScpBSendDocumentResponse> createSendDocumentRequest(String docId, String reciepient,
            String resultUrl) {
        // The recipient and result URL are forwarded unchanged, after the document id.
        return configure(new SendDocumentRequest(authenticationCopy(), docId, reciepient, resultUrl));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createAddDocumentJobHistoryRequest(com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory)
     */
    @Override
    public ScpRequest<ScpBAddDocumentJobHistoryResponse> createAddDocumentJobHistoryRequest(
            ScpBDocumentJobHistory documentJobHistory) {
        // Adds a job history record from a full ScpBDocumentJobHistory object rather than from
        // individual fields.
        return configure(new AddDocumentJobHistoryRequest(authenticationCopy(), documentJobHistory));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createGetDocumentJobHistoryRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDocumentJobHistoryResponse> createGetDocumentJobHistoryRequest(
            String documentJobHistoryRid) {
        // Fetches one job history record by its resource id.
        return configure(new GetDocumentJobHistoryRequest(authenticationCopy(), documentJobHistoryRid));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createGetDocumentJobHistoryListRequest(com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDocumentJobHistoryListResponse> createGetDocumentJobHistoryListRequest(
            ScpBResourceFilter resourceFilter) {
        // Lists job history records narrowed by the resource filter.
        return configure(new GetDocumentJobHistoryListRequest(authenticationCopy(), resourceFilter));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createDeleteDocumentJobHistoryRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createDeleteDocumentJobHistoryRequest(String documentJobHistoryRid) {
        // Deletes one job history record by id and returns ScpEmptyResponse.
        return configure(new DeleteDocumentJobHistoryRequest(authenticationCopy(), documentJobHistoryRid));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createSetPrintSettingsRequest(com.sec.sf.scpsdk.businessapi.ScpBPrintSettings)
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createSetPrintSettingsRequest(ScpBPrintSettings printSettings) {
        // The set, get and delete print-settings factories take no resource id. Only the
        // authentication result, plus the settings object when setting, goes into the request.
        return configure(new SetPrintSettingsRequest(authenticationCopy(), printSettings));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createGetPrintSettingsRequest()
     */
    @Override
    public ScpRequest<ScpBGetPrintSettingsResponse> createGetPrintSettingsRequest() {
        // Retrieves print settings using the authentication result alone.
        return configure(new GetPrintSettingsRequest(authenticationCopy()));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createDeletePrintSettingsRequest()
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createDeletePrintSettingsRequest() {
        // Deletes print settings using the authentication result alone, returning
        // ScpEmptyResponse.
        return configure(new DeletePrintSettingsRequest(authenticationCopy()));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createGetUploadURLRequest()
     */
    @Override
    public ScpRequest<ScpBGetUploadURLResponse> createGetUploadURLRequest() {
        // Takes only the authentication result. It is the one factory here whose response type is
        // named for an upload URL.
        return configure(new GetUploadURLRequest(authenticationCopy()));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createUploadToURLRequest(com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl, com.sec.sf.scpsdk.ScpUploadFileInfo)
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createUploadToURLRequest(ScpBDocumentUploadUrl uploadURL, ScpUploadFileInfo documentFileInfo) {
        // The only factory in this class that does not call authenticationCopy(). Its request is
        // built from the upload URL and file info alone.
        return configure(new UploadToURLRequest(uploadURL, documentFileInfo));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt#createRegisterUploadedDocumentRequest(com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl, com.sec.sf.scpsdk.ScpUploadFileInfo, com.sec.sf.scpsdk.businessapi.ScpBDocument)
     */
    @Override
    public ScpRequest<ScpBUploadDocumentResponse> createRegisterUploadedDocumentRequest(ScpBDocumentUploadUrl uploadURL, ScpUploadFileInfo documentFileInfo, ScpBDocument runtimeModel) {
        // Takes an upload URL and file info of the same types as createUploadToURLRequest, plus a
        // model. All of them are forwarded along with the authentication result.
        return configure(new RegisterUploadedDocumentRequest(authenticationCopy(), uploadURL, documentFileInfo, runtimeModel));
    }

    /**
     * Convenience overload that delegates to the three-argument form. That form does the configure
     * call, so the request is configured once.
     */
    @Override
    public ScpRequest<ScpBUploadDocumentResponse> createRegisterUploadedDocumentRequest(
            ScpBDocumentUploadUrl uploadURL, ScpUploadFileInfo documentFileInfo) {
    	// A new ScpBDocument is created on every call, so no model instance is shared between
    	// requests.
    	return createRegisterUploadedDocumentRequest(uploadURL, documentFileInfo, new ScpBDocument());
    }
    
    /**
     * Combines upload and registration in one request class, instead of the separate upload-to-URL
     * and register requests.
     */
    @Override
    public ScpRequest<ScpBUploadDocumentResponse> createUploadAndRegisterDocumentRequest(ScpUploadFileInfo fileInfo, ScpBDocument runtimeModel) {
        // The model is forwarded as given, null included, together with the file info.
        return configure(new UploadAndRegisterDocumentRequest(authenticationCopy(), fileInfo, runtimeModel));
    }

    @Override
    public ScpRequest<ScpBUploadDocumentResponse> createUploadAndRegisterDocumentRequest(
    		ScpUploadFileInfo documentFileInfo) {
    	// Delegates with a fresh ScpBDocument, unlike the one-argument
    	// createUploadDocumentRequest, which passes null.
    	return createUploadAndRegisterDocumentRequest(documentFileInfo, new ScpBDocument());
    }
}
