/*
 * Supplies the app's configuration values through a lazily created singleton. fetchAsync only
 * logs, and each getter reads its value from the application's resources on every call.
 */
package com.sec.print.smartuxmobile.firebase;

import android.util.Log;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;

/**
 * The app's remote configuration. No remote configuration service is reachable from this build,
 * so the values in force are the app's defaults, read from its resources.
 */
public final class RemoteConfig {

    private static RemoteConfig sInstance = null;

    private RemoteConfig() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized RemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new RemoteConfig();
        }
        return sInstance;
    }

    /**
     * Nothing can be fetched, so the defaults stay in force.
     */
    public void fetchAsync() {
        Log.v("SmartUXMobile", String.format("[%s] no remote configuration, defaults in force", RemoteConfig.class.getSimpleName()));
    }

    /**
     * @return the comma-separated printer models the app supports; never null
     */
    public String getSupportedModels() {
        // Read through the application instance, so no activity is needed, but SmartUXMobile must
        // already exist.
        return SmartUXMobile.getInstance().getString(R.string.remote_config_supported_models);
    }
}
