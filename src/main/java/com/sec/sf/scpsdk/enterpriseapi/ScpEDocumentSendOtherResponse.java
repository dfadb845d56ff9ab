package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * POJO model for the exchanger for data returned when sending a document to others
 */
public class ScpEDocumentSendOtherResponse implements ScpRequestResponse 
{
	/**
	 * Stays null until filled. docId() returns it unchanged.
	 */
	String			docId		= null;

	public ScpEDocumentSendOtherResponse()
	{
		// empty constructor is needed for instantiating class from received json string
	}
	
	public	String	docId() { return docId; }
}
