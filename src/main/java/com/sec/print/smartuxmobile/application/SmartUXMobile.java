/*
 * Application entry point. It publishes itself as a static instance, sets up the launcher state,
 * starts the heartbeat service and begins an asynchronous remote config fetch when the process is
 * created.
 */
package com.sec.print.smartuxmobile.application;

import android.content.Intent;

import com.sec.print.smartuxmobile.firebase.RemoteConfig;
import com.sec.print.smartuxmobile.service.HeartbeatService;
import com.sec.print.smartuxmobile.ui.LauncherAppState;

public class SmartUXMobile extends BaseApplication {

    private static SmartUXMobile sSmartUXMobile = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only in onCreate, so getInstance returns null until the application object has
        // been created.
        sSmartUXMobile = this;

        // The context must be set before the first getInstance call, which creates the launcher
        // state.
        LauncherAppState.setApplicationContext(this);
        LauncherAppState.getInstance(); // initialization of LauncherAppState
        startHeartBeatService();

        RemoteConfig.getInstance().fetchAsync();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LauncherAppState.getInstance().onTerminate();
    }

    public static SmartUXMobile getInstance() {
        return sSmartUXMobile;
    }

    private void startHeartBeatService() {
        Intent intent = new Intent(this, HeartbeatService.class);
        startService(intent);
    }

}
