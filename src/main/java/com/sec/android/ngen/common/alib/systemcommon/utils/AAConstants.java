/*
 * Central holder of fixed values shared by the authentication, login, card-reader and
 * web-environment code. The literals are intent action strings, intent extra and bundle keys,
 * integer result codes with their user-facing messages, and fully qualified class names given as
 * strings. A few public static fields that are not final act as process-wide flags that any class
 * can read or overwrite. There are no methods and no call order to follow; callers read each
 * member directly as AAConstants.NAME.
 */
package com.sec.android.ngen.common.alib.systemcommon.utils;

/**
 * Every String and int here that is final and set from a literal is a compile-time constant, so
 * Java copies its value into each class that uses it. After changing a value, every dependent
 * class must be recompiled, or it keeps the old text or number. The non-final static fields are
 * different: each is a single shared slot that is read at run time.
 */
public class AAConstants {
    /**
     * Uses an uppercase custom scheme form, so any string comparison against it must match this
     * exact case.
     */
    public static final String APP_HOME = "APP://HOME";

    public static final String TAG = "AA";

    /**
     * ACCOUNT_TYPE, AUTHTOKEN_TYPE and AUTH hold the same string. A receiver comparing values
     * cannot tell which of the three a sender meant. AUTH_AUTHORITY below is a different string.
     */
    public static final String ACCOUNT_TYPE = "com.sec.android.ngen.common.lib.auth";
    public static final String ACCOUNT_TYPE_USER = "accountTypeUser";
    public static final String PARAM_ACCOUNT_TYPE = "accountType";
    public static final String PARAM_USERNAME = "username";
    public static final String PARAM_PASSWORD = "password";
    public static final String PARAM_URI = "uri";
    public static final String PARAM_AUTHTOKEN_TYPE = "authtokenType";
    public static final String PARAM_DOMAINID = "domainId";
    /**
     * Despite the PARAM_ prefix, this holds message text rather than a key name, unlike the other
     * PARAM_ members above it.
     */
    public static final String PARAM_EXPIRED_WEAK = "Password expired / weak .Plz change password .";

    public static final String AUTHTOKEN_TYPE = "com.sec.android.ngen.common.lib.auth";
    public static final String AUTH = "com.sec.android.ngen.common.lib.auth";
    public static final String AUTH_AUTHORITY = "com.sec.android.ngen.authority.auth";

    public static final String FDI = "fdi";
    public static final String PROJECTIONS = "resource_blob";
    /**
     * A content URI string that has to be turned into a Uri, for example with Uri.parse, before a
     * ContentResolver can query it.
     */
    public static final String WALLPAPER = "content://com.samsung.android.launcher2.xapplicationprovider/wallpapers";

    /**
     * Success is -1 and fail is 0, the same values as Android's Activity.RESULT_OK and
     * RESULT_CANCELED. A check such as "code > 0 means error" therefore never matches success, and
     * it also skips RESULT_UNKNOWN (-2).
     */
    public static final int RESULT_SUCCESS = -1;
    public static final int RESULT_FAIL = 0;
    public static final int RESULT_INIT_AUTH_FAILED = 2;
    /**
     * Codes 16 to 19 cover logins that succeeded but carry a password condition or an accounting
     * failure. The matching message strings are LOGIN_SUCCESS_BUT_PASSWORD_WEAK, _EXPIRED and
     * _ERROR further down.
     */
    public static final int RESULT_LOGIN_PASSED_PW_WEAK = 16;
    public static final int RESULT_LOGIN_PASSED_PW_EXPIRE = 17;
    public static final int RESULT_ACCOUNTING_LOGIN_FAIL = 18;
    public static final int RESULT_LOGIN_PASSED_PW_ERROR = 19;
    /**
     * The card and wait codes run from 21 to 30 but are not declared in numeric order (26 comes
     * before 25). Codes 23, 24 and 28 are declared far below, so search the whole class before
     * choosing a new number.
     */
    public static final int CARD_NOT_REGISTERED = 21;
    public static final int NO_PASSCODE_INFO = 22;
    public static final int CARDREGISTRATIONDUPLICATE = 26;
    public static final int CARD_REGISTERED = 25;
    public static final int CARDREGISTRATION_DB_FULL = 27;
    public static final int PLEASE_WAIT_LOGIN = 29;
    public static final int PLEASE_WAIT_REGISTRATION = 30;

