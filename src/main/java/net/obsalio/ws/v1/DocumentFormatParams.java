/*
 * Two optional settings, a MIME type and a multi-page flag, which the field visitor reads or
 * writes by wire name. create fills a fresh instance through the DataTypeCreator. visitFields
 * visits the inherited fields and then both settings in order, or defers entirely to
 * FieldVisitorOverride.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Format of the documents a job produces.
 */
public class DocumentFormatParams extends StructureTypeBase
{
    /**
     * The limit the visitor receives with documentFormat in visitFields.
     */
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255L;

    /**
     * MIME type of the produced document, such as application/pdf.
     */
    public String documentFormat;

    /**
     * Whether all pages go into one document.
     */
    public Boolean multiPage;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static DocumentFormatParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        DocumentFormatParams object = new DocumentFormatParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, DocumentFormatParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // The extra argument is the 255 limit; multiPage below takes none because it is not a
        // string, and both are passed false as single values.
        documentFormat = visitor.visitField(context, "documentFormat", documentFormat,
                String.class, false, DOCUMENTFORMAT_MAX_LENGTH);
        multiPage = visitor.visitField(context, "multiPage", multiPage, Boolean.class, false);
    }
}
