/*
 * Holds the settings for storing documents on a WebDAV server: server address and port, an SSL
 * flag, login credentials, the target directory and file-name pattern, folder and file creation
 * policies, and image and multi-page output options. Instances are built through create, which
 * hands a blank object to a DataTypeCreator to fill. Fields are read or rewritten one by one
 * through visitFields, which passes each field with its type and its length or numeric limit to a
 * FieldVisitor and stores back whatever the visitor returns. The static limit constants exist to
 * feed those visitField calls.
 */
package net.obsalio.ws.v1;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 *
 *  The WebDAV store destination.
 *  This data type provides parameters for the server to identify the destination, and specify the directory and document name to be used.
 */
public class WebDavParams extends StructureTypeBase
    implements DataDestinationParams
{
    /**
     * Each length limit below goes to visitField together with the string field of the matching
     * name; within this class the constants are used only there.
     */
    public static final long CLIENTDESTINATIONNAME_MAX_LENGTH = 256;

    public static final long DESTINATIONCLIENTIDDATA_MAX_LENGTH = 255;

    public static final long DIRECTORY_MAX_LENGTH = 2048;

    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255;

    public static final long FILENAMEPATTERN_MAX_LENGTH = 255;

    public static final long LOGINID_MAX_LENGTH = 255;

    /**
     * The upper bound equals Integer.MAX_VALUE, so with the zero low bound any non-negative int
     * page limit is in range, while a value such as -1 falls below it.
     */
    public static final long MULTIPAGEPAGELIMIT_HIGH_BOUND = 2147483647;
    public static final long MULTIPAGEPAGELIMIT_LOW_BOUND = 0;

    public static final long PASSWORD_MAX_LENGTH = 255;

    public static final long SERVERADDRESS_MAX_LENGTH = 255;

    /**
     * Port bounds run from 0 to 65535, the full range of a TCP port number; a value like 70000
     * lies outside them even though it fits the Integer field.
     */
    public static final long SERVERPORT_HIGH_BOUND = 65535;
    public static final long SERVERPORT_LOW_BOUND = 0;

    public static final long SESSIONPRINCIPAL_MAX_LENGTH = 255;
    public String clientDestinationName;
    public String destinationClientIdData;
    public String directory;
    public String documentFormat;
    public String fileNamePattern;
    /**
     * The three credential fields are typed SensitiveStringWrapper instead of String and are
     * visited with that class, each still under a 255 length limit.
     */
    public SensitiveStringWrapper loginId;
    public SensitiveStringWrapper password;
    public SensitiveStringWrapper sessionPrincipal;
    public LoginApproach loginApproach;
    public String serverAddress;
    public Integer serverPort;
    public Boolean sslEnabled;
    /**
     * The only list-typed field; it stays null until getCreateFolderPolicy is called or a visitor
     * supplies a list.
     */
    @Features({})
    public List<CreateFolderPolicy> createFolderPolicy;
    public CreateFilePolicy createFilePolicy;
    public Boolean multiPage;
    public Integer multiPagePageLimit;
    public Dpi imageResolution;
    public ColorMode imageColorMode;

    public static WebDavParams create(final DataTypeCreator creator, final Object context,
                                      final String fieldName)
    {
        // An empty instance is created first so the creator can fill its fields in place; whatever
        // populateCompoundObject returns is kept in the inherited extraFields.
        WebDavParams object = new WebDavParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Never returns null: a null field is replaced by a new empty ArrayList stored on the object,
     * so items added to the returned list stay with it. A later visit may still replace the
     * reference.
     */
    public java.util.List<CreateFolderPolicy> getCreateFolderPolicy()
    {
        if(createFolderPolicy == null)
        {
            createFolderPolicy = new java.util.ArrayList<net.obsalio.ws.v1.CreateFolderPolicy>();
        }
        return createFolderPolicy;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object context)
    {
        // When FieldVisitorOverride.visitFields returns true, the whole standard visit below is
        // skipped, including the superclass fields.
        if (!FieldVisitorOverride.visitFields(this, WebDavParams.class, visitor, context))
        {
            // Inherited fields are visited before this class's own.
            super.visitFields(visitor, context);

            // Each call returns the value to keep, and it is written back to the field. The
            // visitor sees fields in the order of these calls, not in declaration order.
            loginId = visitor.visitField(context, "loginId", loginId, SensitiveStringWrapper.class,
                    false, WebDavParams.LOGINID_MAX_LENGTH);
            password = visitor.visitField(context, "password", password, SensitiveStringWrapper.class,
                    false, WebDavParams.PASSWORD_MAX_LENGTH);
            sessionPrincipal = visitor.visitField(context, "sessionPrincipal", sessionPrincipal, SensitiveStringWrapper.class,
                    false, WebDavParams.SESSIONPRINCIPAL_MAX_LENGTH);
            loginApproach = visitor.visitField(context, "loginApproach", loginApproach, LoginApproach.class, false);
            serverAddress = visitor.visitField(context, "serverAddress", serverAddress, String.class,
                    false, WebDavParams.SERVERADDRESS_MAX_LENGTH);
            // Integer fields pass a low and a high bound in place of a maximum length.
            serverPort = visitor.visitField(context, "serverPort", serverPort, Integer.class,
                    false, WebDavParams.SERVERPORT_LOW_BOUND, WebDavParams.SERVERPORT_HIGH_BOUND);
            // The true flag appears only on this list field, and the class passed is the element
            // type, CreateFolderPolicy.
            createFolderPolicy = visitor.visitField(context, "createFolderPolicy", createFolderPolicy,
                    CreateFolderPolicy.class, true);
            documentFormat = visitor.visitField(context, "documentFormat", documentFormat, String.class,
                    false, WebDavParams.DOCUMENTFORMAT_MAX_LENGTH);
            multiPage = visitor.visitField(context, "multiPage", multiPage, Boolean.class, false);
            multiPagePageLimit = visitor.visitField(context, "multiPagePageLimit", multiPagePageLimit, Integer.class,
                    false, WebDavParams.MULTIPAGEPAGELIMIT_LOW_BOUND, WebDavParams.MULTIPAGEPAGELIMIT_HIGH_BOUND);
            imageResolution = visitor.visitField(context, "imageResolution", imageResolution, Dpi.class, false);
            imageColorMode = visitor.visitField(context, "imageColorMode", imageColorMode, ColorMode.class, false);
            createFilePolicy = visitor.visitField(context, "createFilePolicy", createFilePolicy, CreateFilePolicy.class, false);
            directory = visitor.visitField(context, "directory", directory, String.class,
                    false, WebDavParams.DIRECTORY_MAX_LENGTH);
            fileNamePattern = visitor.visitField(context, "fileNamePattern", fileNamePattern, String.class,
                    false, WebDavParams.FILENAMEPATTERN_MAX_LENGTH);
            sslEnabled = visitor.visitField(context, "sslEnabled", sslEnabled, Boolean.class, false);
            destinationClientIdData = visitor.visitField(context, "destinationClientIdData", destinationClientIdData,
                    String.class, false, WebDavParams.DESTINATIONCLIENTIDDATA_MAX_LENGTH);
            clientDestinationName = visitor.visitField(context, "clientDestinationName", clientDestinationName,
                    String.class, false, WebDavParams.CLIENTDESTINATIONNAME_MAX_LENGTH);
        }
    }
}
