/*
 * Web-request form of the toner update parameters. It adds request options, a wrapper name and a
 * content filter to UpdateTonerParams. The factory hides the parent's and builds this class.
 * visitFields runs the parent visit first, so the update fields are visited before these web
 * fields.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class TonerPutWSParams extends UpdateTonerParams {
        
    /**
     * Request-side options type; TonerPutWSReturn carries the response-side counterpart.
     */
    public RequestOptionsRequest requestOptions;
    
    
    /**
     * The limit of 63 is passed to the visitor together with the value.
     */
    public java.lang.String jsWrapper;
    public static final long JSWRAPPER_MAX_LENGTH = 63l;

    @Features({})
    @Omittable(true)
    public java.util.List<String> contentFilter;
    
    
    
    /**
     * Has the same signature as UpdateTonerParams.create, so code that calls the parent factory
     * gets this subclass.
     */
    @SuppressWarnings("serial")
    public static UpdateTonerParams create(DataTypeCreator creator, Object instance, String fieldName) {
        return createConcrete(creator, instance, fieldName);
    }

    /**
     * create delegates here. Use this when the caller needs the web fields without a cast.
     */
    public static TonerPutWSParams createConcrete(DataTypeCreator creator, Object instance, String fieldName) {
        TonerPutWSParams o = new TonerPutWSParams();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Creates the list on first use, so callers can add filter entries directly.
    */
   public java.util.List<String> getContentFilter() {
        if( contentFilter == null ) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonerPutWSParams.class, visitor, visitParam) ) {
            // The parent visit handles the update payload's own fields, with its own override
            // check, before the three fields below.
            super.visitFields(visitor, visitParam);
            this.requestOptions = visitor.visitField(visitParam, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(visitParam, "jsWrapper", jsWrapper, java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
            this.contentFilter = visitor.visitField(visitParam, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

}
