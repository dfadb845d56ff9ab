/*
 * A DataDestinationParams implementation that the field visitor fills or writes as three address
 * lists, a sender, message text, a file name pattern, a document format, an image resolution and a
 * colour mode. create fills a new instance through the DataTypeCreator. visitFields visits the
 * inherited fields and then each member in declaration order, passing each string member its
 * length limit. The list getters create empty lists on demand, so code that builds a message can
 * add addresses without checking for null.
 */
package net.obsalio.ws.v1;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An email destination of a scan job: the addresses, the message and the format of the attached
 * document.
 */
public class EmailParams extends StructureTypeBase implements DataDestinationParams
{
    /**
     * Length limits of each address and text, the same as for email forwarding
     * (ForwardToEmail).
     */
    public static final long TO_MAX_LENGTH = 320L;
    /**
     * CC, FROM and BCC share the 320 limit of TO, BODY allows 16184, and the remaining texts allow
     * 255; visitFields passes each limit with the field of the same name.
     */
    public static final long CC_MAX_LENGTH = 320L;
    public static final long FROM_MAX_LENGTH = 320L;
    public static final long BCC_MAX_LENGTH = 320L;
    public static final long BODY_MAX_LENGTH = 16184L;
    public static final long SUBJECT_MAX_LENGTH = 255L;
    public static final long FILENAMEPATTERN_MAX_LENGTH = 255L;
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255L;

    @Features({})
    public List<String> to;
    @Features({})
    public List<String> cc;
    public String from;
    @Features({})
    public List<String> bcc;
    public String body;
    public String subject;
    public String fileNamePattern;
    public String documentFormat;
    /**
     * A nested structure holding one resolution value per direction.
     */
    public Dpi imageResolution;
    public ColorMode imageColorMode;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static EmailParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        EmailParams object = new EmailParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to it directly; after
     * the call the field is no longer null.
     */
    public List<String> getTo()
    {
        if (to == null) {
            to = new ArrayList<String>();
        }
        return to;
    }

    /**
     * Same creation on first use as getTo, for the copy list.
     */
    public List<String> getCc()
    {
        if (cc == null) {
            cc = new ArrayList<String>();
        }
        return cc;
    }

    /**
     * Same creation on first use as getTo, for the blind copy list.
     */
    public List<String> getBcc()
    {
        if (bcc == null) {
            bcc = new ArrayList<String>();
        }
        return bcc;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, EmailParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // The true flag goes with the three list fields and false with the single values; every
        // string member also carries its length limit, and each field takes back whatever the
        // visitor returns.
        to = visitor.visitField(context, "to", to, String.class, true, TO_MAX_LENGTH);
        cc = visitor.visitField(context, "cc", cc, String.class, true, CC_MAX_LENGTH);
        from = visitor.visitField(context, "from", from, String.class, false, FROM_MAX_LENGTH);
        bcc = visitor.visitField(context, "bcc", bcc, String.class, true, BCC_MAX_LENGTH);
        body = visitor.visitField(context, "body", body, String.class, false, BODY_MAX_LENGTH);
        subject = visitor.visitField(context, "subject", subject,
                String.class, false, SUBJECT_MAX_LENGTH);
        fileNamePattern = visitor.visitField(context, "fileNamePattern", fileNamePattern,
                String.class, false, FILENAMEPATTERN_MAX_LENGTH);
        documentFormat = visitor.visitField(context, "documentFormat", documentFormat,
                String.class, false, DOCUMENTFORMAT_MAX_LENGTH);
        // The non-string members carry no length limit; the visitor is given the Dpi class for the
        // nested structure and the ColorMode class for the enum.
        imageResolution = visitor.visitField(context, "imageResolution", imageResolution,
                Dpi.class, false);
        imageColorMode = visitor.visitField(context, "imageColorMode", imageColorMode,
                ColorMode.class, false);
    }
}
