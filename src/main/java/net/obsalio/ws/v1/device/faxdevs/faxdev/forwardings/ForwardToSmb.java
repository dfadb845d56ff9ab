/*
 * Holds the settings for forwarding to an SMB destination as a mutable structure whose public
 * fields are filled by a DataTypeCreator and then walked by a FieldVisitor. create builds an empty
 * instance and lets the creator populate it from a context and property path, keeping whatever the
 * creator returns in the inherited extraFields. visitFields first offers the walk to
 * FieldVisitorOverride, then to the base class, then passes each field with its type and limit
 * constants to the visitor and stores the returned value back, so a visitor can both read and
 * replace fields. Within this class the length and bound constants are used only in those visitor
 * calls.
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
import net.obsalio.ws.v1.LoginApproach;

/**
 * Implements ForwardingType, as ForwardToStorage and ForwardToStorageOnError also do, so any of
 * the three can stand where that interface is expected.
 */
public class ForwardToSmb extends StructureTypeBase implements ForwardingType
{
    public LoginApproach loginApproach;
    public String fileNamePattern;
    public String domain;
    public String documentFormat;
    /**
     * The only list-typed field here; it stays null until getCreateFolderPolicy or the creator
     * sets it, and it is the one field visited with the true flag.
     */
    @Features({})
    public List<CreateFolderPolicy> createFolderPolicy;
    public String serverAddress;
    public Integer serverPort;
    public Dpi imageResolution;
    public String directory;
    public Integer multiPagePageLimit;
    /**
     * loginId, password and sessionPrincipal use SensitiveStringWrapper rather than String, and
     * are visited with that class as their type.
     */
    public SensitiveStringWrapper loginId;
    public String destinationClientIdData;
    public ColorMode imageColorMode;
    public SensitiveStringWrapper password;
    public Boolean sslEnabled;
    public String clientDestinationName;
    public CreateFilePolicy createFilePolicy;
    public Boolean multiPage;
    public SensitiveStringWrapper sessionPrincipal;

    
    public static final long LOGINID_MAX_LENGTH = 255;
    public static final long PASSWORD_MAX_LENGTH = 255;
    public static final long SESSIONPRINCIPAL_MAX_LENGTH = 255;
    public static final long SERVERADDRESS_MAX_LENGTH = 255;
    /**
     * Port bounds span 0 to 65535, the full range of a TCP port number, and are passed as the low
     * and high pair to the Integer visit of serverPort.
     */
    public static final long SERVERPORT_LOW_BOUND = 0;
    public static final long SERVERPORT_HIGH_BOUND = 65535;
    public static final long DOMAIN_MAX_LENGTH = 256;
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255;
    /**
     * The high bound equals Integer.MAX_VALUE, so for this Integer field only the low bound of 0
     * can exclude a value; for example -1 falls outside, while 2147483647 is the largest storable
     * value and sits inside.
     */
    public static final long MULTIPAGEPAGELIMIT_LOW_BOUND = 0;
    public static final long MULTIPAGEPAGELIMIT_HIGH_BOUND = 2147483647;
    public static final long DIRECTORY_MAX_LENGTH = 2048;
    public static final long FILENAMEPATTERN_MAX_LENGTH = 255;
    public static final long DESTINATIONCLIENTIDDATA_MAX_LENGTH = 255;
    public static final long CLIENTDESTINATIONNAME_MAX_LENGTH = 256;
    
    public static ForwardToSmb create(DataTypeCreator creator, Object context, String propertyPath)
    {
        ForwardToSmb instance = new ForwardToSmb();
        instance.extraFields = creator.populateCompoundObject(context, instance, propertyPath);
        return instance;
    }
    
    /**
     * Creates an empty list only when the field is null and otherwise returns the field as is, so
     * callers can add entries without a null check; a field never fetched stays null, and
     * visitFields hands that null to the visitor.
     */
    public List<CreateFolderPolicy> getCreateFolderPolicy()
    {
        if(createFolderPolicy == null)
        {
            createFolderPolicy = new ArrayList<CreateFolderPolicy>();
        }
        return createFolderPolicy;
    }
    
    @Override
    public void visitFields(FieldVisitor visitor, Object usrContext)
    {
        // When the override reports it handled the walk, the method returns before the base class
        // or any field is visited.
        if(FieldVisitorOverride.visitFields(this, ForwardToSmb.class, visitor, usrContext)) return;
        super.visitFields(visitor, usrContext);
        
        // Fields are visited in this order, not declaration order, and each result is assigned
        // back, so a visitor that returns a different value replaces the field.
        loginId = visitor.visitField(usrContext, "loginId", loginId, SensitiveStringWrapper.class, false, LOGINID_MAX_LENGTH);
        password = visitor.visitField(usrContext, "password", password, SensitiveStringWrapper.class, false, PASSWORD_MAX_LENGTH);
        sessionPrincipal = visitor.visitField(usrContext, "sessionPrincipal", sessionPrincipal, SensitiveStringWrapper.class, false, SESSIONPRINCIPAL_MAX_LENGTH);
        loginApproach = visitor.visitField(usrContext, "loginApproach", loginApproach, LoginApproach.class, false);
        serverAddress = visitor.visitField(usrContext, "serverAddress", serverAddress, String.class, false, SERVERADDRESS_MAX_LENGTH);
        serverPort = visitor.visitField(usrContext, "serverPort", serverPort, Integer.class, false, SERVERPORT_LOW_BOUND, SERVERPORT_HIGH_BOUND);
        createFolderPolicy = visitor.visitField(usrContext, "createFolderPolicy", createFolderPolicy, CreateFolderPolicy.class, true);
        domain = visitor.visitField(usrContext, "domain", domain, String.class, false, DOMAIN_MAX_LENGTH);
        documentFormat = visitor.visitField(usrContext, "documentFormat", documentFormat, String.class, false, DOCUMENTFORMAT_MAX_LENGTH);
        multiPage = visitor.visitField(usrContext, "multiPage", multiPage, Boolean.class, false);
        multiPagePageLimit = visitor.visitField(usrContext, "multiPagePageLimit", multiPagePageLimit, Integer.class, false, MULTIPAGEPAGELIMIT_LOW_BOUND, MULTIPAGEPAGELIMIT_HIGH_BOUND);
        imageResolution = visitor.visitField(usrContext, "imageResolution", imageResolution, Dpi.class, false);
        imageColorMode = visitor.visitField(usrContext, "imageColorMode", imageColorMode, ColorMode.class, false);
        createFilePolicy = visitor.visitField(usrContext, "createFilePolicy", createFilePolicy, CreateFilePolicy.class, false);
        directory = visitor.visitField(usrContext, "directory", directory, String.class, false, DIRECTORY_MAX_LENGTH);
        fileNamePattern = visitor.visitField(usrContext, "fileNamePattern", fileNamePattern, String.class, false, FILENAMEPATTERN_MAX_LENGTH);
        sslEnabled = visitor.visitField(usrContext, "sslEnabled", sslEnabled, Boolean.class, false);
        destinationClientIdData = visitor.visitField(usrContext, "destinationClientIdData", destinationClientIdData, String.class, false, DESTINATIONCLIENTIDDATA_MAX_LENGTH);
        clientDestinationName = visitor.visitField(usrContext, "clientDestinationName", clientDestinationName, String.class, false, CLIENTDESTINATIONNAME_MAX_LENGTH);
    }
}
