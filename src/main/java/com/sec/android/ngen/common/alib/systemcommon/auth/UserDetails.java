/*
 * Reads the signed-in user's credential values from Android AccountManager accounts linked to the
 * selected printer. Nearly every method follows one path: get PrinterInfo through AAUtil, get the
 * device account, and read one value from it through UserCredInfo. For user-scoped values it first
 * takes the device account's user name, keeps the part before '@', and uses that name to find the
 * user account. Most methods catch any Exception, log it and return null or false instead of
 * throwing. getUserSimpleAuthorities parses the JSON from getUserAuthorities into SimpleAuthority
 * objects.
 */
package com.sec.android.ngen.common.alib.systemcommon.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.utils.AAUtil;
import com.sec.android.ngen.common.alib.systemcommon.utils.UserCredInfo;
import com.sec.android.ngen.common.alib.systemcommon.utils.up.AuthorizerFieldsFilteringVisitor;
import com.sec.android.ngen.common.alib.systemcommon.utils.up.CompositeFieldVisitorOverride;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.SimpleAuthority;
import net.obsalio.ws.v1.authz.authorizer.Authorizer;
import net.obsalio.ws.v1.authz.authorizer.AuthorizerGetWSReturn;

/**
 * Holds only static methods and constants and shares no mutable state, so every call looks up
 * PrinterInfo and the accounts again.
 */
public class UserDetails {

    /**
     * Log tag for every XLog call here except the close-failure log in getUserSimpleAuthorities.
     */
    private static final String TAG = "AA";

    /**
     * Stored flag strings are compared with equals, which is case sensitive, so only the exact
     * lowercase text counts as true.
     */
    private static final String TRUE = "true";

    /**
     * Used only by isAAInitialized to tell a stored "false" apart from an unrecognised value.
     */
    private static final String FALSE = "false";

    /**
     * Private constructor so the class is never instantiated.
     */
    private UserDetails(){

    }

