package net.obsalio.ws.v1.device.systemdev.cardreadermodules;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * Summary of the collection: module ids plus a total count and a count for this response.
 */
public class CardReaderModules extends StructureTypeBase {
    /**
     * Number of card reader module resources within this collection.
     */
    public static final long TOTALCOUNT_LOW_BOUND = 0L;
    /**
     * 2147483647 is Integer.MAX_VALUE, so the upper bound admits every non-negative value an
     * Integer can hold.
     */
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
    /**
     * Number of card reader module resources in this response
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0L;
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;

    public CardReaderModules() {
        super();
    }

    /**
     * An array, which contains the id of card reader module resources.
     */
    @Features({ })
    @Omittable(false)
    public List<Integer> cardreadermoduleIds;

    /**
     * Number of card reader module resources within this collection.
     */
    public Integer totalCount;

    /**
     * Number of card reader module resources in this response
     */
    public Integer responseCount;

    public static CardReaderModules create(DataTypeCreator c, Object ctx, String type) {
        CardReaderModules newStruct = new CardReaderModules();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    /**
     * An array, which contains the id of card reader module resources.
     */
    public List<Integer> getCardreadermoduleIds() {
        // Creates the list on first call. Direct reads of the field can still see null until this
        // runs.
        if (cardreadermoduleIds == null) {
            cardreadermoduleIds = new ArrayList<Integer>();
        }
        return cardreadermoduleIds;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        if(!FieldVisitorOverride.visitFields(this, CardReaderModules.class, v, ctx)) {
            super.visitFields(v, ctx);
            // Visitors see the fields in this order, not in declaration order: responseCount,
            // cardreadermoduleIds, totalCount. Each visit's return value replaces the field.
            this.responseCount = v.visitField(ctx, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
            // For a list field, the element class is passed with the flag set to true.
            this.cardreadermoduleIds = v.visitField(ctx, "cardreadermoduleIds", this.cardreadermoduleIds, Integer.class, true);
            this.totalCount = v.visitField(ctx, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
        }
    }
}
