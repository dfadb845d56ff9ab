/*
 * Edits the ID/password job accounting settings: an enable switch, user ID and password fields, a
 * show-password checkbox, an account type spinner and a user/group type spinner. newInstance fills
 * the initial values, initData may replace them from saved state, and onViewCreated pushes them
 * into the views. Picking another account type hands a snapshot of the unsaved input to
 * AccountInfoActivity, which switches screens. saveAndExit validates the trimmed input when
 * accounting is enabled, writes it through SettingsManager and finishes the activity.
 * onSaveInstanceState stores the raw field text, so the input survives recreation.
 */
package com.sec.print.smartuxmobile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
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

public class JobAccountingIDPW
        extends JobAccountingBase
        implements CompoundButton.OnCheckedChangeListener,
                   AdapterView.OnItemSelectedListener
{
    private static final String LOG_TAG = "SmartUXMobile";

    private static final String USER_ID_LENGTH_NOT_VALID_DIALOG_ID = "USER_ID_LENGTH_NOT_VALID_DIALOG";
    /**
     * The length bounds and messages are per-instance fields read from the application's resources
     * when the fragment object is constructed.
     */
    private final int USER_ID_LENGTH_MIN = SmartUXMobile.getInstance().getResources().getInteger(R.integer.user_id_length_min);
    private final int USER_ID_LENGTH_MAX = SmartUXMobile.getInstance().getResources().getInteger(R.integer.user_id_length_max);
    private final String USER_ID_LENGTH_LIMIT_MESSAGE = SmartUXMobile.getInstance().getString(R.string.user_id_length_limit);

    private static final String PASSWORD_LENGTH_NOT_VALID_DIALOG_ID = "PASSWORD_LENGTH_NOT_VALID_DIALOG";
    private final int PASSWORD_LENGTH_MIN = SmartUXMobile.getInstance().getResources().getInteger(R.integer.password_length_min);
    private final int PASSWORD_LENGTH_MAX = SmartUXMobile.getInstance().getResources().getInteger(R.integer.password_length_max);
    /**
     * Only the password message gets the minimum and maximum filled in by String.format; the user
     * ID message is used as the resource text.
     */
    private final String PASSWORD_LENGTH_LIMIT_MESSAGE = String.format(SmartUXMobile.getInstance().getString(R.string.password_length_limit),
                                                                       PASSWORD_LENGTH_MIN, PASSWORD_LENGTH_MAX);

    /**
     * Bundle keys written by onSaveInstanceState and read back by initData.
     */
    private static final String SAVED_INSTANCE_STATE_KEY_USER_ID  = "USER_ID";
    private static final String SAVED_INSTANCE_STATE_KEY_PASSWORD = "PASSWORD";
    private static final String SAVED_INSTANCE_STATE_KEY_TYPE     = "TYPE";

    private Switch mEnableJobAccounting                     = null;
    private LinearLayout mAccountInfo                       = null;
    private EditText mUserIdEditText                        = null;
    private EditText mPasswordEditText                      = null;
    private Spinner mTypeSpinner                            = null;

    /**
     * Starting values from newInstance or restored state, used only to fill the views in
     * onViewCreated; later edits live in the EditTexts and spinner.
     */
    private String mUserId                                  = null;
    private String mPassword                                = null;
    private JobAccounting.Type mType                        = null;

    /**
     * Sets fields directly instead of using an arguments bundle, so after recreation these values
     * come back only through the saved-state path in initData.
     */
    public static JobAccountingIDPW newInstance(boolean isJobAccountingEnabled,
                                                String userId,
                                                String password,
                                                JobAccounting.Type type)
    {
        JobAccountingIDPW fragment = new JobAccountingIDPW();
        fragment.mIsJobAccountingEnabled = isJobAccountingEnabled;
        fragment.mUserId                 = userId;
        fragment.mPassword               = password;
        fragment.mType                   = type;
        return fragment;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.job_accounting_id_pw_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the views are filled, because it can overwrite mUserId, mPassword and
        // mType with the saved values.
        initData(savedInstanceState);

        mEnableJobAccounting = (Switch) view.findViewById(R.id.enableJobAccounting);
        if (mEnableJobAccounting != null)
        {
            mEnableJobAccounting.setChecked(mIsJobAccountingEnabled);
            mEnableJobAccounting.setOnCheckedChangeListener(this);
        }

        CheckBox showPassword = (CheckBox) view.findViewById(R.id.showPassword);
        if (showPassword != null)
        {
            showPassword.setOnCheckedChangeListener(this);
        }

        mAccountInfo        = (LinearLayout) view.findViewById(R.id.accountInfo);
        mUserIdEditText     = (EditText) view.findViewById(R.id.userId);
        if (mUserIdEditText != null)
        {
            // Turns a null or empty value into an empty string, so the field never shows stale
            // text.
            mUserIdEditText.setText(!TextUtils.isEmpty(mUserId) ? mUserId : "");
        }
        mPasswordEditText   = (EditText) view.findViewById(R.id.password);
        if (mPasswordEditText != null)
        {
            mPasswordEditText.setText(!TextUtils.isEmpty(mPassword) ? mPassword : "");
        }

        // The order of items here is fixed: ID/PW at 0, ID only at 1, PIN login at 2. Selecting 0
        // marks this screen's own type, and onItemSelected ignores that item.
        Spinner accountTypeSpinner = (Spinner) view.findViewById(R.id.accountTypeSpinner);
        SimpleSpinnerAdapter accountTypeAdapter = new SimpleSpinnerAdapter();
        accountTypeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_id_pw));
        accountTypeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_id_only));
        accountTypeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_pin_login));
        accountTypeSpinner.setAdapter(accountTypeAdapter);
        accountTypeSpinner.setSelection(0);
        accountTypeSpinner.setOnItemSelectedListener(this);

        initTypeSpinner(view, mType);

        // Applies the initial enabled state to the fields, which sets their focusability and may
        // show the keyboard.
        updateAccountInfo(mAccountInfo, mIsJobAccountingEnabled);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked)
    {
        if (view == null)
        {
            Log.e(LOG_TAG, String.format("[%s] Failed to handle on checked change", JobAccountingIDPW.class.getSimpleName()));
            return;
        }

        switch (view.getId())
        {
            // The switch toggles whether the account fields can be edited.
            case R.id.enableJobAccounting:
            {
                updateAccountInfo(mAccountInfo, isChecked);
                break;
            }
            case R.id.showPassword:
            {
                if (mPasswordEditText != null)
                {
                    // A null transformation shows the password as plain text; a new
                    // PasswordTransformationMethod masks it again.
                    mPasswordEditText.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
                }
                break;
            }
        }
    }

    /**
     * Runs when the account type spinner changes. Choosing ID/PW does nothing. Any other type
     * builds an AccountInfoIDPW from the current, unsaved input and passes it to the activity with
     * the new type and ID_PW as the type being left.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent == null)
        {
            Log.e(LOG_TAG, String.format("[%s] Failed to handle on item selected", JobAccountingIDPW.class.getSimpleName()));
            return;
        }

        SimpleSpinnerAdapter.Item item = (SimpleSpinnerAdapter.Item) parent.getItemAtPosition(position);
        if (item.getTextId() == R.string.job_accounting_account_type_id_pw)
        {
            return;
        }

        AccountInfoActivity activity = (AccountInfoActivity) getActivity();
        AccountInfoIDPW accountInfo = new AccountInfoIDPW();
        accountInfo.mIsJobAccountingEnabled  = mEnableJobAccounting.isChecked();
        // Values are copied untrimmed; trimming happens only on save.
        accountInfo.mUserId                  = mUserIdEditText.getText().toString();
        accountInfo.mPassword                = mPasswordEditText.getText().toString();
        accountInfo.mType                    = getSelectedJobAccountingType();

        activity.onAccountTypeChanged(JobAccounting.AccountType.getAccountType(item.getTextId()), JobAccounting.AccountType.ID_PW, accountInfo);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * Nothing is written and the activity stays open when validation fails; validateData has
     * already shown a dialog by then. The account type is always written as ID_PW.
     */
    @Override
    public void saveAndExit()
    {
        Log.v(LOG_TAG, String.format("[%s] saving account info", JobAccountingIDPW.class.getSimpleName()));

        if (validateData())
        {
            SettingsManager.getManager().writeBoolean("job_accounting_enabled", mEnableJobAccounting.isChecked());
            SettingsManager.getManager().writeJobAccountingAccountType(JobAccounting.AccountType.ID_PW);
            // The user ID and password are stored trimmed, the same form that validateData
            // checked.
            SettingsManager.getManager().writeString("job_accounting_user_id", mUserIdEditText.getText().toString().trim());
            SettingsManager.getManager().writeJobAccountingPassword(mPasswordEditText.getText().toString().trim());
            SettingsManager.getManager().writeJobAccountingType(getSelectedJobAccountingType());

            getActivity().finish();
        }
    }

    /**
     * Returns true without checking anything when accounting is disabled. Otherwise it checks the
     * user ID before the password, so at most one dialog appears per call, each under its own tag.
     */
    private boolean validateData()
    {
        if (!mEnableJobAccounting.isChecked())
        {
            return true;
        }

        String userId = mUserIdEditText.getText().toString().trim();
        // For example, with a minimum of 4, the input "  ab " trims to "ab", which has length 2,
        // so it fails and the user ID dialog is shown.
        if (userId.length() < USER_ID_LENGTH_MIN || userId.length() > USER_ID_LENGTH_MAX)
        {
            SimpleDialog dialog = SimpleDialog.newInstance(
                    getString(R.string.app_name), USER_ID_LENGTH_LIMIT_MESSAGE, R.mipmap.ic_launcher,
                    getString(R.string.txt_OK), null);
            DialogManager.getDialogManager().showDialog(
                    dialog, USER_ID_LENGTH_NOT_VALID_DIALOG_ID, null, getFragmentManager());
            return false;
        }

        String password = mPasswordEditText.getText().toString().trim();
        if (password.length() < PASSWORD_LENGTH_MIN || password.length() > PASSWORD_LENGTH_MAX)
        {
            SimpleDialog dialog = SimpleDialog.newInstance(
                    getString(R.string.app_name), PASSWORD_LENGTH_LIMIT_MESSAGE, R.mipmap.ic_launcher,
                    getString(R.string.txt_OK), null);
            DialogManager.getDialogManager().showDialog(
                    dialog, PASSWORD_LENGTH_NOT_VALID_DIALOG_ID, null, getFragmentManager());
            return false;
        }

        return true;
    }

    /**
     * Maps the type spinner's position to its item and then to a Type through the item's string
     * resource ID. Returns null when nothing is selected or the item is missing.
     */
    private JobAccounting.Type getSelectedJobAccountingType()
    {
        int position = mTypeSpinner.getSelectedItemPosition();
        if (position == AdapterView.INVALID_POSITION)
        {
            Log.e(LOG_TAG, String.format("[%s] Failed to get selected job accounting type", JobAccountingIDPW.class.getSimpleName()));
            return null;
        }
        SimpleSpinnerAdapter.Item item = (SimpleSpinnerAdapter.Item) mTypeSpinner.getItemAtPosition(position);
        if (item == null)
        {
            Log.e(LOG_TAG, String.format("[%s] Failed to get selected job accounting type, no data", JobAccountingIDPW.class.getSimpleName()));
            return null;
        }
        return JobAccounting.Type.getType(item.getTextId());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);

        // An empty bundle is treated like no bundle, so the values from newInstance are kept.
        if (savedInstanceState != null && savedInstanceState.size() != 0)
        {
            mUserId   = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_USER_ID);
            mPassword = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_PASSWORD);
            // The type is restored by name, the same form onSaveInstanceState writes with
            // mType.name().
            mType     = JobAccounting.Type.getType(savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_TYPE));
        }
    }

    /**
     * After the base class update, makes both fields focusable only when accounting is enabled. On
     * enable, it focuses the user ID field and asks for the soft keyboard.
     */
    @Override
    protected void updateAccountInfo(ViewGroup accountInfo, boolean isJobAccountingEnabled)
    {
        super.updateAccountInfo(accountInfo, isJobAccountingEnabled);

        mUserIdEditText.setFocusable(isJobAccountingEnabled);
        mUserIdEditText.setFocusableInTouchMode(isJobAccountingEnabled);
        mPasswordEditText.setFocusable(isJobAccountingEnabled);
        mPasswordEditText.setFocusableInTouchMode(isJobAccountingEnabled);
        if (isJobAccountingEnabled)
        {
            mUserIdEditText.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // The string "input_method" is the system service name for InputMethodManager.
            InputMethodManager imeManager = (InputMethodManager)getActivity().getSystemService("input_method");
            imeManager.showSoftInput(mUserIdEditText, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString(SAVED_INSTANCE_STATE_KEY_USER_ID,  mUserIdEditText.getText().toString());
        outState.putString(SAVED_INSTANCE_STATE_KEY_PASSWORD, mPasswordEditText.getText().toString());
        // This saves mType, the type the fragment was created or restored with, not the spinner's
        // current position. A null type is stored as a null string.
        outState.putString(SAVED_INSTANCE_STATE_KEY_TYPE,     mType != null ? mType.name() : null);
    }

    /**
     * USER is at position 0 and GROUP at 1. A null type or any other value falls back to position
     * 0.
     */
    private void initTypeSpinner(View root, JobAccounting.Type type)
    {
        mTypeSpinner = (Spinner) root.findViewById(R.id.typeSpinner);
        SimpleSpinnerAdapter typeAdapter = new SimpleSpinnerAdapter();
        typeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_type_user));
        typeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_type_group));
        mTypeSpinner.setAdapter(typeAdapter);

        if (type == null)
        {
            mTypeSpinner.setSelection(0);
            return;
        }

        switch (type)
        {
            case USER:
            {
                mTypeSpinner.setSelection(0);
                break;
            }
            case GROUP:
            {
                mTypeSpinner.setSelection(1);
                break;
            }
            default:
            {
                mTypeSpinner.setSelection(0);
                break;
            }
        }
    }

    /**
     * A snapshot of this screen's unsaved input, handed to AccountInfoActivity when the account
     * type changes.
     */
    public class AccountInfoIDPW
            extends AccountInfo
    {
        public String mUserId   = null;
        public String mPassword = null;
        public JobAccounting.Type mType = null;
    }
}
