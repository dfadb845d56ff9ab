/*
 * Static helpers that tie the selected printer to account-manager accounts and to logging. Account
 * objects are named "<user>@<printer UId>", and "device" is the user part of a printer's device
 * account. getUsers reads that device account's auth mode and active user through UserCredInfo to
 * build the user list. The masking helpers chain: extractLoggableUserAccount splits a name at '@',
 * extractLoggableUserPrinciple keeps the domain of the part before it, and extractLoggableUserName
 * shortens the user part. Deprecated methods keep printer info and the auth mode in shared
 * preferences, and two checks on panel platforms report which package owns the top activity of the
 * most recent task.
 */
package com.sec.android.ngen.common.alib.systemcommon.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.sec.android.lib.common.platform.Platform;
import com.sec.android.ngen.common.alib.systemcommon.auth.UserDetails;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.UPState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.v1.authc.providers.AuthMode;

public class AAUtil {
    private static final String TAG = "AAUtil";
    private static final String AUTHMODE = "authMode";
    private static final String BASEURI = "BASEURI";


    /**
     * Reads the active user list from account manager for the selected device and returns the
     * list.
     *
     * @param context
     * @return List of usernames
     */
    public static final List<String> getUsers(Context context) {
        // The selected printer is read through the content resolver; when it is empty, users stays
        // null and the method returns null at the end.
        PrinterInfo pi = SelectedPrinter.get(context.getContentResolver());
        // Possible results: null for no printer, a disconnected printer, no account of the auth
        // type, or no auth mode; a one-element list for an active user; an empty list in basic
        // mode without an active user; otherwise the matching account names, or "anonymous" when
        // none match.
        List<String> users = null;
        if (false == PrinterInfo.isEmpty(pi)) {
            /**
             * if we get a request for accounts when UP is disconnected, we return
             * null so that app can show the UP is disconnected
             */
            if (pi.mUpState == UPState.UP_DISCONNECTED) {
                return null;
            }
            users = new ArrayList<>();
            AccountManager am = AccountManager.get(context);
            // Here the code only checks that some account of this type exists; the array is
            // scanned further below, and only on mobile platforms.
            Account[] accounts = am.getAccountsByType("com.sec.android.ngen.common.lib.auth");
            if (accounts.length == 0) {
                return null;
            }
            // The device account is built from its name and not looked up, so its values are read
            // whether or not it was ever added.
            Account da = getDeviceAccount(am, pi);
            String authMode = UserCredInfo.getAuthMode(context, da);
            if (authMode == null || authMode.isEmpty()) {
                return null;
            }
            // An active user stored for the device account wins over the auth mode, and the list
            // then holds just that name.
            String activeUser = UserCredInfo.getUserName(context, da);
            if (activeUser != null) {
                users.add(activeUser);
                return users;
            }
            // In basic mode with no active user the list stays empty. Otherwise, on mobile, names
            // that contain the printer UId but not "device" are collected: with UId "U1",
            // "jdoe@U1" is added and "device@U1" is not.
            if (!authMode.equals(AuthMode.AM_BASIC.name())) {
                if(Platform.isMobile()) {
                    for (Account account : accounts) {
                        if (account.name.contains(pi.mUId) && !account.name.contains("device")) {
                            users.add(account.name);
                        }
                    }
                }
                // Without any user account the user name is anonymous
                if (users.isEmpty()) {
                    users.add("anonymous");
                }
            }
        }

        return users;
    }

    public static void createDefaultAccount(final AccountManager am) {
        // The name carries no printer UId, unlike the names built by getDeviceAccount and
        // getUserAccount. No password or user data is given, and the boolean result of adding is
        // not checked.
        final Account account = new Account("anonymous", "com.sec.android.ngen.common.lib.auth");
        am.addAccountExplicitly(account, null, null);
        XLog.d(TAG, "anonymous");
    }

    /**
     * Returns the device account for the given printer, or null if the printer info is empty.
     *
     * @param am
     * @param pi
     */
    public static Account getDeviceAccount(AccountManager am, PrinterInfo pi) {
        Account account = null;
        if (PrinterInfo.isEmpty(pi)) {
            return null;
        }
        // Only the Account value is built, so UId "U1" gives "device@U1". The account manager is
        // not queried, so a non-null result does not mean the account exists.
        final String name = "device@" + pi.mUId;
        account = new Account(name, "com.sec.android.ngen.common.lib.auth");
        return account;
    }

