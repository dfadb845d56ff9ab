/*
 * Request parameters for listing toners. The class declares no fields of its own; it supplies the
 * factory and the visitFields hook that the request-specific subclass extends.
 */
package net.obsalio.ws.v1.device.printdev.toners;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetTonersParams extends StructureTypeBase {
        
    @SuppressWarnings("serial")
    public static GetTonersParams create(DataTypeCreator creator, Object instance, String fieldName) {
        GetTonersParams o = new GetTonersParams();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        // The override helper gets the first chance to visit. Only when it returns false does the
        // inherited visit run, and this class adds no fields after that.
        if( !FieldVisitorOverride.visitFields(this, GetTonersParams.class, visitor, visitParam) ) {
            super.visitFields(visitor, visitParam);
        }
    }   
}
