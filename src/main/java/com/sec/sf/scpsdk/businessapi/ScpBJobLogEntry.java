/*
 * Holds one job log record as a mutable bean with these parts: the device, the job's names and
 * ids, its status and type, its timing, page counts split by duplex or simplex and colour or mono,
 * per-destination send details in ScpBJobLogEntrySendInfo objects, and fax counts. Every field
 * starts as null, so a null getter result means the value was never set, not that it is zero. Each
 * setter stores its argument unchanged and returns this, so calls chain. The copy constructor
 * fills the base part through ScpBObject and then copies every field here by reference.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBJobLogEntry extends ScpBObject
{
	/**
	 * Fields are package-private, so other classes in this package can read and write them
	 * directly, bypassing the setters.
	 */
	String							deviceSerialNumber		= null;
	ScpBJobLogDeviceType			deviceType				= null;
	String							jobName					= null;
	String							jobId					= null;
	ScpBJobLogJobStatus				jobStatus				= null;
	ScpBJobLogJobType				jobType					= null;
	String							cloudJobId				= null;
	String							paperSize				= null;
	String							userId					= null;
	String							timeZoneId				= null;
	/**
	 * Both times are stored exactly as given as boxed Long values. No order between start and
	 * completion is enforced here, and timeZoneId is kept as a separate string rather than applied
	 * to them.
	 */
	Long							startTime				= null;
	Long							completionTime			= null;
	/**
	 * The four page counts are independent and nothing here sums them. For example, 3 duplex
	 * colour and 5 simplex mono give a total of 8 only if the caller reads the two unset counts as
	 * 0, since unboxing a null Integer throws NullPointerException.
	 */
	Integer							duplexColorCount		= null;
	Integer							duplexMonoCount			= null;
	Integer							simplexColorCount		= null;
	Integer							simplexMonoCount		= null;
	/**
	 * There is one send-info slot per destination kind, and a slot stays null unless a setter
	 * fills it.
	 */
	ScpBJobLogEntrySendInfo			customSendInfo			= null;
	ScpBJobLogEntrySendInfo			emailSendInfo			= null;
	ScpBJobLogEntrySendInfo			ftpSendInfo				= null;
	ScpBJobLogEntrySendInfo			localSendInfo			= null;
	ScpBJobLogEntrySendInfo			pcSendInfo				= null;
	ScpBJobLogEntrySendInfo			smbSendInfo				= null;
	ScpBJobLogEntrySendInfo			usbSendInfo				= null;
	ScpBJobLogEntrySendInfo			webDavSendInfo			= null;
	/**
	 * Fax counts are kept apart from the four page counts above and are set on their own.
	 */
	Integer							faxInCount				= null;
	Integer							faxOutCount				= null;

	public ScpBJobLogEntry()
	{
	}
	/**
	 * This is a shallow copy. Sharing strings and boxed numbers does no harm because they are
	 * immutable, but the eight ScpBJobLogEntrySendInfo references point at the same objects as in
	 * other, so calling a setter on one entry's send info changes what both entries see. A null
	 * other ends in NullPointerException, at the latest at the first field read in this
	 * constructor.
	 */
	public ScpBJobLogEntry(ScpBJobLogEntry other)
	{
		// The base part is copied first, so the resource ids kept in ScpBObject are in place
		// before this class's fields.
		super(other);
		deviceSerialNumber = other.deviceSerialNumber;
		deviceType = other.deviceType;
		jobName = other.jobName;
		jobId = other.jobId;
		jobStatus = other.jobStatus;
		jobType = other.jobType;
		cloudJobId = other.cloudJobId;
		paperSize = other.paperSize;
		userId = other.userId;
		timeZoneId = other.timeZoneId;
		startTime = other.startTime;
		completionTime = other.completionTime;
		duplexColorCount = other.duplexColorCount;
		duplexMonoCount = other.duplexMonoCount;
		simplexColorCount = other.simplexColorCount;
		simplexMonoCount = other.simplexMonoCount;
		customSendInfo = other.customSendInfo;
		emailSendInfo = other.emailSendInfo;
		ftpSendInfo = other.ftpSendInfo;
		localSendInfo = other.localSendInfo;
		pcSendInfo = other.pcSendInfo;
		smbSendInfo = other.smbSendInfo;
		usbSendInfo = other.usbSendInfo;
		webDavSendInfo = other.webDavSendInfo;
		faxInCount = other.faxInCount;
		faxOutCount = other.faxOutCount;
	}
	/**
	 * These three overrides only narrow the return type so that a chain like
	 * setResourceId(id).setJobName(n) stays typed as ScpBJobLogEntry, while ScpBObject still
	 * stores the value.
	 */
	@Override
	public ScpBJobLogEntry setResourceId(String val)
	{
		super.setResourceId(val);
		return this;
	}
	@Override
	public ScpBJobLogEntry setServiceProviderResourceId(String val)
	{
		super.setServiceProviderResourceId(val);
		return this;
	}
	@Override
	public ScpBJobLogEntry setManagedDomainResourceId(String val)
	{
		super.setManagedDomainResourceId(val);
		return this;
	}
	/**
	 * Getters return the field as stored, null included, with no default applied.
	 */
	public String deviceSerialNumber()
	{
		return deviceSerialNumber;
	}
	public ScpBJobLogEntry setDeviceSerialNumber(String val)
	{
		deviceSerialNumber = val;
		return this;
	}
	public ScpBJobLogDeviceType deviceType()
	{
		return deviceType;
	}
	public ScpBJobLogEntry setDeviceType(ScpBJobLogDeviceType val)
	{
		deviceType = val;
		return this;
	}
	public String jobName()
	{
		return jobName;
	}
	public ScpBJobLogEntry setJobName(String val)
	{
		jobName = val;
		return this;
	}
	public String jobId()
	{
		return jobId;
	}
	public ScpBJobLogEntry setJobId(String val)
	{
		jobId = val;
		return this;
	}
	public ScpBJobLogJobStatus jobStatus()
	{
		return jobStatus;
	}
	public ScpBJobLogEntry setJobStatus(ScpBJobLogJobStatus val)
	{
		jobStatus = val;
		return this;
	}
	public ScpBJobLogJobType jobType()
	{
		return jobType;
	}
	public ScpBJobLogEntry setJobType(ScpBJobLogJobType val)
	{
		jobType = val;
		return this;
	}
	public String cloudJobId()
	{
		return cloudJobId;
	}
	public ScpBJobLogEntry setCloudJobId(String val)
	{
		cloudJobId = val;
		return this;
	}
	public String paperSize()
	{
		return paperSize;
	}
	public ScpBJobLogEntry setPaperSize(String val)
	{
		paperSize = val;
		return this;
	}
	public String userId()
	{
		return userId;
	}
	public ScpBJobLogEntry setUserId(String val)
	{
		userId = val;
		return this;
	}
	public String timeZoneId()
	{
		return timeZoneId;
	}
	public ScpBJobLogEntry setTimeZoneId(String val)
	{
		timeZoneId = val;
		return this;
	}
	public Long startTime()
	{
		return startTime;
	}
	public ScpBJobLogEntry setStartTime(Long val)
	{
		startTime = val;
		return this;
	}
	public Long completionTime()
	{
		return completionTime;
	}
	public ScpBJobLogEntry setCompletionTime(Long val)
	{
		completionTime = val;
		return this;
	}
	public Integer duplexColorCount()
	{
		return duplexColorCount;
	}
	public ScpBJobLogEntry setDuplexColorCount(Integer val)
	{
		duplexColorCount = val;
		return this;
	}
	public Integer duplexMonoCount()
	{
		return duplexMonoCount;
	}
	public ScpBJobLogEntry setDuplexMonoCount(Integer val)
	{
		duplexMonoCount = val;
		return this;
	}
	public Integer simplexColorCount()
	{
		return simplexColorCount;
	}
	public ScpBJobLogEntry setSimplexColorCount(Integer val)
	{
		simplexColorCount = val;
		return this;
	}
	public Integer simplexMonoCount()
	{
		return simplexMonoCount;
	}
	public ScpBJobLogEntry setSimplexMonoCount(Integer val)
	{
		simplexMonoCount = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo customSendInfo()
	{
		return customSendInfo;
	}
	public ScpBJobLogEntry setCustomSendInfo(ScpBJobLogEntrySendInfo val)
	{
		customSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo emailSendInfo()
	{
		return emailSendInfo;
	}
	public ScpBJobLogEntry setEmailSendInfo(ScpBJobLogEntrySendInfo val)
	{
		emailSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo ftpSendInfo()
	{
		return ftpSendInfo;
	}
	public ScpBJobLogEntry setFtpSendInfo(ScpBJobLogEntrySendInfo val)
	{
		ftpSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo localSendInfo()
	{
		return localSendInfo;
	}
	public ScpBJobLogEntry setLocalSendInfo(ScpBJobLogEntrySendInfo val)
	{
		localSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo pcSendInfo()
	{
		return pcSendInfo;
	}
	public ScpBJobLogEntry setPcSendInfo(ScpBJobLogEntrySendInfo val)
	{
		pcSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo smbSendInfo()
	{
		return smbSendInfo;
	}
	public ScpBJobLogEntry setSmbSendInfo(ScpBJobLogEntrySendInfo val)
	{
		smbSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo usbSendInfo()
	{
		return usbSendInfo;
	}
	public ScpBJobLogEntry setUsbSendInfo(ScpBJobLogEntrySendInfo val)
	{
		usbSendInfo = val;
		return this;
	}
	public ScpBJobLogEntrySendInfo webDavSendInfo()
	{
		return webDavSendInfo;
	}
	public ScpBJobLogEntry setWebDavSendInfo(ScpBJobLogEntrySendInfo val)
	{
		webDavSendInfo = val;
		return this;
	}
	public Integer faxInCount()
	{
		return faxInCount;
	}
	public ScpBJobLogEntry setFaxInCount(Integer val)
	{
		faxInCount = val;
		return this;
	}
	public Integer faxOutCount()
	{
		return faxOutCount;
	}
	public ScpBJobLogEntry setFaxOutCount(Integer val)
	{
		faxOutCount = val;
		return this;
	}
}
