/*
 * Maps the four job sub-states between Java constants and their wire strings: create passes the
 * creator all four constants to choose from, convertObject hands the converter the constant
 * together with its wire string, and toString returns that wire string.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;

/**
 * Sub-state of a job (JobState.subState); JobInfo tests it against these constants.
 */
public enum JobSubStateKind implements EnumBase
{
    JSSK_CANCELED("jsskCanceled"),
    JSSK_CANCELING("jsskCanceling"),
    JSSK_PROGRESSING("jsskProgressing"),
    JSSK_SUCCESSFUL("jsskSuccessful");

    private final String value;

    private JobSubStateKind(String v)
    {
        value = v;
    }

    public final String value()
    {
        return value;
    }

    public static JobSubStateKind create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getEnumValue(context, JobSubStateKind.class, fieldKey, JobSubStateKind.values());
    }

    public final Object convertObject(DataTypeConverter converter, Object context)
    {
        return converter.convertEnumObject(context, this, value());
    }

    /**
     * So JSSK_CANCELED prints as jsskCanceled, not as its constant name.
     */
    public final String toString()
    {
        return value();
    }
}
