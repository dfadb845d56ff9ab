/*
 * Response of the create-token call: a TokenCredentials body, a list of CreateTokenStatus values,
 * contentFilter and requestOptions, on top of StructureTypeBase. create builds the instance,
 * passes it with the input and field path to DataTypeCreator.populateCompoundObject, and keeps the
 * result as extraFields. The list getters create empty lists on demand. visitFields, unless
 * FieldVisitorOverride takes over, visits the base fields and then requestOptions, contentFilter,
 * status and body, assigning each result back.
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
import net.obsalio.ws.v1.tokenmgt.TokenCredentials;

public class TokenManagerCreateTokenPostWSReturn extends StructureTypeBase
{

    /**
     * Response payload; visited last in visitFields, after the two list fields.
     */
    public TokenCredentials body;

    @Omittable(false)
    @Features({})
    public List<String> contentFilter;

    /**
     * Null until getStatus or a visitor assigns it.
     */
    public List<CreateTokenStatus> status;

    public RequestOptionsResponse requestOptions;

    public TokenManagerCreateTokenPostWSReturn()
    {
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerCreateTokenPostWSReturn create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        // There is no createConcrete here because create already returns the concrete type.
        final TokenManagerCreateTokenPostWSReturn out = new TokenManagerCreateTokenPostWSReturn();
        // The new instance goes in before any field is set; whatever comes back is stored as the
        // inherited extraFields.
        out.extraFields = dataTypeCreator.populateCompoundObject(inputData, out, fieldPath);
        return out;
    }

    /**
     * REST XOA values for contentFilter. Character length and limitations: -minimum 0 characters
     * -maximum 255 character(s)
     */
    public List<String> getContentFilter()
    {
        // A null field gets an empty ArrayList that is kept, so additions made through the
        // returned list persist.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    /**
     * List of Token Statuses.
     */
    public List<CreateTokenStatus> getStatus()
    {
        // Same lazy pattern as getContentFilter: the first call on a null field stores an empty
        // list, and every later call returns that same list.
        if (status == null)
        {
            status = new ArrayList<CreateTokenStatus>();
        }
        return status;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // If the override handles this class, the base fields and all four fields below are left
        // unvisited here.
        if (!FieldVisitorOverride.visitFields(this, TokenManagerCreateTokenPostWSReturn.class,
            fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
            // status and contentFilter are the list fields and both pass true; status carries no
            // length limit.
            status = fieldVisitor.visitField(context, "status", status, CreateTokenStatus.class,
                true);
            body = fieldVisitor.visitField(context, "body", body, TokenCredentials.class, false);
        }
    }

    /**
     * Limit passed to visitField for contentFilter.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
