/*
 * Extends GetAdfParams with request options, a jsWrapper string and an optional list of
 * content-filter strings. createConcrete fills a new instance through the DataTypeCreator, and
 * create forwards to it. visitFields visits the parent's fields first and then these three,
 * passing each string its own length limit.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class AdfGetWSParams
    extends GetAdfParams
{
    /**
     * The content-filter strings get a limit of 255 and jsWrapper one of 63, both passed to
     * visitField.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;
    public static final long JSWRAPPER_MAX_LENGTH = 63l;

    /**
     * Keeps the GetAdfParams return type of the method it hides; createConcrete returns this subclass.
     */
    public static GetAdfParams create(DataTypeCreator creator, Object src, String pathPrefix) {
        return createConcrete(creator, src, pathPrefix);
    }

    public static AdfGetWSParams createConcrete(DataTypeCreator creator, Object src, String pathPrefix) {
        AdfGetWSParams retval = new AdfGetWSParams();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public RequestOptionsRequest requestOptions;
    public String jsWrapper;

    /**
     * Marked Omittable(true), while AdfGetWSReturn marks its contentFilter Omittable(false).
     */
    @Omittable(true)
    @Features({
    })
    public List<java.lang.String> contentFilter;

    /**
     * Fills in an empty list when none is set, so callers can add filters without checking for
     * null.
     */
    public List<java.lang.String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new ArrayList<java.lang.String>();
        }
        return contentFilter;
    }

    public void visitFields(FieldVisitor visitor, Object dest) {
        if (!FieldVisitorOverride.visitFields(this, AdfGetWSParams.class, visitor, dest)) {
            // super.visitFields here is the GetAdfParams version, so its fields come before these
            // three.
            super.visitFields(visitor, dest);
            requestOptions = visitor.visitField(dest, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
            jsWrapper = visitor.visitField(dest, "jsWrapper", jsWrapper, java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
            contentFilter = visitor.visitField(dest, "contentFilter", contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

}
