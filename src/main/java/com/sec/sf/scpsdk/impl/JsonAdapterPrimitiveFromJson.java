/*
 * Holds the JSON-to-Java adapters, one JsonAdapterFrom per target kind: primitives and their
 * wrappers, String, BigDecimal, BigInteger, collections, maps, arrays, reflected objects and
 * enums. Scalar adapters check the Gson element kind and convert it directly, and the numeric ones
 * accept either a JSON number or a string to parse. Container and object adapters recurse through
 * JsonAdapterFactory.AdaptFromJson for each element or field. ScpSDK.IsStrictJson() decides
 * whether a failing element aborts the whole read with a ClassCastException or is only logged and
 * skipped. ObjectFromJsonAdapter records consumed keys in the JsonAdapterCtxFrom so that the call
 * which created the set can warn about leftover JSON keys.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.ScpSDK;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Only static adapter constants and the cast helper live here, and the anonymous adapters hold no
 * instance state.
 */
final public class JsonAdapterPrimitiveFromJson
{
	// unchecked cast: also works for primitive classes, where Class.cast would fail
	static public final <Type> Type cast(Class<Type> clazz, Object object)
	{
		// Because of erasure this cast checks nothing at runtime: for int.class a boxed Integer
		// passes straight through, and a type mismatch only shows up where the caller uses the
		// result.
		return (Type)object;
	}

