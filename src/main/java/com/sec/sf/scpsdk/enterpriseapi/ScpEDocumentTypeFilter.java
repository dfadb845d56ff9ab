/*
 * Selects which document transactions to list, with RECEIVED, SENT and ALL as named values looked
 * up by string through ScpEnum.ByValue.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Filter for types of document transaction (sent/received/all)
 */
public final class ScpEDocumentTypeFilter extends ScpEnum {
	
	/**
	 * These share names with ScpEDocumentType but belong to a separate class, so a filter value
	 * cannot be passed where a document type is expected.
	 */
	public static final ScpEDocumentTypeFilter			DOCUMENT_TYPE_RECEIVED									= ScpEDocumentTypeFilter.ByName("RECEIVED");
	public static final ScpEDocumentTypeFilter			DOCUMENT_TYPE_SENT										= ScpEDocumentTypeFilter.ByName("SENT");
	public static final	ScpEDocumentTypeFilter			DOCUMENT_TYPE_ALL										= ScpEDocumentTypeFilter.ByName("ALL");
	
	public static final ScpEDocumentTypeFilter			DOCUMENT_TYPE_CUSTOM(String val)	{ return ScpEDocumentTypeFilter.ByName(val); }
	
	private ScpEDocumentTypeFilter() { /* Use provided symbols or ByName method */	}
	
	public static ScpEDocumentTypeFilter ByName( String value )
	{
		return	ScpEnum.ByValue( ScpEDocumentTypeFilter.class, value );
	}
	
	public String getName() { return (String)value; }
}