    public static final String VIEW_ACTION = "android.intent.action.VIEW";
    public static final String AATOAST = "AAToast";
    public static final String AATOASTINTENT = "net.obsalio.intent.action.AAToast";
    public static final String CANCEL_CARD_LOGIN = "com.sec.android.AA_Card_Login_Page_Cancel";
    public static final String CANCEL_COMMON_LOGINSCREEN = "com.sec.android.AA_COMMON_Login_Page_Cancel";
    public static final String LOGIN_PAGE_CHANGED = "com.sec.android.AA_Login_Page_Changed";
    public static final String AA_UIPARAMS_CHANGED = "com.sec.android.AA_UI_REFRESH";

    public static final String FDI_PROGRESS_ACTION = "com.sec.android.action.FDIProgress";
    public static final String FDI_PROGRESS_ACTION_DISMISS = "com.sec.android.action.FDIProgress.dismiss";
    public static final String NFC_LOGIN_SCREEN = "com.sec.android.action.NFC_DISMISS";

    public static final String LOGIN_LOGOUT_NOTIFICATION = "net.obsalio.intent.action.USER";

    public static final String LOGOUTBR = "net.obsalio.intent.action.AA.logoutBR";
    public static final String SCREEN_SAVER_ON = "net.obsalio.intent.action.screen_saver_on";
    public static final String SCREEN_SAVER_OF = "net.obsalio.intent.action.screen_saver_off";

    public static final String SOFT_POWER_OFF = "net.obsalio.intent.action.SOFT_POWER_OFF";

    public static final String AUTHMODECHANGED = "com.sec.android.AA_CONFIGURATION_CHANGED";

    public static final String HOME_CREATE = "com.sec.android.intent.action.HOME_ONCREATE";
    public static final String HOME_LOGIN = "com.sec.android.intent.action.HOME_RESUME";

    public static final String IS_LOGIN_PAGE = "isLoginPageNotPresent";

    /**
     * A boxed Integer rather than an int, so it can be set to null. Unboxing a null value then
     * throws NullPointerException. Comparing two Integer objects with == only works reliably
     * inside the cached range of -128 to 127.
     */
    public static Integer sIs_Admin_login = 0;

    public static final String HOME_URL = "homeurl";

    public static final String RESULT_DATA = "ResultData";

    public static final String CURRENT_PASSWORD = "Current_Password";
    public static final String CURRENT_USER_NAME = "Current_UserName";

    public static final String WEBENV = "WebEnv";
    public static final String XOAWEB = "xoaweb";

    /**
     * A disable/enable pair of action strings that differ only in their last segment.
     */
    public static final String DISABLE_UTIL = "com.sec.android.SYSTEM_BAR_UTIL.DISABLE";
    public static final String ENABLE_UTIL = "com.sec.android.SYSTEM_BAR_UTIL.ENABLE";

    public static final String SYSTEM_COMPONENT = "SYSTEM_UTIL_COMPONENT";
    public static final String SYSTEM_PACKAGE = "SYSTEM_UTIL_PACKAGE";
    /**
     * The extra key "height_pixel" goes with ACTION_NAVIGATION_HEIGHT two lines below. Both sender
     * and receiver must use this same key.
     */
    public static final String NAVIGATION_EXTRA = "height_pixel";
    public static final String ACTION_NAVIGATION_HEIGHT = "net.obsalio.intent.action.NAVIGATION_BAR_HEIGHT";

    /**
     * This value is CARD_READER_MODULES with ".cardreadermodule" added. A
     * startsWith(CARD_READER_MODULES) test therefore matches both strings, while an equals test
     * tells them apart.
     */
    public static final String NFC_LOGIN = "net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule";

    public static final String CARD_READER_MODULES = "net.obsalio.ws.v1.device.systemdev.cardreadermodules";

    public static final String FROM_FDI = "FromFdi";
    public static final String FROM = "From";
    /**
     * WEBENV_PACKAGE and WEBENV_1 are identical. WEBENV_2 is the same class name as WEB_ENV_INTENT
     * further down.
     */
    public static final String WEBENV_PACKAGE = "com.sec.android.ngen.common.alib.webenvlib";
    public static final String WEBENV_1 = "com.sec.android.ngen.common.alib.webenvlib";
    public static final String WEBENV_2 = "com.sec.android.ngen.common.alib.webenvlib.activity.WebEnv";

