package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * POJO model for the exchanger for data returned when uploading document content
 */
public class ScpEDocumentUploadResponse implements ScpRequestResponse 
{
	/**
	 * Null until filled. contentKey() returns it unchanged, with no empty-string fallback.
	 */
	String			contentKey		= null;

	public ScpEDocumentUploadResponse()
	{
		// empty constructor is needed for instantiating class from received json string
	}

	
	public	String	contentKey() { return contentKey; }
}
