/*
 * Adapts one Jackson JsonNode to the FieldValue interface. Each typed getter first tests the
 * node's kind. It then reads the value directly, wraps child nodes in new instances, or builds a
 * model type through the shared JSON creator. Nothing is cached, so every call converts again.
 * getCompoundType reads from a copy, so the tree kept for writing back stays whole.
 */
package net.obsalio.ws.converters.json;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.EnumBase;
import net.obsalio.ws.ExtensibleEnum;
import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldValueType;
import net.obsalio.ws.PointInTime;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.WebFile;

import org.codehaus.jackson.JsonNode;

/**
 * A field of a JSON object that its structure type does not declare, kept as its JSON tree so that it can be
 * written back unchanged. The typed representations convert the tree on demand; a representation that does not
 * fit the tree is null.
 */
public final class JsonExtraFieldValue implements FieldValue {

    private final JsonNode node;

    public JsonExtraFieldValue(final JsonNode node) {
        this.node = node;
    }

    private <T extends DataTypeBase> T create(final Class<T> clazz) {
        // Called only after the caller has checked the node's kind; the shared creator reads from
        // this node with no field key.
        return DataTypeBase.DataTypeBaseUtil.create(clazz, CreatorFromJson.CREATOR, node, null);
    }

    @Override
    public FieldValue[] getArrayValues() {
        // A node that is not an array gives null, but an empty JSON array gives an empty array, so
        // callers can tell the two apart. Each element is wrapped, not converted.
        if (!node.isArray()) {
            return null;
        }
        final FieldValue[] result = new FieldValue[node.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new JsonExtraFieldValue(node.get(i));
        }
        return result;
    }

    @Override
    public Boolean getBooleanRepresentation() {
        // No coercion: the text "true" or the number 1 gives null.
        return node.isBoolean() ? node.getBooleanValue() : null;
    }

    @Override
    public Map<String, FieldValue> getCompoundFields() {
        if (!node.isObject()) {
            return null;
        }
        // Insertion-ordered, so the fields come out in the order the tree holds them; the values
        // stay wrapped, not converted.
        final Map<String, FieldValue> result = new LinkedHashMap<>();
        final Iterator<Map.Entry<String, JsonNode>> fields = node.getFields();
        while (fields.hasNext()) {
            final Map.Entry<String, JsonNode> field = fields.next();
            result.put(field.getKey(), new JsonExtraFieldValue(field.getValue()));
        }
        return result;
    }

    @Override
    public StructureTypeBase getCompoundType() {
        return getCompoundType(StructureTypeBase.class);
    }

    @Override
    public <T extends StructureTypeBase> T getCompoundType(final Class<T> clazz) {
        if (!node.isObject()) {
            return null;
        }
        try {
            // the reader removes the fields it knows from the tree it reads, so it gets a copy
            final JsonNode copy = JsonSupport.readTree(JsonSupport.storeTree(node));
            return DataTypeBase.DataTypeBaseUtil.create(clazz, CreatorFromJson.CREATOR, copy, null);
        } catch (final IOException e) {
            // A tree that came from parsed JSON is written and reparsed here, so the checked
            // exception is rethrown as an unchecked one instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The type of an extra field is not known.
     */
    @Override
    public String getCompoundTypeName() {
        return null;
    }

    /**
     * The type of an extra field is not known; use {@link #getEnumRepresentation(Class)}.
     */
    @Override
    public EnumBase getEnumRepresentation() {
        return null;
    }

    @Override
    public <T extends EnumBase> T getEnumRepresentation(final Class<T> expectedType) {
        // Only a JSON string can be an enumeration value; numbers, booleans and objects give null
        // without calling the creator.
        return node.isTextual() ? create(expectedType) : null;
    }

    /**
     * The type of an extra field is not known; use {@link #getExtensibleEnumRepresentation(Class)}.
     */
    @Override
    public ExtensibleEnum<?> getExtensibleEnumRepresentation() {
        return null;
    }

    @Override
    public <T extends ExtensibleEnum<?>> T getExtensibleEnumRepresentation(final Class<T> expectedType) {
        return node.isTextual() ? create(expectedType) : null;
    }

    @Override
    public List<FieldValueType> getLikelyTypes() {
        // A text node lists six candidates because all those types travel as JSON strings, with
        // plain string first; the caller picks one. JSON null and other node kinds give an empty
        // list.
        if (node.isArray()) {
            return Collections.singletonList(FieldValueType.FVT_ARRAY);
        } else if (node.isObject()) {
            return Arrays.asList(FieldValueType.FVT_COMPOUND, FieldValueType.FVT_APPDATA);
        } else if (node.isTextual()) {
            return Arrays.asList(FieldValueType.FVT_STRING, FieldValueType.FVT_ENUMERATION,
                    FieldValueType.FVT_EXTENSIBLE_ENUMERATION, FieldValueType.FVT_POINT_IN_TIME,
                    FieldValueType.FVT_SENSITIVE_STRING, FieldValueType.FVT_WEBFILE);
        } else if (node.isNumber()) {
            return Collections.singletonList(FieldValueType.FVT_NUMBER);
        } else if (node.isBoolean()) {
            return Collections.singletonList(FieldValueType.FVT_BOOLEAN);
        }
        return Collections.emptyList();
    }

    /**
     * @return the JSON tree ({@link JsonNode})
     */
    @Override
    public Object getNativeRepresentation() {
        return node;
    }

    @Override
    public Number getNumericRepresentation() {
        // Returns the number as Jackson holds it, such as an Integer for 3 and a Double for 3.5;
        // the text "3" gives null.
        return node.isNumber() ? node.getNumberValue() : null;
    }

    @Override
    public PointInTime getPointInTimeRepresentation() {
        return node.isTextual() ? create(PointInTime.class) : null;
    }

    @Override
    public SensitiveStringWrapper getSensitiveStringRepresentation() {
        return node.isTextual() ? create(SensitiveStringWrapper.class) : null;
    }

    @Override
    public String getStringRepresentation() {
        // No conversion: a number or boolean node gives null, not its text.
        return node.isTextual() ? node.getTextValue() : null;
    }

    @Override
    public WebFile getWebFileRepresentation() {
        return node.isTextual() ? create(WebFile.class) : null;
    }
}
