package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Print the received document on the embedded devices with the help of the system.
 */
public class ForwardPrint extends StructureTypeBase implements ForwardingType
{

    /**
     * Holds no settings; selecting it as a ForwardingType is the whole instruction.
     */
    public ForwardPrint() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardPrint create(DataTypeCreator creator, Object context, String name) {
        final ForwardPrint ret = new ForwardPrint();
        // extraFields receives whatever the creator returns while populating this instance.
        ret.extraFields = creator.populateCompoundObject(context, ret, name);
        return ret;
    }



    /*
     * Visit all fields within this class.
     * This is the main driver of reflection.
     * Caters for auto-gen overrides.
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // Falls back to the inherited visit only when no override claims this class.
        if (!FieldVisitorOverride.visitFields(this, ForwardPrint.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
