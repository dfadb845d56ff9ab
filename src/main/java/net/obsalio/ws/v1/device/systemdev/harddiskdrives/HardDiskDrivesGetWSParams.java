/*
 * Adds the listing request fields on top of the empty parameter base: request options, a content
 * filter, a wrapper name, a result count and a start index. Instances come from create or
 * createConcrete, which fill a new object through the DataTypeCreator. visitFields first runs the
 * parent traversal and then visits each added field with its length or range limit.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
  * Retrieves the hard disk drive module identifiers.
  */
 public class HardDiskDrivesGetWSParams extends GetHardDiskDrivesParams 
 {

	public RequestOptionsRequest requestOptions ;
	@Omittable(true)
	@Features(value = {})
	public List<String>  contentFilter;
	/**
	 * Static methods hide rather than override, so this create keeps the parent's return type and
	 * delegates to createConcrete, which returns the concrete type.
	 */
	public static GetHardDiskDrivesParams create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		return createConcrete(dataTypeCreator, context, key);
	}
	/**
	 * Runs the same population step as the parent's create, but on an instance of this subclass,
	 * and returns it typed as the subclass so callers need no cast.
	 */
	public static HardDiskDrivesGetWSParams createConcrete(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		HardDiskDrivesGetWSParams ret = new HardDiskDrivesGetWSParams();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}
	public String jsWrapper ;
	
	public static final long CONTENTFILTER_MAX_LENGTH = 255; 
	public Integer maxResults ;
	public Integer startIndex ;
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	public static final long MAXRESULTS_LOW_BOUND = 0;
	public static final long MAXRESULTS_HIGH_BOUND = 2147483647;
	/**
	 * The ranges passed to visitField differ at the low end: startIndex starts at 1 while
	 * maxResults starts at 0, and both go up to Integer.MAX_VALUE.
	 */
	public static final long STARTINDEX_LOW_BOUND = 1;
	public static final long STARTINDEX_HIGH_BOUND = 2147483647;
	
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
		if(!FieldVisitorOverride.visitFields(this, HardDiskDrivesGetWSParams.class, visitor, context))
		{
			// super.visitFields reaches GetHardDiskDrivesParams.visitFields, which makes its own
			// override check under that class key before the fields below are visited, so an
			// override can apply at either level.
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
			jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			maxResults = visitor.visitField(context, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
			startIndex = visitor.visitField(context, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
		}
	}
	
	
 }
