/*
 * Converts between PointInTime values and their ISO 8601 JSON text, one method per direction; the
 * interface has no access modifier, so only the JSON converter package can use it.
 */
package net.obsalio.ws.converters.json;

import net.obsalio.ws.PointInTime;

/**
 * Writes and reads the JSON (ISO 8601) text of a point in time.
 */
interface PointInTimeHelper {

    /**
     * Produces the JSON text for the given point in time; createPointInTimeFor below is the
     * reverse step.
     */
    String createJSONFor(PointInTime pointInTime);

    /**
     * @throws IllegalArgumentException if the text is no date/time
     */
    PointInTime createPointInTimeFor(String stringValue);
}
