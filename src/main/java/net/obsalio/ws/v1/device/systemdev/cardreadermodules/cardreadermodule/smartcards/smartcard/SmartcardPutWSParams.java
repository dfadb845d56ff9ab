/*
 * Request parameters for updating a smart card, adding contentFilter, requestOptions and jsWrapper
 * to UpdateSmartCardParams. create returns the base type but delegates to createTyped, which lets
 * a DataTypeCreator populate the new object and keeps its result in extraFields. visitFields hands
 * these fields to a FieldVisitor unless FieldVisitorOverride claims the object.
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

public class SmartcardPutWSParams extends UpdateSmartCardParams {
    
    
    
    public static UpdateSmartCardParams create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        return SmartcardPutWSParams.createTyped(dataTypeCreator, parentObj, tagName);
    }
    public static SmartcardPutWSParams createTyped(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        SmartcardPutWSParams instance = new SmartcardPutWSParams();
        instance.extraFields = dataTypeCreator.populateCompoundObject(parentObj, instance, tagName);
        return instance;
    }
    
    //Fields implementations
    
    
    
    
    @Omittable(true)
    @Features({})
    public List<String> contentFilter; 
    /**
     * Never returns null: a missing list is created and stored in the field before being returned.
     */
    public List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter; 
    }
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public RequestOptionsRequest requestOptions; 
    /**
     * Plain string field, visited with JSWRAPPER_MAX_LENGTH as its limit argument.
     */
    public String jsWrapper; 
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    
    
    
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object tagData) {
        if(FieldVisitorOverride.visitFields(this, SmartcardPutWSParams.class, fieldVisitor, tagData)) {
            return;
        }
        super.visitFields(fieldVisitor, tagData);
        this.requestOptions = fieldVisitor.visitField(tagData, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        // jsWrapper is visited with the 63 limit and contentFilter with 255; the visitor's
        // returned values overwrite both fields.
        this.jsWrapper = fieldVisitor.visitField(tagData, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = fieldVisitor.visitField(tagData, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
