/*
 * Response of the one-shot ticket call: a TicketDetails body, contentFilter and requestOptions
 * over StructureTypeBase. create instantiates the class, gives it with the input and field path to
 * DataTypeCreator.populateCompoundObject, and stores the result as extraFields. getContentFilter
 * creates and keeps an empty list on first use. visitFields, unless FieldVisitorOverride handles
 * the class, visits the base fields, then requestOptions, contentFilter and body, writing each
 * visitor result back.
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
import net.obsalio.ws.v1.tokenmgt.TicketDetails;

public class TokenManagerObtainOneShotTicketPostWSReturn extends StructureTypeBase
{

    /**
     * Ticket payload; visited after requestOptions and contentFilter.
     */
    public TicketDetails body;

    /**
     * Not omittable in this response, while the request types mark contentFilter omittable.
     */
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;

    public RequestOptionsResponse requestOptions;

    public TokenManagerObtainOneShotTicketPostWSReturn()
    {
    }

    /**
     * Returns the concrete type directly, so no createConcrete is needed.
     */
    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerObtainOneShotTicketPostWSReturn create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerObtainOneShotTicketPostWSReturn out = new TokenManagerObtainOneShotTicketPostWSReturn();
        // The instance is still blank when passed in; the returned value becomes the inherited
        // extraFields.
        out.extraFields = dataTypeCreator.populateCompoundObject(inputData, out, fieldPath);
        return out;
    }

    /**
     * REST XOA values for contentFilter. Character length and limitations: -minimum 0 characters
     * -maximum 255 character(s)
     */
    public List<String> getContentFilter()
    {
        // A null field is replaced by a stored empty list, so repeated calls return the same list.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // When the override returns true, the base visit and the three visits below are all
        // skipped.
        if (!FieldVisitorOverride.visitFields(this,
            TokenManagerObtainOneShotTicketPostWSReturn.class, fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
            // Single value, so false; only contentFilter is visited as a list here.
            body = fieldVisitor.visitField(context, "body", body, TicketDetails.class, false);
        }
    }

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