    /**
     * Returns the principal stored on the user account, or null when PrinterInfo is missing or any
     * step throws.
     */
    public static String getUserPrincipal(Context context) {
        String userPrincipal = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            AccountManager accountManager = AccountManager.get(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
                userPrincipal = null;
            }else{
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    // Example: "name@realm" splits to ["name", "realm"] and keeps "name". A name
                    // made only of '@' characters splits to an empty array, so index 0 throws and
                    // the catch below returns null.
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                // Runs even when userName is still null; the result then depends on how
                // AAUtil.getUserAccount handles a null name.
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);
                userPrincipal = UserCredInfo.getUserPrincipal(context, userAccount);
            }
        }catch (Exception e){
            // Only the cause and message are logged, so the stack trace is lost; userPrincipal is
            // still null because the assignment is the last step in the try.
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return userPrincipal;
    }

    /**
     * Unlike the other user lookups, returns only the bare account name without any domain. Both
     * the realm after '@' and a domain prefix before a backslash are removed.
     */
    public static String getUserName(Context context) {
        String userName = null, temp=null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                userName =  UserCredInfo.getUserName(context, deviceAccount);
                if(userName != null) {
                    String[] parseUser = userName.split("@");
                    userName = parseUser[0];
                }else{
                    XLog.i(TAG, "no logged in user");
                    // Returns before the success log, so a missing user name is logged only once,
                    // as "no logged in user".
                    return null;
                }
                // Always true here, because the null case has already returned.
                if(userName != null){
                    // lastIndexOf keeps only the last segment. Example: "DOM\\name@realm" becomes
                    // "DOM\\name" after the '@' split and then "name". A name ending in a
                    // backslash gives "".
                    int index = userName.lastIndexOf('\\');
                    if(index != -1){
                        temp = userName.substring(index + 1);
                        userName = temp;
                    }
                }

                // Logs the name through AAUtil.extractLoggableUserName rather than the raw value.
                XLog.i(TAG,"userName returned from UserDetails is :",AAUtil.extractLoggableUserName(userName));
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
            // Cleared so that a partly stripped name is never returned after a failure.
            userName = null;
        }
        return userName;
    }

    /**
     * Reads the billing code from the user account, found the same way as in getUserPrincipal;
     * returns null on a missing PrinterInfo or an exception.
     */
    public static String getUserBillingCode(Context context) {
        String billingCode = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);
                billingCode = UserCredInfo.getUserBillingCode(context, userAccount);
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return billingCode;
    }

    /**
     * Reads the auth mode straight from the device account; no user account lookup is involved.
     */
    @Deprecated
    public static String getAuthMode(Context context) {
        String authMode = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                authMode = UserCredInfo.getAuthMode(context, deviceAccount);
            }
        }catch (Exception e){
            XLog.i(TAG, "Exception occured",e.getCause(),e.getMessage());
        }
        return authMode;
    }

    /**
     * Returns true only when the device account's FDI credit value is exactly "true"; null, any
     * other text or a failure gives false.
     */
    public static boolean hasFdiCredits(Context context) {
        String fdiStatus = null;
        boolean retVal = false;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                fdiStatus = UserCredInfo.getFdiCredits(context, deviceAccount);
                XLog.i(TAG, "fdi credit status", fdiStatus);
                // The null check is redundant with equals but makes the null-to-false rule
                // explicit.
                retVal = fdiStatus != null && fdiStatus.equals(TRUE);
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return retVal;
    }


    /**
     * TRUE.equals is null-safe, so a missing status gives false without a separate check.
     */
    public static boolean isFdiEnabled(Context context) {
        String fdiEnabled = null;
        boolean retVal = false;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            } else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                fdiEnabled = UserCredInfo.getFdiEnabledStatus(context, deviceAccount);
                XLog.i(TAG, "fdienabled status", fdiEnabled);
                retVal =  TRUE.equals(fdiEnabled);
            }
        }catch (Exception e){
            XLog.i(TAG, "Exception occured",e.getCause(),e.getMessage());
        }
        return retVal;
    }

    /**
     * Reads the token from the device account, not the user account; getUserToken uses it as its
     * fallback.
     */
    @Deprecated
    public static String getUnAuthenticatedToken(Context context){
        String token = null;
        try {
            XLog.i(TAG,"Getting un authenticated token");
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                // Checked here because the token is read from this account directly.
                if(deviceAccount == null){
                    XLog.i(TAG,"no device account");
                    return null;
                }
                token = UserCredInfo.getUserToken(context, deviceAccount);
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return token;

    }

    /**
     * Prefers the logged-in user's token. When a user name exists but its account has no token, it
     * falls back to the device account's token. When there is no user name there is no fallback.
     */
    public static String getUserToken(Context context) {
        String token = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);

                if(userName != null){
                    // This first call only tests whether a token is present; the value is then
                    // read again for the assignment.
                    if(UserCredInfo.getUserToken(context, userAccount) != null)
                        token = UserCredInfo.getUserToken(context, userAccount);
                    else
                        token = getUnAuthenticatedToken(context);
                }else{
                    // No user name: returns whatever UserCredInfo gives for the account that
                    // getUserAccount returned for a null name, possibly null.
                    token = UserCredInfo.getUserToken(context, userAccount);
                }
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return token;
    }

    /**
     * Secret counterpart of getUnAuthenticatedToken; reads the device account and returns null
     * when that account is absent.
     */
    @Deprecated
    public static String getUnAuthenticatedSecret(Context context){
        String secret = null;
        try {
            XLog.i(TAG, "Getting un authenticated secret");
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            } else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                if (deviceAccount == null) {
                    XLog.i(TAG, "no device account");
                    return null;
                }
                secret = UserCredInfo.getUserSecret(context, deviceAccount);
            }
        } catch (Exception e) {
            XLog.i(TAG, "Exception occured", e.getCause(), e.getMessage());
        }
        return secret;
    }

    /**
     * Same preference and fallback rules as getUserToken, but for the secret: user secret first,
     * then the device secret only when a user name exists.
     */
    public static String getUserSecret(Context context) {
        String secret = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);
                if(userName != null){
                    // Presence check only; the secret is read a second time for the assignment.
                    if(UserCredInfo.getUserSecret(context, userAccount) != null) {
                        secret = UserCredInfo.getUserSecret(context, userAccount);
                    } else {
                        secret = getUnAuthenticatedSecret(context);
                    }
                }else{
                    secret = UserCredInfo.getUserSecret(context, userAccount);
                }
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return secret;
    }

    /**
     * Returns the raw stored string, not a boolean, so callers must compare the text themselves;
     * null on a missing PrinterInfo or an exception.
     */
    public static String isIdOnlyScreen(Context context) {
        String isIdOnlyScreen = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                isIdOnlyScreen =  UserCredInfo.isIDOnlyScreen(context, deviceAccount);
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return isIdOnlyScreen;
    }

    /**
     * Returns the raw authorities JSON from the user account; getUserSimpleAuthorities is the
     * parsed form built on top of it.
     */
    @Deprecated
    public static String getUserAuthorities(Context context) {
        String userAuthorities = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);
                userAuthorities =  UserCredInfo.getUserAuthorities(context, userAccount);
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return userAuthorities;
    }

    /**
     * Returns true only when the user's role string equals the JSON string of
     * SA_ADMIN_SETTING_MANAGE. A null role, any other role or a failure gives false.
     */
    public static boolean isUserAdmin(Context context) {
        String userRole = null;
        boolean isUserAdmin = false;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);
                userRole =  UserCredInfo.getUserRole(context, userAccount);
                if(userRole == null){
                    XLog.i(TAG,"userRole null");
                }else{
                    XLog.i(TAG,"userRole",userRole);
                    // Only an exact, case-sensitive match with the authority's JSON form counts; a
                    // role list or any other format does not match.
                    if(userRole.equals(SimpleAuthority.SA_ADMIN_SETTING_MANAGE.getJsonString()))
                        isUserAdmin = true;
                    else
                        isUserAdmin = false;
                }
            }
        }catch (Exception e){
            XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
        }
        return isUserAdmin;
    }

    /**
     * Unlike the other readers, only the UserCredInfo call is inside the try. Exceptions from
     * getPrinterInfo or getDeviceAccount reach the caller.
     */
    public static String getActiveAccountingProvider(Context context){
        String appProvider = null;

        XLog.i(TAG,"Getting getActiveAccountingProvider");
        PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
        if (printerInfo == null) {
            XLog.i(TAG, "PI NULL");
        }else {
            AccountManager accountManager = AccountManager.get(context);
            Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
            if(deviceAccount == null){
                XLog.i(TAG,"no device account");
                return null;
            }
            try {
                appProvider = UserCredInfo.getActiveAccountingProvider(context, deviceAccount);
            } catch (Exception e) {
                XLog.i(TAG,"Exception occured",e.getCause(),e.getMessage());
            }
        }
        return appProvider;

    }

    /**
     * Creates simple authorities list from JSON response that was provided by user authorization service
     * @param context Current context
     * @return Simple authorities list which belongs to the user
     */
    public static List<SimpleAuthority> getUserSimpleAuthorities(Context context) {
        // Builds on the deprecated getUserAuthorities, which already returns null on any failure.
        final String authzJson = getUserAuthorities(context);
        // Starts as an empty list, so a missing body or a parse IOException also returns an empty
        // list rather than null.
        List<SimpleAuthority> simpleAuthorities = new ArrayList<SimpleAuthority>();
        if (TextUtils.isEmpty(authzJson)) {
            simpleAuthorities = new ArrayList<SimpleAuthority>();
        } else {
            Closeable closer = null;
            try {
                final List<String> errors = new ArrayList<String>();
                // The override filters Authorizer fields to "simpleAuthorities" during conversion.
                // Its Closeable is closed in finally, so the override applies only to this parse.
                closer = FieldVisitorOverride.setOverride(new CompositeFieldVisitorOverride()
                        .addClassVisitor(Authorizer.class,
                                new AuthorizerFieldsFilteringVisitor("simpleAuthorities")));
                // Conversion problems are collected into errors; only an IOException changes the
                // control flow here.
                final AuthorizerGetWSReturn authorizations = JsonSupport.createFromJsonString(AuthorizerGetWSReturn.class, authzJson, errors, null);
                if (authorizations != null) {
                    final Authorizer authz = authorizations.body;
                    if (authz != null) {
                        // The list from the parsed body is returned as is, so its contents depend
                        // entirely on the JSON.
                        simpleAuthorities = authz.simpleAuthorities;
                    }
                }
            } catch (IOException e) {
                // Logged as a warning; the caller still gets the empty list.
                XLog.w(TAG, e.getMessage());
            } finally {
                // A failure to close is logged and swallowed, so it never replaces the result
                // already computed.
                try {
                    if (closer != null) {
                        closer.close();
                    }
                } catch (Exception e) {
                    XLog.e("Closer exception", e);
                }
            }
        }
        return simpleAuthorities;
    }

    /**
     * Reads the email from the user account, found the same way as in the other user-scoped
     * readers; null on a missing PrinterInfo or an exception.
     */
    public static String getUserEmail(Context context) {
        String userEmail = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String userName =  UserCredInfo.getUserName(context, deviceAccount);
                String[] parseUser = null;
                if(userName != null) {
                    parseUser = userName.split("@");
                    userName = parseUser[0];
                }
                Account userAccount = AAUtil.getUserAccount(accountManager, printerInfo, userName);
                userEmail =  UserCredInfo.getUserEmail(context, userAccount);
            }
        }catch (Exception e){
            // Only the message is logged, not the cause.
            XLog.i(TAG,"Exception occoured", e.getMessage());
        }
        return userEmail;
    }

    /**
     * Tri-state result. false when PrinterInfo or the stored value is missing or an exception
     * occurs; TRUE or FALSE for exactly "true" or "false"; null for any other text, for example
     * "TRUE". Callers that unbox must handle null.
     */
    public static Boolean isAAInitialized(Context context) {
        Boolean isAAInitilized = null;
        try {
            PrinterInfo printerInfo = AAUtil.getPrinterInfo(context);
            if (printerInfo == null) {
                XLog.i(TAG, "PI NULL");
                isAAInitilized = false;
            }else {
                AccountManager accountManager = AccountManager.get(context);
                Account deviceAccount = AAUtil.getDeviceAccount(accountManager, printerInfo);
                String initValue =  UserCredInfo.getIsAAInitilized(context, deviceAccount);
                if(initValue == null){
                    XLog.i(TAG,"isAAInitialized null");
                    isAAInitilized = false;
                }
                else if(initValue.equals(TRUE) || initValue.equals(FALSE)){
                    // Reached only for the two exact strings, so Boolean.valueOf maps them
                    // directly.
                    isAAInitilized = Boolean.valueOf(initValue);
                }
            }
        }catch (Exception e){
            isAAInitilized = false;
            XLog.i(TAG,"Exception occurred",e.getMessage());
        }
        return isAAInitilized;
    }

    /**
     * Delegates to isAAInitialized and gives identical results, including the null case.
     */
    public static Boolean isAAInitilized(Context context) {
        return isAAInitialized(context);
    }

}
