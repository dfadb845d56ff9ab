/*
 * Static helper that flattens a JSON reply into a Bundle, so callers can read it with typed
 * getters such as getInt; the private constructor prevents instances.
 */
package com.sec.android.ngen.common.lib.ssp.device.util;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Conversions for the replies of the devicelet content provider.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * Copies the top-level entries of the JSON object into a Bundle under the same keys, for
     * example {"resultCode":-1,"resultCause":"x"} gives int resultCode and String resultCause.
     * Whole numbers become int (long when they do not fit), other numbers double, booleans
     * boolean, and anything else its string form. JSON null entries are left out.
     */
    public static Bundle convertJSONToBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        // A null json gives an empty bundle, not null.
        if (json == null) {
            return bundle;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // opt gives JSONObject.NULL for explicit JSON nulls; skipping those makes the key look
            // absent to the caller.
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                long l = (Long) value;
                // Example: a Long of 7 is stored as int 7, while 5000000000 is outside int range
                // and stays long.
                if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                    bundle.putInt(key, (int) l);
                } else {
                    bundle.putLong(key, l);
                }
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // Strings stay as they are; nested objects and arrays are stored as their JSON
                // text.
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
