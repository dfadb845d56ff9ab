package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters for a single-module get. There is no startIndex or maxResults here, only
 * requestOptions, jsWrapper and contentFilter on top of the parent's fields.
 */
public class CardReaderModuleGetWSParams extends GetCardReaderParams {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Length limits handed to the visitor: 63 with jsWrapper, and 255 with contentFilter.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public CardReaderModuleGetWSParams() {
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
     * A list of the fields that should be included in the response. In case of null or omitted value, the response is limited to the non-optional fields of the Card Reader Module resource.
     */
    @Features({ })
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * Declared with the parent's return type. Call createConcrete for this concrete type.
     */
    public static GetCardReaderParams create(DataTypeCreator c, Object ctx, String type) {
        return createConcrete(c, ctx, type);
    }

    public static CardReaderModuleGetWSParams createConcrete(DataTypeCreator c, Object ctx, String type) {
        CardReaderModuleGetWSParams newStruct = new CardReaderModuleGetWSParams();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    /**
     * A list of the fields that should be included in the response. In case of null or omitted value, the response is limited to the non-optional fields of the Card Reader Module resource.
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
        if(!FieldVisitorOverride.visitFields(this, CardReaderModuleGetWSParams.class, v, ctx)) {
            // Parent fields are visited first, then requestOptions, jsWrapper and contentFilter.
            super.visitFields(v, ctx);
            this.requestOptions = v.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
            this.jsWrapper = v.visitField(ctx, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            this.contentFilter = v.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

}
