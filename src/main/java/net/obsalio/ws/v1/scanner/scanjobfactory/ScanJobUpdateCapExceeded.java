/*
 * A ConfirmJobStatus result holding a CreateScanJobParams, named exceeded. create fills it through
 * a DataTypeCreator, and visitFields passes it to a FieldVisitor.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.StructureTypeBase;

public class ScanJobUpdateCapExceeded extends StructureTypeBase
    implements net.obsalio.ws.v1.jobmgt.ConfirmJobStatus
{

    
    /**
     * Indicates which scan service capabilities would be exceeded
     */
    public CreateScanJobParams exceeded;
    
    public static ScanJobUpdateCapExceeded create(DataTypeCreator dataTypeCreator,
            Object creatorCtx, String key)
    {
        ScanJobUpdateCapExceeded obj = new ScanJobUpdateCapExceeded();
        obj.extraFields = dataTypeCreator.populateCompoundObject(
                creatorCtx, obj, key);
        return obj;
    }
    
    
    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor,
            Object ctx)
    {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(
                this, ScanJobUpdateCapExceeded.class, visitor, ctx)) {
            super.visitFields(visitor, ctx);
            // exceeded is a single nested structure, not a list, so the flag is false. The
            // visitor's result replaces the field.
            exceeded = visitor.visitField( 
                    ctx, "exceeded", 
                    exceeded, CreateScanJobParams.class, false);            
        }
    }
}
