/*
 * Request parameters for sending an APDU to a smart card, extending TransmitApduParams, which
 * carries the channelId, with contentFilter, requestOptions and jsWrapper. create and createTyped
 * build the object through a DataTypeCreator and keep its return as extraFields, and visitFields
 * visits channelId through the superclass before the local fields.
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

public class SmartcardTransmitApduPostWSParams extends TransmitApduParams {
    
    
    
    /**
     * Matches the signature of TransmitApduParams.create, but the returned object is this subclass
     * built by createTyped.
     */
    public static TransmitApduParams create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        return SmartcardTransmitApduPostWSParams.createTyped(dataTypeCreator, parentObj, tagName);
    }
    public static SmartcardTransmitApduPostWSParams createTyped(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        SmartcardTransmitApduPostWSParams instance = new SmartcardTransmitApduPostWSParams();
        instance.extraFields = dataTypeCreator.populateCompoundObject(parentObj, instance, tagName);
        return instance;
    }
    
    //Fields implementations
    
    
    
    
    @Omittable(true)
    @Features({})
    public List<String> contentFilter; 
    /**
     * Stores the new list on first call, so every later call returns that same list.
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
        if(FieldVisitorOverride.visitFields(this, SmartcardTransmitApduPostWSParams.class, fieldVisitor, tagData)) {
            return;
        }
        super.visitFields(fieldVisitor, tagData);
        this.requestOptions = fieldVisitor.visitField(tagData, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = fieldVisitor.visitField(tagData, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        // contentFilter is visited last here, whereas the response classes visit it right after
        // requestOptions.
        this.contentFilter = fieldVisitor.visitField(tagData, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
