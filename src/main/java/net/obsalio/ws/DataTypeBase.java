package net.obsalio.ws;

import java.lang.reflect.Method;
import java.util.logging.Level;

/**
 * The base type for all data types that are to be supported by the Web Services
 * framework. This includes compound (i.e., "structure") types and enumerations.
 * <p>
 * Classes that implement this interface and are not handled specially by
 * <code>DataTypeBaseUtil.create</code> <b>MUST</b> also declare a static
 * <b><code>create</code></b> method that takes a <code>DataTypeCreator</code>,
 * an <code>Object</code> context and a <code>String</code> field key (in that
 * order), so that it can be invoked via reflection in order to create the
 * instances.
 *
 */
public interface DataTypeBase extends UPTypeBase {

    boolean OPTIMIZE = true;

    /**
     * Dispatches similar methods in the supplied converter (where the particular method
     * invoked is based upon the actual instance type).
     * @param converter the converter instance to respond to
     * @param context the implementation-specific context upon which to operate
     * @return the result of the converter method
     */
    Object convertObject(final DataTypeConverter converter, final Object context);
    
    /**
     * Branch order matters: AppData, ExtensibleEnum, PointInTime, SensitiveStringWrapper,
     * StructureTypeBase, then EnumBase, and the first match wins. Any other type must declare a
     * static create(DataTypeCreator, Object, String).
     */
    static final class DataTypeBaseUtil {
        private DataTypeBaseUtil() {
        }

        // raw types are used here since the self-referential bound cannot be expressed for a wildcard class
        @SuppressWarnings({"rawtypes", "unchecked"})
        private static <T extends ExtensibleEnum<?>> Object extEnumHelper(final Class<T> typeToCreate,
                final DataTypeCreator creatorInstance, final Object context, final String fieldKey) {
            final ExtensibleEnum[] values = ExtensibleEnum.values((Class) typeToCreate);
            // The factory lets the creator produce values that are not yet among the known
            // instances.
            return creatorInstance.getExtensibleEnumValue(context, (Class) typeToCreate, fieldKey, values,
                    new MyFactory(typeToCreate));
        }

        @SuppressWarnings("cast")
        private static <T extends EnumBase> Object enumHelper(final Class<T> typeToCreate,
                final DataTypeCreator creatorInstance, final Object context, final String fieldKey) {
            final T[] values = typeToCreate.getEnumConstants();
            return creatorInstance.getEnumValue(context, typeToCreate, fieldKey, values);
        }

        public static <T extends DataTypeBase> T create(final Class<T> clazz, final DataTypeCreator creator,
                final Object context, final String fieldKey) {
            Object result = null;
            try {
                if (AppData.class.isAssignableFrom(clazz)) {
                    final String v = creator.getJsonObjectValue(context, AppData.class, fieldKey);
                    result = new AppData(v);
                } else if (ExtensibleEnum.class.isAssignableFrom(clazz)) {
                    @SuppressWarnings("unchecked")
                    final Class<ExtensibleEnum<?>> eeClass = (Class<ExtensibleEnum<?>>) ((Class<?>) clazz);
                    result = extEnumHelper(eeClass, creator, context, fieldKey);
                } else if (PointInTime.class.isAssignableFrom(clazz)) {
                    result = creator.getPointInTime(context, PointInTime.class, fieldKey);
                } else if (SensitiveStringWrapper.class.isAssignableFrom(clazz)) {
                    result = creator.getSensitiveStringValue(context, SensitiveStringWrapper.class, fieldKey);
                } else if (StructureTypeBase.class.isAssignableFrom(clazz)) {
                    // Needs an accessible no-argument constructor; otherwise the exception is
                    // logged and null is returned.
                    result = clazz.newInstance();
                    final StructureTypeBase resultSTB = (StructureTypeBase) result;
                    // The creator fills the declared fields, and whatever map it returns is kept
                    // as extraFields.
                    resultSTB.extraFields = creator.populateCompoundObject(context, resultSTB, fieldKey);
                } else if (EnumBase.class.isAssignableFrom(clazz)) {
                    @SuppressWarnings("unchecked")
                    final Class<EnumBase> ebClass = (Class<EnumBase>) ((Class<?>) clazz);
                    result = enumHelper(ebClass, creator, context, fieldKey);
                } else {
                    // getDeclaredMethod finds only a create declared on clazz itself, never an
                    // inherited one.
                    final Method createMethod = clazz.getDeclaredMethod("create", DataTypeCreator.class, Object.class,
                            String.class);
                    // A null receiver means the create method must be static.
                    result = createMethod.invoke(null, creator, context, fieldKey);
                }
            } catch (final Exception e) {
                // Failures are logged and swallowed, so the caller gets null instead of an
                // exception.
                CommonConstants.NET_OBSALIO_WS_LOGGER.log(Level.SEVERE,
                        "Internal error creating DataTypeBase object instance", e);
            }
            return clazz.cast(result);
        }

        private static final class MyFactory<T extends ExtensibleEnum<T>> implements DataTypeCreator.ExtensibleEnumFactory<T> {

            private final Class<T> clazz;

            private MyFactory(final Class<T> clazz) {
                this.clazz = clazz;
            }

            @Override
            public T create(final String name, final int ordinal) {
                // Known name: reuse the registered instance and fill in its ordinal. setOrdinal
                // throws if a different ordinal is already set.
                T retval = ExtensibleEnum.getByName(clazz, name);
                if (retval != null) {
                    retval.setOrdinal(ordinal);
                } else {
                    try {
                        // Unknown name: the enum class must declare a public static
                        // findOrCreate(String, int). If the call fails, null is returned after
                        // logging.
                        final Method m = clazz.getMethod("findOrCreate", String.class, int.class);
                        retval = (T) m.invoke(null, name, ordinal);
                    } catch (final Exception e) {
                        if (e.getMessage() != null) {
                            System.out.println(e.getMessage());
                        }
                        CommonConstants.NET_OBSALIO_WS_LOGGER.log(Level.SEVERE,
                                "Internal error creating Extensible enumeration instance", e);
                    }
                }
                return retval;
            }
        }
    }
}
