/*
 * Response envelope for reading one toner, with response options, the content filter and the Toner
 * body. visitFields passes each field to a FieldVisitor and stores what it returns. The filter
 * list is created lazily.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.printdev.Toner;

public class TonerGetWSReturn extends StructureTypeBase {
        
    /**
     * Response-side counterpart of TonerGetWSParams.requestOptions.
     */
    public RequestOptionsResponse requestOptions;

    @Features({})
    @Omittable(false)
    public java.util.List<String> contentFilter;
    
    
    /**
     * Visited last, after the options and the filter.
     */
    public Toner body;
    
    /**
     * Builds an empty instance, lets the creator fill it from the given instance and field name,
     * and keeps the creator's return value in extraFields.
     */
    @SuppressWarnings("serial")
    public static TonerGetWSReturn create(DataTypeCreator creator, Object instance, String fieldName) {
        TonerGetWSReturn o = new TonerGetWSReturn();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Returns one list that persists across calls, so entries added by a caller are visited later.
    */
   public java.util.List<String> getContentFilter() {
        if( contentFilter == null ) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonerGetWSReturn.class, visitor, visitParam) ) {
            // Each visitor result is written back into its field, so one pass can both read and
            // replace values.
            super.visitFields(visitor, visitParam);
            this.requestOptions = visitor.visitField(visitParam, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(visitParam, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            this.body = visitor.visitField(visitParam, "body", body, Toner.class, false);
        }
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

}
