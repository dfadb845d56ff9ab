package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.PointInTime;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * Details of the last card read. CardReaderModule.lastCardInfo holds it and is null when there is
 * none.
 */
public class CardInfo extends StructureTypeBase {
    /**
     * A string that represents the last card that was taken. This string is used to convert back to the various credential types.\par The maximum length of this field is implementation specific.
     */
    public static final long CARDDATA_MAX_LENGTH = 255L;

    public CardInfo() {
        super();
    }

    /**
     * A string that represents the last card that was taken. This string is used to convert back to the various credential types.\par The maximum length of this field is implementation specific.
     */
    public SensitiveStringWrapper cardData;

    /**
     * Time the card was scanned, associated to the -card data.
     */
    public PointInTime timeRead;

    public static CardInfo create(DataTypeCreator c, Object ctx, String type) {
        CardInfo newStruct = new CardInfo();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        if(!FieldVisitorOverride.visitFields(this, CardInfo.class, v, ctx)) {
            super.visitFields(v, ctx);
            // cardData is a SensitiveStringWrapper, not a String, and the 255 limit is passed to
            // the visitor with it. timeRead is visited after it.
            this.cardData = v.visitField(ctx, "cardData", this.cardData, SensitiveStringWrapper.class, false, CARDDATA_MAX_LENGTH);
            this.timeRead = v.visitField(ctx, "timeRead", this.timeRead, PointInTime.class, false);
        }
    }
}
