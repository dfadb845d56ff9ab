/*
 * Holds the request parameters for listing card reader modules but declares none itself, serving
 * as the base that CardReaderModulesGetWSParams extends with paging and filter fields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class CardReaderModulesGetParams extends StructureTypeBase {

    public CardReaderModulesGetParams() {
        super();
    }

    public static CardReaderModulesGetParams create(DataTypeCreator c, Object ctx, String type) {
        CardReaderModulesGetParams newStruct = new CardReaderModulesGetParams();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        // A true result from the override hook means it has handled the visit, so the parent's
        // fields are skipped.
        if(!FieldVisitorOverride.visitFields(this, CardReaderModulesGetParams.class, v, ctx)) {
            super.visitFields(v, ctx);
        }
    }
}
