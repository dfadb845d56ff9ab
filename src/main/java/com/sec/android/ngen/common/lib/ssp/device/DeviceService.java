package com.sec.android.ngen.common.lib.ssp.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.device.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;

import org.json.JSONObject;

public class DeviceService {

    /**
     * The instance holds no state; every read method is static and can be called without it.
     */
    private static final DeviceService INSTANCE = new DeviceService();

    private DeviceService() {
        // To prevent instantiation
    }

    public static synchronized boolean getBoolean(Context context, DeviceAttribute key, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");
        Preconditions.checkNotNull(key, "Key must be provided");

        if (key.getResultClass() != Boolean.class) {
            throw new IllegalArgumentException("Key must be of Boolean returned type");
        }
        String value = getValue(context, key.name(), null, Devicelet.KEY_TYPE_ATTRIBUTE_NAME, result);

        // parseBoolean gives true only for "true" in any letter case, so the empty string returned
        // after a failed read comes back as false; only result tells a failure apart from a real
        // false.
        return Boolean.parseBoolean(value);
    }

    public static DeviceService getInstance() {
        return INSTANCE;
    }

    public static synchronized String getJSON(Context context, String key,
                                              HashMap<String, String> queryParameters, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");
        Preconditions.checkNotNull(key, "Key must be provided");

        // Plain keys are free-form names rather than DeviceAttribute values, and this is the only
        // path that passes query parameters into the URI.
        return getValue(context, key, queryParameters, Devicelet.KEY_TYPE_PLAIN, result);
    }

    public static synchronized <L> List<L> getList(Context context, DeviceAttribute key,
                                                   Class<L> baseClass, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");
        Preconditions.checkNotNull(key, "Key must be provided");

        // The check is by identity, so for a Feeder-tagged key the caller must pass Feeder.class
        // exactly.
        if (key.getResultClass() != baseClass) {
            throw new IllegalArgumentException("baseClass parameter must correspond to the Key");
        }

        List<L> resultList = new ArrayList<L>();
        Uri uri = new Uri.Builder().scheme("content").authority(Devicelet.AUTHORITY)
                .appendPath(Devicelet.KEY_TYPE_ATTRIBUTE_NAME).appendPath(key.name()).build();

        Cursor c = context.getContentResolver().query(uri, null, null, null, null);

        try {
            if (result != null) {
                // Reset before reading so a code or cause from an earlier call is not left behind
                // once the query has returned.
                result.mCode = -1;
                result.mCause =  null;
            }
            if (c != null && c.getCount() != 0) {
                c.moveToFirst();
                if (result != null) {
                    // The status is taken from the first row only, and only when a Result was
                    // given.
                    Bundle bundle = DeviceUtil.convertJSONToBundle(new JSONObject(c.getString(Devicelet.RESULT_COLUMN)));
                    result.mCode = bundle.getInt("resultCode");
                    if (bundle.containsKey("resultCause")) {
                        result.mCause = bundle.getString("resultCause");
                    }
                }
                do {
                    String value = c.getString(Devicelet.VALUE_COLUMN);
                    XLog.d(Devicelet.TAG, "Value for key " + key + ": " + value);

                    // Rows whose value is null or empty are skipped rather than added.
                    if (!TextUtils.isEmpty(value) && value.length() > 0) {
                        L object;
                        List<String> errors = new ArrayList<String>();
                        object = JsonSupport.createFromJsonString(baseClass, value, errors, null);
                        // A row is kept only when JsonSupport reported no errors; a failing row is
                        // logged and dropped while the loop goes on.
                        if (errors.size() == 0) {
                           resultList.add(object);
                        } else {
                            XLog.e(Devicelet.TAG, "got exception in JsonSupport", errors);
                        }
                    }
                } while (c.moveToNext());
                // Once any item has parsed, the code is set back to -1 over the provider's
                // resultCode: a provider code of 0 with two parsed rows still ends as -1, while
                // with no parsed items the provider's code stays.
                if (result != null && resultList.size() > 0) {
                    result.mCode = -1;
                }
            } else { // no value
                if (result != null) {
                    result.mCode = 0;
                    result.mCause = "Return empty";
                }
            }
        } catch (Exception e) {
            XLog.e(Devicelet.TAG, "got exception in cursor", e.getMessage());
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (c != null) {
                c.close();
            }
        }

        return resultList;
    }


    public static synchronized String getString(Context context, DeviceAttribute key, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");
        Preconditions.checkNotNull(key, "Key must be provided");

        if (key.getResultClass() != String.class) {
            throw new IllegalArgumentException("Key must be of String returned type");
        }
        return  getValue(context, key.name(), null, Devicelet.KEY_TYPE_ATTRIBUTE_NAME, result);
    }

    private static String getValue(Context context, String key,
                                   HashMap<String, String> queryParameters, String keyType, Result result) {

        // Starts empty so the path with no rows returns "" rather than null.
        String value = "";
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(Devicelet.AUTHORITY)
            .appendPath(keyType).appendPath(key);

        // Parameters are appended in the HashMap's iteration order, which is not specified.
        if (queryParameters != null && queryParameters.size() > 0) {
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        Uri uri = builder.build();
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        try {
            if (result != null) {
                result.mCode = -1;
                result.mCause =  null;
            }
            // A null cursor is treated the same as one with zero rows.
            if (c == null || c.getCount() == 0) {
                if (result != null) {
                    result.mCode = 0;
                    result.mCause = "Return empty";
                }
            } else {
                c.moveToFirst();
                if (result != null) {
                    Bundle bundle = DeviceUtil.convertJSONToBundle(new JSONObject(c.getString(Devicelet.RESULT_COLUMN)));
                    result.mCode = bundle.getInt("resultCode");
                    if (bundle.containsKey("resultCause")) {
                        result.mCause = bundle.getString("resultCause");
                    }
                }
                // Only the first row is read; any further rows are ignored.
                value = c.getString(Devicelet.VALUE_COLUMN);
                XLog.d(Devicelet.TAG, "Value for key " + key + ": " + value);
                // A null column becomes "", so this method never returns null.
                if (value == null) {
                   value = "";
                }
            }
        } catch (Exception e) {
            XLog.e(Devicelet.TAG, "got exception in cursor", e.getMessage());
            // result keeps whatever state it had reached: if the status JSON fails to parse, the
            // code stays at the -1 set by the reset.
            return "";
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return value;
    }

    public static boolean isSupported(Context context) {
        Preconditions.checkNotNull(context, "Context must be provided");

        // Support is judged by the printer's connection state, not by querying the devicelet
        // provider.
        return Ssp.Printer.isConnected(context.getContentResolver());
    }
}
