/*
 * Describes what a storage forwarding destination supports, with the same capability fields as
 * ForwardToSmbCaps minus loginApproachCap and serverAddressCap. create lets a DataTypeCreator
 * populate a new instance, and visitFields walks the fields through FieldVisitorOverride, the base
 * class and then each field in turn, assigning back what the visitor returns. documentFormatCap is
 * the single list field and has a lazy getter.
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

public class ForwardToStorageCaps extends StructureTypeBase implements ForwardingTypeCap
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
     * Bounded 1 to 500 in visitFields, so zero destinations is outside the range, while
     * directoryCap and fileNamePatternCap accept 0.
     */
    public Integer maxDestinations;

    
    public static final long MAXDESTINATIONS_LOW_BOUND = 1;
    public static final long MAXDESTINATIONS_HIGH_BOUND = 500;
    public static final long DOCUMENTFORMATCAP_MAX_LENGTH = 255;
    public static final long FILENAMEPATTERNCAP_LOW_BOUND = 0;
    /**
     * Equal to Integer.MAX_VALUE, so for these Integer caps only negative values are out of range.
     */
    public static final long FILENAMEPATTERNCAP_HIGH_BOUND = 2147483647;
    public static final long DIRECTORYCAP_LOW_BOUND = 0;
    public static final long DIRECTORYCAP_HIGH_BOUND = 2147483647;
    
    public static ForwardToStorageCaps create(DataTypeCreator creator, Object context, String propertyPath)
    {
        ForwardToStorageCaps instance = new ForwardToStorageCaps();
        instance.extraFields = creator.populateCompoundObject(context, instance, propertyPath);
        return instance;
    }
    
    /**
     * Creates an empty list only when the field is null and otherwise returns the field as is, so
     * entries added through it land in the field; before that the field is null and visitFields
     * passes null.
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
        if(FieldVisitorOverride.visitFields(this, ForwardToStorageCaps.class, visitor, usrContext)) return;
        super.visitFields(visitor, usrContext);
        
        // The only call with the true flag, matching the only list field; the 255 limit is passed
        // along with it.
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
