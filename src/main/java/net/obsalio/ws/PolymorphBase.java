/*
 * Holds, in a nested utility, both directions of the union mapping. Reading turns an identifier
 * into a new instance through the PolymorphMap of the union interface. Writing turns a value's
 * runtime class back into its identifier. Both directions use the same shared map for a given base
 * interface.
 */
package net.obsalio.ws;

import java.lang.reflect.Modifier;

/**
 * The base of the union ("polymorph") interfaces. On the wire a union value is a JSON object with a
 * single field, named by the value's subclass identifier, that holds the value: <code>{"&lt;id&gt;": {...}}</code>.
 * The identifier is the implementing class's name after "net.obsalio." (the form of the events'
 * EVENT_TOPIC), e.g. "ws.v1.copier.copyjobfactory.CopyJobConflict".
 */
public interface PolymorphBase {

    final class PolymorphBaseUtil {
        private PolymorphBaseUtil() {
        }

        /**
         * Creates the union member named by the identifier.
         *
         * @return the new instance, or null if the identifier names no concrete member of the union
         */
        public static <T extends PolymorphBase> T create(final Class<T> clazz, final String subclassIdentifier,
                final DataTypeCreator creator, final Object context, final String fieldKey) {
            // Only a concrete DataTypeBase can be instantiated. An unknown identifier, an
            // interface, an abstract class or a class that is not a data type therefore yields
            // null instead of an exception.
            final Class<? extends T> subclass = PolymorphMap.of(clazz).find(subclassIdentifier);
            if (subclass == null || !DataTypeBase.class.isAssignableFrom(subclass) || subclass.isInterface()
                    || Modifier.isAbstract(subclass.getModifiers())) {
                return null;
            }
            // The DataTypeBase check above makes this unchecked cast hold.
            @SuppressWarnings("unchecked")
            final Class<? extends DataTypeBase> dtbClass = (Class<? extends DataTypeBase>) subclass;
            return clazz.cast(DataTypeBase.DataTypeBaseUtil.create(dtbClass, creator, context, fieldKey));
        }

        /**
         * The identifier under which the given member of the union is written.
         */
        public static String determineSubclassIdentifier(final Object value,
                final Class<? extends PolymorphBase> baseClass) {
            // Uses the runtime class, so a value whose class lies outside the model is written
            // under its nearest ancestor inside it. The value must not be null, and a value of a
            // non-member class throws IllegalArgumentException.
            return PolymorphMap.of(baseClass).identifierOf(value.getClass());
        }
    }
}
