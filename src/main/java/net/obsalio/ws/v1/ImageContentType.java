/*
 * Open enumeration of image content kinds with two constants made at class initialisation; other
 * wire strings become new instances. create passes the creator the current values and FACTORY.
 * Every path that makes or finds an instance by name ends in findOrCreate, which returns the known
 * instance or constructs a new one under the lock on ExtensibleEnum.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Kind of content on an original, used to tune scanning; a list holding both marks mixed text
 * and photo.
 */
public final class ImageContentType extends ExtensibleEnum<ImageContentType>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<ImageContentType> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<ImageContentType>() {
        @Override
        public ImageContentType create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /** The value is 'ictText', ordinal 1. */
    public static final ImageContentType ICT_TEXT = findOrCreate("ictText", 1);

    /** The value is 'ictPrintedPhoto', ordinal 2. */
    public static final ImageContentType ICT_PRINTED_PHOTO = findOrCreate("ictPrintedPhoto", 2);

    private ImageContentType(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static ImageContentType create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // Because values() is evaluated per call, names created after initialisation, such as one
        // read earlier from the wire, are in the list passed to the creator.
        return factory.getExtensibleEnumValue(context, ImageContentType.class, fieldKey, values(), FACTORY);
    }

    public static ImageContentType find(String value)
    {
        return getByName(ImageContentType.class, value);
    }

    public static ImageContentType findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            ImageContentType retval = getByName(ImageContentType.class, value);
            if (retval != null) {
                // A repeated name changes the shared instance: findOrCreate("ictText", 7) returns
                // ICT_TEXT with ordinal 7 from then on.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new ImageContentType(value, ordinal);
        }
    }

    public static ImageContentType[] values()
    {
        return ExtensibleEnum.values(ImageContentType.class);
    }
}
