/*
 * Builds data-type objects from Jackson JSON trees, the reverse of ConverterToJson.
 * populateCompoundObject hands an object node to the structure's visitFields; each visitField
 * removes its key from that node, converts it with extractOneValue, and returns either the
 * converted value or the field's existing value. Keys still left after the visit are returned as
 * extra fields. Most problems are not thrown but reported to the calling thread's ErrorCollector
 * through ALL_CONTEXTS, and the affected value becomes null. Errors are kept only if the caller
 * has given the collector a list before parsing.
 */
package net.obsalio.ws.converters.json;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import net.obsalio.ws.CommonConstants;
import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.EnumBase;
import net.obsalio.ws.ExtensibleEnum;
import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.PointInTime;
import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.BooleanNode;
import org.codehaus.jackson.node.NumericNode;
import org.codehaus.jackson.node.ObjectNode;
import org.codehaus.jackson.node.TextNode;

/**
 * An instance of the class {@link CreatorFromJson} knows how to
 * create an object based on a serialization representation that uses a JSON
 * parser.
 * Creating of corresponding {@link StructureTypeBase} instance is done using
 * {@link DataTypeBase.DataTypeBaseUtil}.
 */
final class CreatorFromJson implements DataTypeCreator, FieldVisitor {

	// Local constants
	private static final String EXPECTED_STRING = "JSON string";

	/**
	 * An instance of the class ErrorCollector keeps track on all of the parsed errors
	 * from
	 * a call to a JSON parser.
	 */
	static final class ErrorCollector {
		/**
		 * While this is null every reported error is discarded; a caller must assign a list to
		 * record them.
		 */
		List<String> collected;

		/**
		 * Produces messages such as: Expected JSON boolean for "active", found 5. Because found is
		 * printed with toString, it must not be null while a list is set.
		 */
		void addError(final String fieldKey, final String expected, final JsonNode found) {
			if (collected != null) {
				collected.add("Expected " + expected + " for \"" + fieldKey + "\", found " + found.toString());
			}
		}
	}

	/**
	 * Being inheritable, threads started from a parsing thread receive the parent's collector
	 * object, so their errors land in the same list; a thread without one gets a fresh collector
	 * with a null list on first get.
	 */
	static final ThreadLocal<ErrorCollector> ALL_CONTEXTS = new InheritableThreadLocal<ErrorCollector>() {
		@Override
		protected ErrorCollector initialValue() {
			return new ErrorCollector();
		}
	};

	/**
	 * Shared instance also passed to polymorph creation, so nested values are read with the same
	 * rules and error collector.
	 */
	static final CreatorFromJson CREATOR = new CreatorFromJson();

	private CreatorFromJson() {
		/* no-op */
	}

	/**
	 * Expects an object with exactly one key, the subclass identifier, whose value is the body;
	 * for example {"circle": {...}} creates the circle subclass from the inner object. A second
	 * key is an error and makes the result null, and an unknown identifier is reported. An empty
	 * object skips the loop and returns null without any error.
	 */
	static <T extends PolymorphBase> T internalCreatePolymorphFromJsonNode(final String fieldKey, final Class<T> clazz,
																		   final JsonNode node) {
		T result = null;
		String subclassIdentifier = null;
		if (!(node instanceof ObjectNode)) {
			ALL_CONTEXTS.get().addError(fieldKey, "JSON Object (for polymorph type)", node);
			return null;
		}
		final ObjectNode on = (ObjectNode) node;
		final Iterator<String> iterator = on.getFieldNames();
		while (iterator.hasNext()) {
			final String field = iterator.next();
			// subclassIdentifier is set on the first pass, so reaching this branch means the
			// object has at least two keys.
			if (subclassIdentifier != null) { // since it is illegal to have
				// more than one value
				ALL_CONTEXTS.get().addError(fieldKey, "Single-valued JSON object (for polymorph type)", node);
				result = null;
				break; // get out of while loop
			} else {
				subclassIdentifier = field;
				final JsonNode realNode = on.get(field);
				result = PolymorphBase.PolymorphBaseUtil.create(clazz, subclassIdentifier, CREATOR, realNode, fieldKey);
				if (result == null) {
					ALL_CONTEXTS.get().addError(fieldKey, "Known polymorph type", node);
				}
			}

		}
		return result;
	}

