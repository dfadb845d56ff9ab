package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Message will be sent to the default floating reception entity of the device.
 * This value is only retrieved here so that forwarding is ready where and when the floating entity is
 * configured at a different moment.
 */
public class ForwardToEpm extends StructureTypeBase implements ForwardingType
{

    /**
     * No fields; as a ForwardingType, choosing it is the whole setting, with no destination stored
     * here.
     */
    public ForwardToEpm() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardToEpm create(DataTypeCreator creator, Object context, String name) {
        final ForwardToEpm ret = new ForwardToEpm();
        // The creator populates the instance and its return value is kept in extraFields.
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
        if (!FieldVisitorOverride.visitFields(this, ForwardToEpm.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
