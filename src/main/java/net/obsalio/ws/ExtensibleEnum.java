package net.obsalio.ws;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class that provides enumeration type semantics, but in a manner where new values
 * <i>come into existence</i> [at runtime]:
 * <ul>
 * <li>Providing same enum value will provide access to same referent (per ClassLoader)
 * <li>It is these values that get directly passed in and out of the APIs that use them
 * <li>They are wrappers around the actual string value 
 * </ul>
 *
 */
public class ExtensibleEnum<T extends ExtensibleEnum<T>> implements DataTypeBase, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Instances are registered per class loader under formUniqueName, e.g. "a.b.Color::red". Every
     * access holds the ExtensibleEnum class lock, since HashMap is not thread-safe.
     */
    private static final Map<ClassLoader, Map<String, ExtensibleEnum<?>>> MAPS_OF_UNIQUE_NAMES_TO_INSTANCES = new HashMap<>();
    /**
     * Per-class cache of values() arrays. Soft references let it be cleared under memory pressure;
     * values() then rebuilds it.
     */
    private static final Map<Class<?>, Reference<Object[]>> ALL_VALUES = new HashMap<>();

    /**
     * Transient, so after deserialization it is recomputed on demand from the class and
     * jsonString.
     */
    private transient String uniqueName;

    public final String jsonString;
    private int ordinal;

    protected ExtensibleEnum(final String jsonStringValue, final int ordinalValue) {
        // Must run while holding the ExtensibleEnum class lock, because it writes to the shared
        // registry. This is checked only when assertions are enabled.
        assert Thread.holdsLock(ExtensibleEnum.class);
        this.jsonString = jsonStringValue;
        this.ordinal = ordinalValue;
        // Registering replaces any earlier instance with the same class and name.
        getInstanceMapForClassLoader(getClass()).put(getUniqueName(), this);
        ALL_VALUES.clear();
    }

    /**
     * Obtains the values of the target enumeration type
     * @param <T> the type of the enumeration type.
     * @param clazz the class of the enumeration type
     * @return an array of the instances of the enumeration type known
     */
    @SuppressWarnings("unchecked")
    protected static synchronized <T extends ExtensibleEnum<T>> T[] values(final Class<T> clazz) {
        assert Thread.holdsLock(ExtensibleEnum.class);
        final Reference<Object[]> refToResult = ALL_VALUES.get(clazz);
        Object[] result;
        if (refToResult == null) {
            result = null;
        } else {
            result = refToResult.get();
        }

        // On a cache miss or a cleared reference, rebuild from every instance under this loader
        // that is an instance of clazz. Order follows HashMap iteration, not ordinal.
        if (result == null) {
            final Map<String, ExtensibleEnum<?>> loaderMap = getInstanceMapForClassLoader(clazz);
            final List<T> resultsList = new ArrayList<>();
            for (ExtensibleEnum<?> extensibleEnum : loaderMap.values()) {
                if (clazz.isInstance(extensibleEnum)) {
                    T validValue = (T) extensibleEnum;
                    resultsList.add(validValue);
                }
            }
            result = resultsList.toArray((T[])Array.newInstance(clazz, resultsList.size()));
            ALL_VALUES.put(clazz, new SoftReference<Object[]>(result));
            return (T[]) result;
        } else {
            return (T[]) result;
        }
    }
    
    /**
     * Obtains a particular instance of the enumeration based upon its JSON string value.
     * @param clazz the class of the enumeration type
     * @param name the JSON string value of an instance
     * @return the instance value of the enumeration that matches the supplied JSON string value
     */
    protected static synchronized <T extends ExtensibleEnum<T>> T getByName(final Class<T> clazz, final String name) {
        assert Thread.holdsLock(ExtensibleEnum.class);
        final Object o = getInstanceMapForClassLoader(clazz).get(formUniqueName(clazz, name));
        return o != null ? clazz.cast(o) : null;
    }
    
    /**
     * The one reference to the instance creation of the unique name
     * @param clazz used for determination of the class part of the name
     * @param name used for determination of the actual name of the element
     * @return the unique name for the entry
     */
    protected final static String formUniqueName(final Class<?> clazz, final String name) {
        // String.valueOf keeps the key usable when getCanonicalName returns null, as for local or
        // anonymous classes, giving "null::name".
        return new StringBuilder(String.valueOf(clazz.getCanonicalName())).append("::").append(name).toString();
    }
    
    private static Map<String, ExtensibleEnum<?>> getInstanceMapForClassLoader(final Class<?> clazz) {
        assert Thread.holdsLock(ExtensibleEnum.class);
        // Classes from the bootstrap loader give a null loader, which HashMap accepts as a key.
        final ClassLoader cl = clazz.getClassLoader();
        Map<String, ExtensibleEnum<?>> result = MAPS_OF_UNIQUE_NAMES_TO_INSTANCES.get(cl);
        if (result == null) {
            result = new HashMap<>();
            MAPS_OF_UNIQUE_NAMES_TO_INSTANCES.put(cl, result);
        }
        return result;
    }

    private String getUniqueName() {
        if (uniqueName == null) {
            uniqueName = formUniqueName(getClass(), jsonString);
        }
        return uniqueName;
    }

    /**
     * On deserialization, return the instance already registered under the same name so identity
     * equality still holds. If there is none, register this one.
     */
    protected Object readResolve() {
        synchronized (ExtensibleEnum.class) {
            ExtensibleEnum<?> vt = getInstanceMapForClassLoader(getClass()).get(getUniqueName());
            if (vt == null) {
                getInstanceMapForClassLoader(getClass()).put(getUniqueName(), this);
                ALL_VALUES.clear();
                vt = this;
            }
            return vt;
        }
    }
    
    /**
     * The actual string value of this enumeration value (the JSON string value)
     * @return the JSON string value
     */
    public final String getJsonString() {
        return jsonString;
    }
    
    public final int getOrdinal() {
        return ordinal;
    }
    
    protected final void setOrdinal(final int newOrdinal) {
        // -1 means unset. Passing -1 or the current value changes nothing. -1 to 3 is allowed; 3
        // to 4 throws.
        if (ordinal != newOrdinal && newOrdinal != -1) {
            if (ordinal == -1) {
                ordinal = newOrdinal;
            } else {
                throw new RuntimeException(
                        "Attempt to redefine an extensible enumeration's ordinal value (which is not allowed!)");
            }
        }
    }

    @Override
    public final int hashCode() {
        // Derived from the unique name, which stays consistent with identity equality while there
        // is one instance per name and loader.
        return getUniqueName().hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity equality relies on the registry and readResolve keeping one instance per name
        // per loader.
        return other == this;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append("::").append(jsonString).toString();
    }
    
    @Override
    public Object convertObject(final DataTypeConverter converter, final Object context) {
        return converter.convertExtensibleEnumObject(context, this, jsonString, ordinal);
    }
}
