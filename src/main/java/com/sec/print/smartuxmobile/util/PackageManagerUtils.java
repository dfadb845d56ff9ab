/*
 * Looks up installed packages through the application's PackageManager. Each method asks for the
 * package's PackageInfo and turns a failed lookup into false or null, so callers never see
 * NameNotFoundException. The two version getters share this lookup and differ only in the field
 * they read.
 */
package com.sec.print.smartuxmobile.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sec.print.smartuxmobile.application.SmartUXMobile;

public final class PackageManagerUtils {
    public static boolean isApplicationInstalled(String packageName) {
        // A lookup that succeeds leaves this true; any exception, such as NameNotFoundException
        // for a missing package, sets it to false.
        boolean result = true;
        PackageManager pckgManager = SmartUXMobile.getInstance().getPackageManager();
        try {
            pckgManager.getPackageInfo(packageName, 0);
        } catch (Exception ex) {
            // This failure is logged at info level, unlike the error level in the version getters.
            Log.i("SmartUXMobile", String.format("[%s] Exception message : %s", PackageManagerUtils.class.getSimpleName(), ex.getMessage()));
            result = false;
        }

        return result;
    }

    public static Integer getApplicationVersionCode(String packageName) {
        Integer result;
        PackageManager pckgManager = SmartUXMobile.getInstance().getPackageManager();
        try {
            PackageInfo pckgInfo = pckgManager.getPackageInfo(packageName, 0);
            // versionCode is an int and is boxed here; null is kept for a failed lookup, so
            // callers must check for it before unboxing.
            result = pckgInfo.versionCode;
        } catch (Exception ex) {
            Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", PackageManagerUtils.class.getSimpleName(), ex.getMessage()));
            result = null;
        }

        return result;
    }

    public static String getApplicationVersionName(String packageName) {
        String result;
        PackageManager pckgManager = SmartUXMobile.getInstance().getPackageManager();
        try {
            PackageInfo pckgInfo = pckgManager.getPackageInfo(packageName, 0);
            // This value can also be null when the package declares no version name, so null does
            // not always mean the package is missing.
            result = pckgInfo.versionName;
        } catch (Exception ex) {
            Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", PackageManagerUtils.class.getSimpleName(), ex.getMessage()));
            result = null;
        }

        return result;
    }
}
