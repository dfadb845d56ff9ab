/*
 * Response structure for reading a smart card, carrying response request options, a contentFilter
 * list and a SmartCard body. create builds an empty instance, has the DataTypeCreator populate it
 * and keeps the creator's return value as extraFields; visitFields then exposes each field to a
 * FieldVisitor in a fixed order.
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
import net.obsalio.ws.v1.RequestOptionsResponse;

public class SmartcardGetWSReturn extends StructureTypeBase {
    
    public SmartcardGetWSReturn() {
    }
    
    public static SmartcardGetWSReturn create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        SmartcardGetWSReturn instance = new SmartcardGetWSReturn();
        instance.extraFields = dataTypeCreator.populateCompoundObject(parentObj, instance, tagName);
        return instance;
    }
    
    //Fields implementations
    
    
    
    
    @Omittable(false)
    @Features({})
    public List<String> contentFilter; 
    public List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter; 
    }
    /**
     * Handed to the visitor as the trailing limit argument for contentFilter, the same 255 the
     * request classes use.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public RequestOptionsResponse requestOptions; 
    public SmartCard body; 
    
    
    
    
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object tagData) {
        if(FieldVisitorOverride.visitFields(this, SmartcardGetWSReturn.class, fieldVisitor, tagData)) {
            return;
        }
        // Superclass fields are visited first, then requestOptions, contentFilter and body, and
        // each visit's return value replaces the field; only contentFilter is visited with the
        // flag set to true.
        super.visitFields(fieldVisitor, tagData);
        this.requestOptions = fieldVisitor.visitField(tagData, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        this.contentFilter = fieldVisitor.visitField(tagData, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.body = fieldVisitor.visitField(tagData, "body", this.body, SmartCard.class, false);
    }
}
