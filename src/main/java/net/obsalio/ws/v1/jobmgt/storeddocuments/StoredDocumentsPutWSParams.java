package net.obsalio.ws.v1.jobmgt.storeddocuments;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters for updating stored documents.
 */
public class StoredDocumentsPutWSParams extends UpdateStoredDocumentsParams
{
    // Bounds

    public static final long JSWRAPPER_MAX_LENGTH = 63;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    /**
     * 2147483647 is Integer.MAX_VALUE, so these bounds cover the whole non-negative Integer range.
     * startIndex starts at 1 and maxResults at 0.
     */
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647;
    public static final long MAXRESULTS_LOW_BOUND = 0;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647;
    public static final long STARTINDEX_LOW_BOUND = 1;
    /**
     * The submitter and allowed-user lists share the 255 bound used for contentFilter. Each bound
     * is passed to visitField together with its list.
     */
    public static final long SELECTSUBMITTERS_MAX_LENGTH = 255;
    public static final long SELECTALLOWEDUSERS_MAX_LENGTH = 255;

    /**
     * Submitters to select.
     */
    @Features(
    {})
    public List<SensitiveStringWrapper> selectSubmitters;

    /**
     * selectSubmitters is declared before create but visited after selectDocumentType. Visit order
     * comes from visitFields, not from declaration order.
     */
    public List<SensitiveStringWrapper> getSelectSubmitters()
    {
        if (this.selectSubmitters == null)
        {
            this.selectSubmitters = new ArrayList<SensitiveStringWrapper>();
        }
        return this.selectSubmitters;
    }

    /**
     * Creates and populates an instance, typed as the base parameters.
     */
    public static UpdateStoredDocumentsParams create(DataTypeCreator creator, Object context, String callerId)
    {
        // Delegates so that callers typed against UpdateStoredDocumentsParams get this subclass,
        // with its filter and selection fields populated too.
        return createConcrete(creator, context, callerId);
    }

    /**
     * Creates an instance and populates it through the creator.
     * 
     * @param creator The data type creator
     * @param context The field visitor context
     * @param callerId The field key
     * @return StoredDocumentsPutWSParams
     */
    public static StoredDocumentsPutWSParams createConcrete(DataTypeCreator creator, Object context, String callerId)
    {
        StoredDocumentsPutWSParams obj = new StoredDocumentsPutWSParams();
        // The object is handed to the creator before any field is set. The creator's return value
        // is kept as extraFields.
        obj.extraFields = creator.populateCompoundObject(context, obj, callerId);
        return obj;
    }

    /**
     * Request options.
     */
    public RequestOptionsRequest requestOptions;

    /**
     * JavaScript wrapper name.
     */
    public String jsWrapper;

    /**
     * List elements with matching Content.
     */
    @Features(
    {
    })
    @Omittable(true)
    public List<String> contentFilter;
    /**
     * Creates the list on first access so callers can add to it directly. visitFields sees the raw
     * field, which may still be null.
     */
    public List<String> getContentFilter()
    {
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }



    /**
     * Defines a restriction on the maximum number of results to return.
     */
    public Integer maxResults;

    /**
     * Defines the index number of the first result that should be returned if
     * the number of maximum results is limited.
     */
    public Integer startIndex;

    /**
     * Document types to select.
     */
    @Features(
    {})
    public List<StoredDocumentType> selectNormal;

    /**
     * selectNormal and selectDocumentType both hold StoredDocumentType lists. They are visited
     * under separate keys, so filling one does not fill the other.
     */
    public List<StoredDocumentType> getSelectNormal()
    {
        if (this.selectNormal == null)
        {
            this.selectNormal = new ArrayList<StoredDocumentType>();
        }
        return this.selectNormal;
    }


    /**
     * Whether to select stored documents with confidential content.
     */
    public Boolean selectConfidential;

    /**
     * Document types to select.
     */
    @Features(
    {})
    public List<StoredDocumentType> selectDocumentType;

    public List<StoredDocumentType> getSelectDocumentType()
    {
        if (this.selectDocumentType == null)
        {
            this.selectDocumentType = new ArrayList<StoredDocumentType>();
        }
        return this.selectDocumentType;
    }

    /**
     * Allowed users to select.
     */
    @Features(
    {})
    public List<SensitiveStringWrapper> selectAllowedUsers;

    /**
     * Creates the list on first access. It holds SensitiveStringWrapper values rather than plain
     * strings, and the 255 bound is passed along with it.
     */
    public List<SensitiveStringWrapper> getSelectAllowedUsers()
    {
        if (this.selectAllowedUsers == null)
        {
            this.selectAllowedUsers = new ArrayList<SensitiveStringWrapper>();
        }
        return this.selectAllowedUsers;
    }


    /*
     * (non-Javadoc)
     * 
     * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
     * java.lang.Object)
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object listener)
    {
        // When an override handles this class, it returns true. Then neither the
        // UpdateStoredDocumentsParams fields nor the fields below are visited.
        if (FieldVisitorOverride.visitFields(this, StoredDocumentsPutWSParams.class, visitor, listener))
        {
            return;
        }

        // The base class visits expiration through secureReleaseUserJobCountLimit before any field
        // declared here.
        super.visitFields(visitor, listener);

        // Request options
        this.requestOptions = visitor.visitField(listener, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);

        // JavaScript wrapper name
        this.jsWrapper = visitor.visitField(listener, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);

        // List elements with matching Content
        this.contentFilter = visitor.visitField(listener, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

        // Defines a restriction on the maximum number of results to return
        this.maxResults = visitor.visitField(listener, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);

        // Defines the index number of the first result that should be returned
        // if the number of maximum results is limited
        this.startIndex = visitor.visitField(listener, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);

        // Document types to select
        this.selectNormal = visitor.visitField(listener, "selectNormal", this.selectNormal, StoredDocumentType.class, true);

        // Whether to select stored documents with confidential content
        this.selectConfidential = visitor.visitField(listener, "selectConfidential", this.selectConfidential, Boolean.class, false);

        // Document types to select
        this.selectDocumentType = visitor.visitField(listener, "selectDocumentType", this.selectDocumentType, StoredDocumentType.class, true);

        // Submitters to select
        this.selectSubmitters = visitor.visitField(listener, "selectSubmitters", this.selectSubmitters, SensitiveStringWrapper.class, true, SELECTSUBMITTERS_MAX_LENGTH);

        // Allowed users to select
        this.selectAllowedUsers = visitor.visitField(listener, "selectAllowedUsers", this.selectAllowedUsers, SensitiveStringWrapper.class, true, SELECTALLOWEDUSERS_MAX_LENGTH);

    }

}
