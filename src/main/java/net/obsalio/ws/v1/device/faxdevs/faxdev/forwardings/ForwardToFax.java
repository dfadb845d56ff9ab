/*
 * Holds the settings for forwarding to fax destinations as public fields, each a wrapper or object
 * type so any of them may be null. create builds a blank instance and has a DataTypeCreator fill
 * it, keeping its return in the inherited extraFields. visitFields hands each field to a
 * FieldVisitor and stores back whatever it returns, unless FieldVisitorOverride handles the class
 * first.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.PointInTime;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.FaxNumberDestination;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.device.faxdevs.FaxCoverSheetOptions;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;

public class ForwardToFax extends StructureTypeBase implements ForwardingType 
{
    public FaxConnectionTransmissionRate transmissionRate;
    
    public FaxQuality faxQuality;
    
    public FaxLineSelectMode faxLineSelectionMode;
    
    /**
     * Sent as the low and high bound each time unitNumber is visited; the field itself is an
     * Integer and may be null.
     */
    public static final long UNITNUMBER_LOW_BOUND = 0L;
    public static final long UNITNUMBER_HIGH_BOUND = 127L;
    public Integer unitNumber;
    
    
    public FaxCoverSheetOptions faxCoverSheet;
    
    public Boolean faxDelaySend;
    
    public PointInTime faxDelaySendTime;
    
    public Boolean faxPrioritySend;
    
    public Boolean ecm;
    
    
    @Features({})
    public List<FaxNumberDestination> faxNumberDestinations;
    
    
    
    public ForwardToFax() 
    {
    }

    /**
     * The instance must exist before populateCompoundObject runs, since it is passed in to be
     * filled; the call's return value replaces extraFields.
     */
    public static ForwardToFax create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToFax instance = new ForwardToFax();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

    /**
     * The first call creates an empty ArrayList and keeps it, so callers can add destinations
     * without a null check and later calls return that same list.
     */
    public List<FaxNumberDestination> getFaxNumberDestinations() {
        if (faxNumberDestinations == null) {
            faxNumberDestinations = new ArrayList<FaxNumberDestination>();
        }
        return faxNumberDestinations;
    }
        
        
    /**
     * When FieldVisitorOverride.visitFields returns true nothing below runs; otherwise base-class
     * fields are visited first. The boolean argument is true only for faxNumberDestinations, the
     * one list field, and only unitNumber carries bounds.
     */
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToFax.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
            // Fields reach the visitor in this call order, not in declaration order, so ecm is
            // visited first.
            this.ecm = visitor.visitField(creatorConfiguration, "ecm", this.ecm, Boolean.class, false);
            this.transmissionRate = visitor.visitField(creatorConfiguration, "transmissionRate", this.transmissionRate, FaxConnectionTransmissionRate.class, false);
            this.faxQuality = visitor.visitField(creatorConfiguration, "faxQuality", this.faxQuality, FaxQuality.class, false);
            this.faxLineSelectionMode = visitor.visitField(creatorConfiguration, "faxLineSelectionMode", this.faxLineSelectionMode, FaxLineSelectMode.class, false);
            this.unitNumber = visitor.visitField(creatorConfiguration, "unitNumber", this.unitNumber, Integer.class, false, ForwardToFax.UNITNUMBER_LOW_BOUND, ForwardToFax.UNITNUMBER_HIGH_BOUND);
            this.faxCoverSheet = visitor.visitField(creatorConfiguration, "faxCoverSheet", this.faxCoverSheet, FaxCoverSheetOptions.class, false);
            this.faxDelaySend = visitor.visitField(creatorConfiguration, "faxDelaySend", this.faxDelaySend, Boolean.class, false);
            this.faxDelaySendTime = visitor.visitField(creatorConfiguration, "faxDelaySendTime", this.faxDelaySendTime, PointInTime.class, false);
            this.faxPrioritySend = visitor.visitField(creatorConfiguration, "faxPrioritySend", this.faxPrioritySend, Boolean.class, false);
            // Uses the raw field, not the getter, so a list that was never fetched is passed to
            // the visitor as null.
            this.faxNumberDestinations = visitor.visitField(creatorConfiguration, "faxNumberDestinations", this.faxNumberDestinations, FaxNumberDestination.class, true);
        }
    }
        
        
        
}
