/*
 * Holds a response-options object and a list of content-filter strings. create builds an empty
 * instance and lets the DataTypeCreator fill it from src, keeping whatever that call returns in
 * the inherited extraFields. visitFields walks the inherited fields and then these two in a fixed
 * order for any FieldVisitor, unless FieldVisitorOverride handles the class itself.
 */
package net.obsalio.ws.v1.device.scandev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class ScanDevRemoveStatusPostWSReturn
    extends StructureTypeBase
{
    /**
     * 255 is passed to visitField after the list flag, as the limit for the contentFilter strings.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public static ScanDevRemoveStatusPostWSReturn create(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDevRemoveStatusPostWSReturn retval = new ScanDevRemoveStatusPostWSReturn();
        // Whatever populateCompoundObject returns is kept in extraFields, a field inherited from
        // StructureTypeBase.
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public RequestOptionsResponse requestOptions;

    @Omittable(false)
    @Features({
    })
    public List<java.lang.String> contentFilter;

    /**
     * Replaces a null list with an empty one and stores it, so callers never get null and later
     * visits see an empty list instead of null.
     */
    public List<java.lang.String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new ArrayList<java.lang.String>();
        }
        return contentFilter;
    }

    public void visitFields(FieldVisitor visitor, Object dest) {
        // When the override reports that it handled this class, both the inherited fields and the
        // two below are skipped.
        if (!FieldVisitorOverride.visitFields(this, ScanDevRemoveStatusPostWSReturn.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            requestOptions = visitor.visitField(dest, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = visitor.visitField(dest, "contentFilter", contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

}
