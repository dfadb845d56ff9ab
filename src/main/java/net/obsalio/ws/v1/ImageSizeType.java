/*
 * Open enumeration of segment image sizes without predeclared constants; values appear only when
 * findOrCreate is called, either via FACTORY while create reads a field or directly by other code.
 * find and values read what exists for this class without adding to it.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Size of the segment images a job provides.
 */
public final class ImageSizeType extends ExtensibleEnum<ImageSizeType>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<ImageSizeType> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<ImageSizeType>() {
        @Override
        public ImageSizeType create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    private ImageSizeType(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static ImageSizeType create(DataTypeCreator factory, Object context, String fieldKey)
    {
        return factory.getExtensibleEnumValue(context, ImageSizeType.class, fieldKey, values(), FACTORY);
    }

    public static ImageSizeType find(String value)
    {
        // Returns null for a name never created, the case findOrCreate tests before constructing.
        return getByName(ImageSizeType.class, value);
    }

    public static ImageSizeType findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            ImageSizeType retval = getByName(ImageSizeType.class, value);
            if (retval != null) {
                // The found instance is updated rather than replaced, so a later call with a
                // different ordinal changes what every holder of it sees: created with 2 and found
                // with 4, it now reports 4.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new ImageSizeType(value, ordinal);
        }
    }

    public static ImageSizeType[] values()
    {
        return ExtensibleEnum.values(ImageSizeType.class);
    }
}
