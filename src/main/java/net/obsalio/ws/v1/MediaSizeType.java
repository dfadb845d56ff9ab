/*
 * Keeps an open set of media size values, each a wire string with an ordinal, in which the seven
 * sizes declared here are only the starting members. Every instance comes out of findOrCreate,
 * which, under one lock, either returns the value getByName finds or builds a new one. create
 * hands the current values and FACTORY to the DataTypeCreator, so a field resolves either to a
 * known value or, through the factory, to a new one. find only looks a string up and never
 * creates.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Named media size with its feed direction: SEF is short edge feed, LEF long edge feed. Sizes a
 * device reports beyond these constants become new values.
 */
public final class MediaSizeType extends ExtensibleEnum<MediaSizeType>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<MediaSizeType> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<MediaSizeType>() {
        @Override
        public MediaSizeType create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /** The value is 'mstA3Sef', ordinal 1. */
    public static final MediaSizeType MST_A3_SEF = findOrCreate("mstA3Sef", 1);

    /** The value is 'mstA4Lef', ordinal 2. */
    public static final MediaSizeType MST_A4_LEF = findOrCreate("mstA4Lef", 2);

    /** The value is 'mstA4Sef', ordinal 3. */
    public static final MediaSizeType MST_A4_SEF = findOrCreate("mstA4Sef", 3);

    /** The value is 'mstLetterLef', ordinal 4. */
    public static final MediaSizeType MST_LETTER_LEF = findOrCreate("mstLetterLef", 4);

    /** The value is 'mstLetterSef', ordinal 5. */
    public static final MediaSizeType MST_LETTER_SEF = findOrCreate("mstLetterSef", 5);

    /** The value is 'mstLegalSef', ordinal 6. */
    public static final MediaSizeType MST_LEGAL_SEF = findOrCreate("mstLegalSef", 6);

    /** The value is 'mstLedgerSef', ordinal 7. */
    public static final MediaSizeType MST_LEDGER_SEF = findOrCreate("mstLedgerSef", 7);

    /**
     * Private, so instances are only made inside findOrCreate while the lock is held.
     */
    private MediaSizeType(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static MediaSizeType create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // values() is read anew on each call, so values created after class load are among the
        // candidates too.
        return factory.getExtensibleEnumValue(context, MediaSizeType.class, fieldKey, values(), FACTORY);
    }

    public static MediaSizeType find(String value)
    {
        // An unknown string is not registered here; the caller gets whatever getByName returns for
        // it.
        return getByName(MediaSizeType.class, value);
    }

    public static MediaSizeType findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            MediaSizeType retval = getByName(MediaSizeType.class, value);
            if (retval != null) {
                // A match keeps its identity but takes the new ordinal: findOrCreate("mstA4Lef",
                // 9) returns MST_A4_LEF with ordinal 9 instead of 2.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new MediaSizeType(value, ordinal);
        }
    }

    public static MediaSizeType[] values()
    {
        return ExtensibleEnum.values(MediaSizeType.class);
    }
}
