package net.obsalio.ws.v1.device.systemdev.cardreadermodules;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Request parameters for listing the collection. create keeps the parent's declared return type,
 * and createConcrete returns this concrete type.
 */
public class CardReaderModulesGetWSParams extends CardReaderModulesGetParams {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Length limit handed to the visitor with jsWrapper. CONTENTFILTER_MAX_LENGTH of 255 goes with
     * contentFilter the same way.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;
    /**
     * The 1-based starting index of returned resources, returned when starting the data retrieval. In case of null or omitted value, first returned resource will be the beginning one in the set (equivalent to 1). In case of integer value outside the valid range, the value should be limited to the closest valid bound.
     */
    public static final long STARTINDEX_LOW_BOUND = 1L;
    /**
     * The index is 1-based. With startIndex 11 and maxResults 10, the page covers the 11th through
     * 20th resources. 0 lies below the low bound of 1.
     */
    public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
    /**
     * The maximum number of returned resources for the response. 0 means no limit, otherwise only the specified number of resources can be been returned. In case of null or omitted value, it is limited by the device resource and the response can indicate it is unbounded but the count of returned resources may be restricted. In case of integer value outside the valid range, value should be limited to the bounds otherwise return a warning about that.
     */
    public static final long MAXRESULTS_LOW_BOUND = 0L;
    /**
     * The low bound is 0 rather than 1 because 0 carries a meaning of its own, no limit.
     */
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;

    public CardReaderModulesGetWSParams() {
        super();
    }

    /**
     * Instructions for getting the resources.
     */
    public RequestOptionsRequest requestOptions;

    /**
     * An optional JavaScript wrapper function, for use with JSONP. The response will be JSON wrapped within the specified function. Only necessary when using JSONP.
     */
    public String jsWrapper;

    /**
     * A list of the fields that should be included in the response. In case of null or omitted value, the response is limited to the non-optional fields of each resource.
     */
    @Features({ })
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * The maximum number of returned resources for the response. 0 means no limit, otherwise only the specified number of resources can be been returned. In case of null or omitted value, it is limited by the device resource and the response can indicate it is unbounded but the count of returned resources may be restricted. In case of integer value outside the valid range, value should be limited to the bounds otherwise return a warning about that.
     */
    public Integer maxResults;

    /**
     * The 1-based starting index of returned resources, returned when starting the data retrieval. In case of null or omitted value, first returned resource will be the beginning one in the set (equivalent to 1). In case of integer value outside the valid range, the value should be limited to the closest valid bound.
     */
    public Integer startIndex;

    public static CardReaderModulesGetParams create(DataTypeCreator c, Object ctx, String type) {
        return createConcrete(c, ctx, type);
    }

    public static CardReaderModulesGetWSParams createConcrete(DataTypeCreator c, Object ctx, String type) {
        CardReaderModulesGetWSParams newStruct = new CardReaderModulesGetWSParams();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    /**
     * A list of the fields that should be included in the response. In case of null or omitted value, the response is limited to the non-optional fields of each resource.
     */
    public List<String> getContentFilter() {
        // Creates the list on first call. Direct reads of the field can still see null until this
        // runs.
        if (this.contentFilter == null) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        if(!FieldVisitorOverride.visitFields(this, CardReaderModulesGetWSParams.class, v, ctx)) {
            // Parent fields are visited first, then requestOptions, jsWrapper, contentFilter,
            // maxResults and startIndex, in that order.
            super.visitFields(v, ctx);
            this.requestOptions = v.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
            this.jsWrapper = v.visitField(ctx, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            this.contentFilter = v.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // The bounds go to the visitor as long values alongside the Integer field. The upper
            // bound 2147483647 equals Integer.MAX_VALUE.
            this.maxResults = v.visitField(ctx, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
            this.startIndex = v.visitField(ctx, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
        }
    }


}
