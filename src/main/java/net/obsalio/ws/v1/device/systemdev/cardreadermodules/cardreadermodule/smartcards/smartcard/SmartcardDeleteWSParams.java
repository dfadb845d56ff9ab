/*
 * Request parameters for a DELETE on one smart card, carrying jsWrapper, contentFilter and
 * requestOptions directly on StructureTypeBase. create fills a new instance from raw values
 * through the DataTypeCreator. visitFields offers the class to FieldVisitorOverride first and
 * otherwise visits the base fields, then these three, writing each visitor result back.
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
import net.obsalio.ws.v1.RequestOptionsRequest;

public class SmartcardDeleteWSParams 
    extends StructureTypeBase
{
    /**
     * jsWrapper goes to the visitor with this 63-character limit.
     */
    public final static long JSWRAPPER_MAX_LENGTH = 63L;
    public String jsWrapper;
    public final static long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * Omittable in this request, unlike the contentFilter of SmartcardDeleteWSReturn.
     */
    @Omittable( true ) @Features( {} )
    public List<String> contentFilter;
    public RequestOptionsRequest requestOptions;
    
    @SuppressWarnings( "hiding" )
    public static SmartcardDeleteWSParams create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartcardDeleteWSParams typeOut = new SmartcardDeleteWSParams();
        // Whatever populateCompoundObject returns is kept in extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    public List<String> getContentFilter() {
        // A null list is replaced by an empty one so filters can be added without a null check.
        // Afterwards, visits see the empty list.
        if( this.contentFilter == null ) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        // If the hook returns true, the default walk below, including the base fields, is skipped.
        if( !FieldVisitorOverride.visitFields( this, SmartcardDeleteWSParams.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false );
            this.jsWrapper = visitor.visitField(ctx, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH );
            // The list field passes true here, and the single values above pass false.
            this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH );
        }
    }

    

}
