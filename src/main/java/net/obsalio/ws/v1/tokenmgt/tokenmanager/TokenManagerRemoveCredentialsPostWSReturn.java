/*
 * Response structure for the remove-credentials POST call, holding response request options and a
 * list of content-filter strings. An instance comes from create, which hands a new empty object to
 * the DataTypeCreator to fill. Fields are read or replaced through visitFields, where a
 * FieldVisitor gets each field and its return value is stored back. The getter and the visitor
 * share the same contentFilter field, so a list the getter creates is the one the visitor later
 * sees.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class TokenManagerRemoveCredentialsPostWSReturn extends StructureTypeBase
{
    /**
     * Length limit handed to the visitor together with contentFilter.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public RequestOptionsResponse                                                 requestOptions;

    /**
     * See {@link #getContentFilter()}
     */
    @Features({})
    @Omittable(false)
    public                                                                        List<String> contentFilter;

    public TokenManagerRemoveCredentialsPostWSReturn()
    {
    }

    public static TokenManagerRemoveCredentialsPostWSReturn create(DataTypeCreator creator, Object context, String fieldName)
    {
        TokenManagerRemoveCredentialsPostWSReturn tokenManagerRemoveCredentialsPostWSReturn = new TokenManagerRemoveCredentialsPostWSReturn();
        // The instance is passed in before it is returned so the creator fills this object's
        // fields; whatever populateCompoundObject returns is kept in extraFields.
        tokenManagerRemoveCredentialsPostWSReturn.extraFields = creator.populateCompoundObject(context, tokenManagerRemoveCredentialsPostWSReturn, fieldName);
        return tokenManagerRemoveCredentialsPostWSReturn;
    }

    /**
     * all required content of type in response
     */
    public  List<String> getContentFilter()
    {
        // Lazily creates an empty list so callers never get null, but visitFields reads the field
        // directly and can still see null if this getter was never called.
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override hook returns true it has handled the visit, and the default walk below
        // is skipped.
        if(!FieldVisitorOverride.visitFields(this, TokenManagerRemoveCredentialsPostWSReturn.class, visitor, context))
        {
            super.visitFields(visitor, context);
    
            // Each result is assigned back, so a visitor that builds objects can replace the
            // field; the flag is true for the list-valued contentFilter and false for the single
            // requestOptions value.
            requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
}
