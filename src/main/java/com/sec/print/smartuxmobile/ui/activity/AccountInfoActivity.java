/*
 * Shows the job accounting settings screen, which holds one fragment for the stored account type:
 * ID and password, ID only, or PIN login. The enabled flag, user ID, password, type and PIN are
 * kept in fields. On a fresh start they are loaded from SettingsManager, and after recreation they
 * come from the saved bundle. Each new fragment is built from these fields. onAccountTypeChanged
 * copies the outgoing fragment's data into the fields before it shows the new type, so values
 * typed earlier reappear when the user switches back. The Done menu item asks the current fragment
 * to save and exit.
 */
package com.sec.print.smartuxmobile.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.manager.SettingsManager;
import com.sec.print.smartuxmobile.ui.JobAccounting;
import com.sec.print.smartuxmobile.ui.fragment.JobAccountingBase;
import com.sec.print.smartuxmobile.ui.fragment.JobAccountingIDOnly;
import com.sec.print.smartuxmobile.ui.fragment.JobAccountingIDPW;
import com.sec.print.smartuxmobile.ui.fragment.JobAccountingPINLogin;

public class AccountInfoActivity extends BaseActivity
{
    private static final String JOB_ACCOUNTING_FRAGMENT_TAG = "JOB_ACCOUNTING_FRAGMENT";
    private static final String SAVED_INSTANCE_STATE_KEY_FIRST_START = "FIRST_START";
    private static final String SAVED_INSTANCE_STATE_KEY_JOB_ACCOUNTING_ENABLED = "JOB_ACCOUNTING_ENABLED";
    private static final String SAVED_INSTANCE_STATE_KEY_USER_ID = "USER_ID";
    private static final String SAVED_INSTANCE_STATE_KEY_PASSWORD = "PASSWORD";
    private static final String SAVED_INSTANCE_STATE_KEY_TYPE = "TYPE";
    private static final String SAVED_INSTANCE_STATE_KEY_PIN_CODE = "PIN_CODE";

