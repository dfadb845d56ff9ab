/*
 * Adds request options, a content filter and a wrapper name to the empty single-drive parameter
 * base. createConcrete fills a new instance through the DataTypeCreator, and create returns that
 * same result typed as the parent. visitFields runs the parent traversal first and then visits the
 * three added fields with their length limits.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

 public class HardDiskDriveGetWSParams extends GetHardDiskDriveParams 
 {

	public RequestOptionsRequest requestOptions ;
	@Omittable(true)
	@Features(value = {})
	public List<String>  contentFilter;
	/**
	 * This create hides the parent's static create and keeps its return type; createConcrete returns the
	 * concrete type.
	 */
	public static GetHardDiskDriveParams create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		return createConcrete(dataTypeCreator, context, key);
	}
	public static HardDiskDriveGetWSParams createConcrete(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		HardDiskDriveGetWSParams ret = new HardDiskDriveGetWSParams();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}
	public String jsWrapper ;
	
	public static final long CONTENTFILTER_MAX_LENGTH = 255; 
	/**
	 * These are the length limits handed to visitField: 63 for jsWrapper and 255 for
	 * contentFilter, the latter passed together with the list flag.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	
	public List<String>  getContentFilter()
	{
		if (this.contentFilter == null)
		{
			this.contentFilter =  new ArrayList<String>() ;
		}
		return this.contentFilter;
	}
	


	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, HardDiskDriveGetWSParams.class, visitor, context))
		{
			// This call reaches GetHardDiskDriveParams.visitFields, which makes its own override
			// check under that class before the fields below are visited.
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
			jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}
	
	
 }
