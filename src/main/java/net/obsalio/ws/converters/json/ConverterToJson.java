/*
 * Turns data-type objects into Jackson JSON trees. A structure is converted by creating an empty
 * object node and letting the structure call visitField once per field. That call adds a key only
 * for non-null values, builds an array for list fields, and maps each single value through
 * createOneNode according to the declared base class. Enums, plain strings and points in time
 * become text nodes, JSON-valued strings are parsed into trees, and sensitive strings are
 * encrypted before being stored as text. The class keeps no state of its own, so the one shared
 * instance serves every call.
 */
package net.obsalio.ws.converters.json;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import net.obsalio.ws.CommonConstants;
import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.DataTypeConverter;
import net.obsalio.ws.ExtensibleEnum;
import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.PointInTime;
import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * An instance of the class
 * {@link net.obsalio.ws.converters.json.ConverterToJson} knows how to
 * store an
 * object into JSON based on a serialization representation that uses a JSON
 * parser.
 */
final class ConverterToJson implements DataTypeConverter, FieldVisitor {

	/**
	 * The constructor is private, so this is the only instance; it is handed to structures as the
	 * visitor that fills their nodes.
	 */
	static final ConverterToJson CONVERTER = new ConverterToJson();

	private ConverterToJson() {
		/* no-op */
	}

	/**
	 * Picks the representation from the declared base class, not the runtime class of obj. A
	 * polymorph value is wrapped in a one-key object whose key is the subclass identifier and
	 * whose value is the converted body, the shape CreatorFromJson expects back. An unsupported
	 * class is logged as SEVERE and yields null.
	 */
	private static JsonNode createOneNode(final Object obj, final Class<?> baseClass) {
		final JsonNode result;
		// Tested first so that a polymorph interface gets the identifier wrapper even when it is
		// also assignable to DataTypeBase.
		if (baseClass.isInterface() && PolymorphBase.class.isAssignableFrom(baseClass)) {
			final Class<? extends PolymorphBase> baseClassAsPolymorphBase = (Class<? extends PolymorphBase>) baseClass;
			final DataTypeBase dtb = (DataTypeBase) obj;
			final JsonNode value = JsonSupport.convertToJsonNode(dtb);

			final ObjectNode objectNode = JsonSupport.createObjectNode();
			objectNode.put(PolymorphBase.PolymorphBaseUtil.determineSubclassIdentifier(obj, baseClassAsPolymorphBase),
					value);
			result = objectNode;
		} else if (DataTypeBase.class.isAssignableFrom(baseClass)) {
			final DataTypeBase dtb = (DataTypeBase) obj;
			result = JsonSupport.convertToJsonNode(dtb);
		} else if (baseClass == String.class) {
			result = JsonSupport.createTextNode((String) obj);
		} else if (baseClass == Boolean.class) {
			result = JsonSupport.createBooleanNode((Boolean) obj);
		} else if (baseClass == Integer.class) {
			result = JsonSupport.createIntNode((Integer) obj);
		} else if (baseClass == Long.class) {
			result = JsonSupport.createLongNode((Long) obj);
		} else {
			result = null;
			CommonConstants.NET_OBSALIO_WS_LOGGER.log(Level.SEVERE,
					"Can't understand resulting class: " + baseClass.getName());
		}
		return result;
	}

	@Override
	public <T, B> T visitField(final Object context, final String fieldKey,
							   final T fieldValue, final Class<B> baseClass,
							   final boolean isList, final Object... metadata) {

		// A null field is skipped entirely, so its key is absent from the output rather than
		// written as a JSON null.
		if (fieldValue != null) {
			final ObjectNode node = (ObjectNode) context;
			final JsonNode nodeToAdd;
			if (isList) {
				final ArrayNode arrayNode = JsonSupport.createArrayNode();

				final List<?> values = (List<?>) fieldValue;

				for (final Object object : values) {
					final JsonNode next;
					// Null elements keep their position, so the array has the same length as the
					// list, and createOneNode is never called with null.
					if (object == null) {
						next = null;
					} else {
						next = createOneNode(object, baseClass);
					}

					arrayNode.add(next);
				}
				nodeToAdd = arrayNode;
			} else {
				nodeToAdd = createOneNode(fieldValue, baseClass);
			}

			node.put(fieldKey, nodeToAdd);
		}
		return fieldValue;
	}

	/**
	 * Only extra fields whose native representation is a JsonNode are written back; extras held in
	 * any other form are dropped without notice.
	 */
	@Override
	public FieldValue visitExtraField(final Object context, final String fieldKey,
									  final FieldValue fieldValue) {
		if (fieldValue != null) {
			final ObjectNode node = (ObjectNode) context;
			final Object nativeValue = fieldValue.getNativeRepresentation();
			if (nativeValue instanceof JsonNode) {
				final JsonNode nodeToAdd = (JsonNode) nativeValue;
				node.put(fieldKey, nodeToAdd);
			}
		}
		return fieldValue;
	}

	@Override
	public Object convertCompoundObject(final Object context, final StructureTypeBase objectToConvert) {
		// Each compound value gets a fresh node; the incoming context is not used, and nesting
		// happens through convertToJsonNode calls made inside createOneNode.
		final ObjectNode node = JsonSupport.createObjectNode();
		objectToConvert.visitFields(this, node);
		return node;
	}

	@Override
	public Object convertEnumObject(final Object context, final Enum<?> objectToConvert, final String stringValue) {
		return JsonSupport.createTextNode(stringValue);
	}

	@Override
	public Object convertExtensibleEnumObject(final Object context, final ExtensibleEnum<?> objectToConvert,
											  final String stringValue, final int ordinal) {
		return JsonSupport.createTextNode(stringValue);
	}

	@Override
	public Object convertJsonObject(final Object context, final String objectToConvert) {
		// The string must already be valid JSON text; a parse failure is rethrown as the unchecked
		// StringNotJson carrying the input and the cause.
		try {
			return JsonSupport.readTree(objectToConvert);
		} catch (final IOException e) {
			throw new StringNotJson(objectToConvert, e);
		}
	}

	@Override
	public Object convertString(final Object context, final String objectToConvert) {
		return JsonSupport.createTextNode(objectToConvert);
	}

	@Override
	public Object convertPointInTime(final Object context, final PointInTime objectToConvert) {
		return JsonSupport.createTextNode(JsonSupport.createJSONFor(objectToConvert));
	}

	// encrypt sensitive strings using SensitiveStringEncryption
	@Override
	public Object convertSensitiveString(final Object context, final SensitiveStringWrapper objectToConvert) {
		try {
			return convertString(context, SensitiveStringEncryption.encrypt(objectToConvert));
		} catch (final SensitiveStringEncryption.CryptionError e) {
			// Any encryption failure surfaces as the unchecked EncryptionError instead of writing
			// the value unencrypted.
			throw new EncryptionError(objectToConvert.getString(), e);
		}
	}
}
