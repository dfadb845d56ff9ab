/*
 * A ConfirmJobStatus result holding the conflicting values as a CreateScanJobParams. It is built
 * by create and traversed by visitFields.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.StructureTypeBase;

public class ScanJobUpdateConflict extends StructureTypeBase
    implements net.obsalio.ws.v1.jobmgt.ConfirmJobStatus
{

    
    /**
     * Indicates which properties values would produce a conflict
     */
    public CreateScanJobParams conflicting;
    
    public static ScanJobUpdateConflict create(DataTypeCreator dataTypeCreator,
            Object creatorCtx, String key)
    {
        ScanJobUpdateConflict obj = new ScanJobUpdateConflict();
        obj.extraFields = dataTypeCreator.populateCompoundObject(
                creatorCtx, obj, key);
        return obj;
    }
    
    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor,
            Object ctx)
    {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(
                this, ScanJobUpdateConflict.class, visitor, ctx)) {
            super.visitFields(visitor, ctx);
            // conflicting is visited as one nested structure after the inherited fields. This
            // happens only when FieldVisitorOverride has not already handled the class.
            conflicting = visitor.visitField( 
                    ctx, "conflicting", 
                    conflicting, CreateScanJobParams.class, false);            
        }
    }
}
