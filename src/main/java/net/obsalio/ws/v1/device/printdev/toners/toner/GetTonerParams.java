/*
 * Request parameters for reading one toner. The class declares no fields; it provides the factory
 * and the visitFields hook that TonerGetWSParams extends.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetTonerParams extends StructureTypeBase {
        
    @SuppressWarnings("serial")
    public static GetTonerParams create(DataTypeCreator creator, Object instance, String fieldName) {
        GetTonerParams o = new GetTonerParams();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        // When the override helper returns true, the base-class visit is skipped entirely.
        if( !FieldVisitorOverride.visitFields(this, GetTonerParams.class, visitor, visitParam) ) {
            super.visitFields(visitor, visitParam);
        }
    }   
}
