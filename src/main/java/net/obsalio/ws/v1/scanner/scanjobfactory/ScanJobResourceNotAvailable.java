/*
 * Reports that a scan job could not get the resources it needed, as a list of reasons. It
 * implements both CreateScanJobStatus and ConfirmJobStatus, so the same type can be returned when
 * a job is created and when it is confirmed. It is built with create and walked with visitFields,
 * like the other structures here.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.jobmgt.JobResourceNotAvailableReason;

public class ScanJobResourceNotAvailable extends StructureTypeBase implements 
        net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobStatus, 
        net.obsalio.ws.v1.jobmgt.ConfirmJobStatus
{
    @Features({})
    public List<JobResourceNotAvailableReason> reasons;

    public static ScanJobResourceNotAvailable create(
            DataTypeCreator dataTypeCreator, Object creatorCtx, String key)
    {
        ScanJobResourceNotAvailable obj = new ScanJobResourceNotAvailable();
        obj.extraFields = dataTypeCreator.populateCompoundObject(
                creatorCtx, obj, key);
        return obj;
    }

    /**
     * Creates the list on first call and returns the same instance afterwards, so reasons added
     * through it stay on the object.
     */
    public List<JobResourceNotAvailableReason> getReasons()
    {
        if (this.reasons == null) {
            this.reasons = new ArrayList<JobResourceNotAvailableReason>();
        }
        return this.reasons;
    }
    
    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor,
            Object ctx)
    {
        // reasons is visited as a list of JobResourceNotAvailableReason. It is skipped along with
        // the inherited fields when the override handles the class.
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(
                this, ScanJobResourceNotAvailable.class, visitor, ctx)) {
            super.visitFields(visitor, ctx);
            reasons = visitor.visitField( 
                    ctx, "reasons", 
                    reasons, JobResourceNotAvailableReason.class, true);
            }
    }
}
