/*
 * Request parameters for a PUT on the smartcards collection, layered over UpdateSmartCardsParams.
 * Besides jsWrapper, contentFilter and requestOptions, it adds startIndex and maxResults as
 * bounded integers. create populates a new instance through the DataTypeCreator. visitFields
 * offers the class to FieldVisitorOverride and, failing that, visits the superclass fields and
 * then these five, storing each visitor result back.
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

public class SmartcardsPutWSParams 
    extends UpdateSmartCardsParams
{
    public final static long JSWRAPPER_MAX_LENGTH = 63L;
    public String jsWrapper;
    /**
     * startIndex is bounded 1 to 2147483647, which is Integer.MAX_VALUE. Its lower bound is one
     * above that of maxResults.
     */
    public final static long STARTINDEX_LOW_BOUND = 1L;
    public final static long STARTINDEX_HIGH_BOUND = 2147483647L;
    public Integer startIndex;
    /**
     * maxResults may be as low as 0. It shares the Integer.MAX_VALUE upper bound with startIndex.
     */
    public final static long MAXRESULTS_LOW_BOUND = 0L;
    public final static long MAXRESULTS_HIGH_BOUND = 2147483647L;
    public Integer maxResults;
    public final static long CONTENTFILTER_MAX_LENGTH = 255L;
    @Omittable( true ) @Features( {} )
    public List<String> contentFilter;
    public RequestOptionsRequest requestOptions;
    
    @SuppressWarnings( "hiding" )
    public static SmartcardsPutWSParams create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartcardsPutWSParams typeOut = new SmartcardsPutWSParams();
        // The populated extras go into the inherited extraFields field.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    public List<String> getContentFilter() {
        // Turns a null filter into an empty ArrayList so callers can add to it directly.
        if( this.contentFilter == null ) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, SmartcardsPutWSParams.class,  visitor, ctx )) {
            // The superclass contributes no fields of its own and only defers to its base.
            super.visitFields( visitor, ctx );
            this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false );
            this.jsWrapper = visitor.visitField(ctx, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH );
            this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH );
            // The bounds reach the visitor as longs beside the Integer value. maxResults is
            // visited before startIndex, the reverse of declaration order.
            this.maxResults = visitor.visitField(ctx, "maxResults", this.maxResults, Integer.class, false,   MAXRESULTS_LOW_BOUND,   MAXRESULTS_HIGH_BOUND );
            this.startIndex = visitor.visitField(ctx, "startIndex", this.startIndex, Integer.class, false,   STARTINDEX_LOW_BOUND,   STARTINDEX_HIGH_BOUND );
        }
    }

    

}
