/*
 * Posts a file to the print service's content job endpoint as a multipart request with a single
 * part named content; the parsed reply carries the contentKey that the upload-and-send requests
 * copy into their send parameters.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.MultipartHttpRequest;
import com.sec.sf.scpsdk.impl.MultipartPart;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPUploadContentJobResponse;

public class UploadContentJob extends MultipartHttpRequest<ScpPUploadContentJobResponse>
{

	UploadContentJob(ScpPAuthParameters authentication, ScpUploadFileInfo uploadFile)
	{
		super(authentication, "Upload Content Job");
		setResponseParser(new ResponseParserPublic<ScpPUploadContentJobResponse>(ScpPUploadContentJobResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("printmgtsvc/job/content");

		addPart(new MultipartPart.FilePart("content", uploadFile));
	}

}