    public static final String XOA_WEB_PACKAGE = "com.sec.android.ngen.common.alib.xoawebenvlib";
    public static final String XOA_WEB_ENV_INTENT = "com.sec.android.ngen.common.alib.xoawebenvlib.activity.XoaWebActivity";

    public static final String APPINSTALLER_PACKAGE = "com.sec.android.ngen.app.service";
    public static final String SERVICEMODE_PACKAGE = "com.sec.android.ngen.app.servicemode";

    /**
     * These labels are meant to be joined with values. For example, USER_NAME + "bob" + PASSWORD +
     * "x" gives "User Name: bob, Password: x".
     */
    public static final String USER_NAME = "User Name: ";
    public static final String PASSWORD = ", Password: ";
    public static final String AUTH_ACCOUNT = "Account:";

    /**
     * Ends with two spaces, so appending a number such as 5 gives "...locked for  5" with a double
     * space. THE_CURRENT_AUTHSEQUENCEID likewise ends in one space, ready for an id to be
     * appended.
     */
    public static final String THE_USER_HAS_BEEN_LOCKED_FOR = "The user has been locked for  ";
    public static final String THE_CURRENT_AUTHSEQUENCEID = "onCreate The current AuthSequenceId is ";

    /**
     * Key pairs for one auth response (status and message) and for credential material (token and
     * secret).
     */
    public static final String AUTH_RESPONSE_STATUS_KEY = "authResponseStatus";
    public static final String AUTH_RESPONSE_MESSAGE_KEY = "authResponseMessage";

    public static final String AUTH_TOKEN_KEY = "authToken";
    public static final String AUTH_SECRET_KEY = "authSecret";

    public static final String PASSWORD_KEY = "password";
    public static final String USER_NAME_KEY = "userName";
    public static final String PROVIDER_NAME_KEY = "providerName";

    /**
     * Codes 1 and 3 to 15 fill the gaps left by the first block. Together with 2 and 16 to 19,
     * they give one unbroken run from 1 to 19.
     */
    public static final int RESULT_RETRIEVE_TOKEN_FAILED = 1;
    public static final int RESULT_USER_AUTHENTICATION_FAILED = 3;
    public static final int RESULT_GET_CREDENTIALS_FAILED = 4;
    public static final int RESULT_GET_AUTHORITY_FAILED = 5;
    public static final int RESULT_MISSING_USERNAME = 6;
    public static final int RESULT_MISSING_PASSWORD = 7;
    public static final int RESULT_MISSING_TOKEN = 8;
    public static final int RESULT_MISSING_SECRET = 9;
    public static final int RESULT_MISSING_UP_CLIENT = 10;
    public static final int RESULT_REVOKE_AUTH_FAILED = 11;
    public static final int RESULT_UP_RESPONSE_INVALID = 12;
    public static final int RESULT_TOKEN_INVALID = 13;
    public static final int RESULT_SECRET_INVALID = 14;
    public static final int RESULT_USER_LOCKED = 15;
    /**
     * The only code below -1. It is negative like RESULT_SUCCESS, so sign checks alone cannot
     * separate the two.
     */
    public static final int RESULT_UNKNOWN = -2;

    /**
     * Each code has a message two lines below: 24 goes with AA_NOT_AVAILABLE and 23 with
     * TIMER_EXPIRED. If either number changes, both sides of the pairing must still agree.
     */
    public static final int AA_NOT_AVAILABLE_CODE = 24;
    public static final int TIMER_EXPIRED_CODE = 23;
    public static final String AA_NOT_AVAILABLE = "Authentication Service not ready .Plz retry after some time.";
    public static final String TIMER_EXPIRED = "You have been automatically logged out due to inactivity.";
    public static final String AUTHENTICATION_FAILED = "Log in failed. Please try again";
    public static final String ERROR_LOGIN = "This is not supported for basic authentication mode";
    public static final String DEVICE_MODE = "Device mode error";
    /**
     * The ACTION_ strings in this block use several dotted namespaces. Some are resource-style
     * paths, and others are intent actions in the ".intent.action." form.
     */
    public static final String ACTION_LOCALUIDEV = "net.obsalio.ws.v1.device.localuidev";
    public static final String ACTION_USERMGT = "net.obsalio.ws.v1.usermgt.users";
    public static final String ACTION_FDI_CHANGE = "net.obsalio.ws.v1.authc.providers.fdi";
    public static final String SYSTEMTIMEOUT = "systemtimeout";
    public static final String FULLWAKE = "fullWake";
    public static final String FULLBRIGHT = "fullBright";

