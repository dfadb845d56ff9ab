/*
 * Holds the fax numbers that a create-fax-send-job status reports as invalid, as one kind of
 * CreateFaxSendJobStatus. A DataTypeCreator fills an instance through create, and visitFields
 * hands the single list field to a FieldVisitor unless an override claims the class first.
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

public class FaxNumberInvalidError
 extends StructureTypeBase
 implements
    CreateFaxSendJobStatus
{
    public static final long FAXNUMBERS_MAX_LENGTH = 64;

    @Features({})
    public List<String> faxNumbers;

    public static FaxNumberInvalidError create(DataTypeCreator creator, Object context, String path)
    {
        FaxNumberInvalidError obj = new FaxNumberInvalidError();
        // The value populateCompoundObject returns is kept in the inherited extraFields field.
        obj.extraFields = creator.populateCompoundObject(context, obj, path);
        return obj;
    }

    public List<String> getFaxNumbers()
    {
        // A null list is swapped for an empty ArrayList, and the live field is returned, so
        // callers can add numbers straight into this object.
        if (faxNumbers == null) {
            faxNumbers = new ArrayList<String>();
        }
        return faxNumbers;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // When the override returns true it has handled this class, so neither the base fields nor
        // faxNumbers get the default visit.
        if (!FieldVisitorOverride.visitFields(this, FaxNumberInvalidError.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.faxNumbers = visitor.visitField(context, "faxNumbers", faxNumbers, String.class, true, FAXNUMBERS_MAX_LENGTH);
        }
    }

}
