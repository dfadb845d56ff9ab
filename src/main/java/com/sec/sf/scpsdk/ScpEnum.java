/*
 * Implements open-ended enumerations: each subclass instance wraps a value, and every instance is
 * recorded in a registry kept per class. ByValue returns a registered instance with an equal
 * value, or builds a new one by reflection, so constants and values parsed from JSON resolve to
 * the same object. The static block registers JSON adapters that read numbers or strings through
 * ByValue and write the wrapped value back out. Registry access always locks the class map first
 * and then the per-class list.
 */
package com.sec.sf.scpsdk;

import com.google.gson.JsonElement;
import com.sec.sf.scpsdk.impl.JsonAdapterCtxFrom;
import com.sec.sf.scpsdk.impl.JsonAdapterCtxTo;
import com.sec.sf.scpsdk.impl.JsonAdapterFactory;
import com.sec.sf.scpsdk.impl.JsonAdapterFrom;
import com.sec.sf.scpsdk.impl.JsonAdapterTo;
import com.sec.sf.scpsdk.impl.WeakLinkedList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScpEnum {
    /**
     * Keyed by runtime class. The constructor, ByValue and GetAllValues each create and store an
     * empty list the first time they look up a class.
     */
    private static final Map<Class<? extends ScpEnum>, List<ScpEnum>> instancesByClass = new HashMap<Class<? extends ScpEnum>, List<ScpEnum>>();
    
    static {
        JsonAdapterFactory.registerClassAdapterFrom(new JsonAdapterFrom() {
            @Override
            public <Type> Type adaptFromJson(Class<Type> clazz, JsonElement element, JsonAdapterCtxFrom ctx) throws ClassCastException {
                // JSON numbers are read as int and match only registered Integer values, so the
                // string "5" and the number 5 resolve to different instances.
                if (element.isJsonPrimitive()) {
                    @SuppressWarnings("unchecked")
                    Class<? extends ScpEnum> enumClass = (Class<? extends ScpEnum>) clazz.asSubclass(ScpEnum.class);
                    if (element.getAsJsonPrimitive().isNumber()) {
                        return clazz.cast(ScpEnum.ByValue(enumClass, element.getAsInt()));
                    } else if (element.getAsJsonPrimitive().isString()) {
                        return clazz.cast(ScpEnum.ByValue(enumClass, element.getAsString()));
                    }
                }
                throw new ClassCastException("Failed to convert JSON value to " + clazz.getName() + ": " + element);
            }
        }, ScpEnum.class);
        JsonAdapterFactory.registerClassAdapterTo(new JsonAdapterTo() {
            @Override
            public JsonElement adaptToJson(Object obj, JsonAdapterCtxTo ctx) throws ClassCastException {
                ScpEnum se = ScpEnum.class.cast(obj);
                // Only null, String and Integer values can be written, and any other value type
                // throws.
                if (se.value == null || se.value instanceof String || se.value instanceof Integer) {
                    return JsonAdapterFactory.AdaptToJson(se.value, ctx);
                } else {
                    throw new ClassCastException("Unsupported enum value class: " + se.value.getClass());
                }
            }
        }, ScpEnum.class);
    }
    
    protected ScpEnum() {
        this(null);
    }
    
    /**
     * Registers the instance under its runtime class rather than ScpEnum, so ByValue on a subclass
     * sees that subclass's instances.
     */
    protected ScpEnum(Object value) {
        this.value = value;
        
        List<ScpEnum> instances;
        synchronized (instancesByClass) {
            instances = instancesByClass.get(this.getClass());
            if (instances == null) {
                instances = new WeakLinkedList<ScpEnum>();
                instancesByClass.put(this.getClass(), instances);
            }
        }
        synchronized (instances) {
            instances.add(this);
        }
    }
    
    protected Object value;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Instances of different subclasses never compare equal, even when their values are equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScpEnum other = (ScpEnum) obj;
        if ((value == null) != (other.value == null))
            return false;
        if (value != null) {
            if (!value.equals(other.value))
                return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode());
    }
    
    public static
    <Type extends ScpEnum> Type ByValue(Class<Type> targetClass, Object value) {
        
        // A null value returns null rather than an instance.
        if (value == null) {
            return null;
        }
        
        List<ScpEnum> instances;
        synchronized (instancesByClass) {
            instances = instancesByClass.get(targetClass);
            if (instances == null) {
                instances = new WeakLinkedList<ScpEnum>();
                instancesByClass.put(targetClass, instances);
            }
        }
        // Holding the list lock while constructing does not deadlock: the new instance's
        // constructor registers into this same list, and Java monitors are reentrant for the same
        // thread.
        synchronized (instances) {
        
            for (ScpEnum othr : instances) {
                if (value.equals(othr.value))
                    return targetClass.cast(othr);
            }

            Type result = null;
            Class<?> valueClass = value.getClass();

            // A one-argument constructor takes the value directly when its parameter type accepts
            // the value's class; for example, a constructor taking Object accepts both String and
            // Integer values.
            for (Constructor<?> constr : targetClass.getDeclaredConstructors()) {
                if (constr.getParameterTypes().length != 1)
                    continue;
                if (constr.getParameterTypes()[0].isAssignableFrom(valueClass)) {
                    try {
                        constr.setAccessible(true);
                        result = targetClass.cast(constr.newInstance(value));
                    }
                    catch (InstantiationException e) {
                        throw new UndeclaredThrowableException(e,
                                "Instantiation error");

                    }
                    catch (InvocationTargetException e) {
                        throw new UndeclaredThrowableException(e,
                                "Instantiation error");
                    }
                    catch (IllegalAccessException e) {
                        throw new RuntimeException("Illegal Access");
                    }
                }
            }
            // In this fallback, the nullary constructor registers the instance with a null value
            // and the value is set afterwards. ScpMimeType, whose only constructor takes no
            // arguments, is built this way.
            if (result == null) {
                try {
                    Constructor<Type> constr = targetClass
                            .getDeclaredConstructor();
                    constr.setAccessible(true);
                    result = constr.newInstance();
                    result.value = value;
                }
                catch (NoSuchMethodException e) {
                    throw new UnsupportedOperationException(
                            "Not instantiated with by-value constructor "
                                    + "and no nullary constructor for "
                                    + targetClass.getName());
                }
                catch (InstantiationException e) {
                    throw new UndeclaredThrowableException(e,
                            "Instantiation error");
                }
                catch (InvocationTargetException e) {
                    throw new UndeclaredThrowableException(e,
                            "Instantiation error");
                }
                catch (IllegalAccessException e) {
                    throw new RuntimeException("Illegal Access");
                }
            }
            if (result == null) {
                throw new UnsupportedOperationException("Failed to instantiate "
                        + targetClass.getName());
            }
            return result;
        }
    }
    
    @Override
    public String toString() {
        return (value == null ? "null" : value.toString());
    }
    
    public static
    ScpEnum[] GetAllValues(Class<? extends ScpEnum> forType) {
        List<ScpEnum> instances;
        synchronized (instancesByClass) {
            instances = instancesByClass.get(forType);
            if (instances == null) {
                instances = new WeakLinkedList<ScpEnum>();
                instancesByClass.put(forType, instances);
            }
        }
        // Returns a snapshot array, so instances registered later don't appear in it.
        return instances.toArray(new ScpEnum[instances.size()]);
    }
}
