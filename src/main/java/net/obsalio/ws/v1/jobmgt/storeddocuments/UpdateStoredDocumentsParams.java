package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFilePolicy;

/**
 * Parameters for updating stored documents.
 */
public class UpdateStoredDocumentsParams extends StructureTypeBase
{
    // Bounds

    public static final long EXPIRATION_HIGH_BOUND = 2147483647;
    /**
     * expiration and secureReleaseRetention both accept 0 up to Integer.MAX_VALUE (2147483647). A
     * value of zero passes the bound.
     */
    public static final long EXPIRATION_LOW_BOUND = 0;
    public static final long SECURERELEASERETENTION_HIGH_BOUND = 2147483647;
    public static final long SECURERELEASERETENTION_LOW_BOUND = 0;
    /**
     * The per-user job count limit is the only tight range here, between 0 and 1000, instead of
     * the full Integer range.
     */
    public static final long SECURERELEASEUSERJOBCOUNTLIMIT_HIGH_BOUND = 1000;
    public static final long SECURERELEASEUSERJOBCOUNTLIMIT_LOW_BOUND = 0;


    /**
     * Creates an instance and populates it through the creator.
     */
    public static UpdateStoredDocumentsParams create(DataTypeCreator creator, Object context, String callerId)
    {
        UpdateStoredDocumentsParams obj = new UpdateStoredDocumentsParams();
        // StoredDocumentsPutWSParams extends this class, but its create methods build the subclass
        // directly rather than calling this one.
        obj.extraFields = creator.populateCompoundObject(context, obj, callerId);
        return obj;
    }

    /**
     * The expiration time for documents.
     */
    public Integer expiration;

    /**
     * Whether to create a file for submitted PDLs.
     */
    public CreateFilePolicy createFilePolicy;

    /**
     * Enable or disable secure release.
     */
    public Boolean secureReleaseEnabled;

    /**
     * Job mode used for secure release.
     */
    public SecureReleaseJobMode secureReleaseJobMode;

    /**
     * The secure release retention time for a secured (locked) job.
     */
    public Integer secureReleaseRetention;

    /**
     * The secure release mode.
     */
    public SecureReleaseReleaseMode secureReleaseReleaseMode;

    /**
     * Defines the limit of jobs for a single user (stored jobs or secure jobs) on this
     * device.
     */
    public Integer secureReleaseUserJobCountLimit;


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object listener)
    {
        // Subclasses reach this method through super. An override registered for this class
        // therefore skips only the fields below, and the subclass still visits its own fields.
        if (FieldVisitorOverride.visitFields(this, UpdateStoredDocumentsParams.class, visitor, listener))
        {
            return;
        }

        // StructureTypeBase fields are visited first, so they precede expiration. For
        // StoredDocumentsPutWSParams they also precede all of that subclass's fields.
        super.visitFields(visitor, listener);

        // The expiration time for documents
        this.expiration = visitor.visitField(listener, "expiration", this.expiration, Integer.class, false, EXPIRATION_LOW_BOUND, EXPIRATION_HIGH_BOUND);

        // Whether to create a file for submitted PDLs
        this.createFilePolicy = visitor.visitField(listener, "createFilePolicy", this.createFilePolicy, CreateFilePolicy.class, false);

        // Enable or disable secure release
        this.secureReleaseEnabled = visitor.visitField(listener, "secureReleaseEnabled", this.secureReleaseEnabled, Boolean.class, false);

        // Job mode used for secure release
        this.secureReleaseJobMode = visitor.visitField(listener, "secureReleaseJobMode", this.secureReleaseJobMode, SecureReleaseJobMode.class, false);

        // The secure release retention time for a secured (locked) job
        this.secureReleaseRetention = visitor.visitField(listener, "secureReleaseRetention", this.secureReleaseRetention, Integer.class, false, SECURERELEASERETENTION_LOW_BOUND, SECURERELEASERETENTION_HIGH_BOUND);

        // The secure release mode
        this.secureReleaseReleaseMode = visitor.visitField(listener, "secureReleaseReleaseMode", this.secureReleaseReleaseMode, SecureReleaseReleaseMode.class, false);

        // Defines the limit of jobs for a single user (stored jobs
        // or secure jobs) on this device
        this.secureReleaseUserJobCountLimit = visitor.visitField(listener, "secureReleaseUserJobCountLimit", this.secureReleaseUserJobCountLimit, Integer.class, false, SECURERELEASEUSERJOBCOUNTLIMIT_LOW_BOUND, SECURERELEASEUSERJOBCOUNTLIMIT_HIGH_BOUND);
    }

}
