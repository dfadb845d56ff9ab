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
 * Capability fields for ForwardToConfiguredStorage.
 * 
 * @param documentFormatCap An ordered list of supported document formats.
 *                          The first element of the list is the preferred one. 
 */
public class ForwardToConfiguredStorageCaps extends StructureTypeBase implements ForwardingTypeCap
{



    /*
     * Upper bound length definitions.
     */
    public static final long DOCUMENTFORMATCAP_MAX_LENGTH = 255;

    
    /**
     * The list starts null; getDocumentFormatCap creates it on demand.
     */
    @Features({})
    public List<String> documentFormatCap;

    /**
     * Both flags can be null when not reported.
     */
    public SupportedFlag multiPageCap;

    public SupportedFlag multiPagePageLimitCap;

    public ForwardToConfiguredStorageCaps() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardToConfiguredStorageCaps create(DataTypeCreator creator, Object context, String name) {
        final ForwardToConfiguredStorageCaps ret = new ForwardToConfiguredStorageCaps();
        ret.extraFields = creator.populateCompoundObject(context, ret, name);
        return ret;
    }



    /*
     * List getters.
     */
    public List<String> getDocumentFormatCap() {
        // Replaces null with an empty list and returns the field itself, so additions through the
        // getter change this object, and afterwards the visitor sees an empty list instead of
        // null.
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
        if (!FieldVisitorOverride.visitFields(this, ForwardToConfiguredStorageCaps.class, visitor, context)) {
            super.visitFields(visitor, context);

            // Reads the field directly rather than through the getter, so a list never touched
            // stays null here.
            documentFormatCap = visitor.visitField(context, "documentFormatCap", documentFormatCap, String.class, true /* isList */, DOCUMENTFORMATCAP_MAX_LENGTH);

            multiPageCap = visitor.visitField(context, "multiPageCap", multiPageCap, SupportedFlag.class, false);
            multiPagePageLimitCap = visitor.visitField(context, "multiPagePageLimitCap", multiPagePageLimitCap, SupportedFlag.class, false);
        }
    }

}
