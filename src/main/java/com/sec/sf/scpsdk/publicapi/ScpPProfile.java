/*
 * Holds a single name, myName, with a getter, a setter that returns this for chaining, and a copy
 * constructor.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPProfile
{
	String			myName = null;
	
	public ScpPProfile()
	{	}
	
	public ScpPProfile(final ScpPProfile other)
	{	
	    myName = other.myName;	
	}
	
	public String myName()
	{
		return this.myName;
	}
	
	public ScpPProfile setMyName(String val)
	{
		myName = val;
		return this;
	}
}
