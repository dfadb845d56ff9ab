/*
 * Carries one setting, a mailbox identifier, for forwarding into a fax mailbox. create fills a
 * blank instance through a DataTypeCreator, and visitFields passes mailboxId to a FieldVisitor
 * after the base fields.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class ForwardToFaxMailbox extends StructureTypeBase implements ForwardingType 
{
    /**
     * Maximum length sent along with mailboxId whenever it is visited; the field itself may be
     * null.
     */
    public static final long MAILBOXID_MAX_LENGTH = 128L;
    public String mailboxId;
    
    
    
    public ForwardToFaxMailbox() 
    {
    }

    public static ForwardToFaxMailbox create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToFaxMailbox instance = new ForwardToFaxMailbox();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

        
        
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        // Returns with nothing visited here when FieldVisitorOverride reports that it handled the
        // class.
        if (!FieldVisitorOverride.visitFields(this, ForwardToFaxMailbox.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
            this.mailboxId = visitor.visitField(creatorConfiguration, "mailboxId", this.mailboxId, String.class, false, ForwardToFaxMailbox.MAILBOXID_MAX_LENGTH);
        }
    }
        
        
}
