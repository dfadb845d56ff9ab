/*
 * Wraps an Authorizer as body, together with a RequestOptionsResponse and a contentFilter list.
 * create fills a new instance through a DataTypeCreator, and visitFields walks the three fields
 * after the inherited ones.
 */
package net.obsalio.ws.v1.authz.authorizer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class AuthorizerGetWSReturn extends StructureTypeBase {
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    
    public  RequestOptionsResponse requestOptions;
    
    public  Authorizer body;
    
    /**
     * This field is marked Omittable(false), while AuthorizerGetWSParams marks its own
     * contentFilter Omittable(true).
     */
    public @Omittable(false) @Features({ }) List<String> contentFilter;
    
    
    public static AuthorizerGetWSReturn create(DataTypeCreator creator, Object ctx, String typeHint) {
        AuthorizerGetWSReturn result = new AuthorizerGetWSReturn();
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }    
    
    public List<String> getContentFilter() {
        // The first call stores an empty list, so the returned list is the one held by this
        // object.
        if (contentFilter == null) {   contentFilter = new ArrayList<>();   }
        return contentFilter;
    }
    
    public AuthorizerGetWSReturn() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        if (!FieldVisitorOverride.visitFields(this, AuthorizerGetWSReturn.class, fieldVisitor, ctx)) {
            super.visitFields(fieldVisitor, ctx);            
            requestOptions = fieldVisitor.visitField(ctx, "requestOptions", requestOptions, RequestOptionsResponse.class, false); //$NON-NLS-1$
            // Fields are visited as requestOptions, contentFilter, then body, which is not
            // declaration order. The 255 repeats CONTENTFILTER_MAX_LENGTH as a literal.
            contentFilter = fieldVisitor.visitField(ctx, "contentFilter", contentFilter, String.class, true, 255); //$NON-NLS-1$
            body = fieldVisitor.visitField(ctx, "body", body, Authorizer.class, false); //$NON-NLS-1$
        }
    }        
}
