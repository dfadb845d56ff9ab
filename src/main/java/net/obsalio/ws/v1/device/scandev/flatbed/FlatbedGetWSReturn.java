/*
 * Holds the reply to a flatbed read: the Flatbed body, the content filter actually applied, and
 * the response-side request options. create fills a fresh instance through the DataTypeCreator and
 * keeps its return value as extraFields. visitFields visits inherited fields first, then
 * requestOptions, contentFilter with its 255-character limit, and body last, writing back each
 * visitor result.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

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
 * FlatbedGetWSReturn.
 * 
 */
public class FlatbedGetWSReturn extends StructureTypeBase {
    /** Maximum printed length in characters of contentFilter */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Visited as a single nested Flatbed, so the visitor walks the module structure inside it.
     */
    public Flatbed body;

    /**
    * Resource properties that were returned.
    */
    @Features({})
    @Omittable(false)
    public List<String> contentFilter;
    public RequestOptionsResponse requestOptions;

    public static FlatbedGetWSReturn create(DataTypeCreator dtc, Object in,
            String wsTypeTns) {
        FlatbedGetWSReturn out = new FlatbedGetWSReturn();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    /**
     * The field stays null until first accessed. After that the same list is returned each time.
     */
    public List<String> getContentFilter() {
        if (contentFilter == null) {
            this.contentFilter = new ArrayList<>();
        }
        return this.contentFilter;
    }

    public FlatbedGetWSReturn() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, FlatbedGetWSReturn.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

        this.requestOptions = visitor.visitField(context, "requestOptions",
                this.requestOptions, RequestOptionsResponse.class, false);

        // Uses the same 255-character limit and list flag as the request-side contentFilter.
        this.contentFilter = visitor.visitField(context, "contentFilter",
                this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

        this.body = visitor.visitField(context, "body", this.body, Flatbed.class,
                false);
    }

}
