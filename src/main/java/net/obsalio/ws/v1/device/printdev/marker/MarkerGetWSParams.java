package net.obsalio.ws.v1.device.printdev.marker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters for GET requests
 */
public class MarkerGetWSParams
extends GetMarkerParams
{
	
	/**
	 * Maximum length of MarkerGetWSParams.contentFilter field
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;
	
	/**
	 * Maximum length of MarkerGetWSParams.jsWrapper field
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	
	/**
	 * Controls the content of the response. Each item provides the name (or beginning of the name for vector data types) of the fields which shall be filled in the response data. See section Response content filtering for details. If the parameter is not present in the request, or if it is empty, then all possible fields for the resource are returned.
	 */
	@Omittable(true)
	@Features
	({
	})
	public List<String> contentFilter;
	
	/**
	 * Preferences regarding use of authentication or secure connections
	 */
	public RequestOptionsRequest requestOptions;
	
	/**
	 * For HTTP connections, if given, defines the name of a JavaScript function using which the body of the response shall be wrapped. The function name shall be a valid JavaScript function name, and the content given with the jsonWrapper parameter shall be appended to make the wrapped body.
	 */
	public String jsWrapper;
	
	public MarkerGetWSParams(
	)
	{
		// Inherits GetMarkerParams, so this object can be passed directly to IMarker.get().
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerGetWSParams}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerGetWSParams}.
	 */
	public static MarkerGetWSParams create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerGetWSParams retval = new MarkerGetWSParams();
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	


	/**
	 * Never returns null. The field doc says an empty list and an absent one both ask for all
	 * fields, so creating an empty list here does not narrow the response.
	 */
	public List<String> getContentFilter()
	{
		if (contentFilter == null)
		{
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}


	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerGetWSParams.class, fieldVisitor, toCreate))
		{
			// Base GetMarkerParams fields are visited first, then the fields declared here.
			super.visitFields(fieldVisitor, toCreate);
			this.requestOptions = fieldVisitor.visitField(toCreate, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
			this.jsWrapper = fieldVisitor.visitField(toCreate, "jsWrapper", this.jsWrapper, java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
			// The true flag marks the list-valued field.
			this.contentFilter = fieldVisitor.visitField(toCreate, "contentFilter", this.contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}


}