	// returns the numeric metadata entry at the given index among the numeric
	// entries, or the default value if there is none
	private BigInteger intRestriction(final Object[] metadata, final int index, final long defaultValue) {
		int count = index;
		long result = defaultValue;
		for (final Object object : metadata) {
			final int count1;
			if (object instanceof Number) {
				count1 = count - 1;
				if (count == 0) {
					result = ((Number) object).longValue();
					break; // get out of loop
				}
			} else {
				count1 = count;
			}
			count = count1;
		}
		return BigInteger.valueOf(result);
	}

	// only used internally to this class
	private Object extractOneValue(final String fieldKey,
								   final JsonNode node, final Class<?> baseClass,
								   final Object... metadata) {
		// Converts one JSON node according to the declared base class. Every failed check adds one
		// error and returns null, which visitField then replaces with the field's existing value.
		Object o;
		if (baseClass.isInterface() && PolymorphBase.class.isAssignableFrom(baseClass)) {
			final Class<? extends PolymorphBase> asPolymorphBase = (Class<? extends PolymorphBase>) baseClass;
			o = internalCreatePolymorphFromJsonNode(fieldKey, asPolymorphBase, node);
		} else if (DataTypeBase.class.isAssignableFrom(baseClass)) {
			final Class<? extends DataTypeBase> clazz = (Class<? extends DataTypeBase>) baseClass;
			o = DataTypeBase.DataTypeBaseUtil.create(clazz, this, node, fieldKey);
			if (o instanceof SensitiveStringWrapper) {
				// check the length restriction of the decrypted string
				final String resultString = ((SensitiveStringWrapper) o).getString();
				// Uses the same index-0 length limit as plain strings, applied after decryption.
				final BigInteger maxStringLength = intRestriction(metadata, 0, Integer.MAX_VALUE);
				if (resultString.length() > maxStringLength.longValue()) {
					ALL_CONTEXTS.get().addError(fieldKey,
							"String with length no greater than " + maxStringLength, node);
					o = null;
				}
			}
		} else if (baseClass == String.class) {
			if (node instanceof TextNode) {
				final String resultString = node.getTextValue();

				final BigInteger maxStringLength = intRestriction(metadata, 0, Integer.MAX_VALUE);

				if (resultString.length() > maxStringLength.longValue()) {
					ALL_CONTEXTS.get().addError(fieldKey,
							"String with length no greater than " + maxStringLength, node);
					o = null;
				} else {
					o = resultString;
				}
			} else {
				// A JSON null or number is rejected here; for example 42 is not turned into "42".
				ALL_CONTEXTS.get().addError(fieldKey, "JSON string", node);
				o = null;
			}
		} else if (baseClass == Boolean.class) {
			if (node instanceof BooleanNode) {
				o = ((BooleanNode) node).getBooleanValue();
			} else {
				ALL_CONTEXTS.get().addError(fieldKey, "JSON boolean", node);
				o = null;
			}
		} else if (baseClass == Integer.class) {
			if (node instanceof NumericNode) {
				// Reading as BigInteger keeps out-of-range numbers exact for the bounds check;
				// 3000000000 with default bounds fails against Integer.MAX_VALUE instead of
				// wrapping in intValue.
				final BigInteger resultInt = node.getBigIntegerValue();
				final BigInteger minIntValue = intRestriction(metadata, 0, Integer.MIN_VALUE);
				final BigInteger maxIntValue = intRestriction(metadata, 1, Integer.MAX_VALUE);
				if (resultInt.compareTo(minIntValue) == -1 || resultInt.compareTo(maxIntValue) == 1) {
					ALL_CONTEXTS.get().addError(fieldKey,
							"Number with value in [" + minIntValue + ".." + maxIntValue + "]", node);
					o = null;
				} else {
					o = resultInt.intValue();
				}
			} else {
				ALL_CONTEXTS.get().addError(fieldKey, "JSON number", node);
				o = null;
			}
		} else if (baseClass == Long.class) {
			if (node instanceof NumericNode) {
				final BigInteger resultLong = node.getBigIntegerValue();
				// Metadata index 0 is the lower bound and index 1 the upper bound, defaulting to
				// the full long range.
				final BigInteger minLongValue = intRestriction(metadata, 0, Long.MIN_VALUE);
				final BigInteger maxLongValue = intRestriction(metadata, 1, Long.MAX_VALUE);
				if (resultLong.compareTo(minLongValue) == -1 || resultLong.compareTo(maxLongValue) == 1) {
					ALL_CONTEXTS.get().addError(fieldKey,
							"Number with value in [" + minLongValue + ".." + maxLongValue + "]", node);
					o = null;
				} else {
					o = resultLong.longValue();
				}
			} else {
				ALL_CONTEXTS.get().addError(fieldKey, "JSON number", node);
				o = null;
			}
		} else {
			// Reported to the collector and logged, so an unsupported base class shows up both in
			// the parse errors and the log.
			ALL_CONTEXTS.get().addError(fieldKey,
					"**Internal error on base class " + baseClass.getCanonicalName() + "**", node);
			o = null;
			CommonConstants.NET_OBSALIO_WS_LOGGER.log(Level.SEVERE, "Can't understand resulting class.");
		}
		return o;
	}

