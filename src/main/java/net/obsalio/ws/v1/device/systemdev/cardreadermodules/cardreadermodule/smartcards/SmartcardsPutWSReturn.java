/*
 * Response of a PUT on the smartcards collection. It holds the request options as a
 * RequestOptionsResponse, the content filter, a SmartCards body and a separate list of SmartCard
 * entries. create fills an instance through the DataTypeCreator. visitFields visits the base
 * fields and then these four, replacing each with what the visitor returns.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard.SmartCard;

public class SmartcardsPutWSReturn 
    extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    public final static long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Not omittable in this response, unlike the request-side contentFilter.
     */
    @Omittable( false ) @Features( {} )
    public List<String> contentFilter;
    /**
     * body is one SmartCards value, while smartcards below is a list of SmartCard. Each is visited
     * on its own.
     */
    public SmartCards body;
    @Omittable( false ) @Features( {} )
    public List<SmartCard> smartcards;
    
    @SuppressWarnings( "hiding" )
    public static SmartcardsPutWSReturn create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartcardsPutWSReturn typeOut = new SmartcardsPutWSReturn();
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    public List<String> getContentFilter() {
        // A null filter list is swapped for an empty one that callers may fill.
        if( this.contentFilter == null ) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    public List<SmartCard> getSmartcards() {
        // Works like getContentFilter: the card list is created empty on first access, so it is
        // never null after this call.
        if( this.smartcards == null ) {
            this.smartcards = new ArrayList<SmartCard>();
        }
        return this.smartcards;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        // A true result from the override hook skips the default walk entirely.
        if( !FieldVisitorOverride.visitFields( this, SmartcardsPutWSReturn.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false );
            this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH );
            this.body = visitor.visitField(ctx, "body", this.body, SmartCards.class, false );
            // smartcards is a list and so passes true, whereas body passes false.
            this.smartcards = visitor.visitField(ctx, "smartcards", this.smartcards, SmartCard.class, true );
        }
    }

    

}