    public static final int NFC_DEFAULT_BRANCHIID = 2;
    public static final String URL = "url";

    public static final String ACTION_PROVIDER = "net.obsalio.ws.v1.authc.providers";
    public static final String ACTION_AUTHSEQUENCE = "net.obsalio.ws.v1.authc.authsequences.authsequence";
    public static final String ACTION_ACCOUNTING_PROVIDER = "net.obsalio.ws.v1.authc.providers.standardaccounting";
    public static final String ACTION_SYNCTHRU_PROVIDER = "net.obsalio.ws.v1.authc.providers.syncthru";
    public static final String ACTION_LOCAL_PROVIDER = "net.obsalio.ws.v1.authc.providers.local";
    public static final String ACTION_LOGIN_PAGES_CHANGED = "net.obsalio.ws.v1.authc.loginpages.loginpage";
    public static final String ACTION_APPMGT = "net.obsalio.ws.v1.appmgtext.apps";
    public static final String ACTION_APPMGT_APP = "net.obsalio.ws.v1.appmgtext.apps.app";
    public static final String ACTION_JOBMGT = "net.obsalio.ws.v1.jobmgt.jobs.job";
    public static final String ACTION_TOKENMGT = "net.obsalio.ws.v1.tokenmgt.tokenmanager";
    /**
     * ACTION_LOCALUIDEV_SESSIONS and ACTION_SESSIONS hold the same value. A filter registered for
     * one also receives the other.
     */
    public static final String ACTION_LOCALUIDEV_SESSIONS = "net.obsalio.ws.v1.device.localuidev.sessions";
    public static final String ACTION_SESSIONS = "net.obsalio.ws.v1.device.localuidev.sessions";
    public static final String ACTION_AUTOLOGOUT_ENABLE = "net.obsalio.intent.action.AUTOLOGOUT_ENABLE";
    public static final String ACTION_AUTOLOGOUT_DISABLE = "net.obsalio.intent.action.AUTOLOGOUT_DISABLE";
    public static final String ACTION_LOGOUT_DONE = "net.obsalio.intent.action.LOGOUT_DONE";
    /**
     * CARD_LOGOUT and NFC_READER_CHANGED two lines below are identical strings. Code that switches
     * on the value cannot run separate branches for them.
     */
    public static final String CARD_LOGOUT = "net.obsalio.ws.v1.device.systemdev.cardreader";
    public static final String CARD_LOGOUT_SUCCESS = "net.obsalio.intent.action.AA_TO_WEBENV_EVENTMANAGER";
    public static final String NFC_READER_CHANGED = "net.obsalio.ws.v1.device.systemdev.cardreader";
    public static final String BLUE_TOOTH_CHANGED = "net.obsalio.ws.v1.device.systemdev.bluetooth";
    public static final String DEVICE = "device";
    /**
     * These model names are plain labels. Their spellings, including "Updator" on LOGINPAGES_MDEL,
     * must match exactly wherever they are compared.
     */
    public static final String PROVIDERS_MODEL = "ProvidersUpdater";
    public static final String LOCAL_MODEL = "LocalDBUpdater";
    public static final String LOCALUI_MODEL = "LocalUiDevDBUpdater";
    public static final String LOGINPAGES_MDEL = "LoginPagesUpdator";
    public static final String APPMGT = "appmgtext";
    public static final String AUTHC = "authc";
    public static final String USERMGT = "usermgt";
    public static final String BILLINGCODE_MODEL = "BillingCodeUpdater";
    public static final String LOCALUI_DEF_ACCT = "LocalUI";
    public static final String USERS_MODEL = "UsersUpdater";
    public static final String APP_MODEL = "AppListUpdater";
    public static final String USERSET = "userset";
    public static final String SYNCTHRU = "SYNCTHRU";
    public static final String DIALOG = "dialog";
    public static final String ACTIVITY = "activity";
    public static final String FOREGROUNDAPP = "foreGroundApp";

    /**
     * For example, GROUP_ID_PREFIX + "42" gives "GROUP#42". To remove the prefix, use
     * substring(GROUP_ID_PREFIX.length()), which is 6, or 5 for USER_ID_PREFIX.
     */
    public static final String GROUP_ID_PREFIX = "GROUP#";
    public static final String USER_ID_PREFIX = "USER#";
    public static final String GROUP = "Group";
    public static final String USER = "User";
    public static final String BOX = "Box";

