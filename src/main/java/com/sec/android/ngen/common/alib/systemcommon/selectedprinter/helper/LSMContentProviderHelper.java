/*
 * Reads the comma-separated services value from the first row of the LsmCP provider and returns it
 * as a list of strings. The only method queries just the column named by
 * SelectedPrinter.KEY_AVAILABLE_SERVICES and splits its text on commas. It closes the cursor in a
 * finally block. Because the method is static synchronized, callers are serialized on the class
 * lock.
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.LsmCP;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;

public class LSMContentProviderHelper {

    private static final String LOG_TAG = "LSMCPHelper";
    private static final Character LIST_ELEMENT_SEPARATOR = new Character(',');

    private LSMContentProviderHelper() {
        //NOP
    }

    /**
     * Get the list of available services.
     *
     * @param context a context.
     * @return a list of available services, or null when the context is null.
     */
    public static synchronized List<String> getAvailableServices(Context context) {
        // Stays empty, rather than null, when the resolver or cursor is null, the cursor has no
        // rows, or the column value is null.
        List<String> availableUpServices = new ArrayList<String>();
        if (context == null) {
            XLog.e(LOG_TAG, "Context is null. Returning from getAvailableServices()");
            availableUpServices = null;
        } else {
            Cursor cursor = null;
            try {
                ContentResolver cr = context.getContentResolver();
                if (cr != null) {
                    final String projection[] = {
                            SelectedPrinter.KEY_AVAILABLE_SERVICES,
                    };
                    cursor = cr.query(LsmCP.CONTENT_URI,
                            projection, null, null, null);
                }

                XLog.d(LOG_TAG, "Before Cursor >>> ");
                if (cursor != null && cursor.moveToFirst()) {
                    XLog.d(LOG_TAG, "Inside Cursor >>> ", cursor.getCount());
                    if (cursor.getCount() > 0) {
                        XLog.i(LOG_TAG, "Number of available services: ", cursor.getCount());
                        String availableSvc = cursor.getString(cursor.getColumnIndexOrThrow(SelectedPrinter.KEY_AVAILABLE_SERVICES));
                        if (availableSvc != null) {
                            // String.split takes a regex, and a comma is literal there;
                            // "print,scan" gives ["print","scan"], and trailing empty pieces are
                            // dropped.
                            String[] avSvcs = availableSvc.split(LIST_ELEMENT_SEPARATOR.toString());
                            for (String avSvc : avSvcs) {
                                availableUpServices.add(avSvc);
                            }
                        }
                    }
                }
            } finally {
                // Runs even when getColumnIndexOrThrow throws IllegalArgumentException for a
                // missing column, so the cursor is still released.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        XLog.e(LOG_TAG, "Exception while closing cursor", e);
                    }
                }
            }
        }
        return availableUpServices;
    }
}