    /**
     * Returns the account of the given user for the given printer, or null if the printer info is empty.
     *
     * @param am
     * @param pi
     */
    public static Account getUserAccount(AccountManager am, PrinterInfo pi, String userName) {
        Account account = null;
        if (PrinterInfo.isEmpty(pi)) {
            return null;
        }
        // This uses the same naming as the device account, with the given user: "jdoe" and UId
        // "U1" give "jdoe@U1". Nothing is looked up.
        final String name = userName + "@" + pi.mUId;
        account = new Account(name, "com.sec.android.ngen.common.lib.auth");
        return account;
    }

    /**
     * Creates the device account in the device's account manager database.
     *
     * @param am
     * @param pi
     */
    public static void createDeviceAccount(final AccountManager am, PrinterInfo pi) {
        // Only null is rejected here, unlike the emptiness check in getDeviceAccount.
        if (pi == null) {
            return;
        }
        final String name = "device@" + pi.mUId;
        final Account account = new Account(name, "com.sec.android.ngen.common.lib.auth");
        // Adding an account that already exists returns false and changes nothing, so calling this
        // twice leaves one account. The log masks the name: "device@U1" is logged as "***@U1",
        // because "device" holds no backslash.
        am.addAccountExplicitly(account, null, null);
        XLog.d(TAG, "Device account ", extractLoggableUserAccount(name), " created.");
    }

    /**
     * Removes the device account from the device's account manager database.
     *
     * @param am
     * @param pi
     */
    public static void removeDeviceAccount(final AccountManager am, PrinterInfo pi) {
        if (pi == null)
            return;
        final String name = "device@" + pi.mUId;
        final Account account = new Account(name, "com.sec.android.ngen.common.lib.auth");
        XLog.d(TAG, account.name + "remove");
        // With no callback or handler the removal runs in the background, so the account can still
        // exist when this method returns.
        am.removeAccount(account, null , null);
        XLog.d(TAG, "Account removing for ", extractLoggableUserAccount(name));
    }

    public static String getUserFromPrincipal (String loginUserName) {
        // Returns everything after the last backslash. With no backslash, lastIndexOf gives -1 and
        // the whole string comes back, so "DOMAIN\jdoe" and "jdoe" both give "jdoe".
        return loginUserName.substring(loginUserName.lastIndexOf('\\') + 1);
    }

    public static String getDomainFromPrincipal (String loginUserName) {
        // With two or more backslashes the domain is found between the first and the last one:
        // "a\DOMAIN\jdoe" gives "DOMAIN". With one backslash it is the part before it:
        // "DOMAIN\jdoe" gives "DOMAIN".
        int s = loginUserName.indexOf('\\');
        int e = loginUserName.lastIndexOf('\\');
        // Without a backslash, s and e are both -1; with only a leading one, both are 0. In either
        // case the result is null, so "jdoe" and "\jdoe" both give null.
        return e > s ? loginUserName.substring(s + 1, e) : (s > 0 ? loginUserName.substring(0, s) : null);
    }

    /**
     * Saves printer info
     * @param pi
     * @param context
     */
    @Deprecated
    public static void setPrinterInfo(final PrinterInfo pi, final Context context) {
        XLog.d(TAG, "setPrinterInfo");
        if (false == PrinterInfo.isEmpty(pi)) {
            XLog.d(TAG, "Pi not null");
            String uri = null;
            String consumerkey = null;
            String consumersecret = null;
            String muid = null;
            String upstate = null;
            final SharedPreferences preferences = context.getApplicationContext()
                    .getSharedPreferences("priterInfo",
                            Context.MODE_PRIVATE);
            if (preferences != null) {
                // Each field is copied only when set, so missing ones stay null; the mUpState
                // value is stored as its toString text.
                final Uri mbaseuri = pi.mBaseUri;
                if (mbaseuri != null) {
                    uri = mbaseuri.toString();
                }
                if (pi.mConsumerKey != null) {
                    consumerkey = pi.mConsumerKey;
                }
                if (pi.mConsumerSecret != null) {
                    consumersecret = pi.mConsumerSecret;
                }
                if (pi.mUId != null) {
                    muid = pi.mUId;
                }
                if (pi.mUpState != null) {
                    upstate = pi.mUpState.toString();
                }
                XLog.d(TAG, "mbaseuri", uri);
                XLog.d(TAG, "muid", muid);
                XLog.d(TAG, "upstate", upstate);
                XLog.d(TAG, "saving data in SP");
                // Every key is written even when its value is null, and putString with null
                // removes the key. A field missing from pi therefore clears any value saved
                // earlier. commit writes synchronously.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(BASEURI, uri);
                edit.putString("CONSUMERKEY", consumerkey);
                edit.putString("CONSUMERSECRET", consumersecret);
                edit.putString("UID", muid);
                edit.putString("UPSTATE", upstate);
                edit.commit();
            }
        }
    }

