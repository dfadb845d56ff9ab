/*
 * Holds the settings for forwarding to a storage medium named by mediaName, with the same
 * document, image, file and destination fields as ForwardToSmb but without server address, port,
 * domain, folder policy or login fields. A DataTypeCreator fills a new instance through create,
 * which keeps its return value in the inherited extraFields, and visitFields walks the fields
 * through a FieldVisitor. The walk first defers to FieldVisitorOverride and the base class, then
 * visits each field and stores back what the visitor returns.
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
 * Has no list fields, so unlike ForwardToSmb there is no lazy getter and every field is visited
 * with the false flag.
 */
public class ForwardToStorage extends StructureTypeBase implements ForwardingType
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

    
    public static final long DIRECTORY_MAX_LENGTH = 2048;
    /**
     * The high bound equals Integer.MAX_VALUE, so only the low bound of 0 can exclude an Integer
     * value here.
     */
    public static final long MULTIPAGEPAGELIMIT_LOW_BOUND = 0;
    public static final long MULTIPAGEPAGELIMIT_HIGH_BOUND = 2147483647;
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255;
    public static final long FILENAMEPATTERN_MAX_LENGTH = 255;
    public static final long MEDIANAME_MAX_LENGTH = 255;
    public static final long DESTINATIONCLIENTIDDATA_MAX_LENGTH = 255;
    public static final long CLIENTDESTINATIONNAME_MAX_LENGTH = 256;
    
    public static ForwardToStorage create(DataTypeCreator creator, Object context, String propertyPath)
    {
        ForwardToStorage instance = new ForwardToStorage();
        instance.extraFields = creator.populateCompoundObject(context, instance, propertyPath);
        return instance;
    }
    
    @Override
    public void visitFields(FieldVisitor visitor, Object usrContext)
    {
        // Returning on a true result skips both the base class walk and every field below.
        if(FieldVisitorOverride.visitFields(this, ForwardToStorage.class, visitor, usrContext)) return;
        super.visitFields(visitor, usrContext);
        
        // Visit order differs from declaration order, with mediaName last; a visitor that depends
        // on order sees the fields as listed here.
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
