/*
 * Packs an authentication-context change into a broadcast Intent with one fixed action and unpacks
 * it on the receiving side. The change is a Cause, an optional string and an optional nested
 * Intent. A broadcast overload builds Params, writes them as extras through putIntentParams and
 * sends. A receiver wraps the Intent with the copy constructor and calls getIntentParams. The
 * cause travels as its enum name.
 */
package com.sec.android.ngen.common.alib.systemcommon.auth;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sec.android.ngen.common.alib.systemcommon.intents.IIntentWrapper;

import net.obsalio.ui.local.android.lib.common.log.XLog;

/**
 * Specialization of the Intent for setting {@link AAContextChangedIntent.Params}
 * to Intent.
 * 
 *
 */
public class AAContextChangedIntent extends Intent implements
    IIntentWrapper<AAContextChangedIntent.Params> {

  public static final String ACTION = "com.sec.android.action.AA_CONTEXT_CHANGE";
  /**
   * getIntentParams reads the same three keys that putIntentParams writes, so renaming one breaks
   * the round trip.
   */
  private static final String TG_CAUSE = "CAUSE";
  private static final String TG_PARAM = "PARAM";
  private static final String TG_INTENT = "INTENT";
  private static final String TE = "AA";

  /**
   * Parameters which we will send in intent broadcasted on authentication results
   */
  public static class Params {

    public Cause mCause = null;
    public String mParam = null;
    public Intent mIntent = null;

    /**
     * A null cause leaves all three fields null, even the param and intent that were passed, and
     * only logs an error.
     */
    public Params(Cause cause, String param, Intent intent) {
      if (cause != null) {
        mCause = cause;
        mParam = param;
        mIntent = intent;
      } else {
        XLog.e(TE, "cause is null");
      }
    }
  }

  /**
   * Only each constant's name crosses the broadcast. Renaming or removing a constant makes
   * Cause.valueOf throw for the old name, while reordering changes nothing.
   */
  public enum Cause {
    /*
     * Token based causes.
     */
    AACC_TOKEN_INVALID, // Token is invalid or has expired or authorisation status changed
    AACC_USER_INVALID, AACC_XOA_LOGIN_FAILED, // initial XOA.login() failed
    AACC_XOA_LOGIN_SUCCESS, // login successfully performed
    AACC_AUTHZ_CHANGED, // token cancelled by external party
    AACC_CANCEL_LOGIN, // cancel login request
    AACC_WEBENV_LOGOUT, // token cancelled through Logout button on WebEnv
    AACC_LOGOUT_FAILED, // XOA.logout() threw an exception
    AACC_AUTH_CHECK, // built-in client request
    AACC_LOGOUT, // built-in client request XAE Logout

    /*
     * Account based causes.
     */
    // public client request broadcast to launch internal account management activity
    AACC_LOGIN,
    // broadcast by XAE when XAE completes its initialisation
    AACC_AA_INITIALIZED,
    // broadcast by XOA when login result is available
    AACC_LOGIN_RESULT,
    // broadcast by XOA when logout result is available
    AACC_LOGOUT_RESULT,
    AACC_LOGOUT_REMINDER, // broadcast by XOA to let the XAE know that a logout remainder should be shown, because of long MFP inactivity period
    AACC_AA_NOT_READY, // broadcast by XAE to give return result code to App without App having to attempt and fail XAE operation
    AACC_AA_DISMISS_PROGRESS, // broadcast by XAE to dismiss progress Dialog on Timeout for client

    AACC_AUTO_LOGOUT, // cause for auto logout

    // Broadcast by XAE when user is logged out because some other user logged in with corresponding logout_forced property set to true.
    AACC_SESSION_LOGOUT,

    // flag to be set indicating the notification center needs to be closed - XAE->UX-lib
    AACC_NOTIFICATION_PANEL_LOGOUT,
    LOGOUT_FORCED_TIMEREXPIRED_RESULT_CODE,
    LOGOUT_FORCED_SESSIONREMOVED_RESULT_CODE, AACC_REFRESH_LOGIN, // Token refreshed successfully
    AACC_REDIRECT_WIDGET
    // Redirect to widget located within specified intent
  }

  /**
   * The filter matches only the action, so a receiver gets every cause and has to branch on the
   * decoded Params.
   */
  public static IntentFilter getIntentFilter() {
    return new IntentFilter(ACTION);
  }

  public AAContextChangedIntent() {
    super(ACTION);
  }

  /**
   * Copies the action and extras of another Intent, so getIntentParams can decode a received
   * broadcast.
   */
  public AAContextChangedIntent(Intent copy) {
    super(copy);
  }

  /**
   * Method broadcast ACC
   */
  public static void sendAACC(String tag, Context ctx, AAContextChangedIntent.Params acc) {
    AAContextChangedIntent aacc = new AAContextChangedIntent();
    // If acc is null, putIntentParams returns null without adding extras. The broadcast still goes
    // out, and the log line below then throws NullPointerException.
    aacc.putIntentParams(acc);
    ctx.sendBroadcast(aacc);
    XLog.i(tag, "AACC for ", acc.mCause, " ", acc.mParam != null ? acc.mParam : "");
  }

  /**
   * Method to broadcast cause
   */
  public static void broadcast(String tag, Context ctx, AAContextChangedIntent.Cause cause) {
    // A null cause is not rejected here. Params keeps mCause null, and putIntentParams then fails
    // on mCause.name().
    AAContextChangedIntent.Params p = new AAContextChangedIntent.Params(cause, null, null);
    sendAACC(tag, ctx, p);
  }

  /**
   * Method to broadcast cause and parameter
   */
  public static void broadcast(String tag, Context ctx, AAContextChangedIntent.Cause cause,
      String param) {
    AAContextChangedIntent.Params p = new AAContextChangedIntent.Params(cause, param, null);
    sendAACC(tag, ctx, p);
  }

  /**
   * Method to broadcast cause and intent
   */
  public static void broadcast(String tag, Context ctx, AAContextChangedIntent.Cause cause,
      Intent intent) {
    AAContextChangedIntent.Params p = new AAContextChangedIntent.Params(cause, null, intent);
    sendAACC(tag, ctx, p);
  }

  @Override
  public Intent putIntentParams(AAContextChangedIntent.Params params) {
    if (params != null) {
      // Stores the enum name, so the extra is a plain string.
      putExtra(TG_CAUSE, params.mCause.name());
      putExtra(TG_PARAM, params.mParam);
      putExtra(TG_INTENT, params.mIntent);
    } else {
      XLog.e(TE, "params is null");
      return null;
    }
    return this;
  }

  @Override
  public AAContextChangedIntent.Params getIntentParams() {
    AAContextChangedIntent.Params params = null;

    // An Intent without a CAUSE extra, such as one sent without params, yields null instead of
    // Params.
    if (getStringExtra(TG_CAUSE) == null) {
      return params;
    }

    String cs = getStringExtra(TG_CAUSE);
    String token = getStringExtra(TG_PARAM);
    Intent intent = getParcelableExtra(TG_INTENT);
    // Cause.valueOf throws IllegalArgumentException if the stored name is not a constant of this
    // enum.
    params = new AAContextChangedIntent.Params(Cause.valueOf(cs), token, intent);

    return params;
  }
}
