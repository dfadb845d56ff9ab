/*
 * Sends a multipart POST that uploads one file with its JSON document metadata, and parses the
 * reply as an upload response. The constructor sets up the parser, method and path, then adds the
 * metadata part and the file part.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUploadDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.MultipartHttpRequest;
import com.sec.sf.scpsdk.impl.MultipartPart;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command that uploads a document for the current tenant.
 */
public class UploadDocumentRequest extends MultipartHttpRequest<ScpBUploadDocumentResponse> {

  public UploadDocumentRequest(ScpBAuthParameters auth, ScpUploadFileInfo file, ScpBDocument scpDocument) {
    super(auth, "Upload Document");

    setResponseParser(new ResponseParserBusiness<>(ScpBUploadDocumentResponse.class));
    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    // Passing metadata selects the add-and-update endpoint, while null selects the plain documents
    // endpoint.
    setCmdUrl(scpDocument != null ? "docmgtsvc/documents/addandupdate" : "docmgtsvc/documents");

    if (scpDocument == null) {
      scpDocument = new ScpBDocument();
    }
    // The name always comes from the file. It overwrites any name on the caller's document, which
    // is changed in place.
    scpDocument.setName(file.getFileName());

    addPart(new MultipartPart.JsonPart("scpDocument", scpDocument));
    addPart(new MultipartPart.FilePart("file", file));

  }
}
