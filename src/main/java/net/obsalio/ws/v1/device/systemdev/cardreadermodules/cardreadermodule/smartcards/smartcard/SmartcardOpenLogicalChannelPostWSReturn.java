/*
 * Response structure for opening a logical channel, holding response request options, a
 * contentFilter list, a list of SmartCardStatus values and an OpenChannelResult body. create lets
 * a DataTypeCreator populate a fresh instance and keeps its return as extraFields, and visitFields
 * passes each field through a FieldVisitor after the StructureTypeBase fields.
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

public class SmartcardOpenLogicalChannelPostWSReturn extends StructureTypeBase {
    
    public SmartcardOpenLogicalChannelPostWSReturn() {
    }
    
    public static SmartcardOpenLogicalChannelPostWSReturn create(DataTypeCreator dataTypeCreator, Object parentObj, String tagName) {
        SmartcardOpenLogicalChannelPostWSReturn instance = new SmartcardOpenLogicalChannelPostWSReturn();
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
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public List<SmartCardStatus> status; 
    /**
     * Like getContentFilter, this replaces a null field with an empty list that is stored, so
     * later additions stay on the object.
     */
    public List<SmartCardStatus> getStatus() {
        if (this.status == null) {
            this.status = new ArrayList<SmartCardStatus>();
        }
        return this.status; 
    }
    public RequestOptionsResponse requestOptions; 
    public OpenChannelResult body; 
    
    
    
    
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object tagData) {
        if(FieldVisitorOverride.visitFields(this, SmartcardOpenLogicalChannelPostWSReturn.class, fieldVisitor, tagData)) {
            return;
        }
        super.visitFields(fieldVisitor, tagData);
        this.requestOptions = fieldVisitor.visitField(tagData, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        this.contentFilter = fieldVisitor.visitField(tagData, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // status is a list, so it is visited with the flag true and, unlike contentFilter, with no
        // length limit argument.
        this.status = fieldVisitor.visitField(tagData, "status", this.status, SmartCardStatus.class, true);
        // body is visited last, after status; the returned value replaces the stored
        // OpenChannelResult.
        this.body = fieldVisitor.visitField(tagData, "body", this.body, OpenChannelResult.class, false);
    }
}
