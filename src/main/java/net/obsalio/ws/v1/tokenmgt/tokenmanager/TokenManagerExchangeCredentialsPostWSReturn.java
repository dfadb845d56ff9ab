/*
 * Response of the exchange-credentials call: a TicketDetails body, a list of
 * ExchangeCredentialsStatus values, contentFilter and requestOptions over StructureTypeBase.
 * create instantiates the class and lets DataTypeCreator.populateCompoundObject process it with
 * the input and field path, keeping the result as extraFields. getContentFilter and getStatus each
 * create and store an empty list when their field is null. visitFields, unless
 * FieldVisitorOverride handles it, visits the base fields, then requestOptions, contentFilter,
 * status and body, writing back every result.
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

public class TokenManagerExchangeCredentialsPostWSReturn extends StructureTypeBase
{

    /**
     * Payload, visited after requestOptions and the two list fields.
     */
    public TicketDetails body;

    @Omittable(false)
    @Features({})
    public List<String> contentFilter;

    /**
     * Public and possibly null; getStatus is the route that guarantees a list.
     */
    public List<ExchangeCredentialsStatus> status;

    public RequestOptionsResponse requestOptions;

    public TokenManagerExchangeCredentialsPostWSReturn()
    {
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerExchangeCredentialsPostWSReturn create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerExchangeCredentialsPostWSReturn out = new TokenManagerExchangeCredentialsPostWSReturn();
        // The fresh instance is handed in and the returned value is kept in the inherited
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
        // A null field is replaced with a stored empty list; later calls return the same list.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    /**
     * List of exchange credentials statuses.
     */
    public List<ExchangeCredentialsStatus> getStatus()
    {
        // Same on-demand creation as getContentFilter, so adding statuses through this getter
        // changes the object.
        if (status == null)
        {
            status = new ArrayList<ExchangeCredentialsStatus>();
        }
        return status;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // When the override returns true, the default visit of the base and own fields is skipped
        // entirely.
        if (!FieldVisitorOverride.visitFields(this,
            TokenManagerExchangeCredentialsPostWSReturn.class, fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
            // true marks status as a list, as with contentFilter; unlike contentFilter it is given
            // no length limit.
            status = fieldVisitor.visitField(context, "status", status,
                ExchangeCredentialsStatus.class, true);
            body = fieldVisitor.visitField(context, "body", body, TicketDetails.class, false);
        }
    }

    /**
     * Limit passed to visitField for contentFilter.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
