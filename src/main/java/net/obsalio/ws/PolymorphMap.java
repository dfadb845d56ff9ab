/*
 * Caches, for each union interface, the mapping between identifiers and member classes in a
 * registry shared by the whole process. of looks up or creates the map for an interface. find maps
 * an identifier to a class by prefixing the package and loading it, caching hits. identifierOf
 * strips that prefix from a class name, so it is the inverse of find.
 */
package net.obsalio.ws;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The members of one union interface, keyed by subclass identifier. Members are not registered: an
 * identifier is resolved to the class it names (see {@link PolymorphBase}) the first time it is met.
 *
 * @param <T> the union interface
 */
public final class PolymorphMap<T> {

    private static final String PACKAGE_PREFIX = "net.obsalio.";

    /**
     * One map per base class for the whole process; entries are never removed.
     */
    private static final ConcurrentMap<Class<?>, PolymorphMap<?>> MAPS = new ConcurrentHashMap<>();

    private final Class<T> baseClass;

    private final ConcurrentMap<String, Class<? extends T>> members = new ConcurrentHashMap<>();

    public PolymorphMap(final Class<T> baseClass) {
        this.baseClass = baseClass;
        // Only the first map built for a base class is registered; a later one still works but
        // keeps its own separate cache.
        MAPS.putIfAbsent(baseClass, this);
    }

    @SuppressWarnings("unchecked")
    static <T> PolymorphMap<T> of(final Class<T> baseClass) {
        PolymorphMap<T> map = (PolymorphMap<T>) MAPS.get(baseClass);
        if (map == null) {
            map = new PolymorphMap<>(baseClass);
            // Reading the registry again after construction makes callers that race here all use
            // the map that won putIfAbsent.
            map = (PolymorphMap<T>) MAPS.get(baseClass);
        }
        return map;
    }

    /**
     * @return the member class named by the identifier, or null if it names none
     */
    Class<? extends T> find(final String identifier) {
        Class<? extends T> member = members.get(identifier);
        if (member == null) {
            try {
                // The class is loaded without initialization, so no static initializer runs just
                // for a membership test, and it is loaded through the base class's loader. A class
                // that exists but is not a member is not cached, so each later call looks it up
                // again.
                final Class<?> c = Class.forName(PACKAGE_PREFIX + identifier, false, baseClass.getClassLoader());
                if (!baseClass.isAssignableFrom(c)) {
                    return null;
                }
                member = c.asSubclass(baseClass);
                members.put(identifier, member);
            } catch (final ClassNotFoundException | LinkageError e) {
                return null;
            }
        }
        return member;
    }

    /**
     * @return the identifier of the nearest class (the given one or a superclass) that belongs to the model and
     *         is a member of this union
     */
    String identifierOf(final Class<?> memberClass) {
        // Walks superclasses only, not interfaces. A subclass declared outside net.obsalio. that
        // extends the model class net.obsalio.ws.v1.A therefore gives "ws.v1.A".
        for (Class<?> c = memberClass; c != null; c = c.getSuperclass()) {
            if (baseClass.isAssignableFrom(c) && c.getName().startsWith(PACKAGE_PREFIX)) {
                return c.getName().substring(PACKAGE_PREFIX.length());
            }
        }
        throw new IllegalArgumentException(memberClass.getName() + " is no member of " + baseClass.getName());
    }
}
