package net.obsalio.ws;

import java.io.Closeable;

/**
 * <p>
 * A per-thread override of the visiting of the fields of structure types.
 * </p>
 *
 */
public final class FieldVisitorOverride {
    
    /**
     * Allows for the override of the visiting of the fields in a single thread
     */
    public interface FieldVisitorOverrider {
        /**
         * Used for overriding the visiting of fields in a particular thread.
         * 
         * @param instance
         *            the structure type instance
         * @param clazz
         *            the actual implementation instance of structure type
         *            instance
         * @param extraValues
         *            visitor upon which to report the fields
         * @param context
         *            the instance-specific context given during creation
         * @return true if an override response did occur, false otherwise
         */
        public <T extends StructureTypeBase> boolean visitFieldsInstance(T instance, final Class<? super T> clazz,
                final FieldVisitor extraValues, final Object context);
    }

    /**
     * An object that is returned from <code>setOverride</code> that can be used to "close" the override operation,
     * restoring the previous override.
     * 
     * 
     */
    public final static class FieldVisitorOverriderCloser implements Closeable {

        /**
         * The override that was current when setOverride ran; close() puts it back.
         */
        private final FieldVisitorOverrider previous;

        /**
         * Set of previous override instance for safe restoration on an override close
         * 
         * @param previous
         *            the override to be restored later
         */
        private FieldVisitorOverriderCloser(final FieldVisitorOverrider previous) {
            this.previous = previous;
        }

        @Override
        public void close() {
            // Restores the previous override rather than NO_OVERRIDE, so nested overrides unwind
            // properly only when closed in reverse order, as try-with-resources does. It acts on
            // the calling thread's slot.
            FieldVisitorOverride.ALL_CONTEXTS.set(previous);

        }
    }

    /**
     * Default for every thread; returning false tells callers to fall back to normal visiting.
     */
    private static final FieldVisitorOverrider NO_OVERRIDE = new FieldVisitorOverrider() {
        @Override
        public <T extends StructureTypeBase> boolean visitFieldsInstance(final T instance, final Class<? super T> clazz,
                final FieldVisitor extraValues, final Object context) {
            return false;
        }
    };

    /**
     * Per-thread slot; a thread that never set an override gets NO_OVERRIDE, not null.
     */
    private static final ThreadLocal<FieldVisitorOverrider> ALL_CONTEXTS = new ThreadLocal<FieldVisitorOverrider>() {

        @Override
        protected FieldVisitorOverrider initialValue() {
            return NO_OVERRIDE;
        }
    };

    private FieldVisitorOverride() {
    }

    /**
     * Override the default processing of the visiting of fields for the current thread. In the process, provides a
     * means back to undo the setting of this override.
     * 
     * @param newOverrider
     *            the override to use
     * @return a closeable object to "unoverride" the setting for this override instance
     * @see FieldVisitorOverriderCloser
     */
    public static FieldVisitorOverriderCloser setOverride(final FieldVisitorOverrider newOverrider) {
        final FieldVisitorOverrider previous = ALL_CONTEXTS.get();
        // Setting null would make visitFields throw NullPointerException on this thread until the
        // closer runs.
        ALL_CONTEXTS.set(newOverrider);
        return new FieldVisitorOverriderCloser(previous);
    }

    /**
     * Dispatches to the override of the current thread.
     * 
     * @param <T>
     *            the type of the subject object that is exposing type information
     * @param instance
     *            the structure type instance
     * @param clazz
     *            the class of the structure type
     * @param extraValues
     *            visitor upon which to report the fields
     * @param context
     *            the instance-specific context
     * @return true if an override response did occur, false otherwise
     */
    public static <T extends StructureTypeBase> boolean visitFields(final T instance, final Class<? super T> clazz,
            final FieldVisitor extraValues, final Object context) {
        // True means the override handled the visit; false means the caller should visit normally.
        return ALL_CONTEXTS.get().visitFieldsInstance(instance, clazz, extraValues, context);
    }

}
