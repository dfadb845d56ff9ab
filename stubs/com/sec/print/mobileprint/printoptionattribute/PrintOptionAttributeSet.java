// Stand-in for the print SDK's print option set: at most one option of each class; adding an option
// replaces the one of the same class.
package com.sec.print.mobileprint.printoptionattribute;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class PrintOptionAttributeSet implements Serializable {

    private final LinkedHashMap<Class<?>, PrintOptionAttribute> attributes = new LinkedHashMap<Class<?>, PrintOptionAttribute>();

    public synchronized void add(PrintOptionAttribute attribute) {
        if (attribute != null) {
            // Options are keyed by their exact runtime class, so get needs that class and not an
            // interface or supertype.
            attributes.put(attribute.getClass(), attribute);
        }
    }

    public synchronized PrintOptionAttribute get(Class<?> category) {
        return attributes.get(category);
    }

    public synchronized PrintOptionAttribute remove(Class<?> category) {
        return attributes.remove(category);
    }
}
