package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Error when the maximum forwarding number exceeds. maximum the forwarding number can registered. 
 */
public class CreateForwardingCapExceeded extends StructureTypeBase implements ForwardingCreateStatus
{

    /**
     * Declares no fields of its own; the class alone signals this outcome through
     * ForwardingCreateStatus.
     */
    public CreateForwardingCapExceeded() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static CreateForwardingCapExceeded create(DataTypeCreator creator, Object context, String name) {
        final CreateForwardingCapExceeded ret = new CreateForwardingCapExceeded();
        // The creator fills the new object, and whatever it returns is kept in extraFields.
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
        // When the override returns true, neither inherited nor own fields are visited here.
        if (!FieldVisitorOverride.visitFields(this, CreateForwardingCapExceeded.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
