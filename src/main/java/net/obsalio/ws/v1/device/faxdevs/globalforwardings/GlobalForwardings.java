package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.DailyTimeWindow;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.TimeInterval;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToConfiguredStorageCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToEmailCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToEpmCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToFaxCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToFtpCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToSmbCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingTypeCap;

/**
Global fax forwardings for the specified Fax Device.
*/
public class GlobalForwardings extends StructureTypeBase
{

    /**
    Number of matching objects returned.
    */
    public Integer responseCount;

    /**
    One or more Fax Device fax global forwardings.
    */
    @Features({})
    @Omittable(false)
    public List<Integer> globalforwardingIds;

    /**
    The total number of global forwardings in the system.
    */
    public Integer totalCount;

    /**
    Set to true if the receive forwarding feature is enabled.
    */
    public Boolean receiveForwardingEnabled;

    /**
    Used to regulate the use of physical printers 
                as destinations for received faxes. Used only if {@link #receiveForwardingEnabled} is true.
    */
    public Boolean receiveForwardingPrintEnabled;

    /**
    The daily time window for receive forwarding.
    */
    public DailyTimeWindow receiveForwardingFaxWindow;

    /**
    The time interval within which receive forwarding will be limited to.
    */
    public TimeInterval receiveForwardingFaxInterval;

    /**
    Set to true if the send forwarding feature is enabled.
    */
    public Boolean sendForwardingEnabled;

    /**
    Used to regulate whether or not sent faxes should also be sent to the send forwarding destinations. Used
                only if {@link #sendForwardingEnabled} is true.
    */
    public Boolean sendForwardingSendInhibitEnabled;

    /**
    Used to regulate the use of physical printers 
                as destinations for sent faxes. Used only if {@link #sendForwardingEnabled} is true.
    */
    public Boolean sendForwardingPrintEnabled;

    /**
    The daily time window for send forwarding.
    */
    public DailyTimeWindow sendForwardingFaxWindow;

    /**
    The time interval within which send forwarding will be limited to.
    */
    public TimeInterval sendForwardingFaxInterval;

    /**
    Set to true if the property can be enabled/disabled.
    */
    public Boolean receiveForwardingCap;

    /**
    Set to true if printing can be enabled/disabled for receive fax forwarding.
    */
    public Boolean receiveForwardingPrintCap;

    /**
    Set to true if the receive forwarding daily window setting can be modified.
    */
    public Boolean receiveForwardingWindowCap;

    /**
    Set to true if the receive forwarding time interval setting can be modified.
    */
    public Boolean receiveForwardingIntervalCap;

    /**
    Set to true if the property can be enabled/disabled.
    */
    public Boolean sendForwardingCap;

    /**
    Indicates whether the inhibit behavior can be enabled/disabled for send fax forwarding.
    */
    public SupportedFlag sendForwardingSendInhibitCap;

    /**
    Set to true if printing can be enabled/disabled for send fax forwarding.
    */
    public Boolean sendForwardingPrintCap;

    /**
    Set to true if the send forwarding daily window setting can be modified.
    */
    public Boolean sendForwardingWindowCap;

    /**
    Set to true if the send forwarding time interval setting can be modified.
    */
    public Boolean sendForwardingIntervalCap;

    /**
    Formats supported by the Fax Device 
                for a send forwarding attachment.
    */
    @Features({})
    public List<String> sendForwardingAttachmentFormatCap;

    /**
    Formats supported by the Fax Device 
                for a receive forwarding attachment.
    */
    @Features({})
    public List<String> receiveForwardingAttachmentFormatCap;

    /**
    The maximum number of total Global Forwarding destinations supported by the Fax Device.
    */
    public Integer totalDestinationCap;

    /**
    The maximum number of email destinations supported by the Fax Device.
    */
    public Integer emailDestinationCap;

    /**
    Details of the email destination capabilities if the 
                Fax Device supports email destinations during forwarding.
    */
    public ForwardToEmailCaps emailDestinationDetailsCap;

    /**
    The maximum number of Global Forwarding destinations supported by the Fax Device.
    */
    @Features({})
    public List<Integer> faxDestinationCap;

    /**
    Details of the fax destination capabilities if the 
                Fax Device supports destinations during forwarding.
    */
    public ForwardToFaxCaps faxDestinationDetailsCap;

    /**
    The maximum number of Global Forwarding destinations supported by the Fax Device.
    */
    public Integer smbDestinationCap;

