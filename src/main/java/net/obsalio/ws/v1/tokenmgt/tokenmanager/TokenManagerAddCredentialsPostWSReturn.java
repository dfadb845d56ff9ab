/*
 * Carries the response of the add-credentials call: contentFilter and requestOptions on top of
 * StructureTypeBase, with no body field. create builds a new instance and lets
 * DataTypeCreator.populateCompoundObject process it with the input and field path, storing the
 * result as extraFields. visitFields visits the base fields first, then requestOptions and
 * contentFilter, and assigns each visitor result back, unless FieldVisitorOverride has already
 * handled the class.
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

public class TokenManagerAddCredentialsPostWSReturn extends StructureTypeBase
{

    /**
     * Not omittable on the response side, while every request type here marks the same field
     * omittable.
     */
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;

    public RequestOptionsResponse requestOptions;

    public TokenManagerAddCredentialsPostWSReturn()
    {
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerAddCredentialsPostWSReturn create(
        final DataTypeCreator dataTypeCreator, final Object inputData,
        final java.lang.String fieldPath)
    {
        final TokenManagerAddCredentialsPostWSReturn out = new TokenManagerAddCredentialsPostWSReturn();
        // The instance goes in before any field is set; the return value becomes the inherited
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
        // Lazy creation: a null field becomes an empty list kept on this object, so later calls
        // and direct reads of the field see the same list.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // A true result means the override did the whole visit, so the base-class visit is skipped
        // as well.
        if (!FieldVisitorOverride.visitFields(this, TokenManagerAddCredentialsPostWSReturn.class,
            fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
            // true marks the list-valued field; CONTENTFILTER_MAX_LENGTH, 255, is passed along as
            // its limit.
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
