/*
 * A plain holder whose package-private fields are set directly by callers. Type declares no
 * constants.
 */
package com.sec.print.smartuxmobile.ui;

/**
 * One page's load, run by AppsCustomizeAsyncTask: the callback for the background thread and the
 * one for the UI thread afterwards.
 */
class AsyncTaskPageData {

    enum Type {
    }

    AsyncTaskCallback doInBackgroundCallback;
    AsyncTaskCallback postExecuteCallback;
}
