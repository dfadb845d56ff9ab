package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.Features;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFilePolicy;

/**
 * Data elements of the Stored Documents.

*/
public class StoredDocuments extends StructureTypeBase
{
    /**
     *  Number of objects in the response. Low bound = 0. High bound = 2147483647.
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0L;
    /**
     *  Number of objects in the response. High bound = 2147483647.
     */
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
    
    /**
     *  Total number of objects matching the request parameters. Low bound = 0. High bound = 2147483647.
     */
    public static final long TOTALCOUNT_LOW_BOUND = 0L;
    /**
     *  Total number of objects matching the request parameters. High bound = 2147483647.
     */
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
    
    /**
     *  Life time of stored document jobs, timeout to delete jobs from the queue in seconds. Low bound
     * = 0. High bound = 2147483647.
     */
    public static final long EXPIRATION_LOW_BOUND = 0L;
    /**
     *  Life time of stored document jobs, timeout to delete jobs from the queue in seconds. High bound
     * = 2147483647.
     */
    public static final long EXPIRATION_HIGH_BOUND = 2147483647L;
    
    /**
     *  Time to keep the current server settings valid for holding secure print jobs.
     * Low bound = 0. High bound = 2147483647.
     */
    public static final long SECURERELEASERETENTION_LOW_BOUND = 0L;
    /**
     *  Time to keep the current server settings valid for holding secure print jobs.
     * High bound = 2147483647.
     */
    public static final long SECURERELEASERETENTION_HIGH_BOUND = 2147483647L;
    
    /**
     *  Maximum number of secure print jobs allowed for one user. Low bound
     * = 0. High bound = 1000.
     */
    public static final long SECURERELEASEUSERJOBCOUNTLIMIT_LOW_BOUND = 0L;
    /**
     *  Maximum number of secure print jobs allowed for one user. High bound
     * = 1000.
     */
    public static final long SECURERELEASEUSERJOBCOUNTLIMIT_HIGH_BOUND = 1000L;
    
/**
     *  Number of objects in the response.
     */
    
public java.lang.Integer responseCount;

    
/**
     *  Generated ID of the stored document jobs.
     */
    
@Omittable(false)
@Features(
        { }
        )
    
public java.util.List<java.lang.Integer> storeddocumentIds;

    
/**
     *  Total number of objects matching the request parameters. Make sure the value doesn't change between
     * the calls used to retrieve all the objects, otherwise the result may be inconsistent.
     */
    
public java.lang.Integer totalCount;

    
/**
     *  Life time of stored document jobs, timeout to delete jobs from the queue in seconds.
     */
    
public java.lang.Integer expiration;

    
/**
     *  Stored Document jobs get a name based on a definable prefix and a counter.
     */
    
public CreateFilePolicy createFilePolicy;

    
/**
     *  Enterprise security feature: job encrypting. Secure jobs are paused or otherwise protected until
     * the user requests the release of the executed job items by pressing the corresponding button at
     * the device. The user can authenticate himself by OEM authentication features, PIN, or password.
     */
    
public java.lang.Boolean secureReleaseEnabled;

    
/**
     *  Make all jobs secure or secure mode based on the job property settings.
     */
    
public SecureReleaseJobMode secureReleaseJobMode;

    
/**
     *  Secure Release Retention
     */
    
public java.lang.Integer secureReleaseRetention;

    
/**
     *  Secure Release Release Mode
     */
    
public SecureReleaseReleaseMode secureReleaseReleaseMode;

    
/**
     *  Maximum number of secure print jobs allowed for one user.
     */
    
public java.lang.Integer secureReleaseUserJobCountLimit;

    
/**
     *  Reflects the capabilities of the Stored Documents collection.
     */
    
public StoredDocumentsCaps capabilities;

    
/**
 * Creates a new instance and decodes its fields.
 *
 * @param creator creator used for the decoding operation.
 * @param context context for the decoding operation.
 * @param fieldKey the key from which to start parsing, null
 * if attributes. Structure, members, extra elements and
 * extra attributes are parsed from this level.
 *
 * @return decoded new StoredDocuments.
 */
    public static StoredDocuments create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey)
    {
        // Every field starts as null, so an omitted count or setting remains null rather than 0 or
        // false.
        StoredDocuments result = new StoredDocuments();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }


/**
 * Lazily created so callers never get null. After the call the field holds an empty list rather
 * than null.
 */
public java.util.List<java.lang.Integer> getStoreddocumentIds() {
if (storeddocumentIds == null) {
storeddocumentIds = new java.util.ArrayList<java.lang.Integer>();
}
return storeddocumentIds;
}

    /**
     * If the override hook returns true, none of the fields below are visited.
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, StoredDocuments.class, visitor,context)) return;
        super.visitFields(visitor, context);
        // The high bound 2147483647 equals Integer.MAX_VALUE, so for these Integer fields only the
        // low bound of 0 actually narrows the range.
        responseCount = visitor.visitField(context, "responseCount", responseCount,
                    Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
        
        // This is the only list field here, and it is marked with the true flag.
        storeddocumentIds = visitor.visitField(context, "storeddocumentIds", storeddocumentIds,
                    Integer.class, true);
        
        // When paging with offset and limit, this total should stay the same across calls. For
        // example, totalCount 25 with limit 10 takes three calls, at offsets 0, 10 and 20.
        totalCount = visitor.visitField(context, "totalCount", totalCount,
                    Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
        
        // The value is in seconds, so 3600 keeps a stored job for one hour. It is bounded from 0
        // to Integer.MAX_VALUE.
        expiration = visitor.visitField(context, "expiration", expiration,
                    Integer.class, false, EXPIRATION_LOW_BOUND, EXPIRATION_HIGH_BOUND);
        
        createFilePolicy = visitor.visitField(context, "createFilePolicy", createFilePolicy,
                    CreateFilePolicy.class, false);
        
        secureReleaseEnabled = visitor.visitField(context, "secureReleaseEnabled", secureReleaseEnabled,
                    Boolean.class, false);
        
        secureReleaseJobMode = visitor.visitField(context, "secureReleaseJobMode", secureReleaseJobMode,
                    SecureReleaseJobMode.class, false);
        
        // The matching capability, secureReleaseRetentionCap, is typed as RangeOfHours.
        secureReleaseRetention = visitor.visitField(context, "secureReleaseRetention", secureReleaseRetention,
                    Integer.class, false, SECURERELEASERETENTION_LOW_BOUND, SECURERELEASERETENTION_HIGH_BOUND);
        
        secureReleaseReleaseMode = visitor.visitField(context, "secureReleaseReleaseMode", secureReleaseReleaseMode,
                    SecureReleaseReleaseMode.class, false);
        
        // The bounds of 0 to 1000 match those of RangeOfJobCountLimit, the type of the matching
        // capability secureReleaseUserJobCountLimitCap.
        secureReleaseUserJobCountLimit = visitor.visitField(context, "secureReleaseUserJobCountLimit", secureReleaseUserJobCountLimit,
                    Integer.class, false, SECURERELEASEUSERJOBCOUNTLIMIT_LOW_BOUND, SECURERELEASEUSERJOBCOUNTLIMIT_HIGH_BOUND);
        
        // The nested capabilities structure is visited as a whole, with no bounds.
        capabilities = visitor.visitField(context, "capabilities", capabilities,
                    StoredDocumentsCaps.class, false);
        
    }
}
