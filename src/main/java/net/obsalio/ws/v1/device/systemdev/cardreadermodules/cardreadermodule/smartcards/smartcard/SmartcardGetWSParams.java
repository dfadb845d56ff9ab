/*
 * Request parameters for reading a smart card, adding contentFilter, requestOptions and jsWrapper
 * to what GetSmartCardParams holds. A DataTypeCreator fills a new instance through create or
 * createTyped, and visitFields later walks the inherited fields and then these three through a
 * FieldVisitor.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class SmartcardGetWSParams extends GetSmartCardParams {
    
    
    
    /**
     * Typed as the base class so code working with GetSmartCardParams still gets this subclass,
     * built by createTyped.
     */
    public static GetSmartCardParams create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        return SmartcardGetWSParams.createTyped(dataTypeCreator, parentObj, tagName);
    }
    public static SmartcardGetWSParams createTyped(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        SmartcardGetWSParams instance = new SmartcardGetWSParams();
        instance.extraFields = dataTypeCreator.populateCompoundObject(parentObj, instance, tagName);
        return instance;
    }
    
    //Fields implementations
    
    
    
    
    @Omittable(true)
    @Features({})
    public List<String> contentFilter; 
    /**
     * Creates the list on first call and keeps it in the field, so additions through the returned
     * list persist; visitFields reads the field directly, so it may still pass null.
     */
    public List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter; 
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public RequestOptionsRequest requestOptions; 
    public String jsWrapper; 
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    
    
    
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object tagData) {
        // A true result means the override visited this object, so the default walk below is
        // skipped.
        if(FieldVisitorOverride.visitFields(this, SmartcardGetWSParams.class, fieldVisitor, tagData)) {
            return;
        }
        super.visitFields(fieldVisitor, tagData);
        this.requestOptions = fieldVisitor.visitField(tagData, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = fieldVisitor.visitField(tagData, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = fieldVisitor.visitField(tagData, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
