/*
 * Response of a POST on the smartcards collection. It carries the request options as a
 * RequestOptionsResponse, the content filter, a list of CreateSmartCardStatus entries and one
 * SmartCard as body. create builds an instance from raw values through the DataTypeCreator.
 * visitFields lets a FieldVisitor read and replace each field after the base fields.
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

public class SmartcardsPostWSReturn 
    extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    public final static long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Not omittable here, unlike the omittable contentFilter of the request parameters.
     */
    @Omittable( false ) @Features( {} )
    public List<String> contentFilter;
    public List<CreateSmartCardStatus> status;
    public SmartCard body;
    
    @SuppressWarnings( "hiding" )
    public static SmartcardsPostWSReturn create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartcardsPostWSReturn typeOut = new SmartcardsPostWSReturn();
        // Whatever populateCompoundObject returns is stored in the inherited extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    public List<String> getContentFilter() {
        // A null filter list becomes an empty list that callers may fill. Later visits then pass
        // that empty list instead of null.
        if( this.contentFilter == null ) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
     * Follows the same lazy pattern as getContentFilter: a null status list becomes an empty one
     * that callers can add entries to.
     */
    public List<CreateSmartCardStatus> getStatus() {
        if( this.status == null ) {
            this.status = new ArrayList<CreateSmartCardStatus>();
        }
        return this.status;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        // If the override hook returns true, none of the default visiting below runs.
        if( !FieldVisitorOverride.visitFields( this, SmartcardsPostWSReturn.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false );
            this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH );
            // contentFilter and status are lists and pass true. requestOptions and body pass
            // false.
            this.status = visitor.visitField(ctx, "status", this.status, CreateSmartCardStatus.class, true );
            // body is a single SmartCard rather than a list, so it is visited with false.
            this.body = visitor.visitField(ctx, "body", this.body, SmartCard.class, false );
        }
    }

    

}
