package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Defines the printer to use.
 */
public class ForwardPrintOnError extends StructureTypeBase implements ForwardingType
{

    /**
     * Declares no fields, so the visitor below reaches only inherited ones.
     */
    public ForwardPrintOnError() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardPrintOnError create(DataTypeCreator creator, Object context, String name) {
        final ForwardPrintOnError ret = new ForwardPrintOnError();
        // The creator fills the object and its return value lands in extraFields.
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
        // Skipped entirely when the override returns true.
        if (!FieldVisitorOverride.visitFields(this, ForwardPrintOnError.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
