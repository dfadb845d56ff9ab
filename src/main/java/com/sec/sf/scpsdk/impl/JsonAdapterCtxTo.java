/*
 * Holds conversion state: a set of objects already serialized and a masking flag, which the
 * default constructor leaves off.
 */
package com.sec.sf.scpsdk.impl;

import java.util.HashSet;
import java.util.Set;

/**
 * Supplmental data for converting json-generated object
 */
public class JsonAdapterCtxTo
{
	public Set<Object> serializedObjects = new HashSet<Object>();
	public boolean maskSecrets;
	
	public JsonAdapterCtxTo()
	{
		this(false);
	}

	public JsonAdapterCtxTo(boolean mask)
	{
		maskSecrets = mask;
	}
}