	static final JsonAdapterFrom BooleanFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// Only a real JSON boolean is accepted, so the string "true" or the number 1 is
			// rejected, unlike the numeric adapters below, which also take strings.
			if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isBoolean())
				throw new ClassCastException("Json is not boolean: "+String.valueOf(json));
			return cast(clazz, json.getAsBoolean());
		}
	};

	static final JsonAdapterFrom ByteFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// A JSON number goes through Gson's narrowing, so 300 becomes (byte)300 = 44. The
			// string "300" goes to Byte.parseByte and throws NumberFormatException, which is not a
			// ClassCastException and is not wrapped here.
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return cast(clazz, json.getAsByte());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return cast(clazz, Byte.parseByte(json.getAsString()));
			throw new ClassCastException("Json is not byte: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom ShortFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// Same scheme as the byte adapter: numbers are narrowed by Gson, while strings are
			// parsed strictly by Short.parseShort.
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return cast(clazz, json.getAsShort());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return cast(clazz, Short.parseShort(json.getAsString()));
			throw new ClassCastException("Json is not short: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom IntFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// Numbers and numeric strings give the same value, so 42 and "42" both read as 42, but
			// the string "42.0" fails in Integer.parseInt.
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return cast(clazz, json.getAsInt());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return cast(clazz, Integer.parseInt(json.getAsString()));
			throw new ClassCastException("Json is not int: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom LongFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return cast(clazz, json.getAsLong());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return cast(clazz, Long.parseLong(json.getAsString()));
			throw new ClassCastException("Json is not long: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom FloatFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// Strings go through Float.parseFloat, which also accepts forms such as "NaN" or
			// "1e3".
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return cast(clazz, json.getAsFloat());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return cast(clazz, Float.parseFloat(json.getAsString()));
			throw new ClassCastException("Json is not float: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom DoubleFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return cast(clazz, json.getAsDouble());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return cast(clazz, Double.parseDouble(json.getAsString()));
			throw new ClassCastException("Json is not double: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom CharFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// Only JSON strings are accepted, and Gson keeps just the first character, so "abc"
			// gives 'a'.
			if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString())
				throw new ClassCastException("Json is not character: "+String.valueOf(json));
			return cast(clazz, json.getAsCharacter());
		}
	};

	static final JsonAdapterFrom StringFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString())
				throw new ClassCastException("Json is not string: "+String.valueOf(json));
			// clazz.cast throws here unless clazz is String or one of its supertypes.
			return clazz.cast(json.getAsString());
		}
	};

	static final JsonAdapterFrom BigDecimalFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return clazz.cast(json.getAsBigDecimal());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return clazz.cast(new BigDecimal(json.getAsString()));
			throw new ClassCastException("Json is not number: "+String.valueOf(json));
		}
	};

	static final JsonAdapterFrom BigIntegerFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// The text must be an integer on both paths, so 1.5 or "1.5" fails inside BigInteger
			// parsing rather than being truncated.
			if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
				return clazz.cast(json.getAsBigInteger());
			else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString())
				return clazz.cast(new BigInteger(json.getAsString()));
			throw new ClassCastException("Json is not number: "+String.valueOf(json));
		}
	};

	/**
	 * List adapter from JSON.
	 * JSON arrays are converted into ArrayList if list interface is declared.
	 * Otherwise it attempts to create class instances.
	 */
	static final JsonAdapterFrom ListFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (!json.isJsonArray())
				throw new ClassCastException("Json is not array: "+String.valueOf(json));
			if (!Collection.class.isAssignableFrom(clazz))
				throw new ClassCastException("Trying to read non-Collection with List adapter ("+clazz.getName()+")");
			// For interfaces only supertypes of List pass, so Collection and List are accepted and
			// Set is rejected. Concrete classes such as LinkedList skip this test and are
			// instantiated below.
			if (clazz.isInterface() && !clazz.isAssignableFrom(List.class))
				throw new ClassCastException("Trying to read non-List interface with List adapter ("+clazz.getName()+")");

			JsonArray jsonArr = json.getAsJsonArray();
			int size = jsonArr.size();
			Collection list;
			if (clazz.isInterface())
				list = new ArrayList(size); // check is done above!
			else
			{
				try
				{
					// clazz.newInstance() needs an accessible no-argument constructor; an abstract
					// class ends in InstantiationException, which is rethrown as
					// ClassCastException with the cause kept.
					list = Collection.class.cast(clazz.newInstance());
				}
				catch (InstantiationException | IllegalAccessException e)
				{
					throw (ClassCastException)new ClassCastException("Failed to create instance of "+clazz.getName()+": "+e.getMessage()).initCause(e);
				}
			}
			for (int i = 0; i < size; ++i)
			{
				JsonElement val = jsonArr.get(i);
				try
				{
					// Elements are always adapted as Object.class, so no declared generic element
					// type reaches the factory. In lenient mode a failing element is logged and
					// dropped, so a 3-element JSON array with one failure yields a list of size 2.
					list.add(JsonAdapterFactory.AdaptFromJson(Object.class, val));
				}
				catch (Exception err)
				{
					if (ScpSDK.IsStrictJson())
						throw (ClassCastException)new ClassCastException("["+i+"] : "+err.getMessage()).initCause(err);
					else
						ScpSDK.GetLogger().Log(JsonAdapterPrimitiveFromJson.class, SfLogLevel.ERROR, "["+i+"] : "+err.getMessage());
				}
			}
			return clazz.cast(list);
		}
	};

	static final JsonAdapterFrom MapFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (!json.isJsonObject())
				throw new ClassCastException("Json is not object: "+String.valueOf(json));
			if (!Map.class.isAssignableFrom(clazz))
				throw new ClassCastException("Trying to read non-Map with Map adapter ("+clazz.getName()+")");
			// For interfaces only supertypes of TreeMap pass, such as Map, SortedMap or
			// NavigableMap. A declared interface therefore gets a TreeMap, whose keys iterate in
			// sorted string order.
			if (clazz.isInterface() && !clazz.isAssignableFrom(TreeMap.class))
				throw new ClassCastException("Trying to read non-TreeMap interface with Map adapter ("+clazz.getName()+")");
			JsonObject jsonObj = json.getAsJsonObject();
			Map map;
			if (clazz.isInterface())
				map = new TreeMap(); // check is done above!
			else
			{
				try
				{
					map = Map.class.cast(clazz.newInstance());
				}
				catch (InstantiationException | IllegalAccessException e)
				{
					throw (ClassCastException)new ClassCastException("Failed to create instance of "+clazz.getName()+": "+e.getMessage()).initCause(e);
				}
			}
			for (Map.Entry<String,JsonElement> entry : jsonObj.entrySet())
			{
				try
				{
					// Values are adapted as Object.class, like list elements. In lenient mode a
					// failing entry is logged under its JSON key and left out of the map.
					map.put(entry.getKey(), JsonAdapterFactory.AdaptFromJson(Object.class, entry.getValue()));
				}
				catch (Exception err)
				{
					if (ScpSDK.IsStrictJson())
						throw (ClassCastException)new ClassCastException("["+entry.getKey()+"] : "+err.getMessage()).initCause(err);
					else
						ScpSDK.GetLogger().Log(JsonAdapterPrimitiveFromJson.class, SfLogLevel.ERROR, "["+entry.getKey()+"] : "+err.getMessage());
				}
			}
			return clazz.cast(map);
		}
	};

	static final JsonAdapterFrom ArrayFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (!json.isJsonArray())
				throw new ClassCastException("Json is not array: "+String.valueOf(json));
			JsonArray jsonArr = json.getAsJsonArray();
			int size = jsonArr.size();
			// clazz must be an array class, since its component type sizes the new array. An
			// element skipped in lenient mode keeps the array's default value, null or zero.
			Object array = Array.newInstance(clazz.getComponentType(), size);
			for (int i = 0; i < size; ++i)
			{
				JsonElement val = jsonArr.get(i);
				try
				{
					// Only ClassCastException is caught here, so any other exception type raised
					// for an element leaves this adapter regardless of strict mode.
					Array.set(array, i, JsonAdapterFactory.AdaptFromJson(clazz.getComponentType(), val));
				}
				catch (ClassCastException err)
				{
					if (ScpSDK.IsStrictJson())
						throw (ClassCastException)new ClassCastException("["+i+"] : "+err.getMessage()).initCause(err);
					else
						ScpSDK.GetLogger().Log(JsonAdapterPrimitiveFromJson.class, SfLogLevel.ERROR, "["+i+"] : "+err.getMessage());
				}
			}
			return clazz.cast(array);
		}
	};

	static final JsonAdapterFrom ObjectFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			// The call that finds ctx.parsedKeys null creates the set and is the only one that
			// checks for leftover keys at the end; calls that receive an existing set just add to
			// it.
			boolean checkUnparsedKeys = ctx.parsedKeys == null;
			if (checkUnparsedKeys)
				ctx.parsedKeys = new HashSet<>();
			Object container;
			try
			{
				container = Reflection.newUninitializedInstance(clazz);
			}
			catch (InstantiationException err)
			{
				throw (ClassCastException)new ClassCastException("Failed to instantiate class "+clazz.getName()).initCause(err);
			}
			for (Field fld : Reflection.GetFields(clazz))
			{
				if (Reflection.IsFieldJsonSkipped(fld))
					continue;
				String key = fld.getName();
				Class<?> type = fld.getType();
				JsonFieldRemap annotJsonRemap = fld.getAnnotation(JsonFieldRemap.class);
				// @JsonFieldRemap replaces the field name as the JSON key, so a field userName
				// annotated with user_name reads json["user_name"].
				if (annotJsonRemap != null)
					key = annotJsonRemap.value();
				if (key == null)
					key = ""; // empty key: field is read from the whole JSON value
				// The optional flag is inherited: once ctx.optional is set, every field read
				// through this context counts as optional.
				final boolean optional = ctx.optional || Reflection.IsFieldJsonOptional(fld);
				// The key is recorded as consumed even if it turns out to be absent, which only
				// affects the leftover-key warning.
				if (!key.isEmpty())
					ctx.parsedKeys.add(key);
				// This check sits outside the try below, so a non-object JSON read into a class
				// with named fields throws even when strict mode is off.
				if (!key.isEmpty() && !json.isJsonObject())
					throw new ClassCastException("Json is not object: "+String.valueOf(json));
				// An explicit JSON null is a JsonNull element, not Java null, so only a missing
				// key takes the branch below; a JsonNull value goes on to the field's adapter.
				JsonElement value = key.isEmpty() ? json : json.getAsJsonObject().get(key);
				if (value == null)
				{
					if (!optional)
					{
						if (ScpSDK.IsStrictJson())
							throw new ClassCastException("Field "+key+" is not present in "+clazz.getName()+" from "+json.toString());
						else
							ScpSDK.GetLogger().Log(JsonAdapterPrimitiveFromJson.class, SfLogLevel.ERROR, "Field "+key+" is not present in "+clazz.getName()+" from "+json.toString());
					}
					continue; // absent value: field is left unset
				}
				try
				{
					fld.setAccessible(true);
					// A named field is read as a fresh value with a null context. An empty-key
					// field reuses the same JSON with a child context built from ctx and the
					// optional flag.
					fld.set(container, JsonAdapterFactory.AdaptFromJson(type, value, key.isEmpty() ? new JsonAdapterCtxFrom(ctx, optional) : null));
				}
				catch (Exception err)
				{
					// In lenient mode a field whose conversion fails is logged under Class::key
					// and left unset.
					if (ScpSDK.IsStrictJson())
						throw (ClassCastException)new ClassCastException(clazz.getName()+"::"+key+" : "+err.getMessage()).initCause(err);
					else
						ScpSDK.GetLogger().Log(JsonAdapterPrimitiveFromJson.class, SfLogLevel.ERROR, clazz.getName()+"::"+key+" : "+err.getMessage());
				}
			}
			// For example, JSON {"a":1,"b":2} read into a class whose only field is a logs one
			// warning, for b. Keys matched through @JsonFieldRemap count as parsed.
			if (json.isJsonObject() && checkUnparsedKeys)
			{
				for (Map.Entry<String,JsonElement> entry : json.getAsJsonObject().entrySet())
				{
					String key = entry.getKey();
					if (!ctx.parsedKeys.contains(key))
					{
						ScpSDK.GetLogger().Log(JsonAdapterPrimitiveFromJson.class, SfLogLevel.WARNING, "Field "+key+" is present in JSON, but not parsed for "+clazz.getName()+": "+entry.getValue());
					}
				}
			}
			return clazz.cast(container);
		}
	};

	static final JsonAdapterFrom EnumFromJsonAdapter = new JsonAdapterFrom()
	{
		@Override
		public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement json, JsonAdapterCtxFrom ctx) throws ClassCastException
		{
			if (!Enum.class.isAssignableFrom(clazz))
				throw new ClassCastException("Could not adapt non-enum class "+clazz.getName()+" with enum adapter");
			if (!json.isJsonPrimitive())
				throw new ClassCastException("Failed to convert JSON value to "+clazz.getName()+": "+json);
			// getAsString turns any primitive into text, so the number 1 becomes "1", which no
			// enum constant name can match.
			String name = json.getAsString();
			try
			{
				Class<? extends Enum> enumc = clazz.asSubclass(Enum.class);
				// Enum.valueOf matches name() exactly and case-sensitively; a miss raises
				// IllegalArgumentException, which is rewrapped below.
				Enum result = Enum.valueOf(enumc, name);
				return clazz.cast(result);
			}
			catch (IllegalArgumentException err)
			{
				throw (ClassCastException)new ClassCastException("Failed to get enum value "+name+" of class "+clazz.getName()).initCause(err);
			}
		}
	};
}
