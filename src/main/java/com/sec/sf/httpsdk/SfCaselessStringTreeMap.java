package com.sec.sf.httpsdk;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/******************************************************************************************
 * TreeMap using case-insensitive String instances as keys. Utility class to be used whenever a
 * dictionary where keys are strings and not case-sensitive is needed. Notice if Type generic
 * parameter allows null instances, extra care must be taken during runtime if inner Entry<Type>
 * instances are created on-the-fly anf handled.
 * 
 * @param <Type>
 *            any type. NB: some work may need to be done if type allows nulls.
 *******************************************************************************************/
public class SfCaselessStringTreeMap<Type> extends TreeMap<String, Type> {

    /**
     * Constructs empty dictionary.
     */
    public SfCaselessStringTreeMap() {
        // Keys differing only in case, such as "Content-Type" and "content-type", share one entry.
        super(new CaselessComparator());
    }

    /**
     * Constructs dictionary pre-populated, notice duplicated case-insensitive keys will result on
     * apparent generated object missing elements.
     */
    public SfCaselessStringTreeMap(Map<String, Type> m) {
        super(new CaselessComparator());
        // For case-variant duplicates in m, the last one in m's iteration order sets the value,
        // while the first one's spelling stays as the key.
        putAll(m);
    }

    /**
     * Internal case-insensitive string comparator.
     */
    static class CaselessComparator implements Comparator<String> {

        /**
         * Equality comparison.
         */
        public boolean equals(String s1, String s2) {
            return ((s1 == null) && (s2 == null))
                    || ((s1 != null) && (s2 != null) && s1.equalsIgnoreCase(s2));
        }

        /**
         * Sortable comparison.
         */
        @Override
        public int compare(String s1, String s2) {

            // Orders by lower-cased text, so keys equal after lower-casing compare as 0 and
            // collapse into one entry.
            if (s1 != null)
                return s2 != null ? s1.toLowerCase().compareTo(s2.toLowerCase())
                        : 1;
            else if (s2 != null)
                return -1;
            else
                return 0;
        }
    }

}
