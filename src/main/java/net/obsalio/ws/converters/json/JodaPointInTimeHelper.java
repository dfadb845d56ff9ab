/*
 * Converts between PointInTime and ISO-8601 text using Joda-Time formatters. Output always
 * includes milliseconds and the fixed offset the zone had at that instant, so a named zone comes
 * back on parsing as a plain offset. Parsing tries the form with milliseconds and then the form
 * without; both keep the offset found in the text instead of converting to the default zone.
 */
package net.obsalio.ws.converters.json;

import net.obsalio.ws.PointInTime;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

class JodaPointInTimeHelper implements PointInTimeHelper {
    private final DateTimeFormatter formatterWithMilliseconds = ISODateTimeFormat.dateTime().withOffsetParsed();
    private final DateTimeFormatter formatterWithoutMilliseconds = ISODateTimeFormat.dateTimeNoMillis()
            .withOffsetParsed();

    public JodaPointInTimeHelper() {
        /* no-op */
    }

    @Override
    public String createJSONFor(final PointInTime pointInTime) {
        // The offset is taken at the instant itself, so daylight saving is respected; the zone's
        // identity is lost and only that offset is written.
        final DateTimeZone dtz = DateTimeZone.forOffsetMillis(pointInTime.timeZone.getOffset(pointInTime.instant));
        final DateTime dt = new DateTime(pointInTime.instant, dtz);
        return formatterWithMilliseconds.print(dt);
    }

    @Override
    public PointInTime createPointInTimeFor(final String stringValue) {
        DateTime dt;
        try {
            dt = formatterWithMilliseconds.parseDateTime(stringValue);
        } catch (final IllegalArgumentException e) {
            // Fallback for text without fractional seconds; if this parse also fails its
            // IllegalArgumentException reaches the caller.
            dt = formatterWithoutMilliseconds.parseDateTime(stringValue);
        }
        // The parsed zone is a fixed offset, so the resulting TimeZone carries only that offset.
        return (dt == null) ? null : new PointInTime(dt.getMillis(), dt.getZone().toTimeZone());
    }
}
