/*
 * Answers device questions from android.os.Build and system services. It reports whether the
 * device is the panel model or an emulator (both count as panel), whether Ethernet is a valid
 * network type, and a display name for this client. All methods are static and keep no state.
 */
package com.sec.android.lib.common.platform;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Platform {

    private static final String PRINTER_PANEL = "samsung-printer-tablet";

    private static final String GOOGLE_SDK = "google-sdk";
    private static final String GENERIC_SDK = "generic";

    private static final String DEFAULT_CLIENT_NAME = "Android Device ";
    private static final String GOOGLE_ACCOUNT_NAME = "com.google";

    public static boolean isPanel() {
        // Because an emulator counts as a panel, emulator runs take the panel branches, such as in
        // MFPID.
        return Build.MODEL.equalsIgnoreCase(PRINTER_PANEL) || (isEmulator());
    }

    public static boolean isMobile() {
        return !isPanel();
    }

    public static boolean isEmulator() {
        return Build.MODEL.equalsIgnoreCase(GOOGLE_SDK) || Build.FINGERPRINT.contains(GENERIC_SDK);
    }

    public static boolean isEthernetAvailable() {
        return ConnectivityManager.isNetworkTypeValid(ConnectivityManager.TYPE_ETHERNET);
    }


    /**
     * The name falls back in a fixed order, and each step runs only if the one before left the
     * name null. The order is the first account of the type in GOOGLE_ACCOUNT_NAME, then the local
     * host from InetAddress, then Build.MODEL, then DEFAULT_CLIENT_NAME plus the ANDROID_ID
     * setting.
     */
    public static String getClientName(Context applicationContext) {
        String accountName = null;
        AccountManager accountManager = AccountManager.get(applicationContext);
        Account[] accounts = accountManager.getAccountsByType(GOOGLE_ACCOUNT_NAME);
        if (accounts != null && accounts.length > 0) {
            Account account = accounts[0];
            accountName = account.name;
        }
        if (accountName == null) {
            try {
                // InetAddress.toString() joins host name and address with a slash, so a name from
                // this step contains '/'.
                accountName = InetAddress.getLocalHost().toString();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        if (accountName == null) {
            accountName = Build.MODEL;
        }
        if (accountName == null) {
            accountName =
                    DEFAULT_CLIENT_NAME
                            + Settings.Secure.getString(applicationContext.getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
        }
        return accountName;
    }

}
