/*
 * Describes what a device supports for FTP forwarding. Yes/no options are SupportedFlag members;
 * document formats, login approaches and protocols are lists of allowed values; server address,
 * directory, file name pattern and destination count are bounded Integers. create fills a blank
 * instance through a DataTypeCreator, and visitFields passes each member, with its length limit or
 * bounds, to a FieldVisitor and keeps what it returns.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.FtpVariant;
import net.obsalio.ws.v1.LoginApproach;
import net.obsalio.ws.v1.SupportedFlag;

public class ForwardToFtpCaps extends StructureTypeBase implements ForwardingTypeCap 
{
    /**
     * Maximum length for each string in documentFormatCap, passed with the list when it is
     * visited; it matches ForwardToFtp's documentFormat limit of 255.
     */
    public static final long DOCUMENTFORMATCAP_MAX_LENGTH = 255L;
    @Features({})
    public List<String> documentFormatCap;
    
    public SupportedFlag multiPageCap;
    
    public SupportedFlag multiPagePageLimitCap;
    
    public SupportedFlag passiveCap;
    
    public SupportedFlag destinationClientIdDataCap;
    
    public SupportedFlag clientDestinationNameCap;
    
    @Features({})
    public List<LoginApproach> loginApproachCap;
    
    /**
     * Each of these three Integer members has bounds 0 and 2147483647, which is Integer.MAX_VALUE,
     * so only the lower bound is narrower than the Integer type and any non-negative int lies
     * within them.
     */
    public static final long SERVERADDRESSCAP_LOW_BOUND = 0L;
    public static final long SERVERADDRESSCAP_HIGH_BOUND = 2147483647L;
    public Integer serverAddressCap;
    
    public static final long DIRECTORYCAP_LOW_BOUND = 0L;
    public static final long DIRECTORYCAP_HIGH_BOUND = 2147483647L;
    public Integer directoryCap;
    
    public static final long FILENAMEPATTERNCAP_LOW_BOUND = 0L;
    public static final long FILENAMEPATTERNCAP_HIGH_BOUND = 2147483647L;
    public Integer fileNamePatternCap;
    
    /**
     * maxDestinations is the only member here whose lower bound is above 0: with bounds 1 and 500,
     * a value of 0 lies outside them.
     */
    public static final long MAXDESTINATIONS_LOW_BOUND = 1L;
    public static final long MAXDESTINATIONS_HIGH_BOUND = 500L;
    public Integer maxDestinations;
    
    @Omittable(false)
    @Features({})
    public List<FtpVariant> protocolCap;
    
    
    
    public ForwardToFtpCaps() 
    {
    }

    public static ForwardToFtpCaps create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToFtpCaps instance = new ForwardToFtpCaps();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

    /**
     * Each list getter creates and keeps an empty ArrayList on its first call, so later calls
     * return the same list and additions through it change this object.
     */
    public List<String> getDocumentFormatCap() {
        if (documentFormatCap == null) {
            documentFormatCap = new ArrayList<String>();
        }
        return documentFormatCap;
    }
    
    public List<LoginApproach> getLoginApproachCap() {
        if (loginApproachCap == null) {
            loginApproachCap = new ArrayList<LoginApproach>();
        }
        return loginApproachCap;
    }
    
    public List<FtpVariant> getProtocolCap() {
        if (protocolCap == null) {
            protocolCap = new ArrayList<FtpVariant>();
        }
        return protocolCap;
    }
        

    /**
     * Stops after FieldVisitorOverride when it reports that it handled the class; otherwise base
     * fields come first. The boolean argument is true for the three list members, and
     * documentFormatCap is the only list passed with a length limit.
     */
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToFtpCaps.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
            this.documentFormatCap = visitor.visitField(creatorConfiguration, "documentFormatCap", this.documentFormatCap, String.class, true, ForwardToFtpCaps.DOCUMENTFORMATCAP_MAX_LENGTH);
            this.multiPageCap = visitor.visitField(creatorConfiguration, "multiPageCap", this.multiPageCap, SupportedFlag.class, false);
            this.multiPagePageLimitCap = visitor.visitField(creatorConfiguration, "multiPagePageLimitCap", this.multiPagePageLimitCap, SupportedFlag.class, false);
            this.passiveCap = visitor.visitField(creatorConfiguration, "passiveCap", this.passiveCap, SupportedFlag.class, false);
            this.destinationClientIdDataCap = visitor.visitField(creatorConfiguration, "destinationClientIdDataCap", this.destinationClientIdDataCap, SupportedFlag.class, false);
            this.clientDestinationNameCap = visitor.visitField(creatorConfiguration, "clientDestinationNameCap", this.clientDestinationNameCap, SupportedFlag.class, false);
            this.loginApproachCap = visitor.visitField(creatorConfiguration, "loginApproachCap", this.loginApproachCap, LoginApproach.class, true);
            this.serverAddressCap = visitor.visitField(creatorConfiguration, "serverAddressCap", this.serverAddressCap, Integer.class, false, ForwardToFtpCaps.SERVERADDRESSCAP_LOW_BOUND, ForwardToFtpCaps.SERVERADDRESSCAP_HIGH_BOUND);
            this.directoryCap = visitor.visitField(creatorConfiguration, "directoryCap", this.directoryCap, Integer.class, false, ForwardToFtpCaps.DIRECTORYCAP_LOW_BOUND, ForwardToFtpCaps.DIRECTORYCAP_HIGH_BOUND);
            this.fileNamePatternCap = visitor.visitField(creatorConfiguration, "fileNamePatternCap", this.fileNamePatternCap, Integer.class, false, ForwardToFtpCaps.FILENAMEPATTERNCAP_LOW_BOUND, ForwardToFtpCaps.FILENAMEPATTERNCAP_HIGH_BOUND);
            this.maxDestinations = visitor.visitField(creatorConfiguration, "maxDestinations", this.maxDestinations, Integer.class, false, ForwardToFtpCaps.MAXDESTINATIONS_LOW_BOUND, ForwardToFtpCaps.MAXDESTINATIONS_HIGH_BOUND);
            // A protocolCap that was never fetched through getProtocolCap reaches the visitor as
            // null, despite its @Omittable(false) mark.
            this.protocolCap = visitor.visitField(creatorConfiguration, "protocolCap", this.protocolCap, FtpVariant.class, true);
        }
    }
        
        
        
}
