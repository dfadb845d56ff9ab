package com.sec.sf.scpsdk.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.ScpSDK;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonAdapterFactory
{
	// use Java maps since we require primitive types
	private static final Map<Class<?>,JsonAdapterFrom> s_AdaptersFrom = new HashMap<Class<?>,JsonAdapterFrom>();
	private static final Map<Class<?>,JsonAdapterTo> s_AdaptersTo = new HashMap<Class<?>,JsonAdapterTo>();
	
	static
	{
		// this is where we define *primitive* JSON to Java adapters.
		
		// java primitive types: boolean
		// json primitive types: boolean
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.BooleanFromJsonAdapter, boolean.class,Boolean.class);
		
		// java primitive types: byte
		// json primitive types: number
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.ByteFromJsonAdapter, byte.class,Byte.class);

		// java primitive types: short
		// json primitive types: number
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.ShortFromJsonAdapter, short.class, Short.class);

		// java primitive types: int
		// json primitive types: number
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.IntFromJsonAdapter, int.class, Integer.class);
		
		// java primitive types: long
		// json primitive types: number
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.LongFromJsonAdapter, long.class, Long.class);
		
		// java primitive types: float
		// json primitive types: number
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.FloatFromJsonAdapter, float.class, Float.class);
		
		// java primitive types: double
		// json primitive types: number
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.DoubleFromJsonAdapter, double.class, Double.class);
		
		// java primitive types: char
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.CharFromJsonAdapter, char.class, Character.class);
				
		// Numbers adapted to an Object target are routed to this entry.
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.BigDecimalFromJsonAdapter, BigDecimal.class);
		
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.BigIntegerFromJsonAdapter, BigInteger.class);
		
		// java primitive types: String
		// json primitive types: string
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.StringFromJsonAdapter, String.class);

		// java primitive types: list
		// json primitive types: array
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.ListFromJsonAdapter, List.class);
		
		// java primitive types: map
		// json primitive types: object
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.MapFromJsonAdapter, Map.class);
		
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.ObjectFromJsonAdapter, Object.class);
		registerClassAdapterFrom(JsonAdapterPrimitiveFromJson.EnumFromJsonAdapter, Enum.class);
	}
	
	static
	{
		// this is where we define *primitive* Java-to-JSON adapters.
		
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.BooleanToJsonAdapter, boolean.class, Boolean.class);
		
		// Boxed numbers such as Long or BigDecimal reach this entry through their Number
		// superclass; primitive classes have no superclass and need their own keys.
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.NumberToJsonAdapter, Number.class, byte.class, short.class, int.class, long.class, float.class, double.class);

		registerClassAdapterTo(JsonAdapterPrimitiveToJson.CharToJsonAdapter, char.class, Character.class);
		
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.StringToJsonAdapter, String.class);
		
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.ListToJsonAdapter, List.class);
		
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.MapToJsonAdapter, Map.class);
		
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.ObjectToJsonAdapter, Object.class);
		registerClassAdapterTo(JsonAdapterPrimitiveToJson.EnumToJsonAdapter, Enum.class);
	}
	
	// registers a class mapping
	public static void	registerClassAdapterFrom(JsonAdapterFrom adapter, Class<?>... classes)
	{
		// Registering a class again replaces its earlier adapter.
		for (Class<?> cls : classes)
			s_AdaptersFrom.put(cls, adapter);
	}
	
	// registers a class mapping
	public static void	registerClassAdapterTo(JsonAdapterTo adapter, Class<?>... classes)
	{
		for (Class<?> cls : classes)
			s_AdaptersTo.put(cls, adapter);
	}
	
	// convert/cast a JsonElement to an object of type cls.
	// WARNING: the input JsonElement should already be processed and should not contain any 
	//          JSON objects (in an array or field).
	@SuppressWarnings("unchecked")
	public static <Type> Type AdaptFromJson(Class<Type> cls, JsonElement json)
		throws ClassCastException
	{
		return AdaptFromJson(cls, json, null);
	}
	
	// convert/cast a JsonElement to an object of type cls.
	// WARNING: the input JsonElement should already be processed and should not contain any 
	//          JSON objects (in an array or field).
	@SuppressWarnings("unchecked")
	public static <Type> Type AdaptFromJson(Class<Type> cls, JsonElement json, JsonAdapterCtxFrom ctx)
		throws ClassCastException
	{
		Type res = null;
		
		Type simpleRes = null;
		// Array targets skip the map lookup below for the same reason: their superclass walk would
		// end at the Object adapter.
		JsonAdapterFrom adapter = null;
		Object resu;
		
		// Null or JSON null yields null for every target, including int.class; no default value is
		// substituted.
		if ((json == null) || json.isJsonNull())
			res = null;
		else 
		{
			// The same context is passed to the nested calls below.
			if ( ctx == null )
				ctx = new JsonAdapterCtxFrom();
			
			if (cls.equals(Object.class))
			{
				// Object adapters are a catch-all
				
				if (json.isJsonPrimitive())
				{
					JsonPrimitive jsonPrim = json.getAsJsonPrimitive();
					
					// Every JSON number becomes a BigDecimal, so no precision is lost by picking
					// int, long or double.
					if ( jsonPrim.isNumber() )
						simpleRes = (Type) AdaptFromJson(BigDecimal.class, json, ctx);
					else if ( jsonPrim.isBoolean() )
						simpleRes = (Type) AdaptFromJson(Boolean.class, json, ctx);
					else if ( jsonPrim.isString() )
						simpleRes = (Type) AdaptFromJson(String.class, json, ctx);
					else
					{
						ScpSDK.GetLogger().Log(JsonAdapterFactory.class, SfLogLevel.ERROR, "Unhandled primitive " + jsonPrim);
						throw new ClassCastException("Unhandled primitive " + jsonPrim);
					}
				}
				else if ( json.isJsonArray() )
				{
					simpleRes = (Type) AdaptFromJson(List.class, json, ctx);
				}
				else if ( json.isJsonObject() )
				{
					simpleRes = (Type) AdaptFromJson(Map.class, json, ctx);
				}
				else
				{
					ScpSDK.GetLogger().Log(JsonAdapterFactory.class, SfLogLevel.ERROR, "Unhandled non-primitive " + json);
					throw new ClassCastException("Unhandled non-primitive " + json);
				}
				
				// cls is Object here, so this cast cannot fail.
				resu = cls.cast(simpleRes);
			}
			else
			{
				// try and find a JsonToJava adapter
				
				// arrays are a special case 
				if (cls.isArray())
					adapter = JsonAdapterPrimitiveFromJson.ArrayFromJsonAdapter;
				else
					adapter = SelectAdapterFromMap(cls, s_AdaptersFrom);
				
				if (adapter == null)
				{
					ScpSDK.GetLogger().Log(JsonAdapterFactory.class, SfLogLevel.ERROR, "Not found adapter for JSON->" + cls.getName());
					throw new ClassCastException("Not found adapter for JSON->" + cls.getName());
				}
				
				resu = adapter.adaptFromJson(cls, json, ctx);
			}
			
			// Unchecked because Type is erased; a result of the wrong type only fails where the
			// caller uses it.
			res = (Type) resu;
		}
		
		return res;
	}
	
	// convert/cast a Java object to an JsonElement.
	// WARNING: the Java object should already be processed and should not contain any 
	//          JSON objects (in an array or field).
	// WARNING: this function does NOT mask secrets.
    public static JsonElement	AdaptToJson(Object o)
    	throws ClassCastException
    {
    	return AdaptToJson(o, false);
    }
    
    public static JsonElement	AdaptToJson(Object o, boolean shouldMaskSecrets)
        	throws ClassCastException
    {
    	return AdaptToJson(o, new JsonAdapterCtxTo(shouldMaskSecrets));
    }
	
	public static JsonElement	AdaptToJson(Object o, JsonAdapterCtxTo ctx)
		throws ClassCastException
	{
		JsonElement res = null;
        
        if (o == null)
        	res = JsonNull.INSTANCE;
        else
    	{
    		// A new context starts with an empty serializedObjects set, so the recursion check
    		// only spans calls that share ctx.
    		if ( ctx == null )
    			ctx = new JsonAdapterCtxTo();
    		
    		// refuse objects already being serialized to avoid endless recursion
    		if (ctx.serializedObjects.contains(o))
    		{
    			ScpSDK.GetLogger().Log(JsonAdapterFactory.class, SfLogLevel.ERROR, "Tried to enqueue recursive class " + o.getClass());
    			throw new ClassCastException("Recurse");
    		}

            // getClass() never returns a primitive class, so boxed values match through their
            // wrapper or superclass entries.
            Class<?> cls = o.getClass();
            
            JsonAdapterTo adapter = null;
            
            // An array class's superclass is Object, so the hierarchy walk would pick the Object
            // adapter; arrays get their own adapter here.
            if (cls.isArray())
            	adapter = JsonAdapterPrimitiveToJson.ArrayToJsonAdapter;
            else
            	adapter = SelectAdapterFromMap(cls, s_AdaptersTo);
            
            if (adapter == null)
            {
            	ScpSDK.GetLogger().Log(JsonAdapterFactory.class, SfLogLevel.ERROR, "Not found adapter for " + cls.getName() + "->JSON");
				throw new ClassCastException("Not found adapter for " + cls.getName() + "->JSON");
            }
            
            res = adapter.adaptToJson(o, ctx);
    	}
		
    	return res;
	}

	// select the adapter corresponding to cls
	//
	// walks up the class hierarchy; at each level, first look for an adapter
	// registered for the class itself, then for one of its direct interfaces
	//
	// this is used for both Java->Json and Json->Java conversions
	//
    @SuppressWarnings("unchecked")
	protected static <Adapter> Adapter SelectAdapterFromMap(Class<?> cls, final Map<Class<?>,Adapter> adaptersMap)
	{
		// Only direct interfaces are checked, not the interfaces they extend. Example with the
		// Java-to-JSON map: Integer has no entry and neither does its interface Comparable, so the
		// walk moves up to Number and returns NumberToJsonAdapter. An enum class reaches Enum
		// before Object. An interface or primitive class has no superclass, so if neither it nor
		// its direct interfaces have an entry, the result is null.
		Adapter adapter = null;
		Class<?> curCls;
		
		curCls = cls;
		
		while (curCls != null)
		{
			// Loading by name also initializes the class, so its static initializers run before
			// the lookup and can register adapters through the public register methods. Primitive
			// names such as "int" cannot be loaded, and that exception is ignored.
			try { Class.forName(curCls.getName()); } catch (ClassNotFoundException e) { }

			// try to find a direct generic adapter for java class 'curCls'
			adapter = adaptersMap.get(curCls);
			
			if (adapter != null)
				break;
	
			// for each interface of the java/json class
			for (Class<?> intrf : curCls.getInterfaces())
			{
				// try to find a direct generic adapter for interface 'intrf'
				adapter = adaptersMap.get(intrf);
				
				if (adapter != null)
					break;				
			}

			// The superclass is taken before the outer check; once an adapter is found, that value
			// is not used.
			curCls = curCls.getSuperclass();
		
			if (adapter != null)
				break;
		}
		
		return adapter;
	}
}
