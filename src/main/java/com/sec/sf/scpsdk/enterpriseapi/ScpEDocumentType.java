/*
 * Marks a document transaction as received or sent, using typed values resolved by name through
 * ScpEnum.ByValue keyed on this class.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Type of document transaction (sent/received)
 */
public class ScpEDocumentType extends ScpEnum {
	public static final ScpEDocumentType		DOCUMENT_TYPE_RECEIVED									= ScpEDocumentType.ByName("RECEIVED");
	public static final ScpEDocumentType		DOCUMENT_TYPE_SENT										= ScpEDocumentType.ByName("SENT");
	
	/**
	 * Lets callers use a transaction type string other than RECEIVED or SENT.
	 */
	public static final ScpEDocumentType		DOCUMENT_TYPE_CUSTOM(String val)	{ return ScpEDocumentType.ByName(val); }
	
	private ScpEDocumentType() { /* Use provided symbols or ByName method */	}
	
	public static ScpEDocumentType ByName( String value )
	{
		return	ScpEnum.ByValue( ScpEDocumentType.class, value );
	}
	
	public String getName() { return (String)value; }
}
