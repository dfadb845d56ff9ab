/*
 * Carries a sender's and a receiver's name, zip code, address and phone number, plus a post type
 * and an invoice number, all read through accessors. Every field starts as null. The copy
 * constructor copies all ten references, so a copy shares its strings and its ScpPPostType object
 * with the source.
 */
package com.sec.sf.scpsdk.publicapi;

/**
 * java interface to contain post information
 *
 */
public class ScpPPostInfo {

	String				sendName = null;	
	String				sendZipCode = null;
	String				sendAddr = null;	
	String				sendPhoneNumber = null;	
	String				recvName = null;	
	String				recvZipCode = null;
	String				recvAddr = null;	
	String				recvPhoneNumber = null;	
	
	ScpPPostType		postType = null;
	String			invoiceNo = null;
	

	public ScpPPostInfo()
	{
	}
	
	/**
	 * Reads other's fields without a check, so passing null throws NullPointerException.
	 */
	public ScpPPostInfo(final ScpPPostInfo other)
	{
	     sendName = other.sendName;
	     sendZipCode = other.sendZipCode;
	     sendAddr = other.sendAddr;
	     sendPhoneNumber = other.sendPhoneNumber;
	     recvName = other.recvName;
	     recvZipCode = other.recvZipCode;
	     recvAddr = other.recvAddr;
	     recvPhoneNumber = other.recvPhoneNumber;
	     postType = other.postType;
	     invoiceNo = other.invoiceNo;
	}

	public String sendName() 		{ return this.sendName; }
	public String sendZipCode() 			{ return this.sendZipCode; }
	public String sendAddr() 	{ return this.sendAddr; }
	public String sendPhoneNumber() 	{ return this.sendPhoneNumber; }
	public String recvName() 	{ return this.recvName; }
	public String recvZipCode() 			{ return this.recvZipCode; }
	public String recvAddr() 	{ return this.recvAddr; }
	public String recvPhoneNumber() 	{ return this.recvPhoneNumber; }
	public ScpPPostType postType()	 	{ return this.postType; }
	public String invoiceNo() 	{ return this.invoiceNo; }
	
}
