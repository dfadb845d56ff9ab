package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.MultipartHttpRequest;
import com.sec.sf.scpsdk.impl.MultipartPart;
import com.sec.sf.scpsdk.impl.ResponseParser;

import java.io.Reader;
import java.net.URL;

/**
 * Internal Scp Sdk Implementation of the SCP API command that uploads a file to the specified server URL, using the S3-style form parameters
 * supplied with that URL.
 */
public class UploadToURLRequest extends MultipartHttpRequest<ScpEmptyResponse> {
  String url;

  public UploadToURLRequest(ScpBDocumentUploadUrl initDocUploadResponse, ScpUploadFileInfo file) {
    // No SCP auth parameters are passed. The pre-signed form fields below authorize the upload to
    // this URL.
    super(null, "Upload To URL");

    /*
     * Override the response handling. Only a 200 or 204 response is accepted; any other response code is considered an upload error.
     */
    setResponseParser(new ResponseParser<ScpEmptyResponse>(ScpEmptyResponse.class) {
      @Override
      public ScpEmptyResponse handleResponse(Reader json, int httpCode) throws ScpRequestError {
        // Only 200 and 204 count as success, and any response body is ignored. Every other code
        // becomes an SCP_UPLOAD_FILE_ERROR carrying the HTTP code.
        if (200 == httpCode || 204 == httpCode) {
          return new ScpEmptyResponse();
        }
        throw new ScpRequestError.HttpError("Upload error", ScpRequestError.ErrorReasonType.SCP_UPLOAD_FILE_ERROR, httpCode);
      }
    });

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    // The command path is left empty because getRequestURL below returns the stored URL as it is.
    setCmdUrl("");

    // The URL is kept as a string and parsed only when the request URL is built. A malformed value
    // therefore fails at send time, not here.
    url = initDocUploadResponse.url();

    ScpBDocumentUploadUrl.FormParameters formParameters = initDocUploadResponse.formParameters();
    // Missing form parameters fail in the constructor, so no request is built without the signed
    // fields.
    if (formParameters == null) {
      throw new IllegalArgumentException("null formParameters in UploadURL object");
    }
    // Field names follow the S3 browser POST form, and the values come from the upload-URL
    // response unchanged. The file part stays last because S3 ignores form fields that follow the
    // file.
    addPart(new MultipartPart.StringPart("key", formParameters.key()));
    addPart(new MultipartPart.StringPart("X-Amz-Credential", formParameters.credential()));
    addPart(new MultipartPart.StringPart("X-Amz-Algorithm", formParameters.algorithm()));
    addPart(new MultipartPart.StringPart("X-Amz-Date", formParameters.date()));
    addPart(new MultipartPart.StringPart("Policy", formParameters.policy()));
    addPart(new MultipartPart.StringPart("X-Amz-Signature", formParameters.signature()));
    addPart(new MultipartPart.FilePart("file", file));
  }

  /**
   * forDebug is ignored, so debug output and the real request use the same URL.
   */
  @Override protected URL getRequestURL(boolean forDebug) throws ScpRequestError {
    try {
      /*
       * Recreate the URL passed by the caller
       */
      return new URL(url);
    } catch (Exception err) {
      /*
       * On a parsing error, translate it into an SCP Request Error Exception
       */
      throw (ScpRequestError) new ScpRequestError("Failed to convert URL (" + url + ") to usable URL object",
          ScpRequestError.ErrorReasonType.INVALID_PARAMETER).initCause(err);
    }
  }
}
