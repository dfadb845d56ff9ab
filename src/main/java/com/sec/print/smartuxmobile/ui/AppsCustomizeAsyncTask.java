/*
 * Runs one page-loading job off the main thread. The job is an AsyncTaskPageData whose own
 * callbacks do the work: doInBackgroundCallback runs on the background thread and
 * postExecuteCallback runs afterwards on the UI thread, and both receive this task.
 */
package com.sec.print.smartuxmobile.ui;

import android.os.AsyncTask;
import android.os.Process;

class AppsCustomizeAsyncTask extends AsyncTask<AsyncTaskPageData, Void, AsyncTaskPageData> {
    int threadPriority;
    int page;
    AsyncTaskPageData.Type dataType;

    AppsCustomizeAsyncTask(int p, AsyncTaskPageData.Type type) {
        this.page = p;
        this.threadPriority = Process.THREAD_PRIORITY_DEFAULT;
        this.dataType = type;
    }

    /**
     * Exactly one page-data argument is expected; with any other count nothing runs and null is
     * returned.
     */
    protected AsyncTaskPageData doInBackground(AsyncTaskPageData... params) {
        if (params.length != 1) return null;
        // load the page if we have any
        params[0].doInBackgroundCallback.run(this, params[0]);
        return params[0];
    }

    protected void onPostExecute(AsyncTaskPageData result) {
        result.postExecuteCallback.run(this, result);
    }

    void setThreadPriority(int p) {
        threadPriority = p;
    }

    /**
     * Process.setThreadPriority applies to the calling thread, so the stored priority takes effect
     * only when this is called from inside the running job.
     */
    void syncThreadPriority() {
        Process.setThreadPriority(threadPriority);
    }
}
