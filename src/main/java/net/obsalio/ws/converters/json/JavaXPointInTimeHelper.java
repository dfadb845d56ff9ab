/*
 * Converts between PointInTime and XML Schema dateTime text using the JDK's javax.xml.datatype
 * classes. Formatting sets the instant on a calendar in the point's own time zone so the printed
 * offset is that zone's; parsing reads the text back and takes milliseconds and zone from the
 * resulting calendar. One DatatypeFactory is created in the constructor and used by both
 * directions.
 */
package net.obsalio.ws.converters.json;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import net.obsalio.ws.PointInTime;

class JavaXPointInTimeHelper implements PointInTimeHelper {
    private final DatatypeFactory factory;

    public JavaXPointInTimeHelper() {
        DatatypeFactory init;
        try {
            init = DatatypeFactory.newInstance();
        } catch (final DatatypeConfigurationException e) {
            // An unavailable factory makes construction fail at once with an unchecked exception
            // instead of failing on first use.
            throw new RuntimeException("Unable to create DatatypeFactory.");
        }
        factory = init;
    }

    @Override
    public String createJSONFor(final PointInTime pointInTime) {
        final GregorianCalendar c = new GregorianCalendar();
        c.setTimeInMillis(pointInTime.instant);
        // Changing the zone after setting the millis keeps the instant and only changes the
        // calendar fields, and hence the offset written out.
        c.setTimeZone(pointInTime.timeZone);
        final XMLGregorianCalendar cal = factory.newXMLGregorianCalendar(c);
        return cal.toXMLFormat();
    }

    @Override
    public PointInTime createPointInTimeFor(final String stringValue) {
        // Text that is not a valid lexical dateTime makes the factory throw
        // IllegalArgumentException.
        final XMLGregorianCalendar cal = factory.newXMLGregorianCalendar(stringValue);
        // Text without a zone is interpreted in the JVM's default time zone by
        // toGregorianCalendar.
        final GregorianCalendar gc = cal.toGregorianCalendar();
        return new PointInTime(gc.getTimeInMillis(), gc.getTimeZone());
    }
}
