/*
 * Exercises the job accounting account screen reached from Settings: its input limits, what it
 * saves through SettingsManager, and what it passes to other apps. The Before method opens the
 * Account screen for every test; a test picks a login type, switches accounting on, fills fields
 * and taps done. A rejected entry shows a message and saves nothing, and OK dismisses it so the
 * fields can be corrected. An accepted entry returns to Settings and is read back from the stored
 * settings and by reopening the screen.
 */
package com.sec.print.smartuxmobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.sec.print.smartuxmobile.manager.SettingsManager;
import com.sec.print.smartuxmobile.ui.JobAccounting;
import com.sec.print.smartuxmobile.ui.SecurePrintHelper;

import org.junit.Before;
import org.junit.Test;

import start.PhoneTestBase;

public class AccountInfoActivityTest extends PhoneTestBase {

    /**
     * The shared manager the screen writes to, so reads here see what done saved.
     */
    private final SettingsManager settings = SettingsManager.getManager();

    @Before
    public void openAccount() throws Exception {
        launch();
        phone.tap("Settings");
        phone.tap("Account");
    }

    /**
     * Opens the login type spinner and then taps the entry by its label.
     */
    private void selectLoginType(String type) {
        phone.tap("accountTypeSpinner");
        phone.tap(type);
    }

    @Test
    public void idAndPasswordSavedWithinLimitsAndReadBack() {
        phone.tap("enableJobAccounting");
        // The spaces around the ID are trimmed on save: it is stored and shown again as alice.
        phone.type("userId", " alice ");
        phone.type("password", "abc");
        phone.tap("done");

        assertTrue(phone.texts().contains("The password must be 4 to 16 characters long."));
        // Three characters is below the four-character minimum, so not even the switch is saved.
        assertFalse(settings.readBoolean("job_accounting_enabled"));

        phone.tap("OK");
        phone.type("password", "secret1");
        phone.tap("done");

        assertTrue(phone.top() instanceof SettingsActivity);
        // The second text on Settings is the account state, now On.
        assertEquals("On", phone.texts().get(1));
        assertEquals(JobAccounting.AccountType.ID_PW, settings.readJobAccountingAccountType());
        assertEquals("alice", settings.readString("job_accounting_user_id"));
        assertEquals("secret1", settings.readJobAccountingPassword());
        // The type spinner was never touched, and the saved type is USER.
        assertEquals(JobAccounting.Type.USER, settings.readJobAccountingType());

        phone.tap("Account");
        assertEquals("alice", text("userId"));
        assertEquals("secret1", text("password"));
    }

    @Test
    public void idOnlyRefusesAnEmptyId() {
        // For ID only, just the user ID is checked, and an empty one fails the 1 to 32 length
        // rule.
        selectLoginType("ID only");
        phone.tap("enableJobAccounting");
        phone.tap("done");

        assertTrue(phone.texts().contains("The user ID must be 1 to 32 characters long."));

        phone.tap("OK");
        phone.type("userId", "bob");
        // Group is chosen here so the saved type differs from the USER of the first test.
        phone.select("typeSpinner", "Group");
        phone.tap("done");

        assertEquals(JobAccounting.AccountType.ID_ONLY, settings.readJobAccountingAccountType());
        assertEquals("bob", settings.readString("job_accounting_user_id"));
        assertEquals(JobAccounting.Type.GROUP, settings.readJobAccountingType());
    }

    @Test
    public void pinOutsideItsLimitsRefused() {
        selectLoginType("PIN");
        phone.tap("enableJobAccounting");
        // Nine digits is one more than the eight-digit limit.
        phone.type("pinCode", "123456789");
        phone.tap("done");

        assertTrue(phone.texts().contains("The PIN must be 4 to 8 digits long."));

        phone.tap("OK");
        // Four digits, the lower limit, is accepted.
        phone.type("pinCode", "1234");
        phone.tap("done");

        assertEquals(JobAccounting.AccountType.PIN_LOGIN, settings.readJobAccountingAccountType());
        assertEquals("1234", settings.readJobAccountingPinCode());
        assertTrue(settings.readBoolean("job_accounting_enabled"));
    }

    @Test
    public void switchedOffAccountingSavesWithoutChecks() {
        // With accounting left off, done saves at once without checking any field, and the user ID
        // is stored as an empty string.
        phone.tap("done");

        assertTrue(phone.top() instanceof SettingsActivity);
        assertFalse(settings.readBoolean("job_accounting_enabled"));
        assertEquals("", settings.readString("job_accounting_user_id"));
    }

    @Test
    public void unsavedInputSurvivesSwitchingLoginTypes() {
        phone.tap("enableJobAccounting");
        phone.type("userId", "carol");
        // Switching login types keeps each field's text on the screen although nothing has been
        // saved yet.
        selectLoginType("PIN");
        phone.type("pinCode", "4321");
        selectLoginType("ID and password");

        assertEquals("carol", text("userId"));
        selectLoginType("PIN");
        assertEquals("4321", text("pinCode"));
    }

    @Test
    public void otherAppsGetTheSavedAccountOfItsType() {
        selectLoginType("ID only");
        phone.tap("enableJobAccounting");
        phone.type("userId", "bob");
        phone.tap("done");

        Intent intent = new Intent().setComponent(new ComponentName(app, InformationActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extras are read afterwards from the same intent object, so startActivity adds the
        // saved account to the intent it is given.
        SecurePrintHelper.startActivity(intent, null);

        assertEquals("bob", intent.getStringExtra("USER_ID"));
        // For ID only, the password extra is an empty string rather than missing.
        assertEquals("", intent.getStringExtra("USER_PASSWORD"));
        assertEquals("127.0.0.1", intent.getStringExtra("DEVICE_IP_ADDRESS"));
        // The account screen's component is passed along with the account values.
        assertEquals(new ComponentName(app, AccountInfoActivity.class), intent.getParcelableExtra("ACCOUNT_INFO_COMPONENT"));
    }
}
