package com.sec.sf.scpsdk.enterpriseapi;

/**
 * POJO model for the exchanger for document list data
 */
public class ScpEDocumentListResponse extends ScpEGetListResponse 
{
	String			serverDate				= null;
	ScpEDocument[]	docList					= null;
	ScpEStorageLimits	storageLimits		= null;

	public ScpEDocumentListResponse()
	{
		// empty constructor is needed for instantiating class from received json string
	}
	
	public String				serverDate() { return serverDate; }
	
	/**
	 * The accessor name differs from the field docList. Like the others, it returns the field as
	 * is, possibly null.
	 */
	public ScpEDocument[]		documentList() { return docList; }
	
	public ScpEStorageLimits	storageLimits() { return storageLimits; }

}
