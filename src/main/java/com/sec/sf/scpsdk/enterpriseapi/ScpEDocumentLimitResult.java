/*
 * Names the outcomes of a document limit check (within limits, storage limits exceeded, or
 * document too large) as typed values looked up by string through ScpEnum.ByValue.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Document transaction result
 */
public class ScpEDocumentLimitResult extends ScpEnum {
	public static final ScpEDocumentLimitResult		LIMIT_RESULT_OK									= ScpEDocumentLimitResult.ByName("LIMITS_OK");
	public static final ScpEDocumentLimitResult		LIMIT_RESULT_STORAGE_LIMITS_EXCEEDED			= ScpEDocumentLimitResult.ByName("STORAGE_LIMITS_EXCEEDED");
	public static final ScpEDocumentLimitResult		LIMIT_RESULT_DOCUMENT_TOO_LARGE					= ScpEDocumentLimitResult.ByName("DOCUMENT_TOO_LARGE");
	
	/**
	 * Wraps ByName for a result string that the three constants do not cover.
	 */
	public static final ScpEDocumentLimitResult		LIMIT_RESULT_CUSTOM(String val)	{ return ScpEDocumentLimitResult.ByName(val); }
	
	private ScpEDocumentLimitResult() { /* Use provided symbols or ByName method */	}
	
	public static ScpEDocumentLimitResult ByName( String value )
	{
		return	ScpEnum.ByValue( ScpEDocumentLimitResult.class, value );
	}
	
	/**
	 * Returns the inherited value cast to String.
	 */
	public String getName() { return (String)value; }
}
