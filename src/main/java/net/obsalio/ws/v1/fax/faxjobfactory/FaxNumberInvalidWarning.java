/*
 * Warning counterpart of FaxNumberInvalidError, with the same shape: a list of fax numbers
 * reported as a CreateFaxSendJobStatus. create fills it through a DataTypeCreator, and visitFields
 * passes faxNumbers to a FieldVisitor, together with FAXNUMBERS_MAX_LENGTH of 64 as the limit for
 * that field.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFaxSendJobStatus;

public class FaxNumberInvalidWarning
 extends StructureTypeBase
 implements
    CreateFaxSendJobStatus
{
    public static final long FAXNUMBERS_MAX_LENGTH = 64;

    @Features({})
    public List<String> faxNumbers;

    public static FaxNumberInvalidWarning create(DataTypeCreator creator, Object context, String path)
    {
        FaxNumberInvalidWarning obj = new FaxNumberInvalidWarning();
        obj.extraFields = creator.populateCompoundObject(context, obj, path);
        return obj;
    }

    public List<String> getFaxNumbers()
    {
        // Creates the list lazily on first access and returns the same list object, so later edits
        // change this status.
        if (faxNumbers == null) {
            faxNumbers = new ArrayList<String>();
        }
        return faxNumbers;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxNumberInvalidWarning.class, visitor, context)) {
            super.visitFields(visitor, context);
            // The visitor's return value becomes the new faxNumbers, so a visitor may read the
            // list or replace it.
            this.faxNumbers = visitor.visitField(context, "faxNumbers", faxNumbers, String.class, true, FAXNUMBERS_MAX_LENGTH);
        }
    }

}
