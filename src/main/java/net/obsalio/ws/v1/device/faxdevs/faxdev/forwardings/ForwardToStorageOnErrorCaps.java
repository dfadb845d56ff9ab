/*
 * Describes what a storage forwarding of this kind supports and mirrors ForwardToStorageCaps in
 * fields, bounds and visit order as a separate ForwardingTypeCap. create populates a new instance
 * via a DataTypeCreator, getDocumentFormatCap lazily creates the one list field, and visitFields
 * passes each field with its type and limits to a FieldVisitor after FieldVisitorOverride and the
 * base class, storing back each result.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

public class ForwardToStorageOnErrorCaps extends StructureTypeBase implements ForwardingTypeCap
{
    @Features({})
    public List<String> documentFormatCap;
    public SupportedFlag multiPageCap;
    public Integer fileNamePatternCap;
    public SupportedFlag multiPagePageLimitCap;
    public Integer directoryCap;
    public SupportedFlag destinationClientIdDataCap;
    public SupportedFlag clientDestinationNameCap;
    /**
     * maxDestinations is the one Integer with a low bound of 1, and 500 is its high bound, so 0
     * and 501 are both outside.
     */
    public Integer maxDestinations;

    
    public static final long MAXDESTINATIONS_LOW_BOUND = 1;
    public static final long MAXDESTINATIONS_HIGH_BOUND = 500;
    public static final long DOCUMENTFORMATCAP_MAX_LENGTH = 255;
    public static final long FILENAMEPATTERNCAP_LOW_BOUND = 0;
    public static final long FILENAMEPATTERNCAP_HIGH_BOUND = 2147483647;
    public static final long DIRECTORYCAP_LOW_BOUND = 0;
    public static final long DIRECTORYCAP_HIGH_BOUND = 2147483647;
    
    public static ForwardToStorageOnErrorCaps create(DataTypeCreator creator, Object context, String propertyPath)
    {
        ForwardToStorageOnErrorCaps instance = new ForwardToStorageOnErrorCaps();
        instance.extraFields = creator.populateCompoundObject(context, instance, propertyPath);
        return instance;
    }
    
    /**
     * Creates an empty list only when the field is null and otherwise returns the field as is, so
     * callers may add to it directly; before the first call the field itself may be null.
     */
    public List<String> getDocumentFormatCap()
    {
        if(documentFormatCap == null)
        {
            documentFormatCap = new ArrayList<String>();
        }
        return documentFormatCap;
    }
    
    @Override
    public void visitFields(FieldVisitor visitor, Object usrContext)
    {
        // When the override handles the walk the method returns at once, skipping the base class
        // and all fields.
        if(FieldVisitorOverride.visitFields(this, ForwardToStorageOnErrorCaps.class, visitor, usrContext)) return;
        super.visitFields(visitor, usrContext);
        
        // The only list field and the only call with the true flag; it also carries the 255 length
        // limit.
        documentFormatCap = visitor.visitField(usrContext, "documentFormatCap", documentFormatCap, String.class, true, DOCUMENTFORMATCAP_MAX_LENGTH);
        multiPageCap = visitor.visitField(usrContext, "multiPageCap", multiPageCap, SupportedFlag.class, false);
        multiPagePageLimitCap = visitor.visitField(usrContext, "multiPagePageLimitCap", multiPagePageLimitCap, SupportedFlag.class, false);
        destinationClientIdDataCap = visitor.visitField(usrContext, "destinationClientIdDataCap", destinationClientIdDataCap, SupportedFlag.class, false);
        clientDestinationNameCap = visitor.visitField(usrContext, "clientDestinationNameCap", clientDestinationNameCap, SupportedFlag.class, false);
        directoryCap = visitor.visitField(usrContext, "directoryCap", directoryCap, Integer.class, false, DIRECTORYCAP_LOW_BOUND, DIRECTORYCAP_HIGH_BOUND);
        fileNamePatternCap = visitor.visitField(usrContext, "fileNamePatternCap", fileNamePatternCap, Integer.class, false, FILENAMEPATTERNCAP_LOW_BOUND, FILENAMEPATTERNCAP_HIGH_BOUND);
        maxDestinations = visitor.visitField(usrContext, "maxDestinations", maxDestinations, Integer.class, false, MAXDESTINATIONS_LOW_BOUND, MAXDESTINATIONS_HIGH_BOUND);
    }
}
