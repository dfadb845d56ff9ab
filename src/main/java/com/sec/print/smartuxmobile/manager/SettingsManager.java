/*
 * Reads and writes the app's settings in one private preferences file, reached through the
 * singleton from getManager(). Every read and write fetches the preferences from the application
 * instance again, so nothing is cached here, and the application object must exist before the
 * first call. The job-accounting accessors are built on readString and writeString. Enums are
 * stored by name() and read back through their own lookup, and a default is used whenever that
 * lookup gives null. Writes use commit(), so each one returns only after the value is written.
 */
package com.sec.print.smartuxmobile.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.ui.JobAccounting;

/**
 * The app's settings, kept in its private preferences: the job-accounting account that the
 * settings screens edit and the print and fax jobs send.
 */
public final class SettingsManager {

    /**
     * Every key below lives in this one file, so renaming it would leave the stored settings
     * behind in the old file.
     */
    private static final String PREFERENCES_NAME = "settings";

    private static final String KEY_JOB_ACCOUNTING_ACCOUNT_TYPE = "job_accounting_account_type";
    private static final String KEY_JOB_ACCOUNTING_TYPE = "job_accounting_type";
    private static final String KEY_JOB_ACCOUNTING_PASSWORD = "job_accounting_password";
    private static final String KEY_JOB_ACCOUNTING_PIN_CODE = "job_accounting_pin_code";

    /**
     * Created lazily under the class lock in getManager(). The manager holds no state of its own,
     * only these constants.
     */
    private static SettingsManager sManager = null;

    private SettingsManager() {
    }

    public static synchronized SettingsManager getManager() {
        if (sManager == null) {
            sManager = new SettingsManager();
        }
        return sManager;
    }

    /**
     * Fetched on each call rather than kept in a field. Within one process the framework returns
     * the same preferences object for the same name, so repeated calls stay consistent.
     */
    private SharedPreferences getPreferences() {
        return SmartUXMobile.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, false when none is stored
     */
    public boolean readBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void writeBoolean(String key, boolean value) {
        // commit() writes synchronously before returning, so a read right after this call sees the
        // new value.
        getPreferences().edit().putBoolean(key, value).commit();
    }

    /**
     * @return the stored value, null when none is stored
     */
    public String readString(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * A null value removes the stored one.
     */
    public void writeString(String key, String value) {
        // Removing the key instead of storing anything keeps null meaning "not set" for
        // readString. For example, writeJobAccountingPassword(null) makes
        // readJobAccountingPassword() return null again.
        if (value == null) {
            getPreferences().edit().remove(key).commit();
        } else {
            getPreferences().edit().putString(key, value).commit();
        }
    }

    /**
     * @return the stored account type, ID and password when none is stored
     */
    public JobAccounting.AccountType readJobAccountingAccountType() {
        JobAccounting.AccountType accountType = JobAccounting.AccountType.getAccountType(readString(KEY_JOB_ACCOUNTING_ACCOUNT_TYPE));
        // A missing key makes readString return null, and that null is handed to the lookup.
        // Whenever the lookup returns null, ID_PW is used.
        return accountType != null ? accountType : JobAccounting.AccountType.ID_PW;
    }

    public void writeJobAccountingAccountType(JobAccounting.AccountType accountType) {
        // A null type removes the key through writeString, so the next read falls back to ID_PW.
        writeString(KEY_JOB_ACCOUNTING_ACCOUNT_TYPE, accountType != null ? accountType.name() : null);
    }

    /**
     * @return the stored accounting type, JobAccounting.getTypeDefault() when none is stored
     */
    public JobAccounting.Type readJobAccountingType() {
        JobAccounting.Type type = JobAccounting.Type.getType(readString(KEY_JOB_ACCOUNTING_TYPE));
        // Same pattern as the account type: an absent or unmatched stored name gives
        // JobAccounting.getTypeDefault() instead of null.
        return type != null ? type : JobAccounting.getTypeDefault();
    }

    public void writeJobAccountingType(JobAccounting.Type type) {
        // A null type removes the key, so the next read gives the default type again.
        writeString(KEY_JOB_ACCOUNTING_TYPE, type != null ? type.name() : null);
    }

    public String readJobAccountingPassword() {
        return readString(KEY_JOB_ACCOUNTING_PASSWORD);
    }

    public void writeJobAccountingPassword(String password) {
        writeString(KEY_JOB_ACCOUNTING_PASSWORD, password);
    }

    public String readJobAccountingPinCode() {
        return readString(KEY_JOB_ACCOUNTING_PIN_CODE);
    }

    public void writeJobAccountingPinCode(String pinCode) {
        writeString(KEY_JOB_ACCOUNTING_PIN_CODE, pinCode);
    }
}
