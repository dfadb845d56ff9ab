package net.obsalio.ws.v1.device.faxdevs.faxdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Adds requestOptions, jsWrapper and contentFilter to the base remove-status parameters. The base
 * fields are visited first.
 */
public class FaxDevRemoveStatusPostWSParams extends RemoveFaxDeviceStatusParams
{
	// META BEGIN
	public static final long CONTENTFILTER_MAX_LENGTH = 255;
	/**
	 * 63 is passed with jsWrapper, and 255 with contentFilter.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;

	// META END
	/** Control what kind of response options are returned by the request. */
	public RequestOptionsRequest requestOptions;
	/** If specified, the result is returned via a JavaScript statement. */
	public String jsWrapper;
	/** If specified, this filter specifies what fields to be returned
	 * from the resulting object (JSON Content Filter).*/
	@Features({})
	@Omittable (true)
	public List<String> contentFilter; 

	/**
	 * Returns the base type, while createConcrete returns this subclass.
	 */
	public static RemoveFaxDeviceStatusParams create(DataTypeCreator creator, Object parent, String name)
	{
		return createConcrete(creator, parent, name);
	}

	public static FaxDevRemoveStatusPostWSParams createConcrete(DataTypeCreator creator, Object parent, String name)
	{
		FaxDevRemoveStatusPostWSParams retval = new FaxDevRemoveStatusPostWSParams();
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}

	/**
	 * Creates the list lazily, so this getter never returns null, although contentFilter is
	 * omittable.
	 */
	public List<String> getContentFilter() {
		if (contentFilter == null) {
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		// When the override handles this class, neither the base fields nor the three below are
		// visited.
		if (!FieldVisitorOverride.visitFields(this, FaxDevRemoveStatusPostWSParams.class, visitor, value)) {
			super.visitFields(visitor, value);
			this.requestOptions = visitor.visitField(value, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
			this.jsWrapper = visitor.visitField(value, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
			this.contentFilter = visitor.visitField(value, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}
}
