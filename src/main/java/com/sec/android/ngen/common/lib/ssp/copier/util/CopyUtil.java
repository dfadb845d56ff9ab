/*
 * Turns the cause text of a Result into a list of copy job creation statuses by parsing it as a
 * JSON create-job response.
 */
package com.sec.android.ngen.common.lib.ssp.copier.util;

import android.text.TextUtils;

import com.sec.android.ngen.common.lib.ssp.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.CreateCopyJobStatus;
import net.obsalio.ws.v1.copier.copyjobfactory.CopyJobFactoryCreateJobPostWSReturn;

public class CopyUtil {
    private CopyUtil() {}

    @Deprecated
    public static List<CreateCopyJobStatus> getCopyJobStatus(Result result) {
        // Stays null when result is null, its cause is empty, parsing throws an IOException or
        // yields no object, so callers must handle null rather than an empty list.
        List<CreateCopyJobStatus> copyJobStatus = null;

        if (result != null && !TextUtils.isEmpty(result.mCause)) {
            try {
                CopyJobFactoryCreateJobPostWSReturn status =
                    JsonSupport.createFromJsonString(
                              CopyJobFactoryCreateJobPostWSReturn.class
                            , result.mCause
                            , new ArrayList<String>()
                            , null
                            );

                if (status != null) {
                    copyJobStatus = status.status;
                }
            } catch (IOException ioe) {
                XLog.w("Printlet", "Failed to map status");
            }
        }

        return copyJobStatus;
    }
}
