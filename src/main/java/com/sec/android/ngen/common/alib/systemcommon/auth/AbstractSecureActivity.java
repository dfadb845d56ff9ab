/*
 * Provides an abstract base Activity that checks, through the platform AccountManager, whether the
 * current user may use the app on panel devices, and reports each outcome through abstract
 * callbacks. onCreate registers a logout receiver and fetches the AccountManager, and onStart
 * registers a receiver for context-change broadcasts; onStop and onDestroy unregister them in
 * mirror order. Each onResume runs authCheck, which picks an account and calls tokenCheck, whose
 * AuthTokenCallback reads the returned bundle and either launches a login screen or calls
 * onAuthCheck directly. The mPaused flag, set by onPause and onResume, stops the callback from
 * opening a login screen while the activity is not in the foreground.
 */
package com.sec.android.ngen.common.alib.systemcommon.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sec.android.lib.common.platform.Platform;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.alib.systemcommon.utils.AAConstants;
import com.sec.android.ngen.common.alib.systemcommon.utils.AAUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;

/**
 * Secure application extends this class instead of {@link Activity}
 */
public abstract class AbstractSecureActivity extends Activity {
    private static final String TAG = "AbstractSecureActivity";

    // Default login activity when loaded by com.sec.android.common.alib.auth lib
    private static final String XUP_LOGIN = "com.sec.android.common.alib.auth.activities.LoginActivity";

    /**
     * Request code passed to startActivityForResult for login screens; onActivityResult only
     * handles results carrying this code.
     */
    private static final int LOGIN_RESULT_CODE = 0xFF01;

    /**
     * Assigned in onCreate, so isAAAvailable and tokenCheck must not run before onCreate.
     */
    private AccountManager mAccountManager;

    /**
     * Action broadcast by logout(); this class only sends it and registers no receiver for it.
     */
    public static final String ACTION_LOGOUT = "net.obsalio.intent.action.LOGOUT_CLICKED";

    /**
     * Static, so it is shared by every subclass instance in the process; AuthTokenCallback
     * overwrites it with the part of the account name before the first "@".
     */
    protected static String sAlreadyLoggedUser = "";

    /**
	 * Possible result for user authentication
	 */
	public enum AuthCheckResult {
		/**
		 * Authentication is OK
		 */
		AUTHCHECK_OK,
		/**
		 * Authentication failed
		 */
		AUTHCHECK_FAIL,
		/**
		 * Authentication not required
		 */
		AUTHCHECK_NOT_REQUIRED,
		/**
		 * User already authenticated
		 */
		AUTHCHECK_PRE_AUTHENTICATED,
	}
	
	/**
	 * Called when user authentication is ready.
	 * 
	 * @param aResult
	 */
	public abstract void onAuthCheck(final AuthCheckResult aResult);

    /**
     * Notifies the application about authorizations changed
     */
    public abstract void onAuthzChanged();

    /**
     * Application identifier to check authorization. Authorization is app-based so secure apps must have defined its own ID.
     *
     * @return Application identifier
     */
    public abstract String getAppId();

	/**
	 * True between onPause and the end of the next onResume; AuthTokenCallback reads it to decide
	 * whether a login screen may be started.
	 */
	private boolean mPaused = false;
    /** Receives logout broadcasts */
    private final BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {

	// Registered from onCreate to onDestroy on panel devices, so it also receives logout causes
	// while the activity is stopped.
	@Override
	public void onReceive(Context context, Intent intent) {
		XLog.d(TAG, "LogoutReceiver.onReceive");
		
		final AAContextChangedIntent.Params params = 
				new AAContextChangedIntent(intent).getIntentParams();

		// The intent could not be turned into parameters, so the broadcast is ignored.
		if (params == null) {
			XLog.d(TAG, "params null");
			return;
		}
		// Only session logout and auto logout reach onLogoutResult, both with RESULT_OK; every
		// other cause is ignored here and handled by mAACCRcvr instead.
		switch(params.mCause) {

		case AACC_SESSION_LOGOUT:
			// Intentional fall through
		case AACC_AUTO_LOGOUT:
			XLog.d(TAG, "Logout received while apps are running");
			onLogoutResult(Activity.RESULT_OK);
			break;

		default:
		
			break;
		}
	 }
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Receivers are registered only on panel devices, and onDestroy checks the same condition
		// so that unregistering stays paired with registering.
		if (Platform.isPanel()) {
			registerReceiver(mLogoutReceiver, 
				AAContextChangedIntent.getIntentFilter());
    	}			
		
		// Must be set before the first authCheck in onResume, because tokenCheck and isAAAvailable
		// use it.
		mAccountManager = (AccountManager) getSystemService(Context.ACCOUNT_SERVICE);		
	}

