/*
 * Holds the fields common to document models: id, name, MIME type, size, submit date, receivers
 * and an optional description. The constructors are protected, so code outside this package and
 * its subclasses cannot build one directly. The copy constructor copies the values and builds a
 * new receivers array with a new user for each entry. Setters return this and keep whatever
 * reference they receive.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Base class to extended document model
 * basic parameters: docId, docName, docMimeType, docSize, submitDate, description, receivers
 */
public class ScpEDocumentBase
{
	String				docId			= null;
	String				docName			= null;
	String				docMimeType		= null;
	int					docSize			= 0;
	String				submitDate		= null;
	
	ScpEDocumentUser[]	receivers		= null;
	
	@JsonFieldOptional
	String				description		= null;
	
	
	protected ScpEDocumentBase()
	{
		// Constructor is needed for json deserialization
	}
	
	protected ScpEDocumentBase( ScpEDocumentBase from )
	{
		this.docId = from.docId;
		this.docName = from.docName;
		this.docMimeType = from.docMimeType;
		this.docSize = from.docSize;
		this.submitDate = from.submitDate;
		
		// A null receivers array stays null in the copy. Otherwise a source with 3 receivers
		// yields a new 3-slot array, each slot a new ScpEDocumentUser built from the matching
		// source entry.
		if ( from.receivers != null )
		{
			this.receivers = new ScpEDocumentUser[ from.receivers.length ];
			for ( int i = 0; i < from.receivers.length; i++ )
				this.receivers[i] = new ScpEDocumentUser( from.receivers[i] );
		}
		
		this.description = from.description;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Getters / chainable setters
	
	public String					docId() { return docId; }
	public ScpEDocumentBase			setDocId( String val ) { docId = val; return this; }
	
	public String					docName() { return docName; }
	public ScpEDocumentBase			setDocName( String val ) { docName = val; return this; }
	
	public String					docMimeType() { return docMimeType; }
	public ScpEDocumentBase			setDocMimeType( String val ) { docMimeType = val; return this; }
	
	public int						docSize() { return docSize; }
	public ScpEDocumentBase			setDocSize( int val ) { docSize = val; return this; }
	
	public String					submitDate() { return submitDate; }
	public ScpEDocumentBase			setSubmitDate( String val ) { submitDate = val; return this; }
	
	public ScpEDocumentUser[]		receivers() { return receivers; }
	/**
	 * Stores the array itself, so later changes the caller makes to its elements show through
	 * receivers().
	 */
	public ScpEDocumentBase			setReceivers( ScpEDocumentUser[] val ) { receivers = val; return this; }
	
	public String					description() { return description; }
	public ScpEDocumentBase			setDescription( String val ) { description = val; return this; }

}
