package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.jobmgt.JobState;
import net.obsalio.ws.v1.jobmgt.jobs.PauseJobsStatus;
import net.obsalio.ws.v1.jobmgt.jobs.ResumeJobsStatus;

/**
 * <p><b>Overview</b></p>
 *
 * <p>Returned when Job state does not support the performed action</p>
 */
public class InvalidJobState extends StructureTypeBase implements CancelJobStatus, PromoteJobStatus, ReleaseJobStatus, ResumeJobsStatus, HoldJobStatus, PauseJobsStatus
{
    /**
     * <p><b>Description</b></p> Contains the state details of the job (discriminated union).
     */
    public JobState /* 1 */ stateDetails;

    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static InvalidJobState create(DataTypeCreator creator, Object context, String derivedId)
    {
        // The instance is built empty first so the creator can fill its declared fields on this
        // object; whatever the creator returns is kept as extraFields.
        InvalidJobState result = new InvalidJobState();
        result.extraFields = creator.populateCompoundObject(context, result, derivedId);
        return result;
    }

    /**
     * <p>Visits each persistent field of this data type.</p>
     * <p>If sub-class overrides this method, it should invoke the method of the super-class
     * in order to allow the visit of the persistent fields declared in the super-classes
     * and the extra fields.</p>
     *
     * @param v the {@link FieldVisitor} that this object visits (cannot be null)
     * @param context a context whose underlying type is defined by
     *                specific implementations of {@link FieldVisitor}.
     *                This allows the use of this visitor in even various contexts.
     */
    @Override
    public void visitFields(FieldVisitor v, Object context)
    {
        // If overridden by a using application, bail out.
        if (FieldVisitorOverride.visitFields(this, InvalidJobState.class, v, context)) {
            // An override that handles this class replaces the whole visit. Neither stateDetails
            // nor the fields and extra fields visited by the superclass are touched then.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        // This runs after the superclass fields. The visitor's return value is stored back, so a
        // visitor that reads data can replace stateDetails here.
        stateDetails = v.visitField(context, "stateDetails", this.stateDetails, JobState.class, false);
    }

}
