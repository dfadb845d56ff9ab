/*
 * Request parameters for creating a token: the CreateTokenParams fields plus contentFilter,
 * requestOptions and jsWrapper. Both factories end in createConcrete, which hands a fresh
 * instance, the input data and the field path to DataTypeCreator.populateCompoundObject and keeps
 * the returned value as extraFields. visitFields lets FieldVisitorOverride claim the whole visit
 * first. Otherwise it runs the superclass visit and then requestOptions, jsWrapper and
 * contentFilter in that order, storing each visitor result back in its field.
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

public class TokenManagerCreateTokenPostWSParams extends CreateTokenParams
{

    /**
     * Omittable in this request type; left null until a visitor or getContentFilter fills it.
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    public TokenManagerCreateTokenPostWSParams()
    {
    }

    /**
     * Returns the base type but always builds this subclass; cast or call createConcrete to reach
     * contentFilter, requestOptions and jsWrapper.
     */
    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.CreateTokenParams create(final DataTypeCreator dataTypeCreator,
        final Object inputData, final java.lang.String fieldPath)
    {
        return createConcrete(dataTypeCreator, inputData, fieldPath);
    }

    public static net.obsalio.ws.v1.tokenmgt.tokenmanager.TokenManagerCreateTokenPostWSParams createConcrete(final DataTypeCreator dataTypeCreator,
        final Object inputData, final java.lang.String fieldPath)
    {
        final TokenManagerCreateTokenPostWSParams out = new TokenManagerCreateTokenPostWSParams();
        // populateCompoundObject receives the still-empty object, and its return value is kept in
        // the inherited extraFields.
        out.extraFields = dataTypeCreator.populateCompoundObject(inputData, out, fieldPath);
        return out;
    }

    /**
     * REST XOA values for contentFilter. Character length and limitations: -minimum 0 characters
     * -maximum 255 character(s)
     */
    public List<String> getContentFilter()
    {
        // Creates and stores the list on first use, so a caller adding filters through this getter
        // changes the object itself, not a throwaway copy.
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(final FieldVisitor fieldVisitor, final Object context)
    {
        // Only a false result lets the default visit below run; true means the override covered
        // this class completely.
        if (!FieldVisitorOverride.visitFields(this, TokenManagerCreateTokenPostWSParams.class,
            fieldVisitor, context))
        {
            super.visitFields(fieldVisitor, context);
            // Fields from CreateTokenParams are visited before these; the order matters to any
            // visitor that records field order.
            requestOptions = fieldVisitor.visitField(context, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
            jsWrapper = fieldVisitor.visitField(context, "jsWrapper", jsWrapper, String.class,
                false, JSWRAPPER_MAX_LENGTH);
            contentFilter = fieldVisitor.visitField(context, "contentFilter", contentFilter,
                String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

    /**
     * jsWrapper is checked against 63 and contentFilter against 255, both through visitField's
     * last argument.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
}