    private boolean mIsJobAccountingEnabled = false;
    private String mUserId = null;
    private String mPassword = null;
    private JobAccounting.Type mType = null;
    private String mPinCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_info_activity_layout);

        initData(savedInstanceState);
        // A fragment is only created on a real first start. onSaveInstanceState always stores
        // FIRST_START as false, so after recreation the fragment that the FragmentManager restores
        // is kept. The default of true covers a bundle that lacks the key.
        if (savedInstanceState == null || savedInstanceState.getBoolean(SAVED_INSTANCE_STATE_KEY_FIRST_START, true))
        {
            // The account type read here picks the fragment class, and the fields filled by
            // initData supply its starting values.
            showAccountInfo(SettingsManager.getManager().readJobAccountingAccountType());
        }
    }

    @Override
    protected void setUpActionBar(ActionBar actionBar)
    {
        super.setUpActionBar(actionBar);

        if (actionBar != null)
        {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.r127_g137_b143)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.account_info_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = false;
        if (item == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on options item selected", AccountInfoActivity.class.getSimpleName()));
        }
        else
        {
            switch (item.getItemId())
            {
            case R.id.done:
                // This is the tag given in showAccountInfo. If no fragment is showing, the lookup
                // returns null and Done is still reported as handled.
                JobAccountingBase fragment = (JobAccountingBase) getSupportFragmentManager().findFragmentByTag(JOB_ACCOUNTING_FRAGMENT_TAG);
                if (fragment != null)
                {
                    fragment.saveAndExit();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Marks the bundle so that onCreate can tell a recreation from a first start.
        outState.putBoolean(SAVED_INSTANCE_STATE_KEY_FIRST_START, false);
        outState.putBoolean(SAVED_INSTANCE_STATE_KEY_JOB_ACCOUNTING_ENABLED, mIsJobAccountingEnabled);
        outState.putString(SAVED_INSTANCE_STATE_KEY_USER_ID, mUserId);
        outState.putString(SAVED_INSTANCE_STATE_KEY_PASSWORD, mPassword);
        // The type is stored by its enum name and turned back into a value in initData through
        // JobAccounting.Type.getType.
        outState.putString(SAVED_INSTANCE_STATE_KEY_TYPE, mType.name());
        outState.putString(SAVED_INSTANCE_STATE_KEY_PIN_CODE, mPinCode);
    }

    /**
     * Builds the fragment for the given type from the current fields and swaps it into the
     * container. A null type only logs an error and leaves the screen unchanged.
     */
    private void showAccountInfo(JobAccounting.AccountType accountType)
    {
        if (accountType == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to show account info", AccountInfoActivity.class.getSimpleName()));
        }
        else
        {
            Fragment fragment = null;
            switch (accountType)
            {
            case ID_PW:
                fragment = JobAccountingIDPW.newInstance(mIsJobAccountingEnabled, mUserId, mPassword, mType);
                break;
            case ID_ONLY:
                fragment = JobAccountingIDOnly.newInstance(mIsJobAccountingEnabled, mUserId, mType);
                break;
            case PIN_LOGIN:
                fragment = JobAccountingPINLogin.newInstance(mIsJobAccountingEnabled, mPinCode);
                break;
            // Any other type falls back to the ID and password fragment, but it reads its values
            // straight from SettingsManager and not from the fields.
            default:
                fragment = JobAccountingIDPW.newInstance(SettingsManager.getManager().readBoolean("job_accounting_enabled"),
                                                         SettingsManager.getManager().readString("job_accounting_user_id"),
                                                         SettingsManager.getManager().readJobAccountingPassword(),
                                                         SettingsManager.getManager().readJobAccountingType());
                break;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.job_accounting_container, fragment, JOB_ACCOUNTING_FRAGMENT_TAG);
            fragmentTransaction.commit();
            // Runs the replace at once, so a later findFragmentByTag for Done sees the new
            // fragment and not the old one.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Keeps what the user entered under the old type before switching. For example, moving from
     * ID_PW to PIN_LOGIN stores the ID, password and type, then shows the PIN fragment with the
     * PIN held so far.
     */
    public void onAccountTypeChanged(JobAccounting.AccountType newType, JobAccounting.AccountType oldType, JobAccountingBase.AccountInfo oldTypeData)
    {
        // The enabled flag is shared by every type, so it is copied whatever the old type is.
        mIsJobAccountingEnabled = oldTypeData.mIsJobAccountingEnabled;
        switch (oldType)
        {
        case ID_PW:
            // The cast works only when oldTypeData is the subclass that matches oldType. Otherwise
            // it throws ClassCastException.
            JobAccountingIDPW.AccountInfoIDPW accountInfoIDPW = (JobAccountingIDPW.AccountInfoIDPW) oldTypeData;
            mUserId = accountInfoIDPW.mUserId;
            mPassword = accountInfoIDPW.mPassword;
            mType = accountInfoIDPW.mType;
            break;
        case ID_ONLY:
            JobAccountingIDOnly.AccountInfoIDOnly accountInfoIDOnly = (JobAccountingIDOnly.AccountInfoIDOnly) oldTypeData;
            mUserId = accountInfoIDOnly.mUserId;
            mType = accountInfoIDOnly.mType;
            break;
        case PIN_LOGIN:
            // Only the PIN is updated here. The user ID, password and type keep their earlier
            // values for when the user returns to an ID type.
            JobAccountingPINLogin.AccountInfoPINLogin accountInfoPINLogin = (JobAccountingPINLogin.AccountInfoPINLogin) oldTypeData;
            mPinCode = accountInfoPINLogin.mPinCode;
            break;
        default:
            // No type-specific data is copied, but the new type is still shown.
            Log.e("SmartUXMobile", String.format("[%s] Not valid account type", AccountInfoActivity.class.getSimpleName()));
            break;
        }

        showAccountInfo(newType);
    }

    private void initData(@Nullable Bundle savedInstanceState)
    {
        // A null or empty bundle counts as a fresh start, so the stored settings are the source.
        if (savedInstanceState == null || savedInstanceState.size() == 0)
        {
            mIsJobAccountingEnabled = SettingsManager.getManager().readBoolean("job_accounting_enabled");
            mUserId = SettingsManager.getManager().readString("job_accounting_user_id");
            mPassword = SettingsManager.getManager().readJobAccountingPassword();
            mType = SettingsManager.getManager().readJobAccountingType();
            mPinCode = SettingsManager.getManager().readJobAccountingPinCode();
        }
        else
        {
            mIsJobAccountingEnabled = savedInstanceState.getBoolean(SAVED_INSTANCE_STATE_KEY_JOB_ACCOUNTING_ENABLED);
            mUserId = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_USER_ID);
            mPassword = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_PASSWORD);
            // Reverses the name() conversion written in onSaveInstanceState.
            mType = JobAccounting.Type.getType(savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_TYPE));
            mPinCode = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_PIN_CODE);
        }
    }
}
