package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Datatype for the 'forward to EPM' capabilities.
 */
public class ForwardToEpmCaps extends StructureTypeBase implements ForwardingTypeCap
{

    /**
     * Empty capability type; being present as a ForwardingTypeCap is all it reports.
     */
    public ForwardToEpmCaps() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardToEpmCaps create(DataTypeCreator creator, Object context, String name) {
        final ForwardToEpmCaps ret = new ForwardToEpmCaps();
        // Whatever the creator returns while populating is stored in extraFields.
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
        // Only inherited fields exist, visited when no override claims this class.
        if (!FieldVisitorOverride.visitFields(this, ForwardToEpmCaps.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }

}
