package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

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
 * Response for a single-module get, with the module itself in body.
 */
public class CardReaderModuleGetWSReturn extends StructureTypeBase {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    public CardReaderModuleGetWSReturn() {
        super();
    }

    /**
     * API instructions for getting the resources.
     */
    public RequestOptionsResponse requestOptions;

    /**
     * A list of the fields that was restricted to be included in the response for the resource. In case of null or omitted value, the response will be limited to non-optional fields.
     */
    @Features({ })
    @Omittable(false)
    public List<String> contentFilter;

    /**
     * Holds one CardReaderModule, whereas the collection return's body is a CardReaderModules
     * summary.
     */
    public CardReaderModule body;

    public static CardReaderModuleGetWSReturn create(DataTypeCreator c, Object ctx, String type) {
        CardReaderModuleGetWSReturn newStruct = new CardReaderModuleGetWSReturn();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    /**
     * A list of the fields that was restricted to be included in the response for the resource. In case of null or omitted value, the response will be limited to non-optional fields.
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
        if(!FieldVisitorOverride.visitFields(this, CardReaderModuleGetWSReturn.class, v, ctx)) {
            super.visitFields(v, ctx);
            // Visit order is requestOptions, contentFilter, then body.
            this.requestOptions = v.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
            this.contentFilter = v.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            this.body = v.visitField(ctx, "body", this.body, CardReaderModule.class, false);
        }
    }

}
