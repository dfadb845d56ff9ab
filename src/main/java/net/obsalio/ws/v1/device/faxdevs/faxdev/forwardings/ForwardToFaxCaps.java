/*
 * Describes what a device supports when forwarding to fax, with one member for each ForwardToFax
 * setting, named with a Cap suffix, plus mailboxCap, which has no ForwardToFax counterpart. Yes/no
 * abilities are SupportedFlag values, choices are lists of allowed values, and transmissionRateCap
 * is a single rate. create fills a blank instance through a DataTypeCreator, and visitFields hands
 * each member to a FieldVisitor and stores what comes back.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.device.faxdevs.FaxCoverSheetOptionsCap;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;

public class ForwardToFaxCaps extends StructureTypeBase implements ForwardingTypeCap 
{
    public FaxConnectionTransmissionRate transmissionRateCap;
    
    @Features({})
    public List<FaxQuality> faxQualityCap;
    
    @Features({})
    public List<FaxLineSelectMode> faxLineSelectionModeCap;
    
    /**
     * These bounds are sent with every visit of unitNumberCap and equal ForwardToFax's unitNumber
     * bounds of 0 and 127, so the two pairs stay in step only if both are changed together.
     */
    public static final long UNITNUMBERCAP_LOW_BOUND = 0L;
    public static final long UNITNUMBERCAP_HIGH_BOUND = 127L;
    /**
     * Unlike ForwardToFax's single unitNumber, this holds a list of Integers, and the bounds go
     * with the list when it is visited.
     */
    @Features({})
    public List<Integer> unitNumberCap;
    
    
    public FaxCoverSheetOptionsCap faxCoverSheetCap;
    
    public SupportedFlag faxDelaySendCap;
    
    public SupportedFlag faxDelaySendTimeCap;
    
    public SupportedFlag faxPrioritySendCap;
    
    public SupportedFlag ecmCap;
    
    public SupportedFlag mailboxCap;
    
    
    
    
    public ForwardToFaxCaps() 
    {
    }

    public static ForwardToFaxCaps create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToFaxCaps instance = new ForwardToFaxCaps();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

    /**
     * Each of the three list getters creates an empty ArrayList on first use and returns that same
     * list afterwards, so callers may add to it directly.
     */
    public List<FaxQuality> getFaxQualityCap() {
        if (faxQualityCap == null) {
            faxQualityCap = new ArrayList<FaxQuality>();
        }
        return faxQualityCap;
    }

    public List<Integer> getUnitNumberCap() {
        if (unitNumberCap == null) {
            unitNumberCap = new ArrayList<Integer>();
        }
        return unitNumberCap;
    }

    public List<FaxLineSelectMode> getFaxLineSelectionModeCap() {
        if (faxLineSelectionModeCap == null) {
            faxLineSelectionModeCap = new ArrayList<FaxLineSelectMode>();
        }
        return faxLineSelectionModeCap;
    }
        
        
    /**
     * Skips everything below when FieldVisitorOverride reports that it handled the class;
     * otherwise the base fields are visited first. The boolean argument is true for the three list
     * members and false for the rest, and only unitNumberCap carries bounds.
     */
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToFaxCaps.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
            this.ecmCap = visitor.visitField(creatorConfiguration, "ecmCap", this.ecmCap, SupportedFlag.class, false);
            // transmissionRateCap is visited with false because it holds a single
            // FaxConnectionTransmissionRate, not a list of them.
            this.transmissionRateCap = visitor.visitField(creatorConfiguration, "transmissionRateCap", this.transmissionRateCap, FaxConnectionTransmissionRate.class, false);
            // A list set only through the field, never through its getter, may still be null when
            // it reaches the visitor.
            this.faxQualityCap = visitor.visitField(creatorConfiguration, "faxQualityCap", this.faxQualityCap, FaxQuality.class, true);
            this.unitNumberCap = visitor.visitField(creatorConfiguration, "unitNumberCap", this.unitNumberCap, Integer.class, true, ForwardToFaxCaps.UNITNUMBERCAP_LOW_BOUND, ForwardToFaxCaps.UNITNUMBERCAP_HIGH_BOUND);
            this.faxCoverSheetCap = visitor.visitField(creatorConfiguration, "faxCoverSheetCap", this.faxCoverSheetCap, FaxCoverSheetOptionsCap.class, false);
            this.faxLineSelectionModeCap = visitor.visitField(creatorConfiguration, "faxLineSelectionModeCap", this.faxLineSelectionModeCap, FaxLineSelectMode.class, true);
            this.faxDelaySendCap = visitor.visitField(creatorConfiguration, "faxDelaySendCap", this.faxDelaySendCap, SupportedFlag.class, false);
            this.faxDelaySendTimeCap = visitor.visitField(creatorConfiguration, "faxDelaySendTimeCap", this.faxDelaySendTimeCap, SupportedFlag.class, false);
            this.faxPrioritySendCap = visitor.visitField(creatorConfiguration, "faxPrioritySendCap", this.faxPrioritySendCap, SupportedFlag.class, false);
            this.mailboxCap = visitor.visitField(creatorConfiguration, "mailboxCap", this.mailboxCap, SupportedFlag.class, false);
        }
    }
        
        
        
}
