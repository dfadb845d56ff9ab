/*
 * Request parameters for reading the token manager: the GetTokenManagerParams fields plus
 * contentFilter, requestOptions and jsWrapper. createConcrete builds an empty instance and gives
 * it, the raw input and the field path to DataTypeCreator.populateCompoundObject, storing the
 * result as extraFields. create returns that same object typed as the base class. visitFields
 * defers to FieldVisitorOverride when it claims the class. Otherwise it visits the inherited
 * fields and then requestOptions, jsWrapper and contentFilter, assigning each result back.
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

public class TokenManagerGetWSParams extends GetTokenManagerParams
{

    /**
     * Omittable in requests, and null until set by a visitor or first read through
     * getContentFilter.
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    public TokenManagerGetWSParams()
    {
    }

    /**
     * Returns GetTokenManagerParams, but the instance is always a TokenManagerGetWSParams built by
     * createConcrete.
     */
    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.GetTokenManagerParams create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        return createConcrete(dataTypeCreator, inputData, fieldPath);
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerGetWSParams createConcrete(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerGetWSParams out = new TokenManagerGetWSParams();
        // The still-empty object is passed in; the returned value is stored in the inherited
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
        // Creates the list once and keeps it, so additions through the returned list stay with
        // this object.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // A true return means the override performed the visit, so the superclass visit and the
        // three visits below are skipped.
        if (!FieldVisitorOverride.visitFields(this, TokenManagerGetWSParams.class, fieldVisitor,
            context))
        {
            super.visitFields(fieldVisitor, context);
            // Visited after the inherited fields; each result replaces the field's current value.
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
            // Scalar string field (false) checked with the 63 limit; contentFilter below is the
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
