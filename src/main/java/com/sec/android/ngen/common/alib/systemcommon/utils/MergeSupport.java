package com.sec.android.ngen.common.alib.systemcommon.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

/**
 * Merge support for structures.
 */
public final class MergeSupport {

    private MergeSupport() {
        // utility class, no init
    }
    
    /**
     * Merges the first structure into the second one at depth 1: every non-null field of s1 whose
     * value fits the field with the same name in s2 replaces that value in s2. Other fields of s2
     * are kept.
     * 
     * @param <T> Template parameter
     * @param s1 First structure instance to merge
     * @param s2 Second structure instance to merge, which receives the result
     * @return s2, containing the merge result
     */
    @SuppressWarnings("unchecked")
    public static <T extends StructureTypeBase> T shallowMerge(StructureTypeBase s1, T s2) {
        // The map is keyed only by field name. That name is all that links a field of s1 to a
        // field of s2.
        final Map<String, Object> tempMap = new HashMap<String, Object>();
        s1.visitFields(MergeStorer.SHALLOW_STORER, tempMap);
        s2.visitFields(MergeStorer.SHALLOW_EXTRACTOR, tempMap);
        return s2; // By convention, must be same as s2 if visitor supports modifications
    }
    
    /**
     * Converts s1 through JSON into an instance of the class of s2 and merges it into s2 using
     * {@link #shallowMerge(net.obsalio.ws.StructureTypeBase, net.obsalio.ws.StructureTypeBase)}.
     * 
     * @param <T> Template parameter
     * @param s1 First structure instance to merge
     * @param s2 Second structure instance to merge, which receives the result
     * @return s2 containing the merge result, or null in case of failure
     */
    public static <T extends StructureTypeBase> T deepMerge(StructureTypeBase s1, T s2) {
        @SuppressWarnings("unchecked")
        T target = null;
        try {
            String dataS1 = JsonSupport.convertToJsonString(s1);
            // s1 is converted to s2's class first, so nested values have the types that s2's
            // fields check against.
            T s1nodeObject = (T)JsonSupport.createFromJsonString((Class)s2.getClass(), dataS1, 
                    null, null);
            target = shallowMerge(s1nodeObject, s2);
        } catch (IOException e) {
            System.out.println("Internal error in MergeSupport: " + e.getMessage());
            // Just flow through, returning null
        }
        return target;
    }
}
