/*
 * Reads one user's login and accounting details from a content provider, one value per call,
 * through ContentResolver.call with the method name "get". Each public getter puts the caller's
 * Account into an extras Bundle under ACCT_KEY, passes a key as the call argument, and reads the
 * String stored under that same key in the returned Bundle. Some values come straight from the
 * provider. The others (principal, email, authorities, role and the secret for non-device
 * accounts) are fields of one JSON blob that the private getValue fetches and parses. Password and
 * PIN have a context-only path that first checks the calling package and a logged-in user, then
 * finds the device account and reuses the account-based getter. No getter throws: failures are
 * logged and give null, or "" in a few guarded cases.
 */
package com.sec.android.ngen.common.alib.systemcommon.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.sec.android.lib.common.platform.Config;
import com.sec.android.ngen.common.alib.systemcommon.auth.UserDetails;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterInfo;

import net.obsalio.ui.local.android.lib.common.log.XLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers only; no instance state is kept, so every getter makes a new provider call and
 * nothing is cached between calls.
 */
public class UserCredInfo {

    private static final String TAG = "[AA][UserInfo]";
    static final String DIR_PATH_SEGMENT = "accounts";

    /**
     * Resolves to the authority URI with "/accounts" appended, since withAppendedPath adds
     * DIR_PATH_SEGMENT as one encoded path segment; every call in this class targets this single
     * URI.
     */
    static final Uri CONTENT_URI = Uri.withAppendedPath(
            Uri.parse("content://com.sec.android.ngen.authority.auth"),
            DIR_PATH_SEGMENT);

    /**
     * Extras key under which each getter stores the Account parcelable, so the provider knows
     * whose data to return; a null account is still put under this key.
     */
    public static final String ACCT_KEY = "account";
    public static final String AACC_PROVIDER_KEY = "accountingProvider";
    public static final String AUTHORITIES_KEY = "authorities";
    public static final String USER_ROLE_KEY = "userRole";
    public static final String USER_NAME_KEY = "currentUserName";
    public static final String BILLING_CODE_KEY = "currentBillingCode";
    public static final String USER_EMAIL_KEY = "currentUserEmail";
    public static final String USER_PASSWORD_KEY = "userPassword";
    public static final String USER_PIN_KEY = "userPin";
    public static final String USER_TOKEN = "token";
    public static final String AUTH_MODE_KEY = "authmode";
    public static final String FDI_DATA_KEY = "fdidata";
    public static final String FDI_ENABLED = "fdiEnabled";
    public static final String SECRET_KEY = "secret";
    /**
     * Names the JSON string that getValue parses; the PRINCIPAL_ID_KEY, USER_EMAIL_KEY,
     * AUTHORITIES_KEY, USER_ROLE_KEY and SECRET_KEY lookups in getValue are field names inside
     * that JSON, not provider call arguments.
     */
    public static final String USER_CREDENTIALS_KEY = "userCredentials";
    public static final String APP_DATA = "appData";
    public static final String IS_AA_INITILIZED_KEY = "isAAInitilized";
    public static final String PRINCIPAL_ID_KEY = "principalId";
    /**
     * Method name passed on every provider call; which value comes back is chosen by the arg, not
     * by this method name.
     */
    public static final String GET = "get";
    public static final String ACCOUNT_STR = "Account:";
    public static final String PRINCIPAL_ID_KEY_STR = "PRINCIPAL_ID_KEY:";
    public static final String SECRET_KEY_STR = "SECRET_KEY:";
    public static final String BILLING_CODE_KEY_STR = "BILLING_CODE_KEY:";
    public static final String USER_ROLE_KEY_STR = "USER_ROLE_KEY:";
    public static final String USER_NAME_KEY_STR = "USER_NAME_KEY:";
    public static final String USER_EMAIL_KEY_STR = "USER_EMAIL_KEY:";
    public static final String AUTH_MODE_KEY_STR = "AUTH_MODE_KEY:";
    public static final String IS_AA_INITILIZED_STR = "IS_AA_INITILIZED_KEY";
    public static final String ID_ONLY_KEY = "isIDOnly";

    /*** get UserPrincipal ***/
    public static String getUserPrincipal(Context context, Account account) {
        // getValue already logs and returns null for a null context, resolver or bundle, so this
        // catch handles only runtime exceptions from the provider call itself.
        String userPrincipal = null;

        try {

            userPrincipal = getValue(context, PRINCIPAL_ID_KEY, account);

        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }

        return userPrincipal;
    }

