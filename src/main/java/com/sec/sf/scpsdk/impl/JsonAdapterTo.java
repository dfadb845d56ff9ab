/*
 * Converts one Java value into a Gson JsonElement using the serialization context.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonElement;

public interface JsonAdapterTo
{
	public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException;
}