    public static final String LOGIN_SUCCESS_BUT_PASSWORD_WEAK = "Login Success but password weak";
    public static final String LOGIN_SUCCESS_BUT_PASSWORD_EXPIRED = "Login Success but password expired";
    public static final String LOGIN_SUCCESS_BUT_PASSWORD_ERROR = "Login Success but password error";
    public static final String ADMIN_USER_LOGIN = "Only admin user can login";
    public static final String USERNAME = "userName";

    public static final String THEME = "theme";
    public static final String ID = "id";
    public static final String MINS = "mins";
    public static final String LOGINCANCELLED = "cancelled";
    public static final String LOGINSUCCESS = "success";
    public static final String LOGINFAILED = "failed";

    /**
     * Shares the value 2 with RESULT_INIT_AUTH_FAILED. A handler that receives both kinds of code
     * cannot tell a cancelled login from a failed auth init by number alone.
     */
    public static final int LOGIN_CANCELLED = 2;
    public static final String IS_FORCED_LOGOUT = "forcedLogout";
    public static final String IS_WITHOUT_AUTHSEQUENCEE = "withoutAuthSequence";
    public static final String VISIBLE = "visible";

    public static final String IS_HOME = "IsHomeLogin";
    public static final String MESSAGE = "message";
    /**
     * The strings "true" and "false" in lower case. Boolean.parseBoolean returns true only for
     * text equal to "true" ignoring case, so any other text reads as false.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String STATUS = "status";
    public static final String SERVICENAME = "servicename";
    public static final String RECENTUSERS = "recentusersstring";
    public static final String BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    public static final String SYSTEM_TIMEOUT_ENABLE = "net.obsalio.intent.action.SYSTEM_TIMEOUT_ENABLE";
    /**
     * INITIAL_SETUP_DONE and INITIAL_SETUP_FINISHED are the same action. INITIAL_SETUP_LAUNCHED
     * uses the same prefix but ends in _START.
     */
    public static final String INITIAL_SETUP_DONE = "net.obsalio.intent.action.initialsetup.INITIALSETUP_CLOSED";
    public static final String INITIAL_SETUP_FINISHED = "net.obsalio.intent.action.initialsetup.INITIALSETUP_CLOSED";
    public static final String USER_CANCELED_LOGGING_IN = "User Canceled Logging In";
    public static final String INITIAL_SETUP_LAUNCHED = "net.obsalio.intent.action.initialsetup.INITIALSETUP_START";
    /**
     * This is ACTION_USERMGT with ".user" appended, so the two can be told apart only by an exact
     * match.
     */
    public static final String USER_AUTHORITES_CHANGED = "net.obsalio.ws.v1.usermgt.users.user";
    public static final String LOGIN = "login";

    public static final String KEY_USER_LIST = "userList";
    public static final String COPY = "Copy";
    public static final String SEND = "Scan & Send";
    public static final String SENDSTRING = "Send";

    public static final String TOKEN_SYSNC = "TokenSync";
    public static final String LOGIN_NOT_REQUIRED = "net.obsalio.intent.action.Login_Not_Required";

    public static final String LOGIN_ACTIVITY = "";
    /*
     * Login Activities
     */
    public static final String LOGINACTIVITY = "com.sec.android.common.alib.auth.activities.LoginActivity";

    /**
     * Fully qualified class names are held as strings. If a class is renamed or moved, the
     * compiler does not catch it, so the matching string here has to be edited by hand.
     */
    public static final String COMMON_LOGIN_ACTIIVTY = "com.sec.android.common.alib.auth.activities.CommonLoginActivity";

    public static final String ACCOUNTING =
            "com.sec.android.common.alib.auth.activities.AccountingLoginActivity";

    public static final String APPINSTALLER = "com.sec.android.common.alib.auth.activities.AppInstallerLoginActivity";

    public static final String LOGINPPAGEACTIVITY =
            "com.sec.android.common.alib.auth.activities.LoginPageActivity";

    /**
     * Despite its name, this holds the LOGOUT_ENABLE action. The LOGIN_ENABLE action is
     * LOGIN_ACTION further down.
     */
    public static final String LOGIN_DONE_SIGNAL = "net.obsalio.intent.action.LOGOUT_ENABLE";

    public static final String KEY_NORESULT = "no_result";

