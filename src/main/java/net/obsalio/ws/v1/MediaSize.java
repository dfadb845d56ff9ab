/*
 * Media size structure holding a named size, explicit dimensions, or both, since nothing here
 * makes them exclusive. create fills a new instance through the creator, and visitFields yields to
 * the override or visits the inherited fields, then sizeType, then explicitSize, storing what the
 * visitor returns.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A media size, given by name or by its dimensions.
 */
public class MediaSize extends StructureTypeBase
{
    /**
     * The size by name.
     */
    public MediaSizeType sizeType;

    /**
     * The size by its dimensions.
     */
    public MediaMicrometers2D explicitSize;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static MediaSize create(DataTypeCreator creator, Object context, String fieldName)
    {
        MediaSize object = new MediaSize();
        // The returned value replaces extraFields once the creator is done with the object.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, MediaSize.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        sizeType = visitor.visitField(context, "sizeType", sizeType, MediaSizeType.class, false);
        // explicitSize is handed to the visitor as a whole MediaMicrometers2D value, typed by that
        // class, and the returned value replaces the field.
        explicitSize = visitor.visitField(context, "explicitSize", explicitSize,
                MediaMicrometers2D.class, false);
    }
}
