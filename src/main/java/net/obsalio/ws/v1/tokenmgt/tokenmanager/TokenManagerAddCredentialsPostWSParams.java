/*
 * Holds the request parameters for adding credentials: everything inherited from
 * AddCredentialParams plus contentFilter, requestOptions and jsWrapper. createConcrete makes an
 * empty instance and passes it, with the raw input and field path, to
 * DataTypeCreator.populateCompoundObject, keeping the result as extraFields. create makes the same
 * call but is typed as the base class. visitFields visits the inherited fields first, then the
 * three own fields, and writes each visitor result back into its field, unless
 * FieldVisitorOverride reports that it has already handled this class.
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

public class TokenManagerAddCredentialsPostWSParams extends AddCredentialParams
{

    /**
     * Marked omittable here, unlike the same field on the return types; it can stay null until
     * getContentFilter is called.
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    public TokenManagerAddCredentialsPostWSParams()
    {
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.AddCredentialParams create(final DataTypeCreator dataTypeCreator,
        final Object inputData, final java.lang.String fieldPath)
    {
        // Delegates, so both factories build the object in the same way.
        return createConcrete(dataTypeCreator, inputData, fieldPath);
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerAddCredentialsPostWSParams createConcrete(final DataTypeCreator dataTypeCreator,
        final Object inputData, final java.lang.String fieldPath)
    {
        final TokenManagerAddCredentialsPostWSParams out = new TokenManagerAddCredentialsPostWSParams();
        // extraFields is inherited and holds whatever populateCompoundObject returns for this new
        // instance.
        out.extraFields = dataTypeCreator.populateCompoundObject(inputData, out, fieldPath);
        return out;
    }

    /**
     * REST XOA values for contentFilter. Character length and limitations: -minimum 0 characters
     * -maximum 255 character(s)
     */
    public List<String> getContentFilter()
    {
        // A null list is replaced by an empty ArrayList stored in the field, so items the caller
        // adds stay on this object.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // When the override returns true it has done the whole visit, and none of the calls below
        // run, not even the inherited ones.
        if (!FieldVisitorOverride.visitFields(this, TokenManagerAddCredentialsPostWSParams.class,
            fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            // Each visitField result is assigned back, so the visitor may replace a value; the
            // boolean is true only for the list field, and a trailing argument, where present, is
            // a length limit.
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
            jsWrapper = fieldVisitor.visitField(context, "jsWrapper", jsWrapper, String.class,
                false, JSWRAPPER_MAX_LENGTH);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

    /**
     * Limit passed to visitField with jsWrapper; CONTENTFILTER_MAX_LENGTH plays the same role for
     * contentFilter.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
