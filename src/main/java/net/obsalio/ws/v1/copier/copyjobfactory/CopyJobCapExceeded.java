/*
 * Describes a create-copy-job status saying that the supplied parameters went over a cap, and
 * carries those parameters in exceeded. create fills a fresh instance through a DataTypeCreator
 * and keeps its return value as extraFields. visitFields passes exceeded to the visitor after the
 * inherited fields.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateCopyJobStatus;

public class CopyJobCapExceeded extends StructureTypeBase implements CreateCopyJobStatus
{

    /**
     * The parameters that were supplied and tipped the balance by exceeding quotas
     */
    public CreateCopyJobParams exceeded;
    
    public CopyJobCapExceeded()
    {
        super();
    }

    public static CopyJobCapExceeded create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobCapExceeded o = new CopyJobCapExceeded();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        if(FieldVisitorOverride.visitFields(this, CopyJobCapExceeded.class, visitor, visitingContext)) return;

        super.visitFields(visitor, visitingContext);
        // The visitor's result replaces exceeded. The flag is false here, as for every non-list
        // field in these classes.
        exceeded = visitor.visitField(visitingContext, "exceeded", exceeded, CreateCopyJobParams.class, false);
    }

   
}
