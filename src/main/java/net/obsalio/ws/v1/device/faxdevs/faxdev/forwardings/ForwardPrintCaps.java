package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Print capabilities of the device. 
 */
public class ForwardPrintCaps extends StructureTypeBase implements ForwardingTypeCap
{

    /**
     * Empty capability type; being present as a ForwardingTypeCap is all it conveys.
     */
    public ForwardPrintCaps() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardPrintCaps create(DataTypeCreator creator, Object context, String name) {
        final ForwardPrintCaps ret = new ForwardPrintCaps();
        // The creator populates the instance; its result is stored in extraFields.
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
        // Only inherited fields are visited, and only if the override declines.
        if (!FieldVisitorOverride.visitFields(this, ForwardPrintCaps.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
