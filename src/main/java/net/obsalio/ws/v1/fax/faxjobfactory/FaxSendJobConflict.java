/*
 * Status structure for a conflicting fax send job, carrying the CreateFaxJobParams involved in
 * conflicting. A DataTypeCreator fills an instance through create, and visitFields hands
 * conflicting to a FieldVisitor after the inherited fields.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFaxSendJobStatus;

public class FaxSendJobConflict
 extends StructureTypeBase
 implements
    CreateFaxSendJobStatus
{
    public CreateFaxJobParams conflicting;
    public static FaxSendJobConflict create(DataTypeCreator creator, Object context, String path)
    {
        FaxSendJobConflict obj = new FaxSendJobConflict();
        obj.extraFields = creator.populateCompoundObject(context, obj, path);
        return obj;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxSendJobConflict.class, visitor, context)) {
            super.visitFields(visitor, context);
            // Whatever the visitor returns is stored back into conflicting, which may be null.
            this.conflicting = visitor.visitField(context, "conflicting", conflicting, CreateFaxJobParams.class, false);
        }
    }

}
