/*
 * Request parameters for obtaining a one-shot ticket: the ObtainOneShotTicketParams fields plus
 * contentFilter, requestOptions and jsWrapper. create hands off to createConcrete, which builds an
 * empty instance and passes it, the input and the field path to
 * DataTypeCreator.populateCompoundObject, keeping the result as extraFields. visitFields gives
 * FieldVisitorOverride the first chance to handle the class. Failing that, it visits the inherited
 * fields, then requestOptions, jsWrapper and contentFilter, writing each result back.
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

public class TokenManagerObtainOneShotTicketPostWSParams extends ObtainOneShotTicketParams
{

    /**
     * Omittable on the request side; stays null until a visitor or getContentFilter assigns it.
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    public TokenManagerObtainOneShotTicketPostWSParams()
    {
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.ObtainOneShotTicketParams create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        // Returned as the base type although the object built is always this subclass; call
        // createConcrete to reach the extra fields without a cast.
        return createConcrete(dataTypeCreator, inputData, fieldPath);
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerObtainOneShotTicketPostWSParams createConcrete(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerObtainOneShotTicketPostWSParams out = new TokenManagerObtainOneShotTicketPostWSParams();
        // The object is passed in while still empty; the call's result is kept in the inherited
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
        // Stores an empty ArrayList when the field is null, so the caller can add filters through
        // the returned list.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // A true result means the override visited everything, so both the inherited and the own
        // visits are skipped.
        if (!FieldVisitorOverride.visitFields(this,
            TokenManagerObtainOneShotTicketPostWSParams.class, fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
            // Checked against the 63 limit as a single string (false); contentFilter next is the
            // list case (true) with 255.
            jsWrapper = fieldVisitor.visitField(context, "jsWrapper", jsWrapper, String.class,
                false, JSWRAPPER_MAX_LENGTH);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

    /**
     * Limit passed with jsWrapper to visitField.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
