/*
 * Response envelope for a toner update. It carries response options, the content filter, a list of
 * TonerUpdateStatus entries and the updated Toner. Both lists are created lazily. visitFields
 * passes each field to a FieldVisitor in a fixed order.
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

public class TonerPutWSReturn extends StructureTypeBase {
        
    public RequestOptionsResponse requestOptions;

    @Features({})
    @Omittable(false)
    public java.util.List<String> contentFilter;
    
    
    /**
     * Uses the same element type as the status parameter of IToner.update.
     */
    public java.util.List<TonerUpdateStatus> status;


    /**
     * Holds the Toner returned from the update.
     */
    public Toner body;

    /**
     * Builds an empty instance, lets the creator fill it, and keeps the creator's return value in
     * extraFields.
     */
    @SuppressWarnings("serial")
    public static TonerPutWSReturn create(DataTypeCreator creator, Object instance, String fieldName) {
        TonerPutWSReturn o = new TonerPutWSReturn();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   public java.util.List<String> getContentFilter() {
        if( contentFilter == null ) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

   /**
    * Creates the list on first call, so callers can append status entries without checking for
    * null.
    */
   public java.util.List<TonerUpdateStatus> getStatus() {
        if( status == null ) {
            status = new ArrayList<TonerUpdateStatus>();
        }
        return status;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonerPutWSReturn.class, visitor, visitParam) ) {
            // Each visitor result replaces its field, so the same pass can read values and set
            // them.
            super.visitFields(visitor, visitParam);
            this.requestOptions = visitor.visitField(visitParam, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(visitParam, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // Visited before body, so the visitor sees the status entries before the updated
            // Toner.
            this.status = visitor.visitField(visitParam, "status", status, TonerUpdateStatus.class, true);
            this.body = visitor.visitField(visitParam, "body", body, Toner.class, false);
        }
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

}
