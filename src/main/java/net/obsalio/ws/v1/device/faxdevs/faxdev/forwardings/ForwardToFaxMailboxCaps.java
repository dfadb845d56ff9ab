/*
 * Capability marker for fax-mailbox forwarding that declares no members of its own, so only
 * inherited state, including the extraFields that create fills, takes part in visiting.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class ForwardToFaxMailboxCaps extends StructureTypeBase implements ForwardingTypeCap 
{
    
    public ForwardToFaxMailboxCaps() 
    {
    }

    public static ForwardToFaxMailboxCaps create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToFaxMailboxCaps instance = new ForwardToFaxMailboxCaps();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

        
        
    /**
     * Only FieldVisitorOverride or the base class ever sees the visitor, since this class adds no
     * fields of its own.
     */
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToFaxMailboxCaps.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
        }
    }
        
        
}
