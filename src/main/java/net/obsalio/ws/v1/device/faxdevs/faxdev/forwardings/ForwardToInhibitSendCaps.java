/*
 * Capability marker for the inhibit-send forwarding choice, with no members of its own; create
 * still runs populateCompoundObject and stores its return in the inherited extraFields.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class ForwardToInhibitSendCaps extends StructureTypeBase implements ForwardingTypeCap 
{
    
    public ForwardToInhibitSendCaps() 
    {
    }

    public static ForwardToInhibitSendCaps create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToInhibitSendCaps instance = new ForwardToInhibitSendCaps();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

        
        
    /**
     * Nothing is added after the base visit, so the visitor sees only base-class fields unless
     * FieldVisitorOverride handles the class.
     */
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToInhibitSendCaps.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
        }
    }
        
        
}
