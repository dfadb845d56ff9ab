/*
 * A fixed Java enum, unlike the extensible types beside it, so a wire string outside its five
 * values cannot become a new constant. Each constant is paired with a camel-case wire string, and
 * toString and convertObject both use that string.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

/**
 * Plexity of a scan or print: one-sided, or two-sided bound on the long edge (LEB, BOOK) or the
 * short edge (SEB, CALENDAR). The wire string of P_DUPLEX_LEB is "pDuplexLeb"; the scanlet
 * converts back from the constant names with Enum.valueOf.
 */
public enum Plex implements EnumBase
{
    P_SIMPLEX("pSimplex"),
    P_DUPLEX_LEB("pDuplexLeb"),
    P_DUPLEX_SEB("pDuplexSeb"),
    P_DUPLEX_BOOK("pDuplexBook"),
    P_DUPLEX_CALENDAR("pDuplexCalendar");

    private final String value;

    private Plex(String v)
    {
        value = v;
    }

    public final String value()
    {
        return value;
    }

    /**
     * Resolution goes through the creator over all values; a wire string that matches none
     * gives null.
     */
    public static Plex create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getEnumValue(context, Plex.class, fieldKey, Plex.values());
    }

    public final Object convertObject(DataTypeConverter converter, Object context)
    {
        // The converter gets the wire string, not the constant name that name() would give.
        return converter.convertEnumObject(context, this, value());
    }

    public final String toString()
    {
        // String concatenation and logging therefore show "pSimplex" rather than "P_SIMPLEX".
        return value();
    }
}
