/*
 * Request parameters for a POST on the smartcards collection, adding jsWrapper, contentFilter and
 * requestOptions to what CreateSmartCardsParams declares. create fills a fresh instance from raw
 * values through the DataTypeCreator. visitFields walks the inherited fields first, then its own,
 * and writes each visitor result back into the field.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class SmartcardsPostWSParams 
    extends CreateSmartCardsParams
{
    public final static long JSWRAPPER_MAX_LENGTH = 63L;
    /**
     * Handed to the visitor together with JSWRAPPER_MAX_LENGTH, 63, as its length limit.
     */
    public String jsWrapper;
    public final static long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Marked omittable in this request type, whereas the contentFilter of each return type carries
     * Omittable false.
     */
    @Omittable( true ) @Features( {} )
    public List<String> contentFilter;
    public RequestOptionsRequest requestOptions;
    
    @SuppressWarnings( "hiding" )
    public static SmartcardsPostWSParams create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartcardsPostWSParams typeOut = new SmartcardsPostWSParams();
        // The creator's result is kept in the inherited extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    public List<String> getContentFilter() {
        // A null list is replaced by an empty one so callers can add filters directly. After the
        // first call, visitFields sees an empty list instead of null.
        if( this.contentFilter == null ) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        // The default walk runs only when the override hook returns false. A true result skips
        // every field below, the superclass ones included.
        if( !FieldVisitorOverride.visitFields( this, SmartcardsPostWSParams.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            // Fields are visited in this order, not declaration order, so requestOptions comes
            // before jsWrapper.
            this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false );
            this.jsWrapper = visitor.visitField(ctx, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH );
            // The list field passes true in this position, where single values pass false.
            this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH );
        }
    }

    

}
