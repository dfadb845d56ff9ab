/*
 * Web-request form of the single-toner read parameters. It adds request options, a wrapper name
 * limited by JSWRAPPER_MAX_LENGTH and a content filter limited by CONTENTFILTER_MAX_LENGTH to
 * GetTonerParams. The factory hides the parent's and builds this class. visitFields runs the
 * parent visit before its own fields.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class TonerGetWSParams extends GetTonerParams {
        
    /**
     * Request-side options type; the matching response carries RequestOptionsResponse.
     */
    public RequestOptionsRequest requestOptions;
    
    
    public java.lang.String jsWrapper;
    /**
     * Passed to the visitor as the length limit for jsWrapper; nothing in this class truncates the
     * value.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63l;

    @Features({})
    @Omittable(true)
    public java.util.List<String> contentFilter;
    
    
    /**
     * Matches the signature of GetTonerParams.create so it can be called in its place, but it
     * builds the subclass.
     */
    @SuppressWarnings("serial")
    public static GetTonerParams create(DataTypeCreator creator, Object instance, String fieldName) {
        return createConcrete(creator, instance, fieldName);
    }

    /**
     * create delegates here. Use this when the caller needs the request fields without a cast.
     */
    public static TonerGetWSParams createConcrete(DataTypeCreator creator, Object instance, String fieldName) {
        TonerGetWSParams o = new TonerGetWSParams();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Creates the list on first use; later calls return the same list.
    */
   public java.util.List<String> getContentFilter() {
        if( contentFilter == null ) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonerGetWSParams.class, visitor, visitParam) ) {
            // The parent's visitFields makes its own override check for GetTonerParams.class
            // before these fields are visited.
            super.visitFields(visitor, visitParam);
            this.requestOptions = visitor.visitField(visitParam, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(visitParam, "jsWrapper", jsWrapper, java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
            // Uses the constant declared below the method; as a static final it is available here.
            this.contentFilter = visitor.visitField(visitParam, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

}
