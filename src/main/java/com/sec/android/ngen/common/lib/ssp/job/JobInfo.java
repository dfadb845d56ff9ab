/*
 * Holds a job's id, state, type and causes in public mutable fields, which callers fill after
 * construction. Each is-method compares the substate of mJobState with one JobSubStateKind
 * constant. It returns false when the state or its substate is null, so at most one of them is
 * true for a given state.
 */
package com.sec.android.ngen.common.lib.ssp.job;

import com.sec.android.ngen.common.lib.ssp.SpsCause;

import java.util.List;

import net.obsalio.ws.v1.jobmgt.JobState;
import net.obsalio.ws.v1.jobmgt.JobSubStateKind;
import net.obsalio.ws.v1.jobmgt.JobType;

public class JobInfo {

    public int mJobId;
    public JobState mJobState;
    public JobType mJobType;
    public List<SpsCause> mCauses;

    /**
     * Only code in this package can create one, and all fields start at their defaults.
     */
    JobInfo(){
    }

    public boolean isCanceled(){
        return mJobState != null
                && mJobState.subState != null
                && mJobState.subState == JobSubStateKind.JSSK_CANCELED;
    }

    public boolean isCanceling(){
        return mJobState != null
                && mJobState.subState != null
                && mJobState.subState == JobSubStateKind.JSSK_CANCELING;
    }

    public boolean isProgressing(){
        return mJobState != null
                && mJobState.subState != null
                && mJobState.subState == JobSubStateKind.JSSK_PROGRESSING;
    }


    public boolean isSuccessful(){
        return mJobState != null
                && mJobState.subState != null
                && mJobState.subState == JobSubStateKind.JSSK_SUCCESSFUL;
    }
}
