/*
 * Describes a cancel authority over a single job, identified by an Integer job id, as a
 * ComplexAuthority structure.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
* Cancel Job
*
*/
@SuppressWarnings("all")
public class CancelJob extends StructureTypeBase implements net.obsalio.ws.v1.ComplexAuthority{

    public java.lang.Integer jobId;

    /**
     * Builds an empty instance, then stores in extraFields whatever populateCompoundObject returns
     * for it at parentPath and fieldName.
     */
    public static CancelJob create(DataTypeCreator dataTypeCreator, Object parentPath, String fieldName){
        CancelJob ret = new CancelJob();
        ret.extraFields=dataTypeCreator.populateCompoundObject(parentPath, ret,fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object parentPath){
        // jobId is visited only when the override hook returns false, and only after the parent's
        // fields.
        if(!FieldVisitorOverride.visitFields(this, CancelJob.class, fieldVisitor, parentPath)){
            super.visitFields(fieldVisitor, parentPath);
            jobId=fieldVisitor.visitField(parentPath, "jobId", jobId, java.lang.Integer.class,false);
        }
    }
}
