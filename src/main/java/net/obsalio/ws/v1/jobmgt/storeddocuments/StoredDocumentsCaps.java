package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.Features;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreateFilePolicy;
import net.obsalio.ws.v1.RangeOfHours;
import net.obsalio.ws.v1.RangeOfSeconds;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * Reflects the capabilities of the Stored Documents collection.

*/
public class StoredDocumentsCaps extends StructureTypeBase
{
    /**
     *  Range of posible Expiration values.
     */
    
public RangeOfSeconds expirationCap;

    
/**
     *  Capability of creating a name to the reported stored jobs, based on the user name or using a
     * definable prefix and a counter.
     */
    
@Features(
        { }
        )
    
public java.util.List<CreateFilePolicy> createFilePolicyCap;

    
/**
     *  Flag for presence of secure release feature in the device.
     */
    
public SupportedFlag secureReleaseCap;

    
/**
     *  Secure Release Job Mode capabilities.
     */
    
@Features(
        { }
        )
    
public java.util.List<SecureReleaseJobMode> secureReleaseJobModeCap;

    
/**
     *  Range of allowed secure release retention values.
     */
    
public RangeOfHours secureReleaseRetentionCap;

    
/**
     *  Secure Release Release Mode capabilities.
     */
    
@Features(
        { }
        )
    
public java.util.List<SecureReleaseReleaseMode> secureReleaseReleaseModeCap;

    
/**
     *  Range of secure release user job count limit.
     */
    
public RangeOfJobCountLimit secureReleaseUserJobCountLimitCap;

    
/**
     *  Flag for selectSubmitters capability.
     */
    
public SupportedFlag selectSubmittersCap;

    
/**
     *  Flag for selectAllowedUsers capability.
     */
    
public SupportedFlag selectAllowedUsersCap;

    
/**
 * Creates a new instance and decodes its fields.
 *
 * @param creator creator used for the decoding operation.
 * @param context context for the decoding operation.
 * @param fieldKey the key from which to start parsing, null
 * if attributes. Structure, members, extra elements and
 * extra attributes are parsed from this level.
 *
 * @return decoded new StoredDocumentsCaps.
 */
    public static StoredDocumentsCaps create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey)
    {
        // Every capability starts as null, so a capability the decoder does not fill stays absent.
        StoredDocumentsCaps result = new StoredDocumentsCaps();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }


/**
 * Lazily created so callers never get null. After the call the field holds an empty list instead
 * of null.
 */
public java.util.List<CreateFilePolicy> getCreateFilePolicyCap() {
if (createFilePolicyCap == null) {
createFilePolicyCap = new java.util.ArrayList<CreateFilePolicy>();
}
return createFilePolicyCap;
}


/**
 * This follows the same lazy creation. The list holds the SecureReleaseJobMode values offered for
 * secureReleaseJobMode.
 */
public java.util.List<SecureReleaseJobMode> getSecureReleaseJobModeCap() {
if (secureReleaseJobModeCap == null) {
secureReleaseJobModeCap = new java.util.ArrayList<SecureReleaseJobMode>();
}
return secureReleaseJobModeCap;
}


/**
 * This follows the same lazy creation. The list holds the SecureReleaseReleaseMode values offered
 * for secureReleaseReleaseMode.
 */
public java.util.List<SecureReleaseReleaseMode> getSecureReleaseReleaseModeCap() {
if (secureReleaseReleaseModeCap == null) {
secureReleaseReleaseModeCap = new java.util.ArrayList<SecureReleaseReleaseMode>();
}
return secureReleaseReleaseModeCap;
}

    /**
     * If the override hook returns true, no capability below is visited.
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, StoredDocumentsCaps.class, visitor,context)) return;
        super.visitFields(visitor, context);
        // Single-valued capabilities pass false and list capabilities pass true. None of them pass
        // bounds.
        expirationCap = visitor.visitField(context, "expirationCap", expirationCap,
                    RangeOfSeconds.class, false);
        
        createFilePolicyCap = visitor.visitField(context, "createFilePolicyCap", createFilePolicyCap,
                    CreateFilePolicy.class, true);
        
        secureReleaseCap = visitor.visitField(context, "secureReleaseCap", secureReleaseCap,
                    SupportedFlag.class, false);
        
        secureReleaseJobModeCap = visitor.visitField(context, "secureReleaseJobModeCap", secureReleaseJobModeCap,
                    SecureReleaseJobMode.class, true);
        
        // This is a range in hours, while expirationCap is a range in seconds.
        secureReleaseRetentionCap = visitor.visitField(context, "secureReleaseRetentionCap", secureReleaseRetentionCap,
                    RangeOfHours.class, false);
        
        secureReleaseReleaseModeCap = visitor.visitField(context, "secureReleaseReleaseModeCap", secureReleaseReleaseModeCap,
                    SecureReleaseReleaseMode.class, true);
        
        // This is a RangeOfJobCountLimit, so each of its bounds is limited to 0 to 1000.
        secureReleaseUserJobCountLimitCap = visitor.visitField(context, "secureReleaseUserJobCountLimitCap", secureReleaseUserJobCountLimitCap,
                    RangeOfJobCountLimit.class, false);
        
        // These flags report whether selectSubmitters and selectAllowedUsers of
        // GetStoredDocumentsParams are supported.
        selectSubmittersCap = visitor.visitField(context, "selectSubmittersCap", selectSubmittersCap,
                    SupportedFlag.class, false);
        
        selectAllowedUsersCap = visitor.visitField(context, "selectAllowedUsersCap", selectAllowedUsersCap,
                    SupportedFlag.class, false);
        
    }
}
