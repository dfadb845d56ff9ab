/*
 * Request parameters for the revoke-token POST call, extending RevokeTokenParams with request
 * options, a jsWrapper string and a content-filter list. create builds an empty instance and lets
 * the DataTypeCreator fill it, and visitFields walks the base class fields first and then this
 * class's own. The contentFilter field is shared by the lazy getter and the visitor.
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

public class TokenManagerRevokeTokenPostWSParams extends RevokeTokenParams
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    /**
     * Length limit handed to the visitor together with jsWrapper.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;

    public RequestOptionsRequest                                                  requestOptions;

    public                                                                        String jsWrapper;

    /**
     * See {@link #getContentFilter()}
     */
    @Features({})
    @Omittable(true)
    public                                                                        List<String> contentFilter;

    public TokenManagerRevokeTokenPostWSParams()
    {
    }

    /**
     * The declared return type is the base RevokeTokenParams, so this factory can stand where that
     * type is expected, while the object built is always this subclass.
     */
    public static RevokeTokenParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        TokenManagerRevokeTokenPostWSParams tokenManagerRevokeTokenPostWSParams = new TokenManagerRevokeTokenPostWSParams();
        // The creator receives this instance to fill its fields, and its return value is kept in
        // extraFields.
        tokenManagerRevokeTokenPostWSParams.extraFields = creator.populateCompoundObject(context, tokenManagerRevokeTokenPostWSParams, fieldName);
        return tokenManagerRevokeTokenPostWSParams;
    }

    /**
     * all required content of type in response
     */
    public  List<String> getContentFilter()
    {
        // An empty list replaces null on first call; the visitor still reads the raw field and can
        // see null.
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result from the override hook means the visit is already done and none of the
        // fields below are walked.
        if(!FieldVisitorOverride.visitFields(this, TokenManagerRevokeTokenPostWSParams.class, visitor, context))
        {
            // Fields inherited from RevokeTokenParams are visited first, then requestOptions,
            // jsWrapper and contentFilter in that order, each result written back to its field.
            super.visitFields(visitor, context);
    
            requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
            jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
}
