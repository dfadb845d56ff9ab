/*
 * Models a full document record: the base fields plus content key, transaction type, sender and
 * preview data. The copy constructor duplicates the base part through super. It then builds new
 * sender and preview objects with their own copy constructors rather than sharing the source's.
 * Setters each return this and store what they are given as is.
 */
package com.sec.sf.scpsdk.enterpriseapi;

/**
 * Extended model for complete information describing a document
 * parameters: docId, docName, docMimeType, docSize, submitDate, description, receivers, sender, docType, contentKey, previewTotalPages, previewContents, previewExpirationDate
 *
 */
public class ScpEDocument extends ScpEDocumentBase
{
	String				contentKey				= null;
	ScpEDocumentType	docType					= null;
	ScpEDocumentUser	sender					= null;
	
	int					previewTotalPages		= 0;
	ScpEPreviewContent	previewContents			= null;
	String				previewExpirationDate	= null;
	
	
	public ScpEDocument()
	{
		// Constructor is needed for json deserialization
	}
	
	/**
	 * Throws NullPointerException if from is null, since super dereferences it first.
	 */
	public ScpEDocument( ScpEDocument from )
	{
		super( from );
		
		this.contentKey = from.contentKey;
		this.docType = from.docType;
		
		// The null checks keep a missing sender or preview null in the copy, instead of passing
		// null to a copy constructor.
		if ( from.sender != null )
			this.sender = new ScpEDocumentUser( from.sender );
		
		this.previewTotalPages = from.previewTotalPages;

		if ( from.previewContents != null )
			this.previewContents = new ScpEPreviewContent( from.previewContents );
		
		this.previewExpirationDate = from.previewExpirationDate;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Override chained setters
	
	@Override public ScpEDocument	setDocId( String val ) { super.setDocId( val ); return this; }
	/**
	 * These overrides narrow the return type to ScpEDocument, so a chain started on a document can
	 * go on to setSender or setDocType after a base setter.
	 */
	@Override public ScpEDocument	setDocName( String val ) { super.setDocName( val ); return this; }
	@Override public ScpEDocument	setDocMimeType( String val ) { super.setDocMimeType( val ); return this; }
	@Override public ScpEDocument	setDocSize( int val ) { super.setDocSize( val ); return this; }
	@Override public ScpEDocument	setSubmitDate( String val ) { super.setSubmitDate( val ); return this; }
	@Override public ScpEDocument	setReceivers( ScpEDocumentUser[] val ) { super.setReceivers( val ); return this; }
	@Override public ScpEDocument	setDescription( String val ) { super.setDescription( val ); return this; }
	
	///////////////////////////////////////////////////////////////////////////
	// Getters / chainable setters
	
	public String					contentKey() { return contentKey; }
	public ScpEDocument				setContentKey( String val ) { contentKey = val; return this; }
	
	public ScpEDocumentType			docType() { return docType; }
	public ScpEDocument				setDocType( ScpEDocumentType val ) { docType = val; return this; }
	
	public ScpEDocumentUser			sender() { return sender; }
	/**
	 * Stores the given user without copying it, so the caller and this document share that object
	 * until it is replaced.
	 */
	public ScpEDocument				setSender( ScpEDocumentUser val ) { sender = val; return this; }
	
	public int						previewTotalPages() { return previewTotalPages; }
	public ScpEDocument				setPreviewTotalPages( int val ) { previewTotalPages = val; return this; }
	
	public ScpEPreviewContent		previewContents() { return previewContents; }
	public ScpEDocument				setPreviewContents( ScpEPreviewContent val ) { previewContents = val; return this; }
	
	public String					previewExpirationDate() { return previewExpirationDate; }
	public ScpEDocument				setPreviewExpirationDate( String val ) { previewExpirationDate = val; return this; }

}
