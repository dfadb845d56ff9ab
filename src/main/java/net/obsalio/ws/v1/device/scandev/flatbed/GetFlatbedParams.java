/*
 * Request parameters for reading the Flatbed resource. They have no fields of their own and are
 * extended by FlatbedGetWSParams, whose visitFields calls this one first.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * GetFlatbedParams.
 * 
 */
public class GetFlatbedParams extends StructureTypeBase {

    /**
     * FlatbedGetWSParams hides this factory with one of the same return type that yields its own
     * subtype.
     */
    public static GetFlatbedParams create(DataTypeCreator dtc, Object in,
            String wsTypeTns) {
        GetFlatbedParams out = new GetFlatbedParams();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    public GetFlatbedParams() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, GetFlatbedParams.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

    }

}