	// Try to visit the exact field the passed in parameters looks for in the
	// data that contains
	// the instruction to create an instance of some type (document). If found
	// it will be removed
	// from the data and be used to create the new instance.
	@Override
	public <T, B> T visitField(final Object context, final String fieldKey,
							   final T fieldValue, final Class<B> baseClass,
							   final boolean isList, final Object... metadata) {
		final Object result;
		if (context instanceof ObjectNode) {
			final ObjectNode node = (ObjectNode) context;
			// Removing the key is what keeps it out of the extras that populateCompoundObject
			// gathers from the leftover keys; without it every known field would also be reported
			// as extra.
			final JsonNode value = node.remove(fieldKey);
			if (value != null) {
				if (isList) {
					if (value instanceof ArrayNode) {

						final List<Object> arrayResult = new ArrayList<>();
						final ArrayNode arrayNode = (ArrayNode) value;
						final Iterator<JsonNode> iterator = arrayNode.iterator();
						// Items are converted one by one; a failing item becomes a null entry
						// while the list itself is still returned.
						while (iterator.hasNext()) {
							final JsonNode oneItem = iterator.next();
							arrayResult.add(extractOneValue(fieldKey, oneItem, baseClass, metadata));
						}
						result = arrayResult;
					} else {
						ALL_CONTEXTS.get().addError(fieldKey, "JSON array", value);
						result = null;
					}
				} else {
					result = extractOneValue(fieldKey, value, baseClass, metadata);
				}
			} else {
				result = null;
			}
		} else {
			ALL_CONTEXTS.get().addError(fieldKey, "JSON Object", (JsonNode) context);
			result = null;
		}

		// A missing or rejected value falls back to the field's current value, so any value
		// already set on the structure survives; an explicit JSON null for a String, Boolean,
		// Integer or Long field is reported as a type error and also keeps the old value.
		return (T) ((result != null) ? result : fieldValue);
	}

	@Override
	public FieldValue visitExtraField(final Object context, final String fieldKey,
									  final FieldValue fieldValue) {
		// Nothing to do when reading; leftover keys are gathered in populateCompoundObject
		// instead.
		return fieldValue;
	}