    /**
     * Gets the selected printer info, or null if it is empty
     * @param context
     * @return
     */
    @Deprecated
    public static PrinterInfo getPrinterInfo(Context context) {
        // An empty printer info collapses to null, so callers need only one null check.
        PrinterInfo pi = SelectedPrinter.get(context.getContentResolver());
        if (PrinterInfo.isEmpty(pi)) {
            return null;
        }
        XLog.d(TAG, "Returning non-empty PI");
        return pi;
    }

    /**
     * Gets the auth mode from SP
     * @param context
     * @return
     */
    @Deprecated
    public static String getAuthModeFromSP(Context context) {
        String mode = null;
        XLog.d(TAG, "getAuthModeFromSP");
        // The preferences file and the key inside it are both named by AUTHMODE. Null comes back
        // when no mode was saved.
        SharedPreferences pref = context.getSharedPreferences(AUTHMODE, Context.MODE_PRIVATE);
        if (pref == null) {
            XLog.d(TAG, "getAuthModeFromSP null");
        } else {
            mode = pref.getString(AUTHMODE, null);
        }

        return mode;
    }

    /**
     * sets the auth mode in SP
     * @param context
     */
    @Deprecated
    public static void setAuthModeFromSP(String authMode, Context context) {
        XLog.d(TAG, "getAuthModeFromSP");
        // This uses the same file and key as getAuthModeFromSP. A null mode removes the stored
        // value, and commit writes before returning.
        SharedPreferences pref = context.getSharedPreferences(AUTHMODE, Context.MODE_PRIVATE);
        if (pref == null) {
            XLog.d(TAG, "getAuthModeFromSP null");
        } else {
            SharedPreferences.Editor edit = pref.edit();
            edit.putString(AUTHMODE, authMode);
            edit.commit();
        }
    }

