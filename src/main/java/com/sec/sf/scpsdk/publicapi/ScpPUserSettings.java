/*
 * Holds user settings, each optional and null when unset, with fluent setters and a copy
 * constructor that builds new profile and print option objects from the source's.
 * externalServiceUsageEULA is an integer bit field: the company overloads map a company to a bit
 * through getExternalServiceBitMask and test, set or clear that bit, while the plain accessors
 * read or replace the whole value.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPUserSettings {
	@JsonFieldOptional String printMode = null;
	@JsonFieldOptional String defaultAgent = null;
	@JsonFieldOptional Boolean pushNoti = null;
	@JsonFieldOptional Boolean sharedDevicePushNoti = null;
	@JsonFieldOptional Boolean suppliesThresholdPushNoti = null;
	@JsonFieldOptional Boolean isAutoSavingFile = null;
	@JsonFieldOptional ScpPProfile profile = null;
	@JsonFieldOptional ScpPPrintOption printOption = null;
	/**
	 * Bit field of EULA agreements, with bits chosen by getExternalServiceBitMask; null means no
	 * value is set.
	 */
	@JsonFieldOptional Integer externalServiceUsageEULA = null;
	
	public ScpPUserSettings() { }
	public ScpPUserSettings(ScpPUserSettings copy) {
		this.printMode = copy.printMode;
		this.defaultAgent = copy.defaultAgent;
		this.pushNoti = copy.pushNoti;
		this.sharedDevicePushNoti = copy.sharedDevicePushNoti;
		this.suppliesThresholdPushNoti = copy.suppliesThresholdPushNoti;
		this.isAutoSavingFile = copy.isAutoSavingFile;
		// Null profile and print option stay null rather than reaching their copy constructors.
		this.profile = copy.profile != null ? new ScpPProfile(copy.profile) : null;
		this.printOption = copy.printOption != null ? new ScpPPrintOption(copy.printOption) : null;
		this.externalServiceUsageEULA = copy.externalServiceUsageEULA;
	}
	
	public String printMode() { return printMode; }
	public ScpPUserSettings setPrintMode(String printMode) { this.printMode = printMode; return this;}
	
	public String defaultAgent() { return defaultAgent; }
	public ScpPUserSettings setDefaultAgent(String defaultAgent) { this.defaultAgent = defaultAgent; return this; }
	
	public Boolean pushNoti() { return pushNoti; }
	public ScpPUserSettings setPushNoti(Boolean pushNoti) { this.pushNoti = pushNoti; return this; }
	
	public Boolean sharedDevicePushNoti() { return sharedDevicePushNoti; }
	public ScpPUserSettings setSharedDevicePushNoti(Boolean sharedDevicePushNoti) { this.sharedDevicePushNoti = sharedDevicePushNoti; return this; }
	
	public Boolean suppliesThresholdPushNoti() { return this.suppliesThresholdPushNoti; }
	public ScpPUserSettings setSuppliesThresholdPushNoti(Boolean suppliesThresholdPushNoti) { this.suppliesThresholdPushNoti = suppliesThresholdPushNoti; return this; }
	
	public Boolean isAutoSavingFile() { return isAutoSavingFile; }
	public ScpPUserSettings setIsAutoSavingFile(Boolean isAutoSavingFile) { this.isAutoSavingFile = isAutoSavingFile; return this; }
	
	public ScpPProfile profile() { return profile; }
	public ScpPUserSettings setProfile(ScpPProfile profile) { this.profile = profile; return this; }
	
	public ScpPPrintOption printOption() { return printOption; }
	public ScpPUserSettings setPrintOption(ScpPPrintOption printOption) { this.printOption = printOption; return this; }
	
	public Integer externalServiceUsageEULA() { return this.externalServiceUsageEULA; }
	public ScpPUserSettings setExternalServiceUsageEULA(Integer externalServiceUsageEULA) { this.externalServiceUsageEULA = externalServiceUsageEULA; return this; }
	/**
	 * False when the field is null or the company's bit is clear; e.g. value 2 with COMPANY_ZZIXX
	 * gives mask 2 and 2 & 2 = 2, so true. A company whose mask is 0 always gives false.
	 */
	public boolean externalServiceUsageEULA(ScpPExternalServiceCompany company) {
		return this.externalServiceUsageEULA != null &&
		      (this.externalServiceUsageEULA & getExternalServiceBitMask(company)) != 0;
	}
	/**
	 * Sets or clears one company's bit and leaves the other bits as they are.
	 */
	public ScpPUserSettings setExternalServiceUsageEULA(ScpPExternalServiceCompany company, boolean isAgreed) {
		if (this.externalServiceUsageEULA == null)
			this.externalServiceUsageEULA = 0;
		int company_bit = getExternalServiceBitMask(company);
		// E.g. value 3 with COMPANY_ZZIXX: agreeing keeps 3, disagreeing gives 3 & ~2 = 1. A mask
		// of 0 changes nothing either way.
		if (isAgreed) this.externalServiceUsageEULA |= company_bit;
		else this.externalServiceUsageEULA &= ~company_bit;
		return this;
	}
	protected int getExternalServiceBitMask(ScpPExternalServiceCompany company) {
		// Only COMPANY_ZZIXX maps to a bit, 0x1 << 1 = 2; any other company, or null, yields 0.
		// Being protected, subclasses may override this mapping.
		return (ScpPExternalServiceCompany.COMPANY_ZZIXX == company) ? (0x1 << 1): 0;
	}
	
	

}
