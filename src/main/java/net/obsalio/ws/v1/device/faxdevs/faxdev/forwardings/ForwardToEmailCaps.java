package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * Capabilities for a forwarding to email.
 * 
 * @param documentFormatCap An ordered list of supported document formats.
 *                          The first element of the list is the preferred one. 
 * @param multiPageCap If supported is present with value true, the printer can support the
 *                     multiPage feature of ForwardToEmail object.
 * @param multiPagePageLimitCap If supported is present with value true, the printer can support
 *                              the multiPagePageLimit feature of ForwardToEmail object.
 * @param signEmailCap If supported is present with value true, the printer can support the
 *                     signEmail feature of ForwardToEmail object.
 * @param encryptEmailCap If supported is present with value true, the printer can support the
 *                        encryptEmail feature of ForwardToEmail object.
 * @param destinationClientIdDataCap Should specify what resources the forwarding can be redirected to.
 * @param clientDestinationNameCap  is used by the forwarding's host to know what resource to
 *                                  select in case of multiple destinations.
 * @param maxEmails Maximum number of emails that can be send for one created forwarding.
 * @param subjectPatternCap The subject of the email message. If not set, subject will be generated
 *                          by the scanning service. The subjectPattern parameter can be used
 *                          to set the pattern used to build the subject of the email. 
 */
public class ForwardToEmailCaps extends StructureTypeBase implements ForwardingTypeCap
{



    /*
     * Length and value bound definitions.
     */
    public static final long DOCUMENTFORMATCAP_MAX_LENGTH = 255;
    /**
     * maxEmails, maxRecipientsPerEmail and maxTotalRecipients share the range 1 to 500, so 0 and
     * 501 both fall outside.
     */
    public static final long MAXEMAILS_LOW_BOUND = 1;
    public static final long MAXEMAILS_HIGH_BOUND = 500;
    public static final long MAXRECIPIENTSPEREMAIL_LOW_BOUND = 1;
    public static final long MAXRECIPIENTSPEREMAIL_HIGH_BOUND = 500;
    public static final long MAXTOTALRECIPIENTS_LOW_BOUND = 1;
    public static final long MAXTOTALRECIPIENTS_HIGH_BOUND = 500;

    
    @Features({})
    public List<String> documentFormatCap;

    /**
     * Each flag matches a ForwardToEmail field by name, e.g. multiPageCap for multiPage.
     */
    public SupportedFlag multiPageCap;

    public SupportedFlag multiPagePageLimitCap;

    public SupportedFlag signEmailCap;

    public SupportedFlag encryptEmailCap;

    public SupportedFlag destinationClientIdDataCap;

    public SupportedFlag clientDestinationNameCap;

    /**
     * Boxed so an unreported maximum stays null; 0 would be outside the range.
     */
    public Integer maxEmails;

    /**
     * Nothing here checks that maxRecipientsPerEmail stays within maxTotalRecipients.
     */
    public Integer maxRecipientsPerEmail;

    public Integer maxTotalRecipients;

    public SupportedFlag subjectPatternCap;

    public ForwardToEmailCaps() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardToEmailCaps create(DataTypeCreator creator, Object context, String name) {
        final ForwardToEmailCaps ret = new ForwardToEmailCaps();
        ret.extraFields = creator.populateCompoundObject(context, ret, name);
        return ret;
    }



    /*
     * List getters.
     */
    public List<String> getDocumentFormatCap() {
        // Replaces null with an empty list and returns the field itself, so after a call the
        // visitor sees an empty list rather than null.
        if(documentFormatCap== null) {
            documentFormatCap= new ArrayList<>();
        }
        return documentFormatCap;
    }




    /*
     * Visit all fields within this class.
     * This is the main driver of reflection.
     * Caters for auto-gen overrides.
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // The inherited visit and all fields below run only when the override returns false.
        if (!FieldVisitorOverride.visitFields(this, ForwardToEmailCaps.class, visitor, context)) {
            super.visitFields(visitor, context);

            // Reads the field directly, so a list never touched through the getter is passed as
            // null.
            documentFormatCap = visitor.visitField(context, "documentFormatCap", documentFormatCap, String.class, true /* isList */, DOCUMENTFORMATCAP_MAX_LENGTH);

            multiPageCap = visitor.visitField(context, "multiPageCap", multiPageCap, SupportedFlag.class, false);
            multiPagePageLimitCap = visitor.visitField(context, "multiPagePageLimitCap", multiPagePageLimitCap, SupportedFlag.class, false);
            signEmailCap = visitor.visitField(context, "signEmailCap", signEmailCap, SupportedFlag.class, false);
            encryptEmailCap = visitor.visitField(context, "encryptEmailCap", encryptEmailCap, SupportedFlag.class, false);
            destinationClientIdDataCap = visitor.visitField(context, "destinationClientIdDataCap", destinationClientIdDataCap, SupportedFlag.class, false);
            clientDestinationNameCap = visitor.visitField(context, "clientDestinationNameCap", clientDestinationNameCap, SupportedFlag.class, false);
            // Bounds are handed to the visitor with each count; the three counts use identical
            // ranges.
            maxEmails = visitor.visitField(context, "maxEmails", maxEmails, Integer.class, false, MAXEMAILS_LOW_BOUND, MAXEMAILS_HIGH_BOUND);
            maxRecipientsPerEmail = visitor.visitField(context, "maxRecipientsPerEmail", maxRecipientsPerEmail, Integer.class, false, MAXRECIPIENTSPEREMAIL_LOW_BOUND, MAXRECIPIENTSPEREMAIL_HIGH_BOUND);
            maxTotalRecipients = visitor.visitField(context, "maxTotalRecipients", maxTotalRecipients, Integer.class, false, MAXTOTALRECIPIENTS_LOW_BOUND, MAXTOTALRECIPIENTS_HIGH_BOUND);
            subjectPatternCap = visitor.visitField(context, "subjectPatternCap", subjectPatternCap, SupportedFlag.class, false);
        }
    }

}
