package net.obsalio.ws.v1.device.scandev.adf;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class AdfStateChangedEv
    extends AdfStateChanges
    implements EventBase
{
    /**
     * Equals the package and class name without the leading "net.obsalio."; renaming either
     * does not update it.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.scandev.adf.AdfStateChangedEv";

    /**
     * Keeps the AdfStateChanges return type of the method it hides; createConcrete returns the event
     * type.
     */
    public static AdfStateChanges create(DataTypeCreator creator, Object src, String pathPrefix) {
        return createConcrete(creator, src, pathPrefix);
    }

    public static AdfStateChangedEv createConcrete(DataTypeCreator creator, Object src, String pathPrefix) {
        AdfStateChangedEv retval = new AdfStateChangedEv();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    /**
     * Adds no fields, so only the inherited generalState is visited.
     */
    public void visitFields(FieldVisitor visitor, Object src) {
        if (!FieldVisitorOverride.visitFields(this, AdfStateChangedEv.class, visitor, src)) {
            super.visitFields(visitor, src);
        }
    }

}
