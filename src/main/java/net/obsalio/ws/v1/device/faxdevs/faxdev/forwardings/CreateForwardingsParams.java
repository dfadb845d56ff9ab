package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters used to request the creation of a new forwarding.
 */
public class CreateForwardingsParams extends StructureTypeBase
{


    /**
     * Neither field is checked here for null or for agreement with the other; kind and details are
     * set independently.
     */
    public ForwardingKind forwardingKind;

    /** Configurations of the forwarding. */
    
    public ForwardingType details;

    public CreateForwardingsParams() { }

    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static CreateForwardingsParams create(DataTypeCreator creator, Object context, String fieldKey) {
        final CreateForwardingsParams ret = new CreateForwardingsParams();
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
        // If the override handles the visit, neither field is touched; otherwise forwardingKind is
        // visited before details.
        if (!FieldVisitorOverride.visitFields(this, CreateForwardingsParams.class, visitor, context)) {
            super.visitFields(visitor, context);

            forwardingKind = visitor.visitField(context, "forwardingKind", forwardingKind, ForwardingKind.class, false);
            // details accepts any ForwardingType, such as ForwardToEmail or ForwardPrint; the caps
            // classes implement ForwardingTypeCap instead and cannot be placed here.
            details = visitor.visitField(context, "details", details, ForwardingType.class, false);
        }
    }

}
