package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Stops the forwarding to work. This forwarding cannot be followed by another forwarding.
 */
public class ForwardInhbiitSend extends StructureTypeBase implements ForwardingType
{

    /**
     * No fields; choosing this type as the details of a forwarding is itself the whole setting.
     */
    public ForwardInhbiitSend() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardInhbiitSend create(DataTypeCreator creator, Object context, String name) {
        final ForwardInhbiitSend ret = new ForwardInhbiitSend();
        // The creator fills the object and its return value is kept in extraFields.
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
        // A true result from the override skips the inherited visit as well.
        if (!FieldVisitorOverride.visitFields(this, ForwardInhbiitSend.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
