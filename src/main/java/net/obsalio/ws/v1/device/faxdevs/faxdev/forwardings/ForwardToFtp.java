/*
 * Holds the settings for forwarding to an FTP server: login, server location, folder and file
 * creation, document and image output, transport options and client identification. Credentials
 * are held as SensitiveStringWrapper rather than String, and every scalar is a nullable wrapper or
 * object type. create fills a blank instance through a DataTypeCreator, and visitFields gives each
 * field, with its length limit or numeric bounds, to a FieldVisitor and stores the result back.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.CreateFilePolicy;
import net.obsalio.ws.v1.CreateFolderPolicy;
import net.obsalio.ws.v1.Dpi;
import net.obsalio.ws.v1.FtpVariant;
import net.obsalio.ws.v1.LoginApproach;

public class ForwardToFtp extends StructureTypeBase implements ForwardingType 
{
    /**
     * Length limit for loginId; password and sessionPrincipal have their own limits of the same
     * value, and each limit is passed with the wrapped value on every visit.
     */
    public static final long LOGINID_MAX_LENGTH = 255L;
    public SensitiveStringWrapper loginId;
    
    public static final long PASSWORD_MAX_LENGTH = 255L;
    public SensitiveStringWrapper password;
    
    public static final long SESSIONPRINCIPAL_MAX_LENGTH = 255L;
    public SensitiveStringWrapper sessionPrincipal;
    
    public LoginApproach loginApproach;
    
    public static final long SERVERADDRESS_MAX_LENGTH = 255L;
    public String serverAddress;
    
    /**
     * 0 to 65535 is the full range of an unsigned 16-bit number, the range that TCP and UDP port
     * numbers use.
     */
    public static final long SERVERPORT_LOW_BOUND = 0L;
    public static final long SERVERPORT_HIGH_BOUND = 65535L;
    public Integer serverPort;
    
    
    /**
     * This is the only list field here; it stays null until getCreateFolderPolicy or the visitor
     * assigns it, and unlike the single createFilePolicy it can hold several policies.
     */
    @Features({})
    public List<CreateFolderPolicy> createFolderPolicy;
    
    /**
     * domain allows 256 characters, one more than most strings here; clientDestinationName shares
     * that limit and directory allows 2048.
     */
    public static final long DOMAIN_MAX_LENGTH = 256L;
    public String domain;
    
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255L;
    public String documentFormat;
    
    public Boolean multiPage;
    
    public static final long MULTIPAGEPAGELIMIT_LOW_BOUND = 0L;
    /**
     * 2147483647 is Integer.MAX_VALUE, so the high bound is no tighter than the Integer type
     * itself; only the low bound of 0 narrows the range.
     */
    public static final long MULTIPAGEPAGELIMIT_HIGH_BOUND = 2147483647L;
    public Integer multiPagePageLimit;
    
    public Dpi imageResolution;
    
    public ColorMode imageColorMode;
    
    public CreateFilePolicy createFilePolicy;
    
    public static final long DIRECTORY_MAX_LENGTH = 2048L;
    public String directory;
    
    public static final long FILENAMEPATTERN_MAX_LENGTH = 255L;
    public String fileNamePattern;
    
    public Boolean sslEnabled;
    
    public Boolean passive;
    
    public static final long DESTINATIONCLIENTIDDATA_MAX_LENGTH = 255L;
    public String destinationClientIdData;
    
    public static final long CLIENTDESTINATIONNAME_MAX_LENGTH = 256L;
    public String clientDestinationName;
    
    public FtpVariant protocol;
    
    
    
    public ForwardToFtp() 
    {
    }

    public static ForwardToFtp create(DataTypeCreator dataTypeCreator, Object fieldsCreator, String propNameTranslation) {
        ForwardToFtp instance = new ForwardToFtp();
        instance.extraFields = dataTypeCreator.populateCompoundObject(fieldsCreator, instance, propNameTranslation);
        return instance;
    }

    /**
     * Lazily creates the list so callers can add policies without a null check; later calls return
     * the same list.
     */
    public List<CreateFolderPolicy> getCreateFolderPolicy() {
        if (createFolderPolicy == null) {
            createFolderPolicy = new ArrayList<CreateFolderPolicy>();
        }
        return createFolderPolicy;
    }
        
        
    /**
     * Returns without visiting anything when FieldVisitorOverride reports that it handled the
     * class; otherwise base fields go first, then this class's fields in the order below, each
     * replaced by the visitor's return. Strings and wrapped credentials carry a maximum length,
     * serverPort and multiPagePageLimit carry low and high bounds, and the boolean argument is
     * true only for createFolderPolicy.
     */
    public void visitFields(FieldVisitor visitor, Object creatorConfiguration) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToFtp.class, visitor, creatorConfiguration)) {
            super.visitFields(visitor, creatorConfiguration);
            // Credentials are visited as SensitiveStringWrapper.class, so the visitor is given the
            // wrapper type, not String.
            this.loginId = visitor.visitField(creatorConfiguration, "loginId", this.loginId, SensitiveStringWrapper.class, false, ForwardToFtp.LOGINID_MAX_LENGTH);
            this.password = visitor.visitField(creatorConfiguration, "password", this.password, SensitiveStringWrapper.class, false, ForwardToFtp.PASSWORD_MAX_LENGTH);
            this.sessionPrincipal = visitor.visitField(creatorConfiguration, "sessionPrincipal", this.sessionPrincipal, SensitiveStringWrapper.class, false, ForwardToFtp.SESSIONPRINCIPAL_MAX_LENGTH);
            this.loginApproach = visitor.visitField(creatorConfiguration, "loginApproach", this.loginApproach, LoginApproach.class, false);
            this.serverAddress = visitor.visitField(creatorConfiguration, "serverAddress", this.serverAddress, String.class, false, ForwardToFtp.SERVERADDRESS_MAX_LENGTH);
            this.serverPort = visitor.visitField(creatorConfiguration, "serverPort", this.serverPort, Integer.class, false, ForwardToFtp.SERVERPORT_LOW_BOUND, ForwardToFtp.SERVERPORT_HIGH_BOUND);
            // Reads the raw field, so a list that was never fetched through the getter reaches the
            // visitor as null.
            this.createFolderPolicy = visitor.visitField(creatorConfiguration, "createFolderPolicy", this.createFolderPolicy, CreateFolderPolicy.class, true);
            this.domain = visitor.visitField(creatorConfiguration, "domain", this.domain, String.class, false, ForwardToFtp.DOMAIN_MAX_LENGTH);
            this.documentFormat = visitor.visitField(creatorConfiguration, "documentFormat", this.documentFormat, String.class, false, ForwardToFtp.DOCUMENTFORMAT_MAX_LENGTH);
            this.multiPage = visitor.visitField(creatorConfiguration, "multiPage", this.multiPage, Boolean.class, false);
            this.multiPagePageLimit = visitor.visitField(creatorConfiguration, "multiPagePageLimit", this.multiPagePageLimit, Integer.class, false, ForwardToFtp.MULTIPAGEPAGELIMIT_LOW_BOUND, ForwardToFtp.MULTIPAGEPAGELIMIT_HIGH_BOUND);
            this.imageResolution = visitor.visitField(creatorConfiguration, "imageResolution", this.imageResolution, Dpi.class, false);
            this.imageColorMode = visitor.visitField(creatorConfiguration, "imageColorMode", this.imageColorMode, ColorMode.class, false);
            this.createFilePolicy = visitor.visitField(creatorConfiguration, "createFilePolicy", this.createFilePolicy, CreateFilePolicy.class, false);
            this.directory = visitor.visitField(creatorConfiguration, "directory", this.directory, String.class, false, ForwardToFtp.DIRECTORY_MAX_LENGTH);
            this.fileNamePattern = visitor.visitField(creatorConfiguration, "fileNamePattern", this.fileNamePattern, String.class, false, ForwardToFtp.FILENAMEPATTERN_MAX_LENGTH);
            this.sslEnabled = visitor.visitField(creatorConfiguration, "sslEnabled", this.sslEnabled, Boolean.class, false);
            this.passive = visitor.visitField(creatorConfiguration, "passive", this.passive, Boolean.class, false);
            this.destinationClientIdData = visitor.visitField(creatorConfiguration, "destinationClientIdData", this.destinationClientIdData, String.class, false, ForwardToFtp.DESTINATIONCLIENTIDDATA_MAX_LENGTH);
            this.clientDestinationName = visitor.visitField(creatorConfiguration, "clientDestinationName", this.clientDestinationName, String.class, false, ForwardToFtp.CLIENTDESTINATIONNAME_MAX_LENGTH);
            // protocol is visited last, after the transport and client fields, because the visitor
            // receives fields in call order.
            this.protocol = visitor.visitField(creatorConfiguration, "protocol", this.protocol, FtpVariant.class, false);
        }
    }
        
        
}
