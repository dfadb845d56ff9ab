package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.Features;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * Attributes used for filtering and sorting the query response.

*/
public class GetStoredDocumentsParams extends StructureTypeBase
{
    /**
     *  Select jobs from list of users with allowed release permission. Max length = 255.
     */
    public static final long SELECTALLOWEDUSERS_MAX_LENGTH = 255L;
    
    /**
     *  Select jobs from list of submitter users. Max length = 255.
     */
    public static final long SELECTSUBMITTERS_MAX_LENGTH = 255L;
    
/**
     *  Select jobs from the list of document types. An empty list of document types is equivalent to allow
     * all types from this list.
     */
    
@Features(
        { }
        )
    
public java.util.List<StoredDocumentType> selectDocumentType;

    
/**
     *  Select confidential jobs. This value is optional and may be omitted. 
     * ifSet Select confidential jobs only.
     * ifNotSet Select normal jobs only.
     * ifOmitted Select jobs without regarding the confidentiality.
     */
    
public java.lang.Boolean selectConfidential;

    
/**
     *  Select jobs from list of users with allowed release permission.
     */
    
@Features(
        { }
        )
    
public java.util.List<net.obsalio.ws.SensitiveStringWrapper> selectAllowedUsers;

    
/**
     *  Select jobs from the list of normal document types. An empty list of document types is equivalent
     * to allow all types from this list.
     */
    
@Features(
        { }
        )
    
public java.util.List<StoredDocumentType> selectNormal;

    
/**
     *  Select jobs from list of submitter users.
     */
    
@Features(
        { }
        )
    
public java.util.List<net.obsalio.ws.SensitiveStringWrapper> selectSubmitters;

    
/**
 * Creates a new instance and decodes its fields.
 *
 * @param creator creator used for the decoding operation.
 * @param context context for the decoding operation.
 * @param fieldKey the key from which to start parsing, null
 * if attributes. Structure, members, extra elements and
 * extra attributes are parsed from this level.
 *
 * @return decoded new GetStoredDocumentsParams.
 */
    public static GetStoredDocumentsParams create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey)
    {
        // Starts from a fresh instance, so any field the decoder does not fill stays null.
        // Anything the decoder finds that this class does not declare is kept in extraFields.
        GetStoredDocumentsParams result = new GetStoredDocumentsParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }


/**
 * Creates the list on first access, so this getter never returns null. After the call the field
 * holds an empty list instead of null, and an empty list allows all normal types.
 */
public java.util.List<StoredDocumentType> getSelectNormal() {
if (selectNormal == null) {
selectNormal = new java.util.ArrayList<StoredDocumentType>();
}
return selectNormal;
}


/**
 * Same lazy creation as getSelectNormal. An empty selectDocumentType list allows every document
 * type.
 */
public java.util.List<StoredDocumentType> getSelectDocumentType() {
if (selectDocumentType == null) {
selectDocumentType = new java.util.ArrayList<StoredDocumentType>();
}
return selectDocumentType;
}


/**
 * Lazily created like the other list getters. The visitor receives this list together with
 * SELECTSUBMITTERS_MAX_LENGTH of 255.
 */
public java.util.List<net.obsalio.ws.SensitiveStringWrapper> getSelectSubmitters() {
if (selectSubmitters == null) {
selectSubmitters = new java.util.ArrayList<net.obsalio.ws.SensitiveStringWrapper>();
}
return selectSubmitters;
}


public java.util.List<net.obsalio.ws.SensitiveStringWrapper> getSelectAllowedUsers() {
if (selectAllowedUsers == null) {
selectAllowedUsers = new java.util.ArrayList<net.obsalio.ws.SensitiveStringWrapper>();
}
return selectAllowedUsers;
}

    /**
     * When FieldVisitorOverride handles this class it returns true, and none of the fields below
     * are visited, not even the inherited ones.
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, GetStoredDocumentsParams.class, visitor,context)) return;
        super.visitFields(visitor, context);
        // Each field is reassigned from the visitor's result, so a visitor can replace a value as
        // well as read it. The true flag marks list fields.
        selectNormal = visitor.visitField(context, "selectNormal", selectNormal,
                    StoredDocumentType.class, true);
        
        // This is a Boolean rather than a boolean so that null can mean omitted, which selects
        // jobs regardless of confidentiality.
        selectConfidential = visitor.visitField(context, "selectConfidential", selectConfidential,
                    Boolean.class, false);
        
        selectDocumentType = visitor.visitField(context, "selectDocumentType", selectDocumentType,
                    StoredDocumentType.class, true);
        
        // Only the two user lists pass a maximum length of 255 to the visitor.
        selectSubmitters = visitor.visitField(context, "selectSubmitters", selectSubmitters,
                    SensitiveStringWrapper.class, true, SELECTSUBMITTERS_MAX_LENGTH);
        
        selectAllowedUsers = visitor.visitField(context, "selectAllowedUsers", selectAllowedUsers,
                    SensitiveStringWrapper.class, true, SELECTALLOWEDUSERS_MAX_LENGTH);
        
    }
}