    public static final String KEY_NOTIFICATIONPANEL = "notificationpanel_login";
    /*
     * Tokenmanager service for createToken
     */

    public static final String CREATETOKENINTENTSERVICE =
            "com.sec.android.ngen.common.lib.auth.services.CreateTokenIntentService";

    /**
     * Service class names are given as strings, in the same package as CREATETOKENINTENTSERVICE
     * above. They follow the same rule: keep them in step with the real class names.
     */
    public static final String AUTHCREDENTAIL =
            "com.sec.android.ngen.common.lib.auth.services.AuthCredentialInfoUpdator";

    public static final String NFC_INTENT = "com.sec.android.ngen.common.lib.auth.services.NFCLogin";

    public static final String CARD_READER_INTENT =
            "com.sec.android.ngen.common.lib.auth.services.CardReaderIntentService";

    public static final String NFC_PROGRESS_INTENT =
            "com.sec.android.common.alib.auth.activities.NFCProgressActivity";

    public static final String WEB_URL = "WEB_URL";

    public static final String WEB_ENV_INTENT = "com.sec.android.ngen.common.alib.webenvlib.activity.WebEnv";

    public static final String WEB_ENV_MESSAGE = "logout_remove_submitCardNo";

    /**
     * WEBENV_LOGOUT_REQUIRED and WEBENV_RETRY are action strings. WEBENV_RETRY_LOGIN is the extra
     * key, a separate and much shorter value.
     */
    public static final String WEBENV_LOGOUT_REQUIRED =
            "net.obsalio.intent.action.webenv.LOGOUT_REQUIRED";

    public static final String WEBENV_RETRY = "net.obsalio.intent.action.webenv.RETRY_LOGIN";

    public static final String WEBENV_RETRY_LOGIN = "retryLogin";

    public static final String AUTHORIZATION = "Authorization";

    public static final String XOA_WEB = "xoaweb:///";

    public static final String BADPASSWORD = "BadPassword";

    public static final String PARCEL = "parcel";

    public static final String SECRET = "secret";

    public static final String TOKEN = "token";

    public static final String PRINCIPAL = "principal";

    public static final String USERID_INTENT = "net.obsalio.intent.action.LOGIN_USER_ID";

    // Selection for the hardcoded default login user.
    // This has to be used only for the login when DEFAULT DEVICE USER is used.
    public static final String USERID = "user_id = 'DEFAULT_LOGIN_USER' and target_type = ";

    /**
     * Starts at -1, while the other int flags in this class start at 0, so a reader can tell that
     * nothing has been written to it yet. ISADMINONLY is the key string that goes with it.
     */
    public static int sIsAdminOnly = -1;
    public static final String ISADMINONLY = "admin_only";

    public static final String SESSION_REMOVED = "SessionRemoved";

    public static final String LOGOUT_INTENT = "com.sec.android.common.alib.auth.activities.NotificationLogout";

    public static final String DEFAULT_HOME_APPID_KEY = "DEFAULT_HOME_APPID_KEY";
    public static final String DEFAULT_HOME_EPNAME_KEY = "DEFAULT_HOME_EPNAME_KEY";
    public static final String DEFAULT_WINDOW_PREF_KEY = "DEFAULT_WINDOW_PREF_KEY";

    public static final String IS_CHANGE_LATER = "IS_CHANGE_LATER";
    public static final String CHANGE_LATER = "isChangeLater";
    /**
     * A mutable process-wide int starting at 0. Whatever value one class writes is what every
     * other class reads next.
     */
    public static int sIsPasswordChange = 0;
    /**
     * Fills 28 in the 21 to 30 block of card and registration codes.
     */
    public static final int REGISTRATION_FAILED = 28;
    public static final String SCHEME = "scheme";
    public static final String UI_STRING = "uriString";
    public static final String IS_FROM = "isFrom";
    public static final String IS_FROM_CARD_LOGIN = "isFromCardLogin";
    public static final String IS_FROM_FORWAD_TO = "isFromForwadTo";
    public static final String LOGIN_ACTION = "net.obsalio.intent.action.LOGIN_ENABLE";
    public static final String NEXT_LOGIN_SCREEN = "nextLoginScreen";
    public static final String IS_FROM_AA = "isFromAA";
    public static final String IS_FROM_WIDGET_LOGIN = "isFromWidget";
    public static final String IS_FROM_WEB_ENV = "isFromWebEnv";
    public static final String IS_FDI = "isFdi";
    public static final String LOGIN_STATUS = "login_status";
    public static final String IS_SOFT_POWER_OFF = "isSoftPowerOff";
    public static final String ISFROM_EVENT = "isFromEvent";
    public static final String APPINSTALLER_SUCCESS =
            "net.obsalio.intent.action.PACKAGEINSTALLER_LOGIN_STATUS";
    public static final String ISFROM_APPINSTALLER = "isFromAppInstaller";

