/*
 * Reply structure for a remove-status request on a fax device; unlike the get reply it has no
 * body, only response options and the content filter. The creator fills new instances, and
 * visitFields walks the base class first, then these two fields.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class FaxDevRemoveStatusPostWSReturn extends StructureTypeBase
{
	// META BEGIN
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	// META END
	/** Response options applicable to the current operation. */
	public RequestOptionsResponse requestOptions;
	/** Control field for fields selection. */
	@Features({})
	@Omittable (false)
	public List<String> contentFilter;

	public static FaxDevRemoveStatusPostWSReturn create(DataTypeCreator creator, Object parent, String name)
	{
		FaxDevRemoveStatusPostWSReturn retval = new FaxDevRemoveStatusPostWSReturn();
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}

	public List<String> getContentFilter() {
		// Returns the same list on later calls, creating it only when the field is null, so
		// entries added through it stay on this object.
		if (contentFilter == null) {
			contentFilter = new ArrayList<String>();
		}
		return contentFilter;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		if (!FieldVisitorOverride.visitFields(this, FaxDevRemoveStatusPostWSReturn.class, visitor, value)) {
			super.visitFields(visitor, value);
			// Each visitField result is stored back into its field.
			this.requestOptions = visitor.visitField(value, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
			this.contentFilter = visitor.visitField(value, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}
}
