/*
 * Extends the get parameters with request options, a jsWrapper string and a contentFilter list
 * marked Omittable(true). create is hidden so it still returns the AuthorizerGetParams type while
 * building this subclass. visitFields appends these three fields after the parent's principalId
 * and complexAuthorities.
 */
package net.obsalio.ws.v1.authz.authorizer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class AuthorizerGetWSParams extends AuthorizerGetParams {
    /**
     * visitFields repeats both limits as the literals 255 and 63 rather than reading these
     * constants.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    public  RequestOptionsRequest requestOptions;
    
    public  String jsWrapper;
    
    public @Omittable(true) @Features({ }) List<String> contentFilter;
    
    /**
     * Hides the parent's create and returns the base type AuthorizerGetParams. Use createConcrete to get
     * AuthorizerGetWSParams.
     */
    public static AuthorizerGetParams create(DataTypeCreator creator, Object ctx, String typeHint) {
        // Calling AuthorizerGetWSParams.create yields a subclass instance typed as the parent, so
        // callers cast it or use createConcrete to get the subclass type.
        return createConcrete(creator, ctx, typeHint);
    }
    public static AuthorizerGetWSParams createConcrete(DataTypeCreator creator, Object ctx, String typeHint) {
        AuthorizerGetWSParams result = new AuthorizerGetWSParams();
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }    
    
    public List<String> getContentFilter() {
        // A null contentFilter becomes a stored empty list on the first call, and that list is
        // shared with the field.
        if (contentFilter == null) {   contentFilter = new ArrayList<>();   }
        return contentFilter;
    }
    
    public AuthorizerGetWSParams() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        if (!FieldVisitorOverride.visitFields(this, AuthorizerGetWSParams.class, fieldVisitor, ctx)) {
            // super runs first, so the parent's fields always come before requestOptions,
            // jsWrapper and contentFilter in this walk.
            super.visitFields(fieldVisitor, ctx);            
            requestOptions = fieldVisitor.visitField(ctx, "requestOptions", requestOptions, RequestOptionsRequest.class, false); //$NON-NLS-1$
            jsWrapper = fieldVisitor.visitField(ctx, "jsWrapper", jsWrapper, String.class, false, 63); //$NON-NLS-1$
            contentFilter = fieldVisitor.visitField(ctx, "contentFilter", contentFilter, String.class, true, 255); //$NON-NLS-1$
        }
    }        
}
