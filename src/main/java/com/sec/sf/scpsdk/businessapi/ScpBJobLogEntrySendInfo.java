/*
 * Holds the sent page count and the protocol name for one destination of a job log entry, as a
 * chainable bean whose fields start as null. The copy constructor copies both immutable values, so
 * the copy is independent of the source.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBJobLogEntrySendInfo
{
	Integer	numberOfSentPages	= null;
	String	sendProtocol		= null;
	public ScpBJobLogEntrySendInfo()
	{
	}
	public ScpBJobLogEntrySendInfo(ScpBJobLogEntrySendInfo other)
	{
		numberOfSentPages = other.numberOfSentPages;
		sendProtocol = other.sendProtocol;
	}
	public Integer numberOfSentPages()
	{
		return numberOfSentPages;
	}
	public ScpBJobLogEntrySendInfo setNumberOfSentPages(Integer val)
	{
		numberOfSentPages = val;
		return this;
	}
	public String sendProtocol()
	{
		return sendProtocol;
	}
	public ScpBJobLogEntrySendInfo setSendProtocol(String val)
	{
		sendProtocol = val;
		return this;
	}
}
