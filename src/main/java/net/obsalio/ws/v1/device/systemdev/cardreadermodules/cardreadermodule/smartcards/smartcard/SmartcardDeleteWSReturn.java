/*
 * Response of a DELETE on one smart card, holding only the request options as a
 * RequestOptionsResponse and the content filter. create fills it through the DataTypeCreator, and
 * visitFields visits the base fields and then both of these, storing the visitor results.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class SmartcardDeleteWSReturn 
    extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    public final static long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Marked not omittable, in contrast to the request's omittable contentFilter.
     */
    @Omittable( false ) @Features( {} )
    public List<String> contentFilter;
    
    @SuppressWarnings( "hiding" )
    public static SmartcardDeleteWSReturn create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartcardDeleteWSReturn typeOut = new SmartcardDeleteWSReturn();
        // The creator's result is stored in the inherited extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    public List<String> getContentFilter() {
        // Creates an empty filter list on first access, so callers never receive null.
        if( this.contentFilter == null ) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, SmartcardDeleteWSReturn.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false );
            // contentFilter is visited as a list with true and the 255 limit.
            this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH );
        }
    }

    

}
