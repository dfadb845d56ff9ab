/*
 * Extends the flatbed read parameters with a content filter, a JSONP wrapper and request options.
 * createConcrete builds and fills the exact subtype. create forwards to it so callers that use the
 * parent type still get this subtype. visitFields visits the fields inherited from
 * GetFlatbedParams first, then requestOptions, jsWrapper and contentFilter. It passes the length
 * limits for the two text fields to the visitor.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * FlatbedGetWSParams.
 * 
 */
public class FlatbedGetWSParams extends GetFlatbedParams {
    /** Maximum printed length in characters of contentFilter */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    /** Maximum printed length in characters of jsWrapper */
    public static final long JSWRAPPER_MAX_LENGTH = 63;

    /**
    * Resource properties to be returned.
    */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;
    /**
    * JSONP wrapper.
    */
    public String jsWrapper;
    /**
     * Unlike the two text fields, this is visited with no length limit.
     */
    public RequestOptionsRequest requestOptions;

    /**
     * Keeps the return type of GetFlatbedParams.create so this hides it cleanly. createConcrete returns
     * the concrete subtype.
     */
    public static GetFlatbedParams create(DataTypeCreator dtc, Object in,
            String wsTypeTns) {
        return FlatbedGetWSParams.createConcrete(dtc, in, wsTypeTns);
    }

    public static FlatbedGetWSParams createConcrete(DataTypeCreator dtc,
            Object in, String wsTypeTns) {
        FlatbedGetWSParams out = new FlatbedGetWSParams();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    /**
     * The field stays null until this is first called. After that the same list is returned, so
     * additions persist on the object.
     */
    public List<String> getContentFilter() {
        if (contentFilter == null) {
            this.contentFilter = new ArrayList<>();
        }
        return this.contentFilter;
    }

    public FlatbedGetWSParams() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, FlatbedGetWSParams.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

        this.requestOptions = visitor.visitField(context, "requestOptions",
                this.requestOptions, RequestOptionsRequest.class, false);

        // Only here does JSWRAPPER_MAX_LENGTH, 63, travel with the field. This makes the JSONP
        // wrapper the tightest-limited value in the request.
        this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper,
                String.class, false, JSWRAPPER_MAX_LENGTH);

        // The list flag true and the 255-character CONTENTFILTER_MAX_LENGTH are both passed for
        // the list of property names.
        this.contentFilter = visitor.visitField(context, "contentFilter",
                this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

}
