/*
 * Response structure for the revoke-token POST call, carrying response request options, a
 * content-filter list and a list of per-token RevokeTokenStatus entries. create hands a new empty
 * instance to the DataTypeCreator to fill, and visitFields passes each field to a FieldVisitor and
 * stores what it returns. The two list fields each have a lazy getter that shares the field with
 * the visitor.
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

public class TokenManagerRevokeTokenPostWSReturn extends StructureTypeBase
{
    /**
     * Length limit handed to the visitor with contentFilter; status gets no such limit.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public RequestOptionsResponse                                                 requestOptions;

    /**
     * See {@link #getContentFilter()}
     */
    @Features({})
    @Omittable(false)
    public                                                                        List<String> contentFilter;

    /**
     * See {@link #getStatus()}
     */
    public                                                                        List<RevokeTokenStatus> status;

    public TokenManagerRevokeTokenPostWSReturn()
    {
    }

    public static TokenManagerRevokeTokenPostWSReturn create(DataTypeCreator creator, Object context, String fieldName)
    {
        TokenManagerRevokeTokenPostWSReturn tokenManagerRevokeTokenPostWSReturn = new TokenManagerRevokeTokenPostWSReturn();
        // The creator fills this instance in place, and what it returns is kept in extraFields.
        tokenManagerRevokeTokenPostWSReturn.extraFields = creator.populateCompoundObject(context, tokenManagerRevokeTokenPostWSReturn, fieldName);
        return tokenManagerRevokeTokenPostWSReturn;
    }

    /**
     * all required content of type in response
     */
    public  List<String> getContentFilter()
    {
        // Creates an empty list on first call so callers never get null.
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
     * Tokens status
     */
    public  List<RevokeTokenStatus> getStatus()
    {
        // Same lazy creation as contentFilter; visitFields reads the raw field, so it sees null if
        // neither this getter nor a visitor has set it.
        if (status == null) {
            status = new ArrayList<RevokeTokenStatus>();
        }
        return this.status;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // If the override hook returns true, it has handled the visit and the default walk is
        // skipped.
        if(!FieldVisitorOverride.visitFields(this, TokenManagerRevokeTokenPostWSReturn.class, visitor, context))
        {
            super.visitFields(visitor, context);
    
            requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // status is visited as a list of RevokeTokenStatus with no length limit, since its
            // elements are structures rather than strings.
            status = visitor.visitField(context, "status", status, RevokeTokenStatus.class, true);
        }
    }
}
