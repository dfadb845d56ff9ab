package net.obsalio.ws.v1.jobmgt.jobs.job;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.WebFile;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.jobmgt.JobState;
import net.obsalio.ws.v1.jobmgt.JobTimeDetails;
import net.obsalio.ws.v1.jobmgt.JobType;

/**
 * Completed job record. JobCompleteEv extends it with no fields of its own, so every field here is
 * part of that event's payload.
 */
public class JobComplete extends StructureTypeBase
{
    /**
     * <p><b>Description</b></p> Job type
     */
    public JobType /* 1 */ type;


    /**
     * <p><b>Description</b></p> Job number
     */
    public Integer /* 1a */ jobNumber;

    /**
     * The range 0 to 2147483647 covers every non-negative int, since 2147483647 is
     * Integer.MAX_VALUE; only negative job numbers fall outside it.
     */
    public static final long JOBNUMBER_LOW_BOUND = 0;
    public static final long JOBNUMBER_HIGH_BOUND = 2147483647;




    /**
     * <p><b>Description</b></p> Job's owner from the user's perspective.
     */
    public SensitiveStringWrapper /* 1* */ owner;

    /**
     * owner and accountingPrincipal each carry their own 255 limit, so changing one leaves the
     * other as it is.
     */
    public static final long OWNER_MAX_LENGTH = 255;



    /**
     * <p><b>Description</b></p> Job's accountingPrincipal from the user's perspective.
     */
    public SensitiveStringWrapper /* 1* */ accountingPrincipal;

    public static final long ACCOUNTINGPRINCIPAL_MAX_LENGTH = 255;



    /**
     * <p><b>Description</b></p> Job times
     */
    public JobTimeDetails /* 1* */ jobTime;


    /**
     * <p><b>Description</b></p> Job attributes
     */
    public List<Attribute> /* \-.. */ attributes;


    /**
     * <p><b>Description</b></p> Contains the state details of the job (discriminated union).
     */
    public JobState /* 1 */ stateDetails;


    /**
     * <p><b>Description</b></p> WebFile that contains the job Images logs.
     */
    public WebFile /* 0..1* */ jobImageLogsUrl;


    /**
     * id has no description and no limit, and it is the last field visited, after jobImageLogsUrl.
     */
    public Integer id;

    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static JobComplete create(DataTypeCreator creator, Object context, String derivedId)
    {
        JobComplete result = new JobComplete();
        // The creator fills this instance and its return value is kept as extraFields;
        // JobCompleteEv.createConcrete does the same for the event subclass.
        result.extraFields = creator.populateCompoundObject(context, result, derivedId);
        return result;
    }

    /**
     * <p>Getter for the collection 'attributes'.</p>
     * <p>The returned collection is mutable: elements can be added and removed directly from the collection.</p>
     * <p>The returned collection is never null: if it was not already initialized, this call will initialize it to an empty
     * collection.</p>
     *
     * @return the collection representation for the field.
     */
    public List<Attribute> getAttributes()
    {
        // Lazily creates the attribute list. Once called, the field is non-null and additions go
        // into the stored list.
        if (attributes == null) {
            attributes = new java.util.ArrayList<Attribute>();
        }
        return attributes;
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
        if (FieldVisitorOverride.visitFields(this, JobComplete.class, v, context)) {
            // A handling override skips all nine fields here and everything the superclass visits.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        type = v.visitField(context, "type", this.type, JobType.class, false);
        // Both bounds are passed as long values alongside the Integer; only jobNumber among these
        // fields gets a low and high bound.
        jobNumber = v.visitField(context, "jobNumber", this.jobNumber, Integer.class, false, JOBNUMBER_LOW_BOUND, JOBNUMBER_HIGH_BOUND);
        owner = v.visitField(context, "owner", this.owner, SensitiveStringWrapper.class, false, OWNER_MAX_LENGTH);
        accountingPrincipal = v.visitField(context, "accountingPrincipal", this.accountingPrincipal, SensitiveStringWrapper.class, false, ACCOUNTINGPRINCIPAL_MAX_LENGTH);
        jobTime = v.visitField(context, "jobTime", this.jobTime, JobTimeDetails.class, false);
        // attributes is the only list field here, so it alone is passed true.
        attributes = v.visitField(context, "attributes", this.attributes, Attribute.class, true);
        stateDetails = v.visitField(context, "stateDetails", this.stateDetails, JobState.class, false);
        jobImageLogsUrl = v.visitField(context, "jobImageLogsUrl", this.jobImageLogsUrl, WebFile.class, false);
        id = v.visitField(context, "id", this.id, Integer.class, false);
    }

}
