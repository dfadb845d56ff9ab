/*
 * The central JSON entry point of the model. One shared Jackson ObjectMapper parses and prints
 * trees, and a node factory builds them. Writing goes through each value's convertObject with the
 * JSON converter, and reading goes through the data type creator with the JSON creator. Date and
 * time text is handled by a helper chosen once, when the class loads.
 */
package net.obsalio.ws.converters.json;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.PointInTime;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Converts the web-service data types to and from JSON (through Jackson trees).
 */
public final class JsonSupport {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    /**
     * Chosen once during class initialization; every PointInTime conversion then uses the same
     * helper.
     */
    private static final PointInTimeHelper POINT_IN_TIME_HELPER = createPointInTimeHelper();

    private JsonSupport() {
    }

    private static PointInTimeHelper createPointInTimeHelper() {
        try {
            // Creating the Joda helper is what first links the Joda classes, so their absence is
            // caught here rather than at the first conversion.
            return new JodaPointInTimeHelper();
        } catch (final NoClassDefFoundError e) {
            // Joda-Time is not on the class path
            return new JavaXPointInTimeHelper();
        }
    }

    /**
     * @return the JSON text of the value (an enumeration value gives a quoted JSON string)
     */
    public static String convertToJsonString(final DataTypeBase value) {
        return storeTree(convertToJsonNode(value));
    }

    public static JsonNode convertToJsonNode(final DataTypeBase value) {
        // Double dispatch with a null context; the cast relies on the JSON converter returning a
        // JsonNode.
        return (JsonNode) value.convertObject(ConverterToJson.CONVERTER, null);
    }

    /**
     * Creates an instance of the given data type from JSON text.
     *
     * @param clazz the data type (a structure, an enumeration, or StructureTypeBase itself)
     * @param json the JSON text
     * @param errors if not null, receives a message (String) for each value that could not be converted; such
     *            values are left out
     * @param unused always null
     * @return the instance, or null if it could not be created
     * @throws IOException if the text is no JSON
     */
    @SuppressWarnings("unchecked")
    public static <T> T createFromJsonString(final Class<T> clazz, final String json, final List<?> errors,
            final Object unused) throws IOException {
        final JsonNode node = readTree(json);
        if (node == null) {
            // Empty text reads as a null tree, and that is reported as an end-of-input error
            // instead of returning null.
            throw new EOFException("No JSON content");
        }
        final CreatorFromJson.ErrorCollector collector = CreatorFromJson.ALL_CONTEXTS.get();
        final List<String> previous = collector.collected;
        // The collector's list is swapped for the caller's for this call only and restored in
        // finally, so an outer call keeps its own list. A null errors list is installed as it is.
        collector.collected = (List<String>) errors;
        try {
            // asSubclass throws ClassCastException when clazz is not a DataTypeBase type; the
            // unused parameter is never read.
            return clazz.cast(DataTypeBase.DataTypeBaseUtil.create(clazz.asSubclass(DataTypeBase.class),
                    CreatorFromJson.CREATOR, node, null));
        } finally {
            collector.collected = previous;
        }
    }

    public static ObjectNode createObjectNode() {
        return NODES.objectNode();
    }

    public static ArrayNode createArrayNode() {
        return NODES.arrayNode();
    }

    public static JsonNode createTextNode(final String value) {
        return NODES.textNode(value);
    }

    public static JsonNode createBooleanNode(final Boolean value) {
        return NODES.booleanNode(value);
    }

    public static JsonNode createIntNode(final Integer value) {
        return NODES.numberNode(value);
    }

    public static JsonNode createLongNode(final Long value) {
        return NODES.numberNode(value);
    }

    /**
     * @return the tree of the JSON text, or null if the text is empty
     * @throws IOException if the text is no JSON
     */
    public static JsonNode readTree(final String json) throws IOException {
        return MAPPER.readTree(json);
    }

    public static String storeTree(final JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (final IOException e) {
            // a tree always serializes; there is no I/O
            throw new IllegalStateException(e);
        }
    }

    public static String createJSONFor(final PointInTime pointInTime) {
        return POINT_IN_TIME_HELPER.createJSONFor(pointInTime);
    }

    /**
     * @throws IllegalArgumentException if the text is no date/time
     */
    public static PointInTime createPointInTimeFor(final String value) {
        return POINT_IN_TIME_HELPER.createPointInTimeFor(value);
    }
}
