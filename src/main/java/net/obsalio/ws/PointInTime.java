/*
 * Immutable instant plus time zone that converts by double dispatch: convertObject hands the
 * object to the converter's point-in-time method. toString returns the JSON text made by the date
 * helper that JsonSupport chose.
 */
package net.obsalio.ws;

import java.util.TimeZone;

import net.obsalio.ws.converters.json.JsonSupport;

/**
 * A date and time: an instant (milliseconds since the epoch) with the time zone it is expressed in.
 */
public final class PointInTime implements DataTypeBase {

    public final long instant;

    public final TimeZone timeZone;

    public PointInTime(final long instant, final TimeZone timeZone) {
        this.instant = instant;
        this.timeZone = timeZone;
    }

    @Override
    public Object convertObject(final DataTypeConverter converter, final Object context) {
        return converter.convertPointInTime(context, this);
    }

    @Override
    public String toString() {
        return JsonSupport.createJSONFor(this);
    }
}
