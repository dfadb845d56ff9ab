/*
 * Carries the hard disk drive listing response: response options, the content filter, a
 * HardDiskDrives body with ids and counts, and a list of HardDiskDrive records. Both lists are
 * created lazily by their getters. visitFields visits the four fields after the inherited ones,
 * handing each its element type.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive.HardDiskDrive;

 public class HardDiskDrivesGetWSReturn extends StructureTypeBase 
 {

	public RequestOptionsResponse requestOptions ;
	@Omittable(false)
	@Features(value = {})
	public List<String>  contentFilter;
	public HardDiskDrives body ;
	@Omittable(false)
	@Features(value = {})
	public List<HardDiskDrive>  harddiskdrives;
	public static HardDiskDrivesGetWSReturn create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		HardDiskDrivesGetWSReturn ret = new HardDiskDrivesGetWSReturn();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}
	
	public static final long CONTENTFILTER_MAX_LENGTH = 255;
	
	public List<String>  getContentFilter()
	{
		// Returns the stored list, first creating and storing an empty one when the field is null,
		// so the result is never null.
		if (this.contentFilter == null)
		{
			this.contentFilter =  new ArrayList<String>() ;
		}
		return this.contentFilter;
	}
	
	public List<HardDiskDrive>  getHarddiskdrives()
	{
		if (this.harddiskdrives == null)
		{
			this.harddiskdrives =  new ArrayList<HardDiskDrive>()  ;
		}
		return this.harddiskdrives;
	}
	


	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, HardDiskDrivesGetWSReturn.class, visitor, context))
		{
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			// body is visited as a single HardDiskDrives value (flag false), while harddiskdrives
			// is visited as a list of HardDiskDrive elements (flag true).
			body = visitor.visitField(context, "body", body, HardDiskDrives.class, false);
			harddiskdrives = visitor.visitField(context, "harddiskdrives", harddiskdrives, HardDiskDrive.class, true);
		}
	}
	
	
 }
