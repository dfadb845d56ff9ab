/*
 * Sends field-visitor overrides to a different overrider for each structure class. Callers chain
 * addClassVisitor to map classes to overriders. visitFieldsInstance then looks up the overrider
 * registered for the unknownFields class and delegates the whole visit to it.
 */
package com.sec.android.ngen.common.alib.systemcommon.utils.up;

import java.util.HashMap;

import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride.FieldVisitorOverrider;
import net.obsalio.ws.StructureTypeBase;

/**
 * This class allows to create composite field visitors based on a map of key-value pairs (key: structure class,
 * value: field visitor)
 */
final public class CompositeFieldVisitorOverride implements FieldVisitorOverrider {

    /**
     * Keys are matched by exact Class equality, so registering a superclass does not cover its
     * subclasses.
     */
    private HashMap<Class, FieldVisitorOverrider> mClassesVisitors = new HashMap<Class, FieldVisitorOverrider>();

    public CompositeFieldVisitorOverride addClassVisitor(Class<?> wsClass, FieldVisitorOverrider visitor) {
        // Registering the same class again replaces the overrider stored before.
        mClassesVisitors.put(wsClass, visitor);
        return this;
    }

    @Override
    public <T extends StructureTypeBase> boolean visitFieldsInstance(T inStruct,
                                                                     Class<? super T> unknownFields,
                                                                     FieldVisitor inFieldVisitor,
                                                                     Object inParam) {

        boolean result = false;
        // The lookup uses the unknownFields class argument, not inStruct's runtime class.
        FieldVisitorOverrider visitor = mClassesVisitors.get(unknownFields);
        if (visitor != null) {
            result = visitor.visitFieldsInstance(inStruct, unknownFields, inFieldVisitor, inParam);
        }

        // Returns false when no overrider is registered for the class. Otherwise it returns the
        // delegate's answer.
        return result;
    }
}
