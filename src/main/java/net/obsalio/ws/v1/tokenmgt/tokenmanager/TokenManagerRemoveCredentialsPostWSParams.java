/*
 * Request parameters for removing credentials: the RemoveCredentialParams fields plus
 * contentFilter, requestOptions and jsWrapper. create forwards to createConcrete, which builds a
 * blank instance and lets DataTypeCreator.populateCompoundObject process it with the input and
 * field path, storing the result as extraFields. visitFields asks FieldVisitorOverride first. Only
 * if that returns false does it visit the inherited fields and then requestOptions, jsWrapper and
 * contentFilter, assigning each visitor result back to its field.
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

public class TokenManagerRemoveCredentialsPostWSParams extends RemoveCredentialParams
{

    /**
     * Omittable in this request type, and null until first assigned by a visitor or
     * getContentFilter.
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    public TokenManagerRemoveCredentialsPostWSParams()
    {
    }

    /**
     * Declared to return RemoveCredentialParams; call createConcrete when the extra fields of this
     * subclass are needed.
     */
    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.RemoveCredentialParams create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        // Delegating keeps building and populating in one method for both factories.
        return createConcrete(dataTypeCreator, inputData, fieldPath);
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerRemoveCredentialsPostWSParams createConcrete(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerRemoveCredentialsPostWSParams out = new TokenManagerRemoveCredentialsPostWSParams();
        // populateCompoundObject gets the empty object, and its return value is kept in the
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
        // Creates and stores an empty list on first access, so changes made through the returned
        // list stay on this object.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // True means the override handled the object, so the superclass visit and the own-field
        // visits below do not run.
        if (!FieldVisitorOverride.visitFields(this,
            TokenManagerRemoveCredentialsPostWSParams.class, fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            // Each result is written back, letting the visitor replace values; the inherited
            // fields were visited just before.
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
            // Plain string (false) checked with the 63 limit; contentFilter follows as the list
            // case (true) with 255.
            jsWrapper = fieldVisitor.visitField(context, "jsWrapper", jsWrapper, String.class,
                false, JSWRAPPER_MAX_LENGTH);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

    /**
     * Limit passed to visitField with jsWrapper.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
