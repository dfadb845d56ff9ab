/*
 * Request parameters for exchanging credentials: the ExchangeCredentialsParams fields plus
 * contentFilter, requestOptions and jsWrapper. create only forwards to createConcrete, which
 * builds a blank instance and gives it, the input and the field path to
 * DataTypeCreator.populateCompoundObject, storing the returned value as extraFields. visitFields
 * first asks FieldVisitorOverride. Only when that returns false does it visit the inherited
 * fields, then requestOptions, jsWrapper and contentFilter, writing each visitor result back into
 * its field.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class TokenManagerExchangeCredentialsPostWSParams extends ExchangeCredentialsParams
{

    /**
     * Marked omittable in this request class and may be null until first read through
     * getContentFilter.
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    public TokenManagerExchangeCredentialsPostWSParams()
    {
    }

    /**
     * Typed as the base class for callers that only know ExchangeCredentialsParams, and delegates
     * to createConcrete.
     */
    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.ExchangeCredentialsParams create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        // Forwarding here keeps a single place where the object is built and populated.
        return createConcrete(dataTypeCreator, inputData, fieldPath);
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerExchangeCredentialsPostWSParams createConcrete(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerExchangeCredentialsPostWSParams out = new TokenManagerExchangeCredentialsPostWSParams();
        // The object is still empty when passed in; the call's result goes to the inherited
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
        // Replaces a null field with a stored empty ArrayList, so the caller always gets a usable
        // list that belongs to this object.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // A true return means the override visited this object itself; nothing below runs in that
        // case.
        if (!FieldVisitorOverride.visitFields(this,
            TokenManagerExchangeCredentialsPostWSParams.class, fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            // Every visit assigns its result back to the field, so a visitor can substitute
            // values; only contentFilter is treated as a list (true).
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
            jsWrapper = fieldVisitor.visitField(context, "jsWrapper", jsWrapper, String.class,
                false, JSWRAPPER_MAX_LENGTH);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

    /**
     * 63 is the limit passed with jsWrapper; 255 below is the one passed with contentFilter.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
