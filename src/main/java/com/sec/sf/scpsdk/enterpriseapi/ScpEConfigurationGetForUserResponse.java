package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.StringUtils;

/**
 * Model for the user configuration response
 */
public class ScpEConfigurationGetForUserResponse implements ScpRequestResponse {

	/**
	 * Stays null until filled. The getter hands out this array itself, so a caller's changes alter
	 * the response.
	 */
	String[]				functionalityPermissions	= null;
					
					
	public ScpEConfigurationGetForUserResponse()
	{
	}
	
	/**
	 * @return functionalityPermissions from the user configuration response
	 */
	public String[]		functionalityPermissions() { return functionalityPermissions; }
	
	/**
	 * @return true if DISABLE_DOCUMENT_DOWNLOAD is in functionalityPermissions
	 */
	public boolean		isDocumentDownloadDisabled()
	{
		return StringUtils.StringArrayContains( functionalityPermissions, "DISABLE_DOCUMENT_DOWNLOAD" );
	}
	
}
