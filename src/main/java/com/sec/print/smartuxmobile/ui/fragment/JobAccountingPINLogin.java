/*
 * Edits the PIN login job accounting settings: an enable switch, a PIN code field and an account
 * type spinner. newInstance sets the starting values, initData may replace the PIN from saved
 * state, and onViewCreated fills the views. Choosing another account type sends the unsaved state
 * to AccountInfoActivity. saveAndExit checks the trimmed PIN length when accounting is enabled,
 * writes the settings and finishes the activity.
 */
package com.sec.print.smartuxmobile.ui.fragment;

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

public class JobAccountingPINLogin
        extends JobAccountingBase
        implements CompoundButton.OnCheckedChangeListener,
                   AdapterView.OnItemSelectedListener
{
    private static final String LOG_TAG = "SmartUXMobile";

    private static final String PIN_CODE_LENGTH_NOT_VALID_DIALOG_ID = "PIN_CODE_LENGTH_NOT_VALID_DIALOG";
    /**
     * The bounds are read from the application's resources when each instance is constructed, and
     * they are also formatted into the limit message.
     */
    private final int PIN_CODE_LENGTH_MIN = SmartUXMobile.getInstance().getResources().getInteger(R.integer.pin_code_length_min);
    private final int PIN_CODE_LENGTH_MAX = SmartUXMobile.getInstance().getResources().getInteger(R.integer.pin_code_length_max);
    private final String PIN_CODE_LENGTH_LIMIT_MESSAGE = String.format(SmartUXMobile.getInstance().getString(R.string.pin_code_length_limit),
                                                                       PIN_CODE_LENGTH_MIN, PIN_CODE_LENGTH_MAX);

    /**
     * The saved-state key for the raw PIN field text, used by onSaveInstanceState and initData.
     */
    private static final String SAVED_INSTANCE_STATE_KEY_PIN_CODE = "PIN_CODE";

    private Switch mEnableJobAccounting                     = null;
    private LinearLayout mAccountInfo                       = null;
    private EditText mPinCodeEditText                       = null;

    private String mPinCode                                 = null;

    /**
     * Fields are set directly, with no arguments bundle; after recreation the PIN comes back only
     * through initData.
     */
    public static JobAccountingPINLogin newInstance(boolean isJobAccountingEnabled, String pinCode)
    {
        JobAccountingPINLogin fragment = new JobAccountingPINLogin();
        fragment.mIsJobAccountingEnabled = isJobAccountingEnabled;
        fragment.mPinCode                = pinCode;
        return fragment;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.job_accounting_pin_login_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the views are filled, so a restored PIN takes precedence over the one from
        // newInstance.
        initData(savedInstanceState);

        mEnableJobAccounting = (Switch) view.findViewById(R.id.enableJobAccounting);
        if (mEnableJobAccounting != null)
        {
            mEnableJobAccounting.setChecked(mIsJobAccountingEnabled);
            mEnableJobAccounting.setOnCheckedChangeListener(this);
        }

        mAccountInfo        = (LinearLayout) view.findViewById(R.id.accountInfo);
        mPinCodeEditText    = (EditText) view.findViewById(R.id.pinCode);
        if (mPinCodeEditText != null)
        {
            // A null or empty PIN shows as an empty field.
            mPinCodeEditText.setText(!TextUtils.isEmpty(mPinCode) ? mPinCode : "");
        }

        Spinner accountTypeSpinner = (Spinner) view.findViewById(R.id.accountTypeSpinner);
        SimpleSpinnerAdapter accountTypeAdapter = new SimpleSpinnerAdapter();
        accountTypeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_id_pw));
        accountTypeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_id_only));
        accountTypeAdapter.addItem(new SimpleSpinnerAdapter.Item(R.string.job_accounting_account_type_pin_login));
        accountTypeSpinner.setAdapter(accountTypeAdapter);
        // Position 2 is PIN login in the shared item order (ID/PW, ID only, PIN login), which
        // matches this screen's own type, and onItemSelected ignores that item.
        accountTypeSpinner.setSelection(2);
        accountTypeSpinner.setOnItemSelectedListener(this);

        updateAccountInfo(mAccountInfo, mIsJobAccountingEnabled);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked)
    {
        if (view == null)
        {
            Log.e(LOG_TAG, String.format("[%s] Failed to handle on checked change", JobAccountingPINLogin.class.getSimpleName()));
            return;
        }

        // This screen has no show-password checkbox, so only the enable switch is handled.
        switch (view.getId())
        {
            case R.id.enableJobAccounting:
            {
                updateAccountInfo(mAccountInfo, isChecked);
                break;
            }
        }
    }

    /**
     * Ignores the PIN login item. For another type, it packs the enabled state and the untrimmed
     * PIN into an AccountInfoPINLogin and tells the activity to switch from PIN_LOGIN to that
     * type.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent == null)
        {
            Log.e(LOG_TAG, String.format("[%s] Failed to handle on item selected", JobAccountingPINLogin.class.getSimpleName()));
            return;
        }

        SimpleSpinnerAdapter.Item item = (SimpleSpinnerAdapter.Item) parent.getItemAtPosition(position);
        if (item.getTextId() == R.string.job_accounting_account_type_pin_login)
        {
            return;
        }

        AccountInfoActivity activity = (AccountInfoActivity) getActivity();
        AccountInfoPINLogin accountInfo = new AccountInfoPINLogin();
        accountInfo.mIsJobAccountingEnabled  = mEnableJobAccounting.isChecked();
        accountInfo.mPinCode                 = mPinCodeEditText.getText().toString();

        activity.onAccountTypeChanged(JobAccounting.AccountType.getAccountType(item.getTextId()), JobAccounting.AccountType.PIN_LOGIN, accountInfo);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * Writes the settings only when validateData passes, and always records the account type as
     * PIN_LOGIN. The PIN is stored trimmed, matching what was validated.
     */
    @Override
    public void saveAndExit()
    {
        Log.v(LOG_TAG, String.format("[%s] saving account info", JobAccountingPINLogin.class.getSimpleName()));

        if (validateData())
        {
            SettingsManager.getManager().writeBoolean("job_accounting_enabled", mEnableJobAccounting.isChecked());
            SettingsManager.getManager().writeJobAccountingAccountType(JobAccounting.AccountType.PIN_LOGIN);
            SettingsManager.getManager().writeJobAccountingPinCode(mPinCodeEditText.getText().toString().trim());

            getActivity().finish();
        }
    }

    /**
     * Returns true at once when accounting is disabled. Otherwise it shows the limit dialog and
     * returns false when the trimmed PIN is shorter than the minimum or longer than the maximum.
     */
    private boolean validateData()
    {
        if (!mEnableJobAccounting.isChecked())
        {
            return true;
        }

        // For example, with bounds of 4 and 8, the input " 12345 " trims to "12345", which has
        // length 5, so it passes.
        String pinCode = mPinCodeEditText.getText().toString().trim();
        if (pinCode.length() < PIN_CODE_LENGTH_MIN ||
            pinCode.length() > PIN_CODE_LENGTH_MAX)
        {
            SimpleDialog dialog = SimpleDialog.newInstance(
                    getString(R.string.app_name), PIN_CODE_LENGTH_LIMIT_MESSAGE, R.mipmap.ic_launcher,
                    getString(R.string.txt_OK), null);
            DialogManager.getDialogManager().showDialog(
                    dialog, PIN_CODE_LENGTH_NOT_VALID_DIALOG_ID, null, getFragmentManager());
            return false;
        }

        return true;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);

        // An empty or missing bundle keeps the PIN from newInstance.
        if (savedInstanceState != null && savedInstanceState.size() != 0)
        {
            mPinCode = savedInstanceState.getString(SAVED_INSTANCE_STATE_KEY_PIN_CODE);
        }
    }

    /**
     * After the base class update, makes the PIN field focusable only when accounting is enabled.
     * On enable, it focuses the field and requests the soft keyboard.
     */
    @Override
    protected void updateAccountInfo(ViewGroup accountInfo, boolean isJobAccountingEnabled)
    {
        super.updateAccountInfo(accountInfo, isJobAccountingEnabled);

        mPinCodeEditText.setFocusable(isJobAccountingEnabled);
        mPinCodeEditText.setFocusableInTouchMode(isJobAccountingEnabled);
        if (isJobAccountingEnabled)
        {
            mPinCodeEditText.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            InputMethodManager imeManager = (InputMethodManager)getActivity().getSystemService("input_method");
            imeManager.showSoftInput(mPinCodeEditText, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Saves the field's current text untrimmed, so a recreated fragment shows exactly what was
        // typed.
        outState.putString(SAVED_INSTANCE_STATE_KEY_PIN_CODE, mPinCodeEditText.getText().toString());
    }

    /**
     * Carries this screen's unsaved PIN and enabled state to AccountInfoActivity when the account
     * type changes.
     */
    public class AccountInfoPINLogin
            extends AccountInfo
    {
        public String mPinCode = null;
    }
}