    /**
     * Calls AuthCheck() to verify the app is allowed to run
     */
	@Override
	protected void onResume() {
		// authCheck runs on every resume, so returning from another screen rechecks the user; the
		// token callback is asynchronous and only reads mPaused after this method has cleared it.
		super.onResume();
		// Start authentication check automatically
		authCheck();
		mPaused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// From here on a pending token callback reports AUTHCHECK_FAIL instead of opening a login
		// screen.
		mPaused = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		XLog.d(TAG , "abstractSecureActivity onstop");
		// Pairs with the registration in onStart; unregistering a receiver that was never
		// registered would throw IllegalArgumentException.
		if (Platform.isPanel()) {
				unregisterReceiver(mAACCRcvr);
		}
	}
	/**
     * AA API is only available on panel devices.<br>
     *
     * Use this method to get the user accounts available in the local store and start the token check.<br>
     * With a single user the token check runs for that user, with several users it runs for the anonymous account with the user list.<br>
     * If no user is registered the result is {@link AuthCheckResult#AUTHCHECK_NOT_REQUIRED}.
     *
     * @see #onAuthCheck
	 */
	protected void authCheck() {
		// Off a panel, nothing is reported to onAuthCheck or onAANotAvailable.
		if (!Platform.isPanel()) {
			XLog.d(TAG, "AA is available only on panel devices");
			return;
		}
		
		XLog.d(TAG , "authCheck");
		// A null list is treated as the auth service being unavailable, while an empty list means
		// nobody is registered.
		List<String> users = AAUtil.getUsers(this);

		if (users != null) {
			XLog.d(TAG , "users is not null");

			if (users.size() == 0) 
			{
				XLog.d(TAG, "users size is zero");
				XLog.d(TAG, "No Login required");
				onAuthCheck(AuthCheckResult.AUTHCHECK_NOT_REQUIRED);
			}

			// Because an empty list matches neither branch, the zero-user case reports only
			// AUTHCHECK_NOT_REQUIRED and starts no token check.
			if (users.size() == 1) {
				XLog.d(TAG , "users size is 1");
				Bundle bundle = new Bundle();
				bundle.putString("com.sec.appId", getAppId());
				XLog.d(TAG , "AppId = ", getAppId());
				tokenCheck(users.get(0), bundle);
			} else if (users.size() > 1) {
				XLog.d(TAG , "users size is more than 1");
				// start with anonymous user 
				Bundle bundle = new Bundle();
				bundle.putString("com.sec.appId", getAppId());
				// The cast assumes AAUtil.getUsers returns an ArrayList; any other List type would
				// throw ClassCastException here.
				bundle.putStringArrayList("userList", (ArrayList<String>) users);
				// With several users no account is chosen yet, so the anonymous account is asked
				// and the authenticator gets the user list, for example three names under
				// "userList".
				tokenCheck("anonymous", bundle);
			}
		} else {
			onAANotAvailable();
		}

	}
	
	protected abstract void onAAAvailable();

	protected abstract void onAANotAvailable();
	
