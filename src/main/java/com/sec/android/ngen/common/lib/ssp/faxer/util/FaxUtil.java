package com.sec.android.ngen.common.lib.ssp.faxer.util;

import android.text.TextUtils;

import com.sec.android.ngen.common.lib.ssp.Result;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.CreateFaxSendJobStatus;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactoryCreateJobPostWSReturn;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public class FaxUtil {

    private FaxUtil() {
    }

    /**
     * Parses the fax job statuses from the JSON held in the result's cause.
     *
     * @param result the result to read from
     * @return the status list, or null if it could not be mapped
     */
    @Deprecated
    public static List<CreateFaxSendJobStatus> getFaxJobStatus (Result result){

        // Stays null when the result or its cause is missing or empty, when parsing fails, or when
        // the reply has no status list.
        List<CreateFaxSendJobStatus> wsReturnList = null;
        if(result != null && !TextUtils.isEmpty(result.mCause)){
            try{
                FaxJobFactoryCreateJobPostWSReturn wsReturn =
                        JsonSupport.createFromJsonString(FaxJobFactoryCreateJobPostWSReturn.class,
                                result.mCause,
                                new ArrayList<Class<?>>(),
                                null);
                // An empty but non-null status list is returned as it is.
                if(wsReturn != null && wsReturn.status != null){
                    wsReturnList = wsReturn.status;
                }
                else {
                    XLog.e("Faxlet", "wsReturn object or the status list is empty");
                }
            }
            catch(Exception e){
                XLog.w("Faxlet", "Failed to map status",e.getMessage());
            }
        }

        return wsReturnList;
    }
}
