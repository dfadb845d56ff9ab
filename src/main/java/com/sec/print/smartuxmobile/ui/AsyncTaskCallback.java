/*
 * Callback given the running AppsCustomizeAsyncTask and its page data, for both stages.
 */
package com.sec.print.smartuxmobile.ui;

interface AsyncTaskCallback {
    void run(AppsCustomizeAsyncTask task, AsyncTaskPageData data);
}
