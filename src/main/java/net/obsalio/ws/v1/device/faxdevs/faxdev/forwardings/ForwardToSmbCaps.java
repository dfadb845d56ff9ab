/*
 * Describes what an SMB forwarding destination supports, as a structure filled by a
 * DataTypeCreator and walked by a FieldVisitor in the same way as ForwardToSmb. Flag fields use
 * SupportedFlag, limits are Integers with bound constants, and two fields are lists that have lazy
 * getters. create populates a new instance from a context and property path, and visitFields hands
 * the walk to FieldVisitorOverride, then the base class, then each field, storing back what the
 * visitor returns.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.LoginApproach;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * Implements ForwardingTypeCap, the interface the storage capability classes also implement.
 */
public class ForwardToSmbCaps extends StructureTypeBase implements ForwardingTypeCap
{
    public SupportedFlag multiPageCap;
    @Features({})
    public List<LoginApproach> loginApproachCap;
    public SupportedFlag clientDestinationNameCap;
    public SupportedFlag multiPagePageLimitCap;
    /**
     * serverAddressCap, directoryCap and fileNamePatternCap are Integers bounded 0 to 2147483647,
     * which is Integer.MAX_VALUE, so only negative values lie outside their range.
     */
    public Integer serverAddressCap;
    public Integer directoryCap;
    public Integer fileNamePatternCap;
    public SupportedFlag destinationClientIdDataCap;
    @Features({})
    public List<String> documentFormatCap;
    public Integer maxDestinations;

    
    /**
     * maxDestinations has the narrowest range of the visited Integers, 1 to 500, so 0 and 501 fall
     * outside while the other Integer caps accept any non-negative value.
     */
    public static final long MAXDESTINATIONS_LOW_BOUND = 1;
    public static final long MAXDESTINATIONS_HIGH_BOUND = 500;
    public static final long DOCUMENTFORMATCAP_MAX_LENGTH = 255;
    public static final long SERVERADDRESSCAP_LOW_BOUND = 0;
    public static final long SERVERADDRESSCAP_HIGH_BOUND = 2147483647;
    public static final long DIRECTORYCAP_LOW_BOUND = 0;
    public static final long DIRECTORYCAP_HIGH_BOUND = 2147483647;
    public static final long FILENAMEPATTERNCAP_LOW_BOUND = 0;
    public static final long FILENAMEPATTERNCAP_HIGH_BOUND = 2147483647;
    
    public static ForwardToSmbCaps create(DataTypeCreator creator, Object context, String propertyPath)
    {
        ForwardToSmbCaps instance = new ForwardToSmbCaps();
        instance.extraFields = creator.populateCompoundObject(context, instance, propertyPath);
        return instance;
    }
    
    /**
     * Both list getters create an empty ArrayList only when the field is null and otherwise return
     * the field as is; visitFields reads the fields directly, so it may pass null if neither a
     * getter nor the creator has set them.
     */
    public List<LoginApproach> getLoginApproachCap()
    {
        if(loginApproachCap == null)
        {
            loginApproachCap = new ArrayList<LoginApproach>();
        }
        return loginApproachCap;
    }
    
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
        if(FieldVisitorOverride.visitFields(this, ForwardToSmbCaps.class, visitor, usrContext)) return;
        super.visitFields(visitor, usrContext);
        
        // The two list fields, documentFormatCap and loginApproachCap, are the only ones visited
        // with the true flag; documentFormatCap also carries the 255 length limit.
        documentFormatCap = visitor.visitField(usrContext, "documentFormatCap", documentFormatCap, String.class, true, DOCUMENTFORMATCAP_MAX_LENGTH);
        multiPageCap = visitor.visitField(usrContext, "multiPageCap", multiPageCap, SupportedFlag.class, false);
        multiPagePageLimitCap = visitor.visitField(usrContext, "multiPagePageLimitCap", multiPagePageLimitCap, SupportedFlag.class, false);
        destinationClientIdDataCap = visitor.visitField(usrContext, "destinationClientIdDataCap", destinationClientIdDataCap, SupportedFlag.class, false);
        clientDestinationNameCap = visitor.visitField(usrContext, "clientDestinationNameCap", clientDestinationNameCap, SupportedFlag.class, false);
        loginApproachCap = visitor.visitField(usrContext, "loginApproachCap", loginApproachCap, LoginApproach.class, true);
        serverAddressCap = visitor.visitField(usrContext, "serverAddressCap", serverAddressCap, Integer.class, false, SERVERADDRESSCAP_LOW_BOUND, SERVERADDRESSCAP_HIGH_BOUND);
        directoryCap = visitor.visitField(usrContext, "directoryCap", directoryCap, Integer.class, false, DIRECTORYCAP_LOW_BOUND, DIRECTORYCAP_HIGH_BOUND);
        fileNamePatternCap = visitor.visitField(usrContext, "fileNamePatternCap", fileNamePatternCap, Integer.class, false, FILENAMEPATTERNCAP_LOW_BOUND, FILENAMEPATTERNCAP_HIGH_BOUND);
        maxDestinations = visitor.visitField(usrContext, "maxDestinations", maxDestinations, Integer.class, false, MAXDESTINATIONS_LOW_BOUND, MAXDESTINATIONS_HIGH_BOUND);
    }
}
