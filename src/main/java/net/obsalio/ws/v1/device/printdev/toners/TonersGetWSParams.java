/*
 * Web-request form of the toner-list parameters. It adds request options, a wrapper name, a
 * content filter and paging values to GetTonersParams. Its static create hides the parent's
 * factory but builds this subclass. visitFields runs the parent's visit, which makes its own
 * override check, and then visits these fields.
 */
package net.obsalio.ws.v1.device.printdev.toners;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class TonersGetWSParams extends GetTonersParams {
        
    /**
     * Request-side options type, whose response-side counterpart is RequestOptionsResponse.
     */
    public RequestOptionsRequest requestOptions;
    
    
    public java.lang.String jsWrapper;
    /**
     * Passed to the visitor as the length limit for jsWrapper; longer values are not truncated
     * here.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63l;

    /**
     * Marked omittable, unlike the contentFilter on the return types, which is marked not
     * omittable.
     */
    @Features({})
    @Omittable(true)
    public java.util.List<String> contentFilter;
    
    public java.lang.Integer maxResults;
    /**
     * maxResults may be 0, while startIndex starts at 1. For example, startIndex 1 with maxResults
     * 10 asks for the first ten entries, so the index counts from one.
     */
    public static final long MAXRESULTS_LOW_BOUND = 0l;
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647l;

    public java.lang.Integer startIndex;
    public static final long STARTINDEX_LOW_BOUND = 1l;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647l;

    /**
     * Has the same signature as GetTonersParams.create but returns this subclass, so code that
     * calls the parent factory gets the request form.
     */
    @SuppressWarnings("serial")
    public static GetTonersParams create(DataTypeCreator creator, Object instance, String fieldName) {
        return createConcrete(creator, instance, fieldName);
    }

    /**
     * Gives callers a TonersGetWSParams without a cast; create delegates here.
     */
    public static TonersGetWSParams createConcrete(DataTypeCreator creator, Object instance, String fieldName) {
        TonersGetWSParams o = new TonersGetWSParams();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Lazily creates the list so callers can add filter entries without a null check.
    */
   public java.util.List<String> getContentFilter() {
        if( contentFilter == null ) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonersGetWSParams.class, visitor, visitParam) ) {
            // The parent's visitFields checks for an override for GetTonersParams.class on its
            // own, so an override can be registered for each class level.
            super.visitFields(visitor, visitParam);
            this.requestOptions = visitor.visitField(visitParam, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(visitParam, "jsWrapper", jsWrapper, java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
            // CONTENTFILTER_MAX_LENGTH is declared below the method; as a static final constant it
            // is usable here all the same.
            this.contentFilter = visitor.visitField(visitParam, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            this.maxResults = visitor.visitField(visitParam, "maxResults", maxResults, java.lang.Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
            this.startIndex = visitor.visitField(visitParam, "startIndex", startIndex, java.lang.Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
        }
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

}