    public static boolean isServiceModeInForeground(Context context) {

        XLog.i(TAG, "isServiceModeInForeground");
        boolean isServiceModeOpen = false;
        // Off panel platforms this returns false without any check.
        if (Platform.isPanel()) {
            XLog.i(TAG, "isServiceModeInForeground");
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // Only the most recent task is requested, and only the package of its top activity
                // is compared with the service mode package.
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                if (taskInfo != null) {
                    if (taskInfo.get(0) != null && taskInfo.get(0).topActivity != null) {
                        ComponentName componentInfo = taskInfo.get(0).topActivity;
                        String package_name = componentInfo.getPackageName();
                        XLog.i(TAG, "[locale]Package:", package_name, ",Class:", componentInfo.getClassName());
                        if (package_name != null) {
                            if (package_name.equals("com.sec.android.ngen.app.servicemode")) {
                                isServiceModeOpen = true;
                                XLog.d(TAG, "[locale]Service mode foreground");
                            }
                        } else {
                            XLog.d(TAG, "[locale]packageName:Null");
                        }
                    } else {
                        XLog.d(TAG, "[locale]topActivity:Null");
                    }
                } else {
                    XLog.d(TAG, "[locale]getRunningTasks:Null");
                }
            } else {
                XLog.d(TAG, "[locale]ActivityManager:Null");
            }
        }
        return isServiceModeOpen;
    }

    // check whether the webenv is in foreground
    public static boolean isWebEnvInForeground(Context context) {
        boolean isWebEnvOpen = false;
        // This is the same check as isServiceModeInForeground, matched against the web environment
        // library's package. It also returns false off panel platforms.
        if (Platform.isPanel()) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                if (taskInfo != null) {
                    if (taskInfo.get(0) != null &&
                            taskInfo.get(0).topActivity != null) {
                        ComponentName componentInfo = taskInfo.get(0).topActivity;
                        String package_name = componentInfo.getPackageName();
                        XLog.d(TAG, "[locale]Package:", package_name, ",Class:", componentInfo.getClassName());
                        if (package_name != null) {
                            if (package_name.equals("com.sec.android.ngen.common.alib.webenvlib")) {
                                XLog.d(TAG, "[locale]webenv mode foreground");
                                isWebEnvOpen = true;
                            }
                        } else {
                            XLog.d(TAG, "[locale]packageName:Null");
                        }
                    } else {
                        XLog.d(TAG, "[locale]topActivity:Null");
                    }
                } else {
                    XLog.d(TAG, "[locale]getRunningTasks:Null");
                }
            } else {
                XLog.d(TAG, "[locale]ActivityManager:Null");
            }
        }
        return isWebEnvOpen;
    }


    public static Account getUserAccountForDAB(AccountManager accountMgr, PrinterInfo pi, Context context) {
        Account account = null;
        // A null context is logged and gives null; a null pi gives null without a log.
        if (context == null) {
            XLog.i(TAG, "context null");
        } else if (pi != null) {
            // The name joins the user principal from UserDetails with the printer UId, e.g.
            // "DOMAIN\jdoe@U1", which is logged masked as "DOMAIN\jd***@U1".
            final String un = UserDetails.getUserPrincipal(context) + "@" + pi.mUId;
            account = new Account(un, "com.sec.android.ngen.common.lib.auth");
             XLog.i(TAG, "un", extractLoggableUserAccount(account.name));
        }

        return account;
    }

    /**
     * Extracts the user name for logging: only the first two characters (or the only one, if the
     * length is 1) followed by "***". Returns "null" in case of null input
     *
     * @param userName
     * @return String extractedUserName
     */
    public static String extractLoggableUserName(String userName) {

        final StringBuilder stringBuilder = new StringBuilder();
        // Worked cases: "jdoe" gives "jd***", "j" gives "j***", and an empty string gives just
        // "***".
        if (null != userName) {
            if (userName.length() == 1) {
                stringBuilder.append(userName.charAt(0));
            } else if(userName.length() >= 2) {
                stringBuilder.append(userName.charAt(0));
                stringBuilder.append(userName.charAt(1));
            }
            stringBuilder.append("***");
        } else {
            stringBuilder.append("null");
        }

        return stringBuilder.toString();
    }

    /**
     * Masks the user name part of the user principle for logging
     * Example  : DOMAIN\jdoe will be converted as DOMAIN\jd***
     * A principle without domain is converted as ***
     *
     * @param principle
     * @return
     */
    public static String extractLoggableUserPrinciple(String principle) {
        XLog.i(TAG, "extractLoggableUserPrinciple");


        // Any runtime error inside is logged and turned into "", so callers building log lines
        // never get an exception from here.
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            // Unlike extractLoggableUserName, null gives "" rather than "null".
            if(null == principle) {
                return "";
            }
            String domain = "";
            String username = "";

            int indx = principle.lastIndexOf('\\');
            // Without a backslash, both parts stay empty, so "jdoe" is logged as "***" and no
            // letter of the name appears.
            if(indx != -1) {
                username = principle.substring(indx +1);//"DOMAIN\jdoe" -> "jdoe"
                domain = principle.substring(0, indx +1); //"DOMAIN\jdoe" -> "DOMAIN\"
            }
            stringBuilder.append(domain);
            stringBuilder.append(extractLoggableUserName(username));

            return stringBuilder.toString();
        } catch (Exception e) {
            XLog.i(TAG, "Exception occured wile logging", e.getMessage());
        }
        return "";
    }

    /**
     * Formats Account.mName of from AccountManager
     *
     * @param useraccount
     * @return formated string of user name
     */
    public static String extractLoggableUserAccount(String useraccount) {

        XLog.i(TAG, "extractLoggableUserAccount");
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            if(null == useraccount) {
                return "";
            }

            // "jdoe@U1" splits into "jdoe" and "U1". A name without '@' has no second element, so
            // the append below throws and the catch returns "". Only the first two parts are used,
            // so with "a@b@c" the text after the second '@' is dropped.
            String[] principleArray = useraccount.split("@");//"DOMAIN\jdoe@uid" ->[0]="DOMAIN\jdoe"
            String userprinciple = principleArray[0]; //"DOMAIN\jdoe"

            if(null == userprinciple){
                return "";
            }

            // The part before '@' is masked, and the part after it, the printer UId here, is kept:
            // "DOMAIN\jdoe@U1" gives "DOMAIN\jd***@U1".
            String uName = extractLoggableUserPrinciple(userprinciple);

            stringBuilder.append(uName);
            stringBuilder.append('@');
            stringBuilder.append(principleArray[1]);

            return stringBuilder.toString();
        } catch (Exception e) {
            XLog.i(TAG, "Exception occured wile logging", e.getMessage());
        }
        return "";
    }

}
