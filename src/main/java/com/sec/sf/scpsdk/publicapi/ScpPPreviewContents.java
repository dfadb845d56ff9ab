/*
 * Holds text for the first and last page of a preview. Setters return this so calls chain, as in
 * new ScpPPreviewContents().setFirstPage(a).setLastPage(b), and the copy constructor copies both
 * strings.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPPreviewContents {

	String				firstPage = null;
	String				lastPage = null;
	
	public ScpPPreviewContents()
	{
	}
	
	public ScpPPreviewContents(final ScpPPreviewContents other)
	{
		firstPage = other.firstPage;
		lastPage  = other.lastPage;
	}
	
	public String firstPage()
	{
		return firstPage;
	}
	
	public ScpPPreviewContents setFirstPage(String val)
	{
		firstPage = val;
		return this;
	}
	
	public String lastPage()
	{
		return lastPage;
	}
	
	public ScpPPreviewContents setLastPage(String val)
	{
		lastPage = val;
		return this;
	}

}
