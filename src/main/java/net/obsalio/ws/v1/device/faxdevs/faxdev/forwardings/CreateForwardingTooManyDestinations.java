package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Create outcome that carries a CreateForwardingsParams in exceeded; it is the only
 * ForwardingCreateStatus shown with data.
 */
public class CreateForwardingTooManyDestinations extends StructureTypeBase implements ForwardingCreateStatus
{


    /**
     * May stay null; it is visited as a single value, not a list.
     */
    public CreateForwardingsParams exceeded;

    public CreateForwardingTooManyDestinations() { }

    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static CreateForwardingTooManyDestinations create(DataTypeCreator creator, Object context, String fieldKey) {
        final CreateForwardingTooManyDestinations ret = new CreateForwardingTooManyDestinations();
        ret.extraFields = creator.populateCompoundObject(context, ret, fieldKey);
        return ret;
    }



    /*
     * Visit all fields within this class.
     * This is the main driver of reflection.
     * Caters for auto-gen overrides.
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, CreateForwardingTooManyDestinations.class, visitor, context)) {
            super.visitFields(visitor, context);

            // Visited after the inherited fields; the visitor's result replaces the field, so a
            // read can set or clear it.
            exceeded = visitor.visitField(context, "exceeded", exceeded, CreateForwardingsParams.class, false);
        }
    }

}
