/*
 * Response envelope for the toner-list request. It carries response options, the content filter,
 * the Toners body with ids and counts, and a separate list of full Toner records. The lists are
 * created lazily by their getters, and visitFields passes each field to a FieldVisitor and stores
 * the result.
 */
package net.obsalio.ws.v1.device.printdev.toners;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.printdev.Toner;

public class TonersGetWSReturn extends StructureTypeBase {
        
    /**
     * Response-side counterpart of the request options sent in TonersGetWSParams.
     */
    public RequestOptionsResponse requestOptions;

    @Features({})
    @Omittable(false)
    public java.util.List<String> contentFilter;
    
    /**
     * Holds the ids and counts, while the full records are kept in toners below.
     */
    public Toners body;
    
    
    /**
     * Marked not omittable, like contentFilter here, while the request's contentFilter may be
     * omitted.
     */
    @Features({})
    @Omittable(false)
    public java.util.List<Toner> toners;

    /**
     * Builds an empty instance, has the creator fill it from the given instance and field name,
     * and keeps the creator's return value in extraFields.
     */
    @SuppressWarnings("serial")
    public static TonersGetWSReturn create(DataTypeCreator creator, Object instance, String fieldName) {
        TonersGetWSReturn o = new TonersGetWSReturn();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Creates the list on first use and returns the same instance afterwards.
    */
   public java.util.List<String> getContentFilter() {
        if( contentFilter == null ) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

   public java.util.List<Toner> getToners() {
        if( toners == null ) {
            toners = new ArrayList<Toner>();
        }
        return toners;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonersGetWSReturn.class, visitor, visitParam) ) {
            // Each visitor result is written back into its field, so one pass can both read and
            // replace values.
            super.visitFields(visitor, visitParam);
            this.requestOptions = visitor.visitField(visitParam, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(visitParam, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            this.body = visitor.visitField(visitParam, "body", body, Toners.class, false);
            // Visited last, after body, so the visitor sees the ids and counts before the full
            // records.
            this.toners = visitor.visitField(visitParam, "toners", toners, Toner.class, true);
        }
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

}
