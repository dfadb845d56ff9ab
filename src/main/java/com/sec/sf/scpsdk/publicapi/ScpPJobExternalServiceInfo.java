package com.sec.sf.scpsdk.publicapi;

/**
 * Records an external service's part in a job: the company, the service type, the request date,
 * the status and the price.
 */
public class ScpPJobExternalServiceInfo {
	
	Integer                    externalJobHistoryId = null;
	/**
	 * The company, type and status fields hold ScpEnum-based objects, not plain strings.
	 */
	ScpPExternalServiceCompany companyName = null;
	ScpPExternalServiceType    serviceType = null;
	String                     requestedDate = null;
	ScpPJobStatus              jobStatus = null;
	String                     paidPrice = null;
	String                     currenyUnit = null;
				
	public ScpPJobExternalServiceInfo()
	{
	}
		
	/**
	 * Copies every field by reference. The ScpEnum-based objects are shared with src rather than
	 * duplicated.
	 */
	public ScpPJobExternalServiceInfo(ScpPJobExternalServiceInfo src)
	{
		this.externalJobHistoryId = src.externalJobHistoryId;
		this.companyName = src.companyName;
		this.serviceType = src.serviceType;
		this.requestedDate = src.requestedDate;		
		this.jobStatus = src.jobStatus;		
		this.paidPrice = src.paidPrice;		
		this.currenyUnit = src.currenyUnit;		
	}
	
	public Integer                     externalJobHistoryId() { return this.externalJobHistoryId; }
	/**
	 * Each setter has the same name as its getter with one parameter. It overloads the getter and
	 * returns this so calls can be chained.
	 */
	public ScpPJobExternalServiceInfo  externalJobHistoryId(Integer val) { this.externalJobHistoryId=val; return this; }
	
	public ScpPExternalServiceCompany  companyName() { return this.companyName; }	
	public ScpPJobExternalServiceInfo  companyName(ScpPExternalServiceCompany val) { this.companyName=val; return this; }
			
	public ScpPExternalServiceType     serviceType() { return this.serviceType; }	
	public ScpPJobExternalServiceInfo  serviceType(ScpPExternalServiceType val) { this.serviceType=val; return this; }
	
	public String                      requestedDate() { return this.requestedDate; }
	public ScpPJobExternalServiceInfo  requestedDate(String val) { this.requestedDate=val; return this; }
	
	public ScpPJobStatus               jobStatus() { return this.jobStatus; }
	public ScpPJobExternalServiceInfo  jobStatus(ScpPJobStatus val) { this.jobStatus=val; return this; }
	
	/**
	 * Price and currency are kept as unparsed strings, and no arithmetic is done on them here.
	 */
	public String                      paidPrice() { return this.paidPrice; }
	public ScpPJobExternalServiceInfo  paidPrice(String val) { this.paidPrice=val; return this; }
	
	public String                      currenyUnit() { return this.currenyUnit; }
	public ScpPJobExternalServiceInfo  currenyUnit(String val) { this.currenyUnit=val; return this; }
}
