/*
 * Contract for converting a JSON element into a requested Java class.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonElement;

public interface JsonAdapterFrom
{
	/**
	 * The factory only calls this with a non-null, non-JSON-null element and context.
	 */
	public <Type> Type adaptFromJson(Class<Type> cls, JsonElement json, JsonAdapterCtxFrom ctx)
			throws ClassCastException;
}
