package net.obsalio.ws.v1.device.printdev.marker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * The JSON response to a GET request
 */
public class MarkerGetWSReturn
extends StructureTypeBase
{
	
	/**
	 * Maximum length of MarkerGetWSReturn.contentFilter field
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;
	
	/**
	 * The body of the request
	 */
	public Marker body;
	
	/**
	 * Controls the content of the response. Taken from the parameter contentFilter given in the GET request. If the parameter is not present in the request, then all possible fields for the resource present in the body of the response.
	 */
	@Omittable(false)
	@Features
	({
	})
	public List<String> contentFilter;
	
	/**
	 * Backward information about authorization use
	 */
	public RequestOptionsResponse requestOptions;
	
	public MarkerGetWSReturn(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerGetWSReturn}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerGetWSReturn}.
	 */
	public static MarkerGetWSReturn create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerGetWSReturn retval = new MarkerGetWSReturn();
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	


	/**
	 * Never returns null. Unlike the request, this field is Omittable(false), so the response
	 * always carries it, possibly empty.
	 */
	public List<String> getContentFilter()
	{
		if (contentFilter == null)
		{
			// Once this runs, the field is no longer null, and later visits see an empty list.
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}


	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerGetWSReturn.class, fieldVisitor, toCreate))
		{
			super.visitFields(fieldVisitor, toCreate);
			this.requestOptions = fieldVisitor.visitField(toCreate, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
			this.contentFilter = fieldVisitor.visitField(toCreate, "contentFilter", this.contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
			// The body is visited last and is a single Marker, not a list.
			this.body = fieldVisitor.visitField(toCreate, "body", this.body, net.obsalio.ws.v1.device.printdev.marker.Marker.class, false);
		}
	}


}
