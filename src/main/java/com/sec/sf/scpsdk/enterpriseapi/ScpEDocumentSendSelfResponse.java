package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * POJO model for the exchanger for data returned when sending a document to self
 */
public class ScpEDocumentSendSelfResponse implements ScpRequestResponse 
{
	/**
	 * Null until filled. docId() does not substitute any default.
	 */
	String			docId		= null;

	public ScpEDocumentSendSelfResponse()
	{
		// empty constructor is needed for instantiating class from received json string
	}
	
	public	String	docId() { return docId; }
}
