/*
 * Stand-in for the printer-services app ("SmartUX Services"): its joblet provider
 * (com.sec.android.authority.jobletcp): cancel_job.
 */
package standin.printerservices;

import android.os.Bundle;

import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.job.JobService;

public class JobletProvider extends HostProvider {

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (JobService.Method.CANCEL_JOB.equals(method) && extras != null) {
            return host().cancelJob(extras.getInt(JobService.Keys.KEY_JOBID, -1));
        }
        Bundle reply = new Bundle();
        reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_PARAMS);
        reply.putString(Result.KEY_CAUSE, "Unknown method " + method);
        return reply;
    }
}
