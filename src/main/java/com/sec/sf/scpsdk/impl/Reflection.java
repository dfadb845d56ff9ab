/*
 * Backs the JSON conversion. GetFields and GetMethods collect members across a class hierarchy,
 * and IsFieldJsonSkipped and IsFieldJsonOptional apply the field rules. ConvertObject2Map uses
 * these to turn an object into a name-to-value map, and newUninitializedInstance creates target
 * objects for filling. A static block looks up the sun.misc.Unsafe allocator once; if that lookup
 * fails, creating an object needs a no-argument constructor.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;
import com.sec.sf.scpsdk.impl.annot.JsonFieldSecret;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reflection helpers for the JSON adapters and the authentication headers.
 */
public class Reflection
{
	/**
	 * Declared fields of cls and of all its superclasses, of any access, superclass fields first.
	 */
	public static List<Field> GetFields(Class<?> cls)
	{
		List<Field> fields = new ArrayList<Field>();
		if (cls != null)
		{
			// Recursing first puts superclass members before the class's own; for B extends A, A's
			// fields come first. The recursion ends at Object, whose superclass is null, and a
			// null cls gives an empty list.
			fields.addAll(GetFields(cls.getSuperclass()));
			for (Field field : cls.getDeclaredFields())
				fields.add(field);
		}
		return fields;
	}

	/**
	 * Declared methods of cls and of all its superclasses, of any access, superclass methods first.
	 */
	public static List<Method> GetMethods(Class<?> cls)
	{
		List<Method> methods = new ArrayList<Method>();
		if (cls != null)
		{
			methods.addAll(GetMethods(cls.getSuperclass()));
			for (Method method : cls.getDeclaredMethods())
				methods.add(method);
		}
		return methods;
	}

	private static Object unsafe = null;
	private static Method allocateInstance = null;

	static
	{
		try
		{
			// Loaded reflectively, so where this class or method is missing both fields simply
			// stay null instead of failing class loading.
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			unsafe = theUnsafe.get(null);
			allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
		}
		catch (Exception err)
		{
			unsafe = null;
			allocateInstance = null;
		}
	}

	/**
	 * Creates an instance of cls whose JSON fields are still to be filled: through its no-argument
	 * constructor (of any access) where it has one, so field defaults apply, and otherwise by
	 * allocating it without running a constructor, every field then holding its type's zero value.
	 * Abstract classes and interfaces throw InstantiationException.
	 */
	public static <T> T newUninitializedInstance(Class<T> cls) throws InstantiationException
	{
		// Rejected up front because neither a constructor call nor allocation can produce such
		// instances.
		if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers()) || cls.isPrimitive() || cls.isArray())
			throw new InstantiationException("Cannot instantiate " + cls.getName());
		try
		{
			java.lang.reflect.Constructor<T> ctor = null;
			try
			{
				// getDeclaredConstructor finds a constructor of any access, hence the
				// setAccessible call below.
				ctor = cls.getDeclaredConstructor();
			}
			catch (NoSuchMethodException err)
			{
				// e.g. a non-static inner class: allocated below
			}
			if (ctor != null)
			{
				ctor.setAccessible(true);
				return ctor.newInstance();
			}
			if (allocateInstance == null)
				throw new InstantiationException("No no-argument constructor in " + cls.getName());
			return cls.cast(allocateInstance.invoke(unsafe, cls));
		}
		catch (InstantiationException err)
		{
			throw err;
		}
		catch (Exception err)
		{
			throw (InstantiationException) new InstantiationException("Failed to instantiate " + cls.getName() + ": " + err).initCause(err);
		}
	}

	/**
	 * Static, transient and synthetic fields (such as an inner class's link to its outer object)
	 * are never read from or written to JSON.
	 */
	public static boolean IsFieldJsonSkipped(Field field)
	{
		int mod = field.getModifiers();
		return Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic();
	}

	public static boolean IsFieldJsonOptional(Field field)
	{
		return field.getAnnotation(JsonFieldOptional.class) != null;
	}

	/**
	 * Turns an object's JSON fields into a map keyed by JSON name, in field order. The key is the
	 * field name, or the JsonFieldRemap value; a remap to "" merges the value's own fields into
	 * this map. A null optional field is left out, a null required field is kept as null. With
	 * maskSecrets, a non-null JsonFieldSecret value is replaced by "*****".
	 */
	public static Map<String, Object> ConvertObject2Map(Object obj, boolean maskSecrets)
	{
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (Field field : GetFields(obj.getClass()))
		{
			if (IsFieldJsonSkipped(field))
				continue;
			Object value;
			try
			{
				field.setAccessible(true);
				value = field.get(obj);
			}
			catch (IllegalAccessException err)
			{
				// Thrown as ClassCastException because the JSON callers, such as prepareBody,
				// catch that type and report it as a bad parameter.
				throw (ClassCastException) new ClassCastException("Cannot read " + obj.getClass().getName() + "::" + field.getName()).initCause(err);
			}
			if (value == null && IsFieldJsonOptional(field))
				continue;
			// A later field with the same key replaces the value but keeps the first position in
			// the map, so a subclass field that shadows a superclass field wins.
			String key = field.getName();
			JsonFieldRemap remap = field.getAnnotation(JsonFieldRemap.class);
			if (remap != null)
				key = remap.value();
			if (maskSecrets && value != null && field.getAnnotation(JsonFieldSecret.class) != null)
				value = StringUtils.MaskString(String.valueOf(value));
			// An empty remap flattens the value into this map. A Map value has its entries copied
			// with keys turned into strings, any other non-null value is converted recursively
			// with the same masking, and null adds nothing.
			if (key.isEmpty())
			{
				if (value instanceof Map)
				{
					for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
						map.put(String.valueOf(entry.getKey()), entry.getValue());
				}
				else if (value != null)
					map.putAll(ConvertObject2Map(value, maskSecrets));
			}
			else
				map.put(key, value);
		}
		return map;
	}
}