    /**
    Details of the smb destination capabilities if the 
                Fax Device supports destinations during forwarding.
    */
    public ForwardToSmbCaps smbDestinationDetailsCap;

    /**
    The maximum number of Global Forwarding destinations supported by the Fax Device.
    */
    public Integer ftpDestinationCap;

    /**
    Details of the ftp destination capabilities if the 
                Fax Device supports destinations during forwarding.
    */
    public ForwardToFtpCaps ftpDestinationDetailsCap;

    /**
    Set to true if EPM destinations are supported by the Fax Device.
    */
    public Boolean epmDestinationCap;

    /**
    Details of the epm destination capabilities if the 
                Fax Device supports destinations during forwarding.
    */
    public ForwardToEpmCaps epmDestinationDetailsCap;

    /**
    Indicates whether configured storage destinations 
                are supported by the Fax Device.
    */
    public SupportedFlag configuredStorageDestinationCap;

    /**
    Details of the configured storage destination capabilities if the 
                Fax Device supports destinations during forwarding.
    */
    public ForwardToConfiguredStorageCaps configuredStorageDestinationDetailsCap;

    /**
    Forwarding type capabilities.
    */
    public List<ForwardingTypeCap> forwardingTypeCap;

    /**
     * Builds an empty instance and lets the creator fill it from the data at fieldPath. The
     * creator's return value is stored as extraFields.
     */
    public static GlobalForwardings create(DataTypeCreator creator, Object context, String fieldPath){
        GlobalForwardings object = new GlobalForwardings();
        object.extraFields = creator.populateCompoundObject(context, object, fieldPath);
        return object;
    }

    /**
    One or more Fax Device fax global forwardings.
    */
    public List<Integer> getGlobalforwardingIds()
    {
        // Lazily creates the list so callers can add ids without a null check. After any call to
        // this getter, the field is never null. Before that, it can still be null when visitFields
        // runs.
        if (this.globalforwardingIds == null)
        {
            this.globalforwardingIds = new ArrayList<Integer>();
        }
        return this.globalforwardingIds;
    }

    /**
    Formats supported by the Fax Device 
                for a send forwarding attachment.
    */
    public List<String> getSendForwardingAttachmentFormatCap()
    {
        // After this getter runs, the field holds an empty list instead of null.
        if (this.sendForwardingAttachmentFormatCap == null)
        {
            this.sendForwardingAttachmentFormatCap = new ArrayList<String>();
        }
        return this.sendForwardingAttachmentFormatCap;
    }

    /**
    Formats supported by the Fax Device 
                for a receive forwarding attachment.
    */
    public List<String> getReceiveForwardingAttachmentFormatCap()
    {
        // After this getter runs, the field holds an empty list instead of null.
        if (this.receiveForwardingAttachmentFormatCap == null)
        {
            this.receiveForwardingAttachmentFormatCap = new ArrayList<String>();
        }
        return this.receiveForwardingAttachmentFormatCap;
    }

    /**
    The maximum number of Global Forwarding destinations supported by the Fax Device.
    */
    public List<Integer> getFaxDestinationCap()
    {
        // Although the documentation speaks of a maximum number, this field is a list of integers.
        // The getter guarantees a non-null list once called.
        if (this.faxDestinationCap == null)
        {
            this.faxDestinationCap = new ArrayList<Integer>();
        }
        return this.faxDestinationCap;
    }

    /**
    Forwarding type capabilities.
    */
    public List<ForwardingTypeCap> getForwardingTypeCap()
    {
        // Creates the list on first access so the field is never null afterwards.
        if (this.forwardingTypeCap == null)
        {
            this.forwardingTypeCap = new ArrayList<ForwardingTypeCap>();
        }
        return this.forwardingTypeCap;
    }

    /**
     * Counts are kept in a long but capped at 2147483647, the largest int, because the fields are
     * Integer. Zero is accepted, so an empty result is in range.
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0;
    
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647;

    public static final long TOTALCOUNT_LOW_BOUND = 0;
    
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647;

    /**
     * Length limit handed to the visitor for the receive attachment format list. It matches the
     * limit used for the send list.
     */
    public static final long RECEIVEFORWARDINGATTACHMENTFORMATCAP_MAX_LENGTH = 100;

    public static final long SENDFORWARDINGATTACHMENTFORMATCAP_MAX_LENGTH = 100;