	@Override
	public Map<String, FieldValue> populateCompoundObject(final Object context,
														  final StructureTypeBase objectToConvert, final String fieldKey) {
		Map<String, FieldValue> extras = null;
		if (context instanceof ObjectNode) {
			final ObjectNode node = (ObjectNode) context;
			// Must run before the scan below, because visitField removes every key it consumes and
			// only unknown keys should remain.
			objectToConvert.visitFields(this, node);

			// check if there are some extras (this can be an array or text or
			// another thing)
			final Iterator<Map.Entry<String, JsonNode>> entries = node.getFields();
			while (entries.hasNext()) {
				if (extras == null) {
					// Created lazily, so a structure without unknown keys yields null rather than
					// an empty map.
					extras = new HashMap<>();
				}
				final Map.Entry<String, JsonNode> entry = entries.next();
				extras.put(entry.getKey(), new JsonExtraFieldValue(entry.getValue()));
			}
		} else {
			ALL_CONTEXTS.get().addError(fieldKey, "JSON Object", (JsonNode) context);
		}
		return extras;
	}

	@Override
	public String getStringValue(final Object context, final Class<? extends DataTypeBase> clazz,
								 final String fieldKey) {
		final JsonNode node = (JsonNode) context;
		final String result;
		if (node instanceof TextNode) {
			result = node.getTextValue();
		} else {
			ALL_CONTEXTS.get().addError(fieldKey, EXPECTED_STRING, node);
			result = null;
		}
		return result;

	}

	@Override
	public PointInTime getPointInTime(final Object context, final Class<? extends DataTypeBase> clazz,
									  final String fieldKey) {
		final JsonNode node = (JsonNode) context;
		PointInTime result;
		if (node instanceof TextNode) {
			final String stringValue = node.getTextValue();
			try {
				// A parse failure surfacing as IllegalArgumentException is reported as an
				// unparsable date rather than thrown.
				result = JsonSupport.createPointInTimeFor(stringValue);
			} catch (final IllegalArgumentException e) {
				ALL_CONTEXTS.get().addError(fieldKey, "parsable date value", node);
				result = null;
			}
		} else {
			ALL_CONTEXTS.get().addError(fieldKey, EXPECTED_STRING, node);
			result = null;
		}
		return result;
	}

	// json object are represented as JsonNode that just contains the tree
	@Override
	public String getJsonObjectValue(final Object context, final Class<? extends DataTypeBase> clazz,
									 final String fieldKey) {
		// Whatever node sits at this position, object, array or scalar, is stored back as its JSON
		// text.
		return JsonSupport.storeTree((JsonNode) context);
	}

	@Override
	public <T extends EnumBase> T getEnumValue(final Object context,
											   final Class<T> clazz, final String fieldKey, final T[] values) {
		final JsonNode node = (JsonNode) context;
		if (node instanceof TextNode) {
			final String resultString = node.getTextValue();

			if (resultString != null) {
				// Exact, case-sensitive comparison of each value() with the text; the first match
				// wins and an unmatched text is reported.
				for (final T c : values) {
					if ((c).value().equals(resultString)) {
						return c;
					}
				}
			}

			ALL_CONTEXTS.get().addError(fieldKey, "one of the defined enumeration values", node);
		} else {
			ALL_CONTEXTS.get().addError(fieldKey, EXPECTED_STRING, node);
		}
		return null;
	}

	@Override
	public <T extends ExtensibleEnum<T>> T getExtensibleEnumValue(final Object context,
																  final Class<T> clazz, final String fieldKey,
																  final T[] values, final ExtensibleEnumFactory<T> factory) {
		final String value = getStringValue(context, clazz, fieldKey);
		// Any text is accepted: the factory builds the instance with ordinal -1, and the values
		// array is not searched here.
		return (value != null) ? factory.create(value, -1) : null;
	}

	// decrypt sensitive string using SensitiveStringEncryption util class
	@Override
	public SensitiveStringWrapper getSensitiveStringValue(final Object context,
														  final Class<? extends DataTypeBase> clazz,
														  final String fieldKey) {
		final String value = getStringValue(context, clazz, fieldKey);
		if (value != null) {
			try {
				// A decryption failure is reported against the field and the method falls through
				// to return null.
				return SensitiveStringEncryption.decrypt(value);
			} catch (final SensitiveStringEncryption.CryptionError e) {
				ALL_CONTEXTS.get().addError(fieldKey, "a string that can be decrypted",
						(JsonNode) context);
			}
		}
		return null;
	}
}
