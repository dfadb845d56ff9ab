package com.sec.sf.scpsdk.impl;

import java.util.Set;

/**
 * Supplmental data for parsing reponses from json-generated object
 */
public class JsonAdapterCtxFrom
{
	public Set<String> parsedKeys = null;
	public boolean optional = false;
	
	public JsonAdapterCtxFrom()
	{
	}

	/**
	 * Keeps the same parsedKeys set, so nested parsing records keys into one shared set. Only the
	 * optional flag changes.
	 */
	public JsonAdapterCtxFrom(JsonAdapterCtxFrom prev, boolean op2)
	{
		parsedKeys = prev.parsedKeys;
		optional = op2;
	}
}