    /**
     * Both values have the form of package names, not flags. IS_COPY_PACKAGES_FOREGROUND is a
     * package name string despite its "IS_" prefix.
     */
    public static final String PASSWORD_AUTHORITY = "com.sec.android.ngen.app.send";
    public static final String IS_COPY_PACKAGES_FOREGROUND = "com.sec.android.ngen.app.copy";

    public static final String ISLOGOUTFROM_APPINSTALLER = "isLogoutFromAppInstaller";
    public static final String IS_NEXT_STEP_REQUIRED = "isNextStepRequired";
    public static final String OPE_OTA_UPDATE = "net.obsalio.intent.action.OPE_OTA_UPDATE";
    public static final String ACTION_OPE_TOUCH = "net.obsalio.intent.action.OPE_USER_TOUCH";
    public static final String CHANGE_PASSWORD = "changePassword";
    public static final String MODEL_CHECK_REQUIRED = "modelCheck";
    public static final String ISCHECKED = "isChecked";
    public static final String IS_RESET_REQUIRED = "isResetRequired";
    public static final String ISPASSWORD_EXPIRED = "isPasswordExpired";
    public static final String ISPASSWORD_ERROR = "isPasswordError";

    /**
     * The key text is just "authority", which is also the value of PRINCIPAL's neighbour keys'
     * style. Keep it distinct from other extras in the same bundle.
     */
    public static final String IS_AUTHORITY_CHANGED = "authority";
    public static final String ISIDONLY = "isIdOnlyLogin";

    public static final String LOGIN_BLOCKED = "Login blocked by initial setup";

    /**
     * Not initialised here, so both start at Java's default of 0 for a static int.
     */
    public static int sIS_DISMISS;
    public static int sIsRequired;

    // Indicates that device is an color machine.
    public static boolean sIsColorMachine = false;

    public static final String KEY_USER_INITIATED_LOGIN = "user_initiated_login";

    /**
     * A process-wide flag that starts false. KEY_USER_INITIATED_LOGIN above is the key string for
     * passing the same choice through an intent or bundle.
     */
    public static boolean sISUSERINITIATED = false;

    public static final String AUTH_SEQUENCE = "AuthSequence";

    public static final String AUTHSEQUENCE_ID = "authsequenceId";
    /**
     * A service class name, not an action, even though it sits among the auth-sequence keys.
     */
    public static final String AUTHSEQUENCE_DELETE = "com.sec.android.ngen.common.lib.auth.services.DeleteAuthSequence";

    public static final String REGISTRATION = "registration";
    /**
     * The same value as IS_LOGIN_PAGE at the top of the class. Both are read as one key.
     */
    public static final String IS_LOGINPAGES_NOTPRESENT = "isLoginPageNotPresent";
    public static final String ISSYNCTHRU = "isSyncThru";
    /**
     * Read as a java.text.SimpleDateFormat pattern, this gives a leading space, the abbreviated
     * day of the week, a literal comma (quoted, so it is not a pattern letter), the two-digit day
     * and the abbreviated month.
     */
    public static final String DATE_FORMAT = " EEE',' dd MMM";

    public static final String BLE_MODEL = "BLEDBUpdater";
    public static final String NFC_MODEL = "NFCDBUpdater";
    /**
     * Holds "device", the same value as DEVICE above.
     */
    public static final String DEVICE_NAME = "device";

    public static final String DEF_NAME = "anonymous";
    public static final String IS_NFC_PASSCODE = "isNFCPasscodeScreen";
    public static final String IS_NFC_DEFAULT = "isNFCDeafultRequired";

    /**
     * A fixed placeholder text, "n/a", that code compares against or shows when no real value
     * exists.
     */
    public static final String NOT_AVAILABLE = "n/a";

    /**
     * A message prefix. The name of the unmatched intent or component is expected to follow it.
     */
    public static final String NO_INTENT = "No intent found to handle";
}