    /* Listen to AACC broadcast */
	private final BroadcastReceiver mAACCRcvr = new BroadcastReceiver() {

		// Registered from onStart to onStop, so these causes are handled only while the activity
		// is visible.
		@Override
		public void onReceive(Context context, Intent intent) {
			XLog.d(TAG, "AACCReceiver.onReceive");
			
			final AAContextChangedIntent.Params params = 
					new AAContextChangedIntent(intent).getIntentParams();

			if (params == null) {
				XLog.d(TAG, "params null");
				return;
			}
			XLog.d(TAG, "Cause received: " + params.mCause.name());
			// Availability and authorization changes are forwarded to the subclass hooks, and the
			// four cases below start a fresh authCheck.
			switch(params.mCause) {
			case AACC_AA_NOT_READY:
				AbstractSecureActivity.this.onAANotAvailable();
				break;
			case AACC_AA_INITIALIZED:
				AbstractSecureActivity.this.onAAAvailable();
				break;
			
			case AACC_AUTHZ_CHANGED:
				AbstractSecureActivity.this.onAuthzChanged();
				break;

			case AACC_AUTH_CHECK:
			case AACC_USER_INVALID:
			case AACC_TOKEN_INVALID:
			case AACC_LOGIN:
				AbstractSecureActivity.this.authCheck();
				break;
					
			default:
				break;
			}
		}
	};
	
    /**
     * Registration happens after super.onStart and is undone in onStop, giving one
     * register/unregister pair per visible period.
     */
    @Override
    protected void onStart() {
        XLog.d(TAG, "onStart");
        super.onStart();
        if (Platform.isPanel()) {
            registerReceiver(mAACCRcvr, AAContextChangedIntent.getIntentFilter());
        }
    }

