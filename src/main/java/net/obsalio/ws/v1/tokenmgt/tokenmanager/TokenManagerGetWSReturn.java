/*
 * Response of the get-token-manager call: a TokenManager body, contentFilter and requestOptions
 * over StructureTypeBase. create makes the instance, passes it with the input and field path to
 * DataTypeCreator.populateCompoundObject, and keeps the result as extraFields. visitFields, unless
 * FieldVisitorOverride reports that it has handled the class, visits the base fields, then
 * requestOptions, contentFilter and body, storing each visitor result in its field.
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

public class TokenManagerGetWSReturn extends StructureTypeBase
{

    /**
     * Payload; visited last, after requestOptions and contentFilter.
     */
    public TokenManager body;

    @Omittable(false)
    @Features({})
    public List<String> contentFilter;

    public RequestOptionsResponse requestOptions;

    public TokenManagerGetWSReturn()
    {
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerGetWSReturn create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerGetWSReturn out = new TokenManagerGetWSReturn();
        // The fresh instance is handed in, and the returned value becomes the inherited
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
        // On a null field, an empty list is created and stored, so later reads of the field or the
        // getter see the same list.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // If the override returns true it has visited the object, and nothing below runs,
        // including the base-class visit.
        if (!FieldVisitorOverride.visitFields(this, TokenManagerGetWSReturn.class, fieldVisitor,
            context))
        {
            super.visitFields(fieldVisitor, context);
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
            // false here, as for requestOptions, because body is a single value rather than a
            // list.
            body = fieldVisitor.visitField(context, "body", body, TokenManager.class, false);
        }
    }

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
