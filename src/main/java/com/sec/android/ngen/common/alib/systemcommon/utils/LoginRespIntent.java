/*
 * Carries a login response as intent extras under fixed keys: user name, principal, auth token and
 * secret, a logout intent, a forced-logout intent and an error text. putIntentParams copies a
 * Params holder into this intent's extras, and the instance getIntentParams reads them back. The
 * static getIntentParams reads the same keys from a Bundle, such as the extras of a received
 * intent. Values read back pass through the Params constructor, which keeps every field null
 * unless each required value is set; the error is the only optional value.
 */
package com.sec.android.ngen.common.alib.systemcommon.utils;

import android.content.Intent;
import android.os.Bundle;

import com.sec.android.ngen.common.alib.systemcommon.intents.IIntentWrapper;

import net.obsalio.ui.local.android.lib.common.log.XLog;

public class LoginRespIntent extends Intent implements IIntentWrapper<LoginRespIntent.Params> {

    private static final String TAG = "AA";
    /**
     * The writer and both readers share these keys, so renaming one leaves intents written with
     * the old key unreadable here.
     */
    private static final String TAG_USER_NAME = "USER_NAME";
    private static final String TAG_PRINCIPAL = "PRINCIPAL";
    private static final String TAG_AUTH_TOKEN = "AUTH_TOKEN";
    private static final String TAG_AUTH_SECRET = "AUTH_SECRET";
    private static final String TAG_LOGOUT_INTENT = "LOGOUT_INTENT";
    private static final String TAG_FORCED_LOGOUT_INTENT = "FORCED_LOGOUT_INTENT";
    private static final String TAG_ERROR = "ERROR";

    public static class Params {
        public String mUserName;
        public String mAuthToken;
        public String mAuthSecret;
        public Intent mLogoutIntent;
        public Intent mLogoutForcedIntent;
        public String mPrincipal;
        public String mError;

        public Params(String userName, String authToken, String authSecret, Intent logoutIntent,
                      Intent forcedLogoutIntent, String principal, String error) {

            // When any required value is null, nothing is assigned, not even the error, and only
            // an error is logged. The object then exists with every field null.
            if (userName == null || authToken == null || authSecret == null || logoutIntent == null ||
                    forcedLogoutIntent == null || principal == null) {

                XLog.e(TAG, "null data");
            } else {
                mUserName = userName;
                mAuthToken = authToken;
                mAuthSecret = authSecret;
                mLogoutIntent = logoutIntent;
                mLogoutForcedIntent = forcedLogoutIntent;
                mPrincipal = principal;
                mError = error;
            }
        }
    }

    /**
     * Returns null both for a null bundle and for any missing required extra, so a non-null result
     * always has its required fields set.
     */
    public static Params getIntentParams(Bundle getIntentParams) {

        if (getIntentParams == null) {
            XLog.e(TAG, "bundle is null");
            return null;
        }

        final String userName          = getIntentParams.getString(TAG_USER_NAME);
        final String authToken         = getIntentParams.getString(TAG_AUTH_TOKEN);
        final String authSecret        = getIntentParams.getString(TAG_AUTH_SECRET);
        final String principal         = getIntentParams.getString(TAG_PRINCIPAL);
        final Intent logOutIntent      = getIntentParams.getParcelable(TAG_LOGOUT_INTENT);
        final Intent logOutForcedintent= getIntentParams.getParcelable(TAG_FORCED_LOGOUT_INTENT);
        final String error = getIntentParams.getString(TAG_ERROR);

        if(userName == null || authToken == null || authSecret == null || logOutIntent == null
                || logOutForcedintent == null || principal == null) {
            XLog.e(TAG, "getIntentParams null data");
            return null;
        } else {
            return new LoginRespIntent.Params(userName, authToken, authSecret, logOutIntent,
                    logOutForcedintent, principal, error);
        }
    }


    @Override
    public Intent putIntentParams(Params intentparams) {
        // Only four fields are checked here; the forced-logout intent, principal and error are put
        // as they are. A Params built by its constructor has all required fields or none, so a set
        // user name means the others are set too. On failure nothing is written and null is
        // returned.
        if (intentparams == null || intentparams.mUserName == null || intentparams.mAuthToken == null
                || intentparams.mAuthSecret == null || intentparams.mLogoutIntent == null) {
            XLog.e(TAG, "putIntentParams null data");
            return null;
        } else {
            final Intent intent = this;
            intent.putExtra(TAG_USER_NAME, intentparams.mUserName);
            intent.putExtra(TAG_AUTH_TOKEN, intentparams.mAuthToken);
            intent.putExtra(TAG_AUTH_SECRET, intentparams.mAuthSecret);
            intent.putExtra(TAG_LOGOUT_INTENT, intentparams.mLogoutIntent);
            intent.putExtra(TAG_FORCED_LOGOUT_INTENT, intentparams.mLogoutForcedIntent);
            intent.putExtra(TAG_PRINCIPAL, intentparams.mPrincipal);
            intent.putExtra(TAG_ERROR, intentparams.mError);
            // The extras are put on this object itself, which is returned, so the same instance
            // can be sent on.
            return this;
        }
    }

    @Override
    public LoginRespIntent.Params getIntentParams() {
        // Unlike the static reader, this never returns null. Missing extras give a Params whose
        // fields are all null, so callers must check a field such as mUserName.
        final String userName          = this.getStringExtra(TAG_USER_NAME);
        final String authToken         = this.getStringExtra(TAG_AUTH_TOKEN);
        final String authSecret        = this.getStringExtra(TAG_AUTH_SECRET);
        final String principal         = this.getStringExtra(TAG_PRINCIPAL);
        final String error             = this.getStringExtra(TAG_ERROR);
        final Intent logOutIntent      = (Intent)this.getParcelableExtra(TAG_LOGOUT_INTENT);
        final Intent logOutForcedintent= (Intent)this.getParcelableExtra(TAG_FORCED_LOGOUT_INTENT);
        return new LoginRespIntent.Params(userName, authToken, authSecret, logOutIntent,
                logOutForcedintent, principal, error);
    }

    static public String toString(Params param){
        final StringBuilder paramStringBuilder =
                new StringBuilder(LoginRespIntent.Params.class.getSimpleName());
        // The output is the simple class name followed by three values joined by ':', e.g.
        // "Params:jdoe:t1:s1"; the other fields are left out.
        paramStringBuilder.append(':').append(param.mUserName);
        paramStringBuilder.append(':').append(param.mAuthToken);
        paramStringBuilder.append(':').append(param.mAuthSecret);
        return paramStringBuilder.toString();
    }

    /**
     * Starts with no action and no extras; putIntentParams fills it.
     */
    public LoginRespIntent(){
    }

    /**
     * Creates a copy of the given intent
     * @param o
     */
    public LoginRespIntent(Intent o){
        // Intent's copy constructor takes over the action, data and extras of o, so a received
        // intent can be read through the instance getIntentParams.
        super(o);
    }

}
