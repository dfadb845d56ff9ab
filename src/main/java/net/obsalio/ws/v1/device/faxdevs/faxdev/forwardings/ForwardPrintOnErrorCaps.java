package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Printer capabilities.
 */
public class ForwardPrintOnErrorCaps extends StructureTypeBase implements ForwardingTypeCap
{

    /**
     * Empty capability type with no fields; its type is the whole content.
     */
    public ForwardPrintOnErrorCaps() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardPrintOnErrorCaps create(DataTypeCreator creator, Object context, String name) {
        final ForwardPrintOnErrorCaps ret = new ForwardPrintOnErrorCaps();
        // Whatever the creator returns while populating is kept in extraFields.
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
        // The inherited visit runs only when the override returns false.
        if (!FieldVisitorOverride.visitFields(this, ForwardPrintOnErrorCaps.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
