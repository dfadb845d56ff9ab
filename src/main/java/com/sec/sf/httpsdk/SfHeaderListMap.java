package com.sec.sf.httpsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/******************************************************************************************
 * TreeMap for list of case-insensitive String instances used as keys. Utility class to be used
 * whenever a HTTP headers list is maintained. Map keys are header names, and header values are the
 * associated string instances list.
 * 
 *******************************************************************************************/
public class SfHeaderListMap extends SfCaselessStringTreeMap<List<String>> {

    /**
     * Constructs empty dictionary.
     */
    public SfHeaderListMap() {
        super();
    }

    /**
     * Constructs dictionary pre-populated, notice duplicated case-insensitive keys will result on
     * apparent generated object missing elements.
     */
    public SfHeaderListMap(Map<String, List<String>> m) {
        super(m);
    }

    /**
     * Helper operation looking on key (or creating a new one) for appending given string value.
     */
    public void addTo(String key, String val) {

        // A null key or value is ignored. Values are appended, so repeated headers keep every
        // value in arrival order.
        if (key != null && val != null) {

            List<String> list = get(key);
            if (list == null) {
                list = new ArrayList<String>(1);
                put(key, list);
            }
            list.add(val);
        }
    }

    /**
     * Helper operation looking on key for updating or deleting it attending whether value is not
     * null or null, respectively.
     */
    public void setTo(String key, String val) {

        if (key != null) {

            // A null value removes the header. Otherwise the existing list is reused and reduced
            // to this single value.
            if (val == null)
                remove(key);
            else {

                List<String> list = get(key);
                if (list == null) {
                    list = new ArrayList<String>(1);
                    put(key, list);
                } else {
                    list.clear();
                }
                list.add(val);
            }
        }
    }

    /**
     * Helper operation getting first value found on value list for associated key.
     */
    public String getFirstOf(String key) {

        List<String> list = get(key);
        // Null when the header is absent or its list is empty.
        return ((list != null) && !list.isEmpty()) ? list.get(0) : null;
    }

}
