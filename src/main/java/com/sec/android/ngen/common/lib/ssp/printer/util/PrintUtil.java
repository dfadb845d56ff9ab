/*
 * Parses the JSON text carried in a Result's cause into a print-job-creation return object and
 * hands back that object's status list. The class cannot be instantiated, and its one helper is
 * deprecated.
 */
package com.sec.android.ngen.common.lib.ssp.printer.util;

import android.text.TextUtils;

import com.sec.android.ngen.common.lib.ssp.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.CreatePrintJobStatus;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobFactoryCreateJobPostWSReturn;

public class PrintUtil {

    private PrintUtil() {
    }


    @Deprecated
    public static List<CreatePrintJobStatus> getPrintJobStatus(final Result result) {
        // A null result, or a cause that is null or empty, skips parsing and returns null.
        if (result != null && !TextUtils.isEmpty(result.mCause)) {
            try {
                final PrintJobFactoryCreateJobPostWSReturn wsRet = JsonSupport.createFromJsonString(
                        PrintJobFactoryCreateJobPostWSReturn.class,
                        result.mCause, new ArrayList<>(), null);
                return (wsRet != null) ? wsRet.status : null;
            } catch (final IOException e) {
                // A parse failure is only logged. Control then falls through to the final return,
                // so the caller gets the same null as for missing input.
                XLog.w("Printlet", "Failed to map status");
            }
        }
        return null;
    }
}
