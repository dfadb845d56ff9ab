package net.obsalio.ws.v1.device.systemdev.cardreadermodules;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardReaderModule;

/**
 * Response for the collection get. body holds the CardReaderModules summary of ids and counts,
 * while cardreadermodules holds full module entries.
 */
public class CardReaderModulesGetWSReturn extends StructureTypeBase {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    public CardReaderModulesGetWSReturn() {
        super();
    }

    /**
     * API instructions for getting the resources.
     */
    public RequestOptionsResponse requestOptions;

    /**
     * A list of the fields that was restricted to be included in the response for each resource. In case of null or omitted value, the response will be limited to non-optional fields for each resource.
     */
    @Features({ })
    @Omittable(false)
    public List<String> contentFilter;

    /**
     * A List of CardReaderModule.
     */
    @Features({ })
    @Omittable(false)
    public List<CardReaderModule> cardreadermodules;

    public CardReaderModules body;

    /**
     * Builds the empty return and stores the creator's result as extraFields.
     */
    public static CardReaderModulesGetWSReturn create(DataTypeCreator c, Object ctx, String type) {
        CardReaderModulesGetWSReturn newStruct = new CardReaderModulesGetWSReturn();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    /**
     * A list of the fields that was restricted to be included in the response for each resource. In case of null or omitted value, the response will be limited to non-optional fields for each resource.
     */
    public List<String> getContentFilter() {
        // Creates the list on first call. Direct reads of the field can still see null until this
        // runs.
        if (this.contentFilter == null) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
     * A List of CardReaderModule.
     */
    public List<CardReaderModule> getCardreadermodules() {
        // Creates the list on first call. Direct reads of the field can still see null until this
        // runs.
        if (this.cardreadermodules == null) {
            this.cardreadermodules = new ArrayList<CardReaderModule>();
        }
        return this.cardreadermodules;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        if(!FieldVisitorOverride.visitFields(this, CardReaderModulesGetWSReturn.class, v, ctx)) {
            super.visitFields(v, ctx);
            // Visit order is requestOptions, contentFilter, body, then cardreadermodules.
            this.requestOptions = v.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
            this.contentFilter = v.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            this.body = v.visitField(ctx, "body", this.body, CardReaderModules.class, false);
            // A list field, so the element class CardReaderModule is passed with the flag set to
            // true.
            this.cardreadermodules = v.visitField(ctx, "cardreadermodules", this.cardreadermodules, CardReaderModule.class, true);
        }
    }

}
