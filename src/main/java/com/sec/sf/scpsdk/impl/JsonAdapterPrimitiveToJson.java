/*
 * Holds the Java-to-JSON adapters, one JsonAdapterTo per source kind, and each one turns a value
 * into a Gson JsonElement. Scalars become a JsonPrimitive after a checked cast, so a wrong runtime
 * type throws ClassCastException. Lists, maps, arrays and reflected objects recurse through
 * JsonAdapterFactory.AdaptToJson with the same JsonAdapterCtxTo. Lists, maps and objects are
 * registered in ctx.serializedObjects only while their children are being written.
 */
package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

final public class JsonAdapterPrimitiveToJson
{
	static final JsonAdapterTo BooleanToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			return new JsonPrimitive(Boolean.class.cast(obj));
		}
	};

	/**
	 * Any Number subclass, including BigDecimal and BigInteger, is kept as it is inside the
	 * JsonPrimitive.
	 */
	static final JsonAdapterTo NumberToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			return new JsonPrimitive(Number.class.cast(obj));
		}
	};

	static final JsonAdapterTo CharToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			return new JsonPrimitive(Character.class.cast(obj));
		}
	};

	static final JsonAdapterTo StringToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			return new JsonPrimitive(String.class.cast(obj));
		}
	};

	static final JsonAdapterTo ListToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			// obj stays in ctx.serializedObjects only while its elements are written, so the set
			// holds just the containers on the current nesting path.
			ctx.serializedObjects.add(obj);
			List list = List.class.cast(obj);
			JsonArray array = new JsonArray();
			for (Object val : list)
			{
				array.add(JsonAdapterFactory.AdaptToJson(val, ctx));
			}
			ctx.serializedObjects.remove(obj);
			return array;
		}
	};

	static final JsonAdapterTo MapToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			ctx.serializedObjects.add(obj);
			Map map = Map.class.cast(obj);
			JsonObject object = new JsonObject();
			for (Object key : map.keySet())
			{
				// Null keys are dropped and other keys become their toString. Keys with equal
				// text, such as 1 and "1", collapse into one JSON member that keeps the value
				// iterated last.
				if (key == null)
					continue;
				try
				{
					object.add(key.toString(), JsonAdapterFactory.AdaptToJson(map.get(key), ctx));
				}
				catch (Exception err)
				{
					throw (ClassCastException)new ClassCastException(map+"::"+key.toString()+" : "+err.getMessage()).initCause(err);
				}
			}
			ctx.serializedObjects.remove(obj);
			return object;
		}
	};

	static final JsonAdapterTo ArrayToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			JsonArray array = new JsonArray();
			// Array.get boxes primitive elements, so int[]{1,2} becomes [1,2]. Arrays, unlike
			// lists, are not entered into ctx.serializedObjects.
			for (int i = 0, n = Array.getLength(obj); i < n; ++i)
			{
				try
				{
					array.add(JsonAdapterFactory.AdaptToJson(Array.get(obj,i), ctx));
				}
				catch (ClassCastException err)
				{
					throw (ClassCastException)new ClassCastException("["+i+"] : "+err.getMessage()).initCause(err);
				}
			}
			return array;
		}
	};

	static final JsonAdapterTo ObjectToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			ctx.serializedObjects.add(obj);
			Class<?> clazz = obj.getClass();
			// ctx.maskSecrets is passed to ConvertObject2Map, and a null map from it yields an
			// empty JSON object {}.
			Map<String,Object> map = Reflection.ConvertObject2Map(obj, ctx.maskSecrets);
			JsonObject object = new JsonObject();
			if (map != null)
				for (Object key : map.keySet())
				{
					if (key == null)
						continue;
					try
					{
						object.add(key.toString(), JsonAdapterFactory.AdaptToJson(map.get(key), ctx));
					}
					catch (Exception err)
					{
						throw (ClassCastException)new ClassCastException(clazz.getName()+"::"+key.toString()+" : "+err.getMessage()).initCause(err);
					}
				}
			ctx.serializedObjects.remove(obj);
			return object;
		}
	};

	static final JsonAdapterTo EnumToJsonAdapter = new JsonAdapterTo()
	{
		@Override
		public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException
		{
			Enum scpEnum = Enum.class.cast(obj);
			// Enums are written by name(), not toString(), which is the form EnumFromJsonAdapter
			// reads back with Enum.valueOf; a null enum passes null on to the factory.
			return JsonAdapterFactory.AdaptToJson(scpEnum != null ? scpEnum.name() : null, ctx);
		}
	};
}
