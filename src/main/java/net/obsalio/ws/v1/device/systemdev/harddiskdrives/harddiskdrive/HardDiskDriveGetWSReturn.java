/*
 * Carries the response for one hard disk drive: response options, the content filter and a single
 * HardDiskDrive body. create fills a new instance through the DataTypeCreator, and
 * getContentFilter lazily supplies the filter list. visitFields visits the three fields after the
 * inherited ones.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

 public class HardDiskDriveGetWSReturn extends StructureTypeBase 
 {

	public RequestOptionsResponse requestOptions ;
	@Omittable(false)
	@Features(value = {})
	public List<String>  contentFilter;
	public HardDiskDrive body ;
	public static HardDiskDriveGetWSReturn create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		HardDiskDriveGetWSReturn ret = new HardDiskDriveGetWSReturn();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}
	
	public static final long CONTENTFILTER_MAX_LENGTH = 255;
	
	public List<String>  getContentFilter()
	{
		// Creates and stores an empty list when the field is null, so later calls return the same
		// list.
		if (this.contentFilter == null)
		{
			this.contentFilter =  new ArrayList<String>() ;
		}
		return this.contentFilter;
	}
	


	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, HardDiskDriveGetWSReturn.class, visitor, context))
		{
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			// body is visited as one HardDiskDrive value, not a list, which is why the flag is
			// false.
			body = visitor.visitField(context, "body", body, HardDiskDrive.class, false);
		}
	}
	
	
 }
