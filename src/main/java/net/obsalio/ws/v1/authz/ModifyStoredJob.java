/*
 * Describes the authority to modify one stored job, identified by an Integer stored job id, as a
 * ComplexAuthority structure.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
* Modify StoredJob
*
*/
@SuppressWarnings("all")
public class ModifyStoredJob extends StructureTypeBase implements net.obsalio.ws.v1.ComplexAuthority{

    public java.lang.Integer storedJobId;

    /**
     * Builds an empty instance, has the DataTypeCreator populate it, and keeps the returned value
     * in extraFields.
     */
    public static ModifyStoredJob create(DataTypeCreator dataTypeCreator, Object parentPath, String fieldName){
        ModifyStoredJob ret = new ModifyStoredJob();
        ret.extraFields=dataTypeCreator.populateCompoundObject(parentPath, ret,fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object parentPath){
        // When the override hook returns false, the parent's fields are visited first, then
        // storedJobId, which takes the visitor's return value.
        if(!FieldVisitorOverride.visitFields(this, ModifyStoredJob.class, fieldVisitor, parentPath)){
            super.visitFields(fieldVisitor, parentPath);
            storedJobId=fieldVisitor.visitField(parentPath, "storedJobId", storedJobId, java.lang.Integer.class,false);
        }
    }
}