    /**
     * Destination caps must be at least 1, so a reported cap of 0 is out of range, not a way to
     * say "unsupported". Every destination kind uses the same upper limit of 500.
     */
    public static final long TOTALDESTINATIONCAP_LOW_BOUND = 1;
    
    public static final long TOTALDESTINATIONCAP_HIGH_BOUND = 500;

    public static final long EMAILDESTINATIONCAP_LOW_BOUND = 1;
    
    public static final long EMAILDESTINATIONCAP_HIGH_BOUND = 500;

    /**
     * These bounds are applied to each value of the faxDestinationCap list, not to a single count.
     */
    public static final long FAXDESTINATIONCAP_LOW_BOUND = 1;
    
    public static final long FAXDESTINATIONCAP_HIGH_BOUND = 500;

    public static final long SMBDESTINATIONCAP_LOW_BOUND = 1;
    
    public static final long SMBDESTINATIONCAP_HIGH_BOUND = 500;

    public static final long FTPDESTINATIONCAP_LOW_BOUND = 1;
    
    public static final long FTPDESTINATIONCAP_HIGH_BOUND = 500;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override reports the class as handled, none of the fields below are visited
        // here. That includes the superclass fields.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardings.class, visitor, context))
        {
            // Inherited fields are visited first. The fields below then follow their declaration
            // order, and each assignment takes back whatever value the visitor returns.
            super.visitFields(visitor, context);
            // Bounded like totalCount: 0 up to the int maximum.
            this.responseCount = visitor.visitField(context, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
            // Passed with the list flag set and no bounds, so the ids themselves are not
            // range-checked here.
            this.globalforwardingIds = visitor.visitField(context, "globalforwardingIds", this.globalforwardingIds, Integer.class, true);
            this.totalCount = visitor.visitField(context, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
            this.receiveForwardingEnabled = visitor.visitField(context, "receiveForwardingEnabled", this.receiveForwardingEnabled, Boolean.class, false);
            this.receiveForwardingPrintEnabled = visitor.visitField(context, "receiveForwardingPrintEnabled", this.receiveForwardingPrintEnabled, Boolean.class, false);
            this.receiveForwardingFaxWindow = visitor.visitField(context, "receiveForwardingFaxWindow", this.receiveForwardingFaxWindow, DailyTimeWindow.class, false);
            this.receiveForwardingFaxInterval = visitor.visitField(context, "receiveForwardingFaxInterval", this.receiveForwardingFaxInterval, TimeInterval.class, false);
            this.sendForwardingEnabled = visitor.visitField(context, "sendForwardingEnabled", this.sendForwardingEnabled, Boolean.class, false);
            this.sendForwardingSendInhibitEnabled = visitor.visitField(context, "sendForwardingSendInhibitEnabled", this.sendForwardingSendInhibitEnabled, Boolean.class, false);
            this.sendForwardingPrintEnabled = visitor.visitField(context, "sendForwardingPrintEnabled", this.sendForwardingPrintEnabled, Boolean.class, false);
            this.sendForwardingFaxWindow = visitor.visitField(context, "sendForwardingFaxWindow", this.sendForwardingFaxWindow, DailyTimeWindow.class, false);
            this.sendForwardingFaxInterval = visitor.visitField(context, "sendForwardingFaxInterval", this.sendForwardingFaxInterval, TimeInterval.class, false);
            this.receiveForwardingCap = visitor.visitField(context, "receiveForwardingCap", this.receiveForwardingCap, Boolean.class, false);
            this.receiveForwardingPrintCap = visitor.visitField(context, "receiveForwardingPrintCap", this.receiveForwardingPrintCap, Boolean.class, false);
            this.receiveForwardingWindowCap = visitor.visitField(context, "receiveForwardingWindowCap", this.receiveForwardingWindowCap, Boolean.class, false);
            this.receiveForwardingIntervalCap = visitor.visitField(context, "receiveForwardingIntervalCap", this.receiveForwardingIntervalCap, Boolean.class, false);
            this.sendForwardingCap = visitor.visitField(context, "sendForwardingCap", this.sendForwardingCap, Boolean.class, false);
            this.sendForwardingSendInhibitCap = visitor.visitField(context, "sendForwardingSendInhibitCap", this.sendForwardingSendInhibitCap, SupportedFlag.class, false);
            this.sendForwardingPrintCap = visitor.visitField(context, "sendForwardingPrintCap", this.sendForwardingPrintCap, Boolean.class, false);
            this.sendForwardingWindowCap = visitor.visitField(context, "sendForwardingWindowCap", this.sendForwardingWindowCap, Boolean.class, false);
            this.sendForwardingIntervalCap = visitor.visitField(context, "sendForwardingIntervalCap", this.sendForwardingIntervalCap, Boolean.class, false);
            // Each attachment format list is passed with its own length constant, although both
            // values are 100.
            this.sendForwardingAttachmentFormatCap = visitor.visitField(context, "sendForwardingAttachmentFormatCap", this.sendForwardingAttachmentFormatCap, String.class, true, SENDFORWARDINGATTACHMENTFORMATCAP_MAX_LENGTH);
            this.receiveForwardingAttachmentFormatCap = visitor.visitField(context, "receiveForwardingAttachmentFormatCap", this.receiveForwardingAttachmentFormatCap, String.class, true, RECEIVEFORWARDINGATTACHMENTFORMATCAP_MAX_LENGTH);
            // Only the integer caps carry the 1 to 500 bounds. The detail objects and the Boolean
            // or SupportedFlag caps go through without limits.
            this.totalDestinationCap = visitor.visitField(context, "totalDestinationCap", this.totalDestinationCap, Integer.class, false, TOTALDESTINATIONCAP_LOW_BOUND, TOTALDESTINATIONCAP_HIGH_BOUND);
            this.emailDestinationCap = visitor.visitField(context, "emailDestinationCap", this.emailDestinationCap, Integer.class, false, EMAILDESTINATIONCAP_LOW_BOUND, EMAILDESTINATIONCAP_HIGH_BOUND);
            this.emailDestinationDetailsCap = visitor.visitField(context, "emailDestinationDetailsCap", this.emailDestinationDetailsCap, ForwardToEmailCaps.class, false);
            // Unlike the other destination caps, this one is visited as a list (flag true) while
            // still carrying the 1 to 500 bounds.
            this.faxDestinationCap = visitor.visitField(context, "faxDestinationCap", this.faxDestinationCap, Integer.class, true, FAXDESTINATIONCAP_LOW_BOUND, FAXDESTINATIONCAP_HIGH_BOUND);
            this.faxDestinationDetailsCap = visitor.visitField(context, "faxDestinationDetailsCap", this.faxDestinationDetailsCap, ForwardToFaxCaps.class, false);
            this.smbDestinationCap = visitor.visitField(context, "smbDestinationCap", this.smbDestinationCap, Integer.class, false, SMBDESTINATIONCAP_LOW_BOUND, SMBDESTINATIONCAP_HIGH_BOUND);
            this.smbDestinationDetailsCap = visitor.visitField(context, "smbDestinationDetailsCap", this.smbDestinationDetailsCap, ForwardToSmbCaps.class, false);
            this.ftpDestinationCap = visitor.visitField(context, "ftpDestinationCap", this.ftpDestinationCap, Integer.class, false, FTPDESTINATIONCAP_LOW_BOUND, FTPDESTINATIONCAP_HIGH_BOUND);
            this.ftpDestinationDetailsCap = visitor.visitField(context, "ftpDestinationDetailsCap", this.ftpDestinationDetailsCap, ForwardToFtpCaps.class, false);
            // A Boolean rather than a count, so no bounds apply, unlike the SMB and FTP caps
            // around it.
            this.epmDestinationCap = visitor.visitField(context, "epmDestinationCap", this.epmDestinationCap, Boolean.class, false);
            this.epmDestinationDetailsCap = visitor.visitField(context, "epmDestinationDetailsCap", this.epmDestinationDetailsCap, ForwardToEpmCaps.class, false);
            // Uses SupportedFlag rather than Boolean, like sendForwardingSendInhibitCap. Its
            // values are whatever that type defines.
            this.configuredStorageDestinationCap = visitor.visitField(context, "configuredStorageDestinationCap", this.configuredStorageDestinationCap, SupportedFlag.class, false);
            this.configuredStorageDestinationDetailsCap = visitor.visitField(context, "configuredStorageDestinationDetailsCap", this.configuredStorageDestinationDetailsCap, ForwardToConfiguredStorageCaps.class, false);
            // Visited as a list of ForwardingTypeCap structures with no size limit given.
            this.forwardingTypeCap = visitor.visitField(context, "forwardingTypeCap", this.forwardingTypeCap, ForwardingTypeCap.class, true);
        }
    }

}
