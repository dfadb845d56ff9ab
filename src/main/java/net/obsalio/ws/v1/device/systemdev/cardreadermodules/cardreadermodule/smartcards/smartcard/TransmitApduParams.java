/*
 * Base request parameters for an APDU transmission, holding a channelId that visitFields passes to
 * a FieldVisitor together with the bounds 0 and 255. A DataTypeCreator populates instances in
 * create, and the APDU request subclass reaches this visitFields through super.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class TransmitApduParams extends StructureTypeBase {
    
    public TransmitApduParams() {
    }
    
    public static TransmitApduParams create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        TransmitApduParams instance = new TransmitApduParams();
        instance.extraFields = dataTypeCreator.populateCompoundObject(parentObj, instance, tagName);
        return instance;
    }
    
    //Fields implementations
    
    
    
    
    
    public Integer channelId; 
    /**
     * Lower and upper bound arguments given with channelId to the visitor; the field is an
     * Integer, so it may also be null.
     */
    public static final long CHANNELID_LOW_BOUND = 0;
    public static final long CHANNELID_HIGH_BOUND = 255;
    
    
    
    
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object tagData) {
        if(FieldVisitorOverride.visitFields(this, TransmitApduParams.class, fieldVisitor, tagData)) {
            return;
        }
        super.visitFields(fieldVisitor, tagData);
        this.channelId = fieldVisitor.visitField(tagData, "channelId", this.channelId, Integer.class, false, CHANNELID_LOW_BOUND, CHANNELID_HIGH_BOUND);
    }
}
