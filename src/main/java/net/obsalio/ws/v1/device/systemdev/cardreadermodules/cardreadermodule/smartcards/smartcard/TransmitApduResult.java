/*
 * Result structure for an APDU exchange that declares no fields of its own; create has a
 * DataTypeCreator populate it and stores the returned extraFields, and visitFields only visits the
 * base fields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class TransmitApduResult extends StructureTypeBase {
    
    public TransmitApduResult() {
    }
    
    public static TransmitApduResult create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        TransmitApduResult instance = new TransmitApduResult();
        instance.extraFields = dataTypeCreator.populateCompoundObject(parentObj, instance, tagName);
        return instance;
    }
    
    
    
    
    
    
    
    
    
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object tagData) {
        // Even with no local fields, the override check still runs before the superclass visit.
        if(FieldVisitorOverride.visitFields(this, TransmitApduResult.class, fieldVisitor, tagData)) {
            return;
        }
        super.visitFields(fieldVisitor, tagData);
    }
}
