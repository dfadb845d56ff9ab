package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * Model for preview entity fields, response from Preview Document request
 * parameters: previewTotalPages, previewContents, previewExpirationDate
 */
public class ScpEDocumentPreviewResponse implements ScpRequestResponse {

	/**
	 * The page count stays 0 and the other two fields stay null until set.
	 */
	int					previewTotalPages		= 0;
	ScpEPreviewContent	previewContents			= null;
	String				previewExpirationDate	= null;
	
	public ScpEDocumentPreviewResponse()
	{
		// empty constructor is needed for instantiating class from received json string
	}

	public int previewTotalPages() { return previewTotalPages; }
	/**
	 * Setters here overload the getter names instead of using setX, and return this for chaining.
	 */
	public ScpEDocumentPreviewResponse previewTotalPages( int val ) { previewTotalPages = val; return this; }
	
	public ScpEPreviewContent previewContents() { return previewContents; }
	public ScpEDocumentPreviewResponse previewContents( ScpEPreviewContent val ) { previewContents = val; return this; }
	
	public String previewExpirationDate() { return previewExpirationDate; }
	public ScpEDocumentPreviewResponse previewExpirationDate( String val ) { previewExpirationDate = val; return this; }

}
