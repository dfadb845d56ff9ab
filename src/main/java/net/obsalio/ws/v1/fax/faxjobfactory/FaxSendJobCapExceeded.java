/*
 * Status structure for a fax send job that hit a cap. Its exceeded field holds the
 * CreateFaxJobParams concerned; create fills it through a DataTypeCreator, and visitFields hands
 * exceeded to a FieldVisitor after the base fields.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFaxSendJobStatus;

public class FaxSendJobCapExceeded
 extends StructureTypeBase
 implements
    CreateFaxSendJobStatus
{
    public CreateFaxJobParams exceeded;
    public static FaxSendJobCapExceeded create(DataTypeCreator creator, Object context, String path)
    {
        FaxSendJobCapExceeded obj = new FaxSendJobCapExceeded();
        obj.extraFields = creator.populateCompoundObject(context, obj, path);
        return obj;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxSendJobCapExceeded.class, visitor, context)) {
            super.visitFields(visitor, context);
            // The visitor's result replaces exceeded, so it can read or substitute the nested
            // params.
            this.exceeded = visitor.visitField(context, "exceeded", exceeded, CreateFaxJobParams.class, false);
        }
    }

}
