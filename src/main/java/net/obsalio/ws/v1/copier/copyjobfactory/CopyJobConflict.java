/*
 * Describes the create-copy-job status for a conflict, holding the conflicting
 * CreateCopyJobParams. It uses the same build and visit pattern as the cap-exceeded status: create
 * fills a new instance through the DataTypeCreator and stores its result in extraFields.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateCopyJobStatus;

public class CopyJobConflict extends StructureTypeBase implements CreateCopyJobStatus
{

    /**
     * The parameters that were supplied and caused the conflict
     */
    public CreateCopyJobParams conflicting;

    public CopyJobConflict()
    {
        super();
    }

    public static CopyJobConflict create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobConflict o = new CopyJobConflict();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        // If the override handles visiting, conflicting is left as it is.
        if(FieldVisitorOverride.visitFields(this, CopyJobConflict.class, visitor, visitingContext)) return;

        super.visitFields(visitor, visitingContext);
        // The returned value replaces conflicting, whether or not the visitor changed it.
        conflicting = visitor.visitField(visitingContext, "conflicting", conflicting, CreateCopyJobParams.class, false);
    }

    

}
