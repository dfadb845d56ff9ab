/*
 * Abstract fragment base that records whether job accounting is enabled, refuses to run under any
 * activity other than AccountInfoActivity, and carries that flag across recreation through the
 * saved-instance Bundle. Subclasses restore the flag with initData, toggle the account views with
 * updateAccountInfo and implement saveAndExit.
 */
package com.sec.print.smartuxmobile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.sec.print.smartuxmobile.ui.activity.AccountInfoActivity;
import com.sec.print.smartuxmobile.util.ViewUtils;

public abstract class JobAccountingBase
    extends Fragment {

    /**
     * Non-static inner class, so an instance can only be created through an enclosing fragment;
     * subclasses extend it to carry extra input values.
     */
    public class AccountInfo {

        public boolean mIsJobAccountingEnabled = false;

    }

    /**
     * Tag keys for saved instance state
     */
    protected static final String SAVED_INSTANCE_STATE_KEY_JOB_ACCOUNTING_ENABLED = "JOB_ACCOUNTING_ENABLED";

    /**
     * Fragment fields
     */
    protected boolean mIsJobAccountingEnabled = false;


    /**
     * Fragment life cycle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked in onCreate so that wrong use fails at once; subclasses cast getActivity() to
        // AccountInfoActivity and rely on this check.
        if (!(getActivity() instanceof AccountInfoActivity)) {
            throw new RuntimeException(String.format("Fragment %s must be used only with %s",
                                                     getClass().getSimpleName(),
                                                     AccountInfoActivity.class.getSimpleName()));
        }
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
        // Restore data if exists
        if ((savedInstanceState != null) && (savedInstanceState.size() != 0)) {
            // Returns false when the key is absent.
            mIsJobAccountingEnabled = savedInstanceState.getBoolean(
                SAVED_INSTANCE_STATE_KEY_JOB_ACCOUNTING_ENABLED);
        }
    }

    protected void updateAccountInfo(ViewGroup accountInfo, boolean isJobAccountingEnabled) {
        // Update view state
        ViewUtils.setEnabled(accountInfo, isJobAccountingEnabled);
    }

    /**
     * Save state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes under the same key that initData reads back.
        super.onSaveInstanceState(outState);

        // Store data
        outState.putBoolean(SAVED_INSTANCE_STATE_KEY_JOB_ACCOUNTING_ENABLED,
                            mIsJobAccountingEnabled);
    }


    /**
     * Saves the account info and closes the activity
     */
    public abstract void saveAndExit();
}
