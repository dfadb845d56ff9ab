/*
 * Starts the ValidateSCPRegistration activity in three states of the companion app and checks
 * which dialog it shows and what its buttons do. check builds and resumes the activity and then
 * idles the main looper so work posted during startup runs. offer finds the SimpleDialog fragment
 * by its tag, asserts its message and returns the AlertDialog so a test can press a button. Each
 * test presses one button, idles again so the click's work runs, and then checks the next started
 * activity and whether the check is finishing.
 */
package com.sec.print.smartuxmobile.scp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.scp.activity.ValidateSCPRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.cloudprint.CloudPrintHost;

/**
 * The registration check offers what the companion app's state calls for. Installed and
 * registered, its stored values still can't be read (the key literal stands in for a secret), so
 * registration is what it offers then.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidateSCPRegistrationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ValidateSCPRegistration check() {
        ValidateSCPRegistration check = Robolectric.buildActivity(ValidateSCPRegistration.class).setup().get();
        // Idling runs work the activity posted during setup, so the dialog fragment is in place
        // before offer looks it up.
        ShadowLooper.idleMainLooper();
        return check;
    }

    private static AlertDialog offer(ValidateSCPRegistration check, String tag, String message) {
        // An unknown tag leaves dialog null, so the next line fails with a NullPointerException
        // rather than an assertion message.
        SimpleDialog dialog = (SimpleDialog) check.getSupportFragmentManager().findFragmentByTag(tag);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        return alert;
    }

    @Test
    public void notInstalled_offersTheInstall_andOpensTheStore() {
        ValidateSCPRegistration check = check();

        offer(check, "SCP_PUBLIC_NOT_INSTALLED_DIALOG", app.getString(R.string.request_to_install_scp))
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's work is posted, so the started activity and finishing state are only visible
        // after this idle.
        ShadowLooper.idleMainLooper();

        Intent store = shadowOf(check).getNextStartedActivity();
        // The store link names the companion app's package, and the check finishes once it has
        // started it.
        assertEquals(Uri.parse("market://details?id=com.sec.cloudprint"), store.getData());
        assertTrue(check.isFinishing());
    }

    @Test
    public void olderVersion_offersTheUpgrade_andNoJustCloses() {
        CloudPrintHost.install(app);
        // An installed version code of 69 makes the check offer the upgrade instead of
        // registration.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(CloudPrintHost.PACKAGE_NAME).versionCode = 69;
        ValidateSCPRegistration check = check();

        offer(check, "SCP_PUBLIC_NOT_UPGRADED_DIALOG", app.getString(R.string.request_to_upgrade_scp))
                .getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(check.isFinishing());
        // The negative button only closes the check; no activity is started.
        assertEquals(null, shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void installedAndRegistered_theKeyStopsTheReading_soRegistrationIsOffered() {
        CloudPrintHost.install(app);
        // isValid is static, so it is read here before any activity exists.
        assertFalse(ValidateSCPRegistration.isValid());
        ValidateSCPRegistration check = check();

        offer(check, "SCP_PUBLIC_NOT_REGISTERED_DIALOG", app.getString(R.string.request_to_register_scp))
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent register = shadowOf(check).getNextStartedActivity();
        assertEquals("com.sec.cloudprint.START_SCP_PUBLIC", register.getAction());
        // Passing false as the default means a missing extra fails this check.
        assertTrue(register.getBooleanExtra("REGISTRATION_REQUEST", false));
        // the companion app's registration screen answers it
        assertEquals(CloudPrintHost.PACKAGE_NAME,
                app.getPackageManager().resolveActivity(register, 0).activityInfo.packageName);
        assertTrue(check.isFinishing());
    }
}
