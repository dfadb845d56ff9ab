/*
 * Fragment for the ID-only job accounting account type: it shows an enable switch, a user ID
 * field, an account-type spinner and a user/group type spinner, and saves them through
 * SettingsManager. Starting values come from newInstance or, after recreation, from the saved
 * Bundle through initData, which onViewCreated calls before filling the views. Picking another
 * account type hands the current unsaved inputs to AccountInfoActivity.onAccountTypeChanged.
 * saveAndExit checks the user ID length only when accounting is switched on, then writes the
 * settings and finishes the activity.
 */
package com.sec.print.smartuxmobile.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.manager.DialogManager;
import com.sec.print.smartuxmobile.manager.SettingsManager;
import com.sec.print.smartuxmobile.ui.JobAccounting;
import com.sec.print.smartuxmobile.ui.activity.AccountInfoActivity;
import com.sec.print.smartuxmobile.ui.adapter.SimpleSpinnerAdapter;

public class JobAccountingIDOnly
    extends JobAccountingBase
    implements CompoundButton.OnCheckedChangeListener,
               AdapterView.OnItemSelectedListener {

    /**
     * Snapshot of the inputs on screen, passed to the activity when the user switches to another
     * account type.
     */
    public class AccountInfoIDOnly
        extends AccountInfo {

        public String mUserId = null;
        public JobAccounting.Type mType = null;

        public AccountInfoIDOnly() {
            super();
        }

    }

    /**
     * Tag keys for instance state
     */
    private static final String SAVED_INSTANCE_STATE_KEY_USER_ID = "USER_ID";
    private static final String SAVED_INSTANCE_STATE_KEY_TYPE = "TYPE";

    /**
     * Fragment constants
     */
    private static final String USER_ID_LENGTH_NOT_VALID_DIALOG_ID =
        "USER_ID_LENGTH_NOT_VALID_DIALOG";
    /**
     * Instance fields read from the application resources when the fragment is constructed,
     * through the application singleton rather than the fragment's context, so they do not need an
     * attached activity.
     */
    private final int USER_ID_LENGTH_MIN = SmartUXMobile.getInstance().getResources().getInteger(
        R.integer.user_id_length_min);
    private final int USER_ID_LENGTH_MAX = SmartUXMobile.getInstance().getResources().getInteger(
        R.integer.user_id_length_max);
    private final String USER_ID_LENGTH_LIMIT_MESSAGE = SmartUXMobile.getInstance().getString(
        R.string.user_id_length_limit);

    /**
     * Fragment layout
     */
    private Switch mEnableJobAccounting = null;
    private LinearLayout mAccountInfo = null;
    private EditText mUserIdEditText = null;
    private Spinner mTypeSpinner = null;

    /**
     * Fragment fields
     */
    private String mUserId = null;
    private JobAccounting.Type mType = null;

    /**
     * Values are set on fields, not stored in fragment arguments, so after the system recreates
     * the fragment they come back only from what onSaveInstanceState stored.
     */
    public static JobAccountingIDOnly newInstance(boolean isJobAccountingEnabled,
                                                  String userId,
                                                  JobAccounting.Type type) {
        JobAccountingIDOnly jobAccounting = new JobAccountingIDOnly();

        jobAccounting.mIsJobAccountingEnabled = isJobAccountingEnabled;
        jobAccounting.mUserId = userId;
        jobAccounting.mType = type;

        return jobAccounting;
    }

    /**
     * Fragment life cycle
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.job_accounting_id_only_layout, container, false);
    }

    /**
     * Initializes layout views
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init data
        initData(savedInstanceState);

        // Init layout
        mEnableJobAccounting = (Switch) view.findViewById(R.id.enableJobAccounting);
        if (mEnableJobAccounting != null) {
            // The state is set before the listener is registered, so no change callback fires for
            // it; updateAccountInfo is called explicitly at the end instead.
            mEnableJobAccounting.setChecked(mIsJobAccountingEnabled);
            mEnableJobAccounting.setOnCheckedChangeListener(this);
        }
        mAccountInfo = (LinearLayout) view.findViewById(R.id.accountInfo);

        mUserIdEditText = (EditText) view.findViewById(R.id.userId);
        if (mUserIdEditText != null) {
            // A null or empty ID shows as an empty field.
            mUserIdEditText.setText(!TextUtils.isEmpty(mUserId) ? mUserId : "");
        }

        // Local account-type spinner with three entries; index 1 is the ID-only entry, matching
        // this fragment.
        Spinner spinner = (Spinner) view.findViewById(R.id.accountTypeSpinner);
        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter();
        adapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_id_pw));
        adapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_id_only));
        adapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_pin_login));

        spinner.setAdapter(adapter);
        // Selecting the ID-only entry is ignored by onItemSelected, so the spinner reporting its
        // initial selection does not trigger a switch.
        spinner.setSelection(1);
        spinner.setOnItemSelectedListener(this);

        // Assigns mTypeSpinner; getSelectedJobAccountingType fails on a null spinner if it is
        // called before this.
        initTypeSpinner(view, mType);

        // Update view state
        updateAccountInfo(mAccountInfo, mIsJobAccountingEnabled);
    }

    /**
     * Callback for on check changed event handling
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view == null) {
            Log.e("SmartUXMobile",
                  String.format("[%s] Failed to handle on checked change",
                                JobAccountingIDOnly.class.getSimpleName()));
            return;
        }

        // Only the enable switch is handled; saveAndExit and validateData later read the switch's
        // state directly.
        switch (view.getId()) {
            case R.id.enableJobAccounting: {
                // Update view state
                updateAccountInfo(mAccountInfo, isChecked);
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            Log.e("SmartUXMobile",
                  String.format("[%s] Failed to handle on item selected",
                                JobAccountingIDOnly.class.getSimpleName()));
            return;
        }

        // The cast holds because both adapters in this fragment hold only
        // SimpleSpinnerAdapter.Item objects.
        SimpleSpinnerAdapter.Item item = (SimpleSpinnerAdapter.Item) parent.getItemAtPosition(
            position);

        // Any entry other than ID-only is reported to the activity together with the current
        // account type, ID_ONLY, and the inputs.
        if (item.getTextId() != R.string.job_accounting_account_type_id_only) {
            AccountInfoActivity activity = (AccountInfoActivity) getActivity();
            AccountInfoIDOnly info = new AccountInfoIDOnly();
            // Reads the views rather than the fields, so edits not yet saved are carried over.
            info.mIsJobAccountingEnabled = mEnableJobAccounting.isChecked();
            info.mUserId = mUserIdEditText.getText().toString();
            info.mType = getSelectedJobAccountingType();
            activity.onAccountTypeChanged(JobAccounting.AccountType.getAccountType(item.getTextId()),
                                          JobAccounting.AccountType.ID_ONLY,
                                          info);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no actions for now
    }

    /**
     * Saves the account info and closes the activity
     */
    @Override
    public void saveAndExit() {
        Log.v("SmartUXMobile",
              String.format("[%s] saving account info",
                            JobAccountingIDOnly.class.getSimpleName()));

        // On failure, validateData has already shown a dialog and the activity stays open.
        if (validateData()) {
            SettingsManager.getManager().writeBoolean("job_accounting_enabled",
                                                      mEnableJobAccounting.isChecked());
            SettingsManager.getManager().writeJobAccountingAccountType(JobAccounting.AccountType.ID_ONLY);
            // The trimmed ID is stored, matching what validateData measured; when accounting is
            // off it is stored without any length check.
            SettingsManager.getManager().writeString("job_accounting_user_id",
                                                     mUserIdEditText.getText().toString().trim());
            SettingsManager.getManager().writeJobAccountingType(getSelectedJobAccountingType());
            // Finishes only after every setting has been written.
            getActivity().finish();
        }
    }


    /**
     * Validate data before save
     */
    private boolean validateData() {
        // Length is checked only while accounting is on, and after trimming: "  ab  " counts as
        // length 2.
        if (mEnableJobAccounting.isChecked()) {
            String userId = mUserIdEditText.getText().toString().trim();
            if ((userId.length() < USER_ID_LENGTH_MIN) || (userId.length() > USER_ID_LENGTH_MAX)) {
                SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.app_name),
                                                               USER_ID_LENGTH_LIMIT_MESSAGE,
                                                               R.mipmap.ic_launcher,
                                                               getString(R.string.txt_OK),
                                                               null);
                DialogManager.getDialogManager().showDialog(dialog,
                                                            USER_ID_LENGTH_NOT_VALID_DIALOG_ID,
                                                            null,
                                                            getFragmentManager());
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null when nothing is selected or the item is missing; that null is passed on to
     * writeJobAccountingType or into AccountInfoIDOnly.mType.
     */
    private JobAccounting.Type getSelectedJobAccountingType() {
        JobAccounting.Type type = null;

        int index = mTypeSpinner.getSelectedItemPosition();
        if (index == AdapterView.INVALID_POSITION) {
            Log.e("SmartUXMobile",
                  String.format("[%s] Failed to get selected job accounting type",
                                JobAccountingIDOnly.class.getSimpleName()));
        } else {
            SimpleSpinnerAdapter.Item item = (SimpleSpinnerAdapter.Item) mTypeSpinner.getItemAtPosition(
                index);
            if (item == null) {
                Log.e("SmartUXMobile",
                      String.format("[%s] Failed to get selected job accounting type, no data",
                                    JobAccountingIDOnly.class.getSimpleName()));
            } else {
                // The type is looked up by the item's string resource id.
                type = JobAccounting.Type.getType(item.getTextId());
            }
        }

        return type;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Same empty-Bundle rule as the base class; the type comes back from the enum name stored
        // by onSaveInstanceState.
        if ((savedInstanceState != null) && (savedInstanceState.size() != 0)) {
            mUserId = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_USER_ID);
            mType = JobAccounting.Type.getType(savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_TYPE));
        }
    }

    @Override
    protected void updateAccountInfo(ViewGroup accountInfo, boolean isJobAccountingEnabled) {
        super.updateAccountInfo(accountInfo, isJobAccountingEnabled);

        // Turning focusability off keeps a disabled ID field from taking focus or opening the
        // keyboard.
        mUserIdEditText.setFocusable(isJobAccountingEnabled);
        mUserIdEditText.setFocusableInTouchMode(isJobAccountingEnabled);

        if (isJobAccountingEnabled) {
            mUserIdEditText.requestFocus();
            // Because onViewCreated calls this method, the keyboard also opens when the screen
            // first appears with accounting enabled.
            getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mUserIdEditText, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the field's current text, untrimmed, so unsaved edits survive recreation.
        outState.putString(SAVED_INSTANCE_STATE_KEY_USER_ID, mUserIdEditText.getText().toString());
        // Saves the mType field, which only newInstance and initData assign, not the type
        // spinner's current selection.
        outState.putString(SAVED_INSTANCE_STATE_KEY_TYPE, mType != null ? mType.name() : null);
    }

    private void initTypeSpinner(View root, JobAccounting.Type type) {
        mTypeSpinner = (Spinner) root.findViewById(R.id.typeSpinner);

        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter();
        adapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_type_user));
        adapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_type_group));

        mTypeSpinner.setAdapter(adapter);

        // Positions follow the addItem order above: 0 is user and 1 is group; a null or unhandled
        // type falls back to 0.
        if (type == null) {
            mTypeSpinner.setSelection(0);
        } else {
            switch (type) {
                case USER: {
                    mTypeSpinner.setSelection(0);
                    break;
                }
                case GROUP: {
                    mTypeSpinner.setSelection(1);
                    break;
                }
                default: {
                    mTypeSpinner.setSelection(0);
                    break;
                }
            }
        }
    }
}
