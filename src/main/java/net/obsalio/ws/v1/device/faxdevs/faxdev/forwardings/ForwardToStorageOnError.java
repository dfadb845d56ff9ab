/*
 * Holds storage forwarding settings that mirror ForwardToStorage field for field, with the same
 * limit constants and the same visit order, as a separate type implementing ForwardingType. create
 * has a DataTypeCreator populate a fresh instance and keeps the creator's return in extraFields,
 * and visitFields walks each field through a FieldVisitor after FieldVisitorOverride and the base
 * class have had their turn.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.CreateFilePolicy;
import net.obsalio.ws.v1.Dpi;

/**
 * Being a distinct class, it can be told apart from ForwardToStorage by type even though its
 * fields are identical, and a change to one is not carried over to the other.
 */
public class ForwardToStorageOnError extends StructureTypeBase implements ForwardingType
{
    public String fileNamePattern;
    public String documentFormat;
    public Integer multiPagePageLimit;
    public ColorMode imageColorMode;
    public String destinationClientIdData;
    public String mediaName;
    public Dpi imageResolution;
    public Boolean sslEnabled;
    public CreateFilePolicy createFilePolicy;
    public Boolean multiPage;
    public String directory;
    public String clientDestinationName;

    
    /**
     * Directory paths allow up to 2048, eight times the 255 of most other strings here, while
     * clientDestinationName allows 256.
     */
    public static final long DIRECTORY_MAX_LENGTH = 2048;
    /**
     * The high bound equals Integer.MAX_VALUE, so only values below 0 fall outside.
     */
    public static final long MULTIPAGEPAGELIMIT_LOW_BOUND = 0;
    public static final long MULTIPAGEPAGELIMIT_HIGH_BOUND = 2147483647;
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255;
    public static final long FILENAMEPATTERN_MAX_LENGTH = 255;
    public static final long MEDIANAME_MAX_LENGTH = 255;
    public static final long DESTINATIONCLIENTIDDATA_MAX_LENGTH = 255;
    public static final long CLIENTDESTINATIONNAME_MAX_LENGTH = 256;
    
    public static ForwardToStorageOnError create(DataTypeCreator creator, Object context, String propertyPath)
    {
        ForwardToStorageOnError instance = new ForwardToStorageOnError();
        instance.extraFields = creator.populateCompoundObject(context, instance, propertyPath);
        return instance;
    }
    
    @Override
    public void visitFields(FieldVisitor visitor, Object usrContext)
    {
        // A true result ends the walk at once, so neither super.visitFields nor any field visit
        // runs.
        if(FieldVisitorOverride.visitFields(this, ForwardToStorageOnError.class, visitor, usrContext)) return;
        super.visitFields(visitor, usrContext);
        
        // Each visited value is assigned back, so a visitor can rewrite or clear a field; the
        // order here, ending with mediaName, is the order the visitor sees.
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
        mediaName = visitor.visitField(usrContext, "mediaName", mediaName, String.class, false, MEDIANAME_MAX_LENGTH);
    }
}