    /*** get user name ***/
    public static String getUserName(Context context, Account account) {
        // Asks the provider directly for USER_NAME_KEY rather than reading the credentials JSON;
        // null means a null context, resolver or bundle, a missing key, or a caught exception.
        String get_userName = null;

        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    // The same key goes out as the call argument and is read back from the result,
                    // so the provider must answer with a Bundle holding a String under the key it
                    // was asked for.
                    Bundle bundle = resolver.call(CONTENT_URI, GET, USER_NAME_KEY, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_userName = bundle.getString(USER_NAME_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_userName;
    }

    /*** get IsAAInitilized ***/
    public static String getIsAAInitilized(Context context, Account account) {
        // Returns the provider's value as a raw String and does not parse it as a boolean; callers
        // compare the text themselves and must expect null when any step fails.
        String isAAInitilized = null;

        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, IS_AA_INITILIZED_KEY,
                            extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        // Bundle.getString returns null when the key is absent or holds a
                        // non-String value, so a provider that stored a boolean here would still
                        // give null.
                        isAAInitilized = bundle.getString(IS_AA_INITILIZED_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return isAAInitilized;
    }

    public static String getUserEmail(Context context, Account account) {
        // Reads the email field from the credentials JSON via getValue; a JSON blob without that
        // field gives null, because the JSONException is caught inside getValue.
        String get_userEmail = null;
        try {

            get_userEmail = getValue(context, USER_EMAIL_KEY, account);

        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }

        return get_userEmail;

    }

    /*** get secret ***/
    public static String getUserSecret(Context context, Account account) {
        String get_secret = null;

        try {

            /* device accounts query the secret directly, others read it from the user credentials */
            if (account != null && account.name.startsWith("device")) {
                if (context == null) {
                    XLog.e(TAG, "context null");
                } else {
                    ContentResolver resolver = context.getContentResolver();
                    if (resolver == null) {
                        XLog.e(TAG, "ContentResolver null");
                    } else {

                        Bundle extra = new Bundle();
                        extra.putParcelable(ACCT_KEY, account);

                        // On this branch the provider call uses SECRET_KEY as the arg, unlike
                        // getValue, which always asks for USER_CREDENTIALS_KEY.
                        Bundle bundle = resolver.call(CONTENT_URI, GET, SECRET_KEY, extra);
                        if (bundle == null) {
                            XLog.e(TAG, "Bundle null");
                        } else {
                            get_secret = bundle.getString(SECRET_KEY);
                        }
                    }
                }
            } else {
                // A null account also ends up here, since the startsWith check is skipped when
                // account is null, and getValue sends the null account in the extras.
                get_secret = getValue(context, SECRET_KEY, account);
            }

        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_secret;
    }

    /*** get billing code ***/
    public static String getUserBillingCode(Context context, Account account) {
        // Direct provider lookup of the current billing code, following the same null checks as
        // getUserName; null covers every failure as well as an unset code.
        String get_billingCode = null;

        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, BILLING_CODE_KEY, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_billingCode = bundle.getString(BILLING_CODE_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_billingCode;
    }

    /*** get getUserAuthorities ***/
    public static String getUserAuthorities(Context context, Account account) {
        // Authorities come from the credentials JSON; Android's JSONObject.getString coerces
        // non-string values, so a JSON array here comes back as its JSON text.
        String userAuthorities = null;
        try {
            userAuthorities = getValue(context, AUTHORITIES_KEY, account);
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }

        return userAuthorities;
    }

    /*** get AuthMode ***/
    public static String getAuthMode(Context context, Account account) {
        // Direct provider lookup of the auth mode string; nothing is parsed or checked against
        // known modes here.
        String get_authMode = null;

        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, AUTH_MODE_KEY, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_authMode = bundle.getString(AUTH_MODE_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_authMode;
    }

    /*** get Require Auth ***/
    public static String getRequireAuthc(Context context, Account account,
            int appRespurceId) {
        // Asks the provider for the APP_DATA value of the account and returns it as received; only
        // the account reaches the provider, so every value of appRespurceId yields the same
        // request.
        String get_requireAuth = null;
        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, APP_DATA, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_requireAuth = bundle.getString(APP_DATA);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_requireAuth;
    }

    /*** isIDOnlyScreen ***/
    public static String isIDOnlyScreen(Context context, Account account) {
        // Returns the provider's ID_ONLY_KEY value as text, so a caller testing for an ID-only
        // screen must parse it and treat null as an unknown state.
        String get_requireAuth = null;
        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, ID_ONLY_KEY, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_requireAuth = bundle.getString(ID_ONLY_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_requireAuth;
    }

    /*** get fdiCredits ***/
    public static String getFdiCredits(Context context, Account account) {
        // Returns the FDI_DATA_KEY value exactly as stored; any structure inside that string is
        // left to the caller.
        String get_fdiCredits = null;

        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, FDI_DATA_KEY, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_fdiCredits = bundle.getString(FDI_DATA_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_fdiCredits;
    }

    /*** get fdiEnabled status ***/
    public static String getFdiEnabledStatus(Context context, Account account) {
        // Like the other flags here, the enabled status is passed back as a String, not as a
        // boolean.
        String get_fdiEnabled = null;

        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, FDI_ENABLED, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_fdiEnabled = bundle.getString(FDI_ENABLED);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_fdiEnabled;
    }

    /*** get Token ***/
    public static String getUserToken(Context context, Account account) {
        // Direct provider lookup of the account's token; the try block also guards the call
        // against exceptions the provider raises across the process boundary.
        String get_userToken = null;

        try {

            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, USER_TOKEN, extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_userToken = bundle.getString(USER_TOKEN);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_userToken;
    }

    /*** getUserRole ***/
    public static String getUserRole(Context context, Account account) {
        String getUserRole = null;
        try {
            // Role is read from the credentials JSON through getValue, sharing its null-on-failure
            // rules.
            getUserRole = getValue(context, USER_ROLE_KEY, account);
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return getUserRole;
    }

    /*** get active accounting provider ***/
    public static String getActiveAccountingProvider(Context context, Account account) {
        // Direct provider lookup under AACC_PROVIDER_KEY; the returned name is whatever the
        // provider stored for this account.
        String get_accountingProvider = null;
        try {
            if (context == null) {
                XLog.e(TAG, "context null");
            } else {
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    XLog.e(TAG, "ContentResolver null");
                } else {

                    Bundle extra = new Bundle();
                    extra.putParcelable(ACCT_KEY, account);

                    Bundle bundle = resolver.call(CONTENT_URI, GET, AACC_PROVIDER_KEY,
                            extra);
                    if (bundle == null) {
                        XLog.e(TAG, "Bundle null");
                    } else {
                        get_accountingProvider = bundle.getString(AACC_PROVIDER_KEY);
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_accountingProvider;
    }

    /**
     * Gates the password read: a null context returns "", a calling package other than
     * Config.SPS_SERVICES_PACKAGE returns null, a null PrinterInfo returns null, and no logged-in
     * user returns null. Only when all pass is the device account looked up and the account-based
     * overload called.
     */
    public static String getUserPassword(Context context) {
        String userName = null;
        try {
            if (context == null) {
                XLog.e(TAG, "Invalid context");
                userName = "";
            } else {
                String pkgName = context.getPackageName();
                XLog.i(TAG, "Package name retrieved", pkgName);
                // equalsIgnoreCase makes the package match case-insensitive, so "Com.Example" and
                // "com.example" are treated alike.
                if (pkgName != null
                        && pkgName.equalsIgnoreCase(Config.SPS_SERVICES_PACKAGE)) {
                    PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
                    if (printerInfo == null) {
                        XLog.i(TAG, "PI NULL");
                    } else {
                        // The local first holds the logged-in name only to test that someone is
                        // logged in; on success it is overwritten with the password.
                        userName = UserDetails.getUserName(context);
                        if (userName == null) {
                            XLog.i(TAG, "No password present for non logged in user");
                        } else {
                            AccountManager accountManager = AccountManager
                                    .get(context);
                            // The password is read for the device account found from the printer
                            // info, not for an account the caller picks.
                            Account deviceAccount = AAUtil.getDeviceAccount(
                                    accountManager, printerInfo);
                            userName = getUserPassword(context, deviceAccount);
                        }
                    }
                } else {
                    XLog.i(TAG, "Incorrect Authority to access password");
                }
            }
        } catch (Exception e) {
            // Exceptions here are logged at info level with both cause and message, unlike the
            // account-based getters, which log at error level.
            XLog.i(TAG, "Exception occured", e.getCause(), e.getMessage());
        }
        return userName;
    }

    public static String getUserPassword(Context context, Account account) {
        String get_userPass = null;

        try {

            // The logged-in user check runs before the context null check, so it is done with
            // whatever context was passed.
            String userName = UserDetails.getUserName(context);
            if (userName == null) {
                XLog.e(TAG, "no user loggedd in ");
                // An empty string means nobody is logged in, while null means the lookup itself
                // failed; callers can tell the two apart.
                get_userPass = "";
            } else {

                if (context == null) {
                    XLog.e(TAG, "context null");
                } else {
                    ContentResolver resolver = context.getContentResolver();
                    if (resolver == null) {
                        XLog.e(TAG, "ContentResolver null");
                    } else {

                        Bundle extra = new Bundle();
                        extra.putParcelable(ACCT_KEY, account);

                        // Asked for by key with the given account in the extras, the same as the
                        // other direct getters.
                        Bundle bundle = resolver.call(CONTENT_URI, GET, USER_PASSWORD_KEY,
                                extra);
                        if (bundle == null) {
                            XLog.e(TAG, "Bundle null");
                        } else {
                            get_userPass = bundle.getString(USER_PASSWORD_KEY);
                        }
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_userPass;
    }

    /**
     * Same gate as getUserPassword(Context): null context gives "", wrong package, missing printer
     * info or no logged-in user give null, otherwise the PIN for the device account.
     */
    public static String getUserPin(Context context) {
        String userPin = null;
        try {
            if (context == null) {
                XLog.e(TAG, "Invalid context");
                userPin = "";
            } else {
                String pkgName = context.getPackageName();
                XLog.i(TAG, "Package name retrieved", pkgName);
                if (pkgName != null
                        && pkgName.equalsIgnoreCase(Config.SPS_SERVICES_PACKAGE)) {
                    PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
                    if (printerInfo == null) {
                        XLog.i(TAG, "PI NULL");
                    } else {
                        // The local briefly holds the logged-in name as a presence check and is
                        // replaced by the PIN when the lookup proceeds.
                        userPin = UserDetails.getUserName(context);
                        if (userPin == null) {
                            XLog.i(TAG, "No password present for non logged in user");
                        } else {
                            AccountManager accountManager = AccountManager
                                    .get(context);
                            Account deviceAccount = AAUtil.getDeviceAccount(
                                    accountManager, printerInfo);
                            // Hands off to the account-based overload, which repeats the logged-in
                            // user check before asking the provider.
                            userPin = getUserPin(context, deviceAccount);
                        }
                    }
                } else {
                    XLog.i(TAG, "Incorrect Authority to access password");
                }
            }
        } catch (Exception e) {
            XLog.i(TAG, "Exception occured", e.getCause(), e.getMessage());
        }
        return userPin;
    }

    /**
     * Returns "" when no user is logged in and null for a null context, resolver or bundle, a
     * missing key, or a caught exception; otherwise the provider's USER_PIN_KEY string.
     */
    public static String getUserPin(Context context, Account account) {
        String get_userPin = null;

        try {

            String userName = UserDetails.getUserName(context);
            if (userName == null) {
                XLog.e(TAG, "no user loggedd in ");
                get_userPin = "";
            } else {

                if (context == null) {
                    XLog.e(TAG, "context null");
                } else {
                    ContentResolver resolver = context.getContentResolver();
                    if (resolver == null) {
                        XLog.e(TAG, "ContentResolver null");
                    } else {

                        Bundle extra = new Bundle();
                        extra.putParcelable(ACCT_KEY, account);

                        // The PIN is requested by key with the account in the extras, matching the
                        // password path.
                        Bundle bundle = resolver.call(CONTENT_URI, GET, USER_PIN_KEY, extra);
                        if (bundle == null) {
                            XLog.e(TAG, "Bundle null");
                        } else {
                            get_userPin = bundle.getString(USER_PIN_KEY);
                        }
                    }
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "Exception occured", e.getMessage());
        }
        return get_userPin;
    }

    /*** reads one field from the user credentials JSON ***/
    private static String getValue(Context context, String key, Account account) {
        // Unlike the public getters it has no outer try, so exceptions from the provider call
        // reach the caller; every caller wraps the call in its own catch.
        String getValue = null;

        XLog.d(TAG, "getValue UserCredInfo");

        if (context == null) {
            XLog.e(TAG, "context null");
        } else {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null) {
                XLog.e(TAG, "ContentResolver null");
            } else {

                Bundle extra = new Bundle();
                extra.putParcelable(ACCT_KEY, account);

                // Always fetches the whole USER_CREDENTIALS_KEY blob, whatever key was asked for,
                // so each field read costs one full provider round trip.
                Bundle bundle = resolver.call(CONTENT_URI, GET, USER_CREDENTIALS_KEY,
                        extra);
                if (bundle == null) {
                    XLog.e(TAG, "Bundle null");
                } else {
                    String userData = bundle.getString(USER_CREDENTIALS_KEY);
                    // A blob that is absent or not a String gives null without any parsing.
                    if (userData == null) {
                        XLog.d("AA", "user data null return");
                    } else {
                        try {
                            // For a blob such as {"principalId":"p-7","userRole":"admin"} and key
                            // "userRole", the parse yields "admin"; for key "currentUserEmail",
                            // getString throws JSONException because the field is missing, and
                            // null is returned.
                            JSONObject jObject = new JSONObject(userData);
                            getValue = jObject.getString(key);
                        } catch (JSONException e) {
                            XLog.e("AA", "Exception while retrieving userPrinciple",
                                    e.getMessage());
                        } catch (Exception e) {
                            XLog.e(TAG, "Unknown Exception while retrieving userPrinciple",
                                    e.getMessage());
                        }
                    }
                }
            }
        }

        // Null unless every step succeeded; the caller cannot tell a missing field from a failed
        // provider call.
        return getValue;
    }

}
