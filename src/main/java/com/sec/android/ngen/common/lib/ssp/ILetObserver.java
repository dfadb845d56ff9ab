package com.sec.android.ngen.common.lib.ssp;

import android.content.Context;
import android.os.Bundle;

/**
 * Interface to observe ILet/conversation state changes.
 */
public interface ILetObserver {
    /**
     * State transition progress.
     *
     * @param rid
     * @param bundle
     */
    void onProgress(String rid, Bundle bundle);

    /**
     * State transition fail.
     *
     * @param rid
     * @param error
     */
    void onFail(String rid, Result error);

    /**
     * State transition cancel.
     *
     * @param rid
     */
    void onCancel(String rid);

    /**
     * State transition success.
     *
     * @param rid
     * @param bundle
     */
    void onComplete(String rid, Bundle bundle);

    void register(Context context);

    void unregister(Context context);

    /**
     * Task codes run from 1 to 5 and must stay distinct. TASK_CONFIRMATION has no matching
     * callback method above.
     */
    int TASK_CANCEL = 0x01;
    int TASK_COMPLETE = 0x02;
    int TASK_PROGRESS = 0x03;
    int TASK_CONFIRMATION = 0x4;
    int TASK_FAIL = 0x05;

    /**
     * Holds constants only; the private constructor prevents instantiation.
     */
    final class Keys {
        /**
         * Private constructor prevents instantiation
         */
        private Keys() {
        }

        public static final String KEY_RID = "rid";
        public static final String KEY_STATE = "state";
    }

    final class State {
        /**
         * Private constructor prevents instantiation
         */
        private State() {
        }

        /**
         * UNKNOWN has no matching TASK_ code.
         */
        public static final String UNKNOWN = "unknown";
        public static final String CANCEL = "cancel";
        public static final String COMPLETE = "complete";
        public static final String CONFIRMATION = "confirmation";
        public static final String FAIL = "fail";
        public static final String PROGRESS = "progress";
    }
}
