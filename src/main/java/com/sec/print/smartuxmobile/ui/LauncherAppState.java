/*
 * Holds a process-wide application context and a lazily created LauncherAppState whose
 * AppWidgetHost is built from that context. setApplicationContext must run before the first
 * getInstance(), which otherwise throws IllegalStateException. Setting a different application
 * context drops the instance, so the next getInstance() builds a new host.
 */
package com.sec.print.smartuxmobile.ui;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/**
 * Application-wide state of the launcher: the application context and the host of the widgets
 * shown on the Launcher. The context must be set before the first getInstance().
 */
public final class LauncherAppState {

    /**
     * Host id of the Launcher's widgets; the widgets' configure activities use the same id when
     * they delete a refused widget.
     */
    static final int APPWIDGET_HOST_ID = 0;

    private static Context sContext = null;
    private static LauncherAppState sInstance = null;

    private final AppWidgetHost mAppWidgetHost;

    private LauncherAppState() {
        mAppWidgetHost = new AppWidgetHost(sContext, APPWIDGET_HOST_ID);
    }

    /**
     * A new application context starts a new state: the widget host belongs to its context.
     */
    public static synchronized void setApplicationContext(Context context) {
        // Compared by identity. Passing any context of the same application again changes nothing,
        // so the existing instance and host are kept.
        if (sContext != context.getApplicationContext()) {
            sContext = context.getApplicationContext();
            sInstance = null;
        }
    }

    public static synchronized LauncherAppState getInstance() {
        if (sInstance == null) {
            if (sContext == null) {
                throw new IllegalStateException("LauncherAppState used before the application context was set");
            }
            // Built from sContext as it is at this moment, under the same class lock as
            // setApplicationContext.
            sInstance = new LauncherAppState();
        }
        return sInstance;
    }

    /**
     * Returns the static context, not one saved in this instance, so after a context change it
     * already gives the new one.
     */
    public Context getContext() {
        return sContext;
    }

    AppWidgetHost getAppWidgetHost() {
        return mAppWidgetHost;
    }

    /**
     * Releases the widget host: no more widget updates reach this process.
     */
    public void onTerminate() {
        // Only stops listening; the widget ids allocated through this host are not deleted here.
        mAppWidgetHost.stopListening();
    }
}
