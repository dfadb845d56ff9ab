/*
 * Serializable data holder for one job: its id, name, MIME type and type, create and server dates,
 * new and printed flags, file size and URL, sender phone details, and a list of receiver phone
 * entries. Every instance field is public and mutable; all start null except the receiver list,
 * which starts empty.
 */
package com.sec.print.smartuxmobile.scp.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MyDriveJob implements Serializable
{
	private static final long serialVersionUID = 4987206936129513267L;
	
	public static final class Receiver implements Serializable
	{
		public String mCountryCode = null;
		public String mPhoneNumber = null;
	}
	
	public String mJobId = null;
	public String mJobName = null;
	public String mJobMimeType = null;
	public String mJobType = null;
	
	public Date mCreateDate = null;
	public Date mServerDate = null;
	
	public Boolean mIsNewJob = null;
	public Long mFileSize = null;
	public String mFileUrl = null;
	public Boolean mIsPrinted = null;
	
	public String mSenderCountryCode = null;
	public String mSenderPhoneNumber = null;
	public List<Receiver> mReceivers = new ArrayList<Receiver>();
}