    /**
     * Handles the return from the login process on panel.
     *
     * @param requestCode {@link #LOGIN_RESULT_CODE} for the login activity
     * @param resultCode RESULT_OK if login succeeded
     * @param data null if user canceled the authentication w/o trying to authenticate
     */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		XLog.d(TAG, "onActivityResult", resultCode);
		// Requests other than LOGIN_RESULT_CODE, including any a subclass starts itself, pass
		// through without action.
		switch (requestCode) {
		case LOGIN_RESULT_CODE:
			if (!Platform.isPanel()) {
				XLog.d(TAG, "AA is available only on panel devices");
				break;
			}
			// RESULT_OK with non-null data reports success and a cancelled login reports a failure.
			// Any other outcome is only logged.
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					onAuthCheck(AuthCheckResult.AUTHCHECK_OK);
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				onAuthCheck(AuthCheckResult.AUTHCHECK_FAIL);
			} else { 
				XLog.d(TAG, "bundle is null");
			}
			break;
		default:
			break;
		}
			
	}

    /**
     * Checks if the device account exists and the device or anonymous account is registered
     *
     * @return true if AA is available
     */
	public boolean isAAAvailable()
	{
		boolean ret = false;
		XLog.d(TAG, "isAAAvailable");
		
		if (!Platform.isPanel()) {
			XLog.d(TAG, "AA is available only on panel devices");
		}
		else {
		  // The device account is looked up for the printer currently stored as selected.
		  Account account =  AAUtil.getDeviceAccount(mAccountManager, SelectedPrinter.get(getContentResolver()));
	      // Account equality compares both name and type, so this matches only an anonymous
	      // account of the same auth type.
	      Account accountAnonymous = new Account("anonymous", "com.sec.android.ngen.common.lib.auth");

	      if(account != null) {
			
			List<Account> accounts = Arrays.asList(mAccountManager.getAccountsByType("com.sec.android.ngen.common.lib.auth"));
	
			// Availability needs a device account, plus either that account or the anonymous
			// account among the registered accounts of this type.
			if (accounts.contains(account) || accounts.contains(accountAnonymous)) {
				ret = true;
			}
		}
	}
		return ret;

	}
	
    /** Gives the user an opportunity to login, unless some user is already logged in. */
    public void login() {
		XLog.d(TAG, "Login method called");
		
		if (!Platform.isPanel()) {
			XLog.d(TAG, "AA is available only on panel devices");
			return;
		}
		
		
		// A stored user name short-circuits the login, and the subclass gets
		// AUTHCHECK_PRE_AUTHENTICATED without any token request.
		if( UserDetails.getUserName(this.getApplicationContext()) != null ) {
			XLog.d(TAG, "Some user is already logged in ");
			onAuthCheck(AuthCheckResult.AUTHCHECK_PRE_AUTHENTICATED);
			return;
		}

		// The flag tells the authenticator that the user asked to log in; the callback copies it
		// into the fallback login intent.
		Bundle bundle = new Bundle();
		bundle.putBoolean("user_initiated_login", true);
		tokenCheck("anonymous", bundle);
		
	}

    /** Broadcasts a logout request for the logged user. */
	public void logout() {
		
		if (!Platform.isPanel()) {
			XLog.d(TAG, "AA is available only on panel devices");
			return;
		}
		
		XLog.d(TAG, "logout called");
		// The intent has no target component, so any receiver registered for ACTION_LOGOUT may
		// receive it.
		Intent intent = new Intent(ACTION_LOGOUT);
		sendBroadcast(intent);
	}

    /**
     * Turns the AccountManager reply into one onAuthCheck outcome, or into a login screen whose
     * result comes back through onActivityResult.
     */
    private class AuthTokenCallback implements AccountManagerCallback<Bundle> {

        @Override
        public void run(final AccountManagerFuture<Bundle> result) {
            try {
                if (result == null) {
                    XLog.d(TAG, "result null");
                    AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_NOT_REQUIRED);
                    return;
                }
                // getResult can throw if the request was cancelled or the authenticator failed;
                // the outer catch reports such errors as AUTHCHECK_FAIL.
                final Bundle bundle = result.getResult();
                if (bundle == null) {
                    XLog.d(TAG, "bundle null");
                    XLog.d(TAG, "No auth required");
                    AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_NOT_REQUIRED);
                }
                else {

                    // The keys are tested in order: a login intent first, then a token, then an
                    // error message, and otherwise login is treated as not required.
                    if (bundle.containsKey(AccountManager.KEY_INTENT)) {
                        XLog.d(TAG, "AuthTokenCallback: Launching Login Activity ...");
                        if (bundle.getParcelable(AccountManager.KEY_INTENT) != null) {
                            Intent intent = (Intent) bundle
                                    .getParcelable(AccountManager.KEY_INTENT);
                            if (intent == null) {
                                XLog.d(TAG, "intent null");
                                AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_FAIL);

                            } else {
                                // A paused activity does not start a login screen, and the check
                                // is reported as failed.
                                if (!mPaused) {

                                    final PrinterInfo pi = SelectedPrinter.get(getApplicationContext().getContentResolver());
                                    boolean user_initiated_login = intent.getBooleanExtra("user_initiated_login", false);
                                    boolean notificationPanelLogin = intent.getBooleanExtra("notificationpanel_login", false);


                                    // A true "no_result" extra means the intent is started without
                                    // waiting for a result, with a fallback if no activity handles
                                    // it.
                                    final Boolean noResult = intent.getBooleanExtra("no_result", false);
                                    XLog.d(TAG, "NoResult", noResult);
                                    // With no selected printer, no login screen is started and no
                                    // result is reported on this path.
                                    if (PrinterInfo.isEmpty(pi)) {
                                        XLog.d(TAG, "pi null from lsm");
                                    } else {
                                        if (noResult) {
                                            XLog.d(TAG, "webenv activity launched");
                                            try {
                                                AbstractSecureActivity.this.startActivity(intent);
                                            } catch (final ActivityNotFoundException e) {
                                                XLog.d(TAG,"Activity not found exception webenv", e);

                                                // The fallback login screen is started for a result,
                                                // so its outcome returns to onActivityResult under
                                                // LOGIN_RESULT_CODE.
                                                XLog.d(TAG, "Starting default intent");
                                                Intent i = new Intent(XUP_LOGIN);
                                                i.putExtra("username", intent.getStringExtra("username"));
                                                i.putExtra(AAConstants.PARAM_AUTHTOKEN_TYPE, intent.getStringExtra(AAConstants.PARAM_AUTHTOKEN_TYPE));
                                                // Each flag is copied from the returned intent, and
                                                // the value read earlier is used only as the default
                                                // when the extra is absent.
                                                i.putExtra("user_initiated_login", intent.getBooleanExtra("user_initiated_login", user_initiated_login));
                                                i.putExtra("notificationpanel_login", intent.getBooleanExtra("notificationpanel_login", notificationPanelLogin));

                                                AbstractSecureActivity.this.startActivityForResult(i, LOGIN_RESULT_CODE);
                                            }
                                        } else {
                                            // With "isLoginPageNotPresent" set, the intent is
                                            // started without a result, so onActivityResult is not
                                            // called for it.
                                            if (intent.getBooleanExtra("isLoginPageNotPresent", false)) {
                                                XLog.d(TAG, "Starting login progress..");
                                                AbstractSecureActivity.this.startActivity(intent);
                                            } else {
                                                AbstractSecureActivity.this.startActivityForResult(intent, LOGIN_RESULT_CODE);
                                            }

                                        }

                                    }
                                } else {

                                    XLog.e(
                                            TAG,
                                            "If service mode is in foreground no login screen required");
                                    AbstractSecureActivity.this
                                            .onAuthCheck(AuthCheckResult.AUTHCHECK_FAIL);
                                }
                            }
                        }
                    } else if (bundle.containsKey(AccountManager.KEY_AUTHTOKEN)) {
                        String alreayLogin[] = null;
                        final String accountName = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
                        if (accountName == null) {
                            XLog.d(TAG, "accountName null");
                        } else {
                            // The text before the first "@" is kept: for example "user@host" gives
                            // "user", and a name with no "@" is kept whole.
                            alreayLogin = accountName.split("@");
                            if (alreayLogin == null) {
                                XLog.d(TAG, "alreayLogin null");
                            } else {
                                sAlreadyLoggedUser = alreayLogin[0];

                                XLog.d(TAG, "Token received: ",
                                        bundle.getString(AccountManager.KEY_ACCOUNT_NAME));
                                XLog.d(TAG, "Token received: ", alreayLogin[0]);
                                AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_PRE_AUTHENTICATED);
                            }

                        }

                    } else if (bundle.containsKey(AccountManager.KEY_ERROR_MESSAGE)) {
                        // An error message from the authenticator counts as a failed check.
                        XLog.e(TAG, "Error getting AuthToken. Message = ",
                                bundle.getString(AccountManager.KEY_ERROR_MESSAGE));
                        AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_FAIL);
                    } else {
                        // A bundle with none of the three keys means no login is needed.
                        XLog.d(TAG, "No Login required");
                        AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_NOT_REQUIRED);
                    }
                }
            }catch(final Exception e)
                    {
                        // Any exception in the callback, including those from getResult, ends in
                        // AUTHCHECK_FAIL.
                        XLog.d(TAG,"Exception while callback", e.getMessage());
                        AbstractSecureActivity.this.onAuthCheck(AuthCheckResult.AUTHCHECK_FAIL);

                    }

        }
    }
	

    /**
     * Called when a session logout or auto logout broadcast is received
     *
     * @param result result code
     */
	public abstract void onLogoutResult(int result);
    /**
     * Login with login screen
     *
     * @param name
     * @param options from caller
     */
	protected void tokenCheck(final String name, final Bundle options) {
		XLog.d(TAG, "tokenCheck");

		// The name is either a real user name or "anonymous", and the account type matches the
		// auth token type requested below.
		final Account account = new Account(name, "com.sec.android.ngen.common.lib.auth");

		try {
			// With notifyAuthFailure false, AccountManager returns a login intent in the bundle
			// instead of posting a notification, and the null handler lets the callback run on the
			// main thread.
			mAccountManager.getAuthToken(account, "com.sec.android.ngen.common.lib.auth",
					options, false, new AuthTokenCallback(), null);
		} catch (final IllegalArgumentException e) {
			XLog.w(TAG, e.getMessage());
		}
	}
	/**
	 * Pairs with the logout receiver registration in onCreate under the same panel condition.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		XLog.d(TAG,"abstractSecureActivity onDestroy");
		if (Platform.isPanel()) {
			unregisterReceiver(mLogoutReceiver);
		}
	}
}
