/*
 * Checks that the com.sec.cloudprint package is installed, at or above a minimum version code, and
 * has stored SLUK and auth information. When a check fails it asks the user, through a yes/no
 * dialog, to install, upgrade or register that package. onCreate hides the action bar, turns off
 * the transition animation and posts a message to a main-looper handler, and handleMessage then
 * runs doValidation. The dialog callbacks route by dialog ID, launch the store or the registration
 * screen on a positive answer, and then finish the activity. The static isValid runs the same four
 * checks without any UI.
 */
package com.sec.print.smartuxmobile.scp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.dialog.DialogButton;
import com.sec.print.smartuxmobile.dialog.DialogCallback;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.manager.DialogManager;
import com.sec.print.smartuxmobile.scp.manager.AuthInfoManager;
import com.sec.print.smartuxmobile.scp.manager.SlukInfoManager;
import com.sec.print.smartuxmobile.util.PackageManagerUtils;

public class ValidateSCPRegistration extends AppCompatActivity implements Handler.Callback, DialogCallback.OnButtonClickListener, DialogCallback.OnCancelListener
{

    // Constant
    private static final String SCP_PUBLIC_PACKAGE = "com.sec.cloudprint";
    /**
     * Each dialog ID names the check that failed, and onDialogButtonClicked compares against these
     * strings, so the three must stay distinct.
     */
    private static final String SCP_PUBLIC_NOT_INSTALLED_DIALOG_ID = "SCP_PUBLIC_NOT_INSTALLED_DIALOG";
    private static final String SCP_PUBLIC_NOT_REGISTERED_DIALOG_ID = "SCP_PUBLIC_NOT_REGISTERED_DIALOG";
    private static final String SCP_PUBLIC_NOT_UPGRADED_DIALOG_ID = "SCP_PUBLIC_NOT_UPGRADED_DIALOG";
    /**
     * Minimum accepted version code: isSCPVersionCodeValid accepts 70 and above, so an installed
     * version code of 69 brings up the upgrade dialog.
     */
    private static final int SCP_PUBLIC_VERSION_CODE = 70;

    /**
     * The only message the handler acts on; onDestroy removes any still queued.
     */
    private static final int DO_VALIDATION_MSG = 0;

    // Field
    private final Handler mMainHandler;

    // Method

    // Constructor
    public ValidateSCPRegistration()
    {
        // Bound to the main looper with this activity as callback, so queued messages reach
        // handleMessage on the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.hide();
        }
        // Turns off the opening animation; the finish override does the same on exit, so the
        // activity comes and goes without a visible transition.
        overridePendingTransition(0, 0);
        // Posted rather than called directly, so doValidation runs on a later turn of the main
        // loop, after onCreate has returned.
        requestForValidation();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops a validation message that is still queued, so no dialog is shown for an activity
        // that is already destroyed.
        mMainHandler.removeMessages(DO_VALIDATION_MSG);
    }

    private void requestForValidation()
    {
        Message message = Message.obtain();
        message.what = DO_VALIDATION_MSG;
        mMainHandler.sendMessage(message);
    }

    /**
     * Same checks, in the same order, as doValidation. Because && short-circuits, the SLUK and
     * auth info are read only when the package is installed and recent enough.
     */
    public static boolean isValid()
    {
        return PackageManagerUtils.isApplicationInstalled(SCP_PUBLIC_PACKAGE) && isSCPVersionCodeValid() && isSlukInfoValid(SlukInfoManager.getManager().readSlukInfo()) && isAuthInfoValid(AuthInfoManager.getManager().readAuthInfo());
    }

    private static boolean isSCPVersionCodeValid()
    {
        // A null version code counts as invalid, just like a version code below the minimum.
        Integer scpVersionCode = PackageManagerUtils.getApplicationVersionCode(SCP_PUBLIC_PACKAGE);
        return scpVersionCode != null && scpVersionCode >= SCP_PUBLIC_VERSION_CODE;
    }

    private static boolean isSlukInfoValid(SlukInfoManager.SlukInfo slukInfo)
    {
        // Valid only when the object exists and protocol, domain and path are all non-empty;
        // TextUtils.isEmpty treats null and "" alike.
        return !(slukInfo == null || TextUtils.isEmpty(slukInfo.mProtocol) || TextUtils.isEmpty(slukInfo.mDomain) || TextUtils.isEmpty(slukInfo.mPath));
    }

    private static boolean isAuthInfoValid(AuthInfoManager.AuthInfo authInfo)
    {
        // All seven fields must be non-empty; a single null or empty field makes the package count
        // as unregistered.
        return !(authInfo == null ||
                TextUtils.isEmpty(authInfo.mCountryCode) || TextUtils.isEmpty(authInfo.mIdentifier)
                || TextUtils.isEmpty(authInfo.mAppId) || TextUtils.isEmpty(authInfo.mMobileDeviceId)
                || TextUtils.isEmpty(authInfo.mAccessToken) || TextUtils.isEmpty(authInfo.mClientVersionMajor)
                || TextUtils.isEmpty(authInfo.mClientVersionMinor));
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        // Returns true only after handling DO_VALIDATION_MSG; a null message or any other what
        // value returns false, leaving the message to the Handler itself.
        boolean result = false;

        if (msg == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle message", ValidateSCPRegistration.class.getSimpleName()));
        }
        else
        {
            switch (msg.what)
            {
            case DO_VALIDATION_MSG:
                doValidation();
                result = true;
                break;

            default:
                break;
            }
        }
        return result;
    }

    private void doValidation()
    {
        // Only the first failing check in the order install, version, registration shows a dialog.
        // When all checks pass, no dialog appears and this method does not finish the activity.
        if (!PackageManagerUtils.isApplicationInstalled(SCP_PUBLIC_PACKAGE))
        {
            Log.v("SmartUXMobile", String.format("[%s] SCP Public is not installed", ValidateSCPRegistration.class.getSimpleName()));

            SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.application_name), getString(R.string.request_to_install_scp), R.mipmap.ic_launcher_home, getString(R.string.yes), getString(R.string.no));
            dialog.setOnButtonClickListener(this);
            dialog.setOnCancelListener(this);
            // The listeners set above route both button clicks and cancellation of this dialog
            // back to this activity under its ID.
            DialogManager.getDialogManager().showDialog(dialog, SCP_PUBLIC_NOT_INSTALLED_DIALOG_ID, null, getSupportFragmentManager());

        }
        else if (!isSCPVersionCodeValid())
        {
            Log.v("SmartUXMobile", String.format("[%s] SCP Public version is not valid", ValidateSCPRegistration.class.getSimpleName()));

            SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.application_name), getString(R.string.request_to_upgrade_scp), R.mipmap.ic_launcher_home, getString(R.string.yes), getString(R.string.no));
            dialog.setOnButtonClickListener(this);
            dialog.setOnCancelListener(this);
            DialogManager.getDialogManager().showDialog(dialog, SCP_PUBLIC_NOT_UPGRADED_DIALOG_ID, null, getSupportFragmentManager());
        }
        else if (!isSlukInfoValid(SlukInfoManager.getManager().readSlukInfo()) || !isAuthInfoValid(AuthInfoManager.getManager().readAuthInfo()))
        {
            Log.v("SmartUXMobile", String.format("[%s] SCP Public is not registered", ValidateSCPRegistration.class.getSimpleName()));
            SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.application_name), getString(R.string.request_to_register_scp), R.mipmap.ic_launcher_home, getString(R.string.yes), getString(R.string.no));
            dialog.setOnButtonClickListener(this);
            dialog.setOnCancelListener(this);
            DialogManager.getDialogManager().showDialog(dialog, SCP_PUBLIC_NOT_REGISTERED_DIALOG_ID, null, getSupportFragmentManager());
        }
    }

    @Override
    public void onDialogButtonClicked(String dialogId, Bundle dialogData, DialogButton button, Object dialogResult)
    {
        if (dialogId == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle dialog button click", ValidateSCPRegistration.class.getSimpleName()));
        }
        else if (dialogId.equals(SCP_PUBLIC_NOT_INSTALLED_DIALOG_ID))
        {
            // downloadSCP runs only for the positive button, and the toast appears only when both
            // the store and the browser launch fail; any other button simply finishes.
            if (button == DialogButton.POSITIVE_BUTTON && !downloadSCP())
            {
                Toast toast = Toast.makeText(this, R.string.error_to_install_scp, Toast.LENGTH_LONG);
                toast.show();
            }
            // Finishes in every case, because the activity exists only to host the prompt.
            finish();
        }
        else if (dialogId.equals(SCP_PUBLIC_NOT_UPGRADED_DIALOG_ID))
        {
            if (button == DialogButton.POSITIVE_BUTTON && !downloadSCP())
            {
                Toast toast = Toast.makeText(this, R.string.error_to_upgrade_scp, Toast.LENGTH_LONG);
                toast.show();
            }
            finish();
        }
        else if (dialogId.equals(SCP_PUBLIC_NOT_REGISTERED_DIALOG_ID))
        {
            // Registration is attempted only on the positive button; registerSCP reports its own
            // failure with a toast.
            if (button == DialogButton.POSITIVE_BUTTON)
            {
                registerSCP();
            }
            finish();
        }
    }

    @Override
    public void onDialogCancelled(String dialogId, Bundle dialogData)
    {
        // Any non-null ID finishes the activity, including IDs this class never created.
        if (dialogId == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle dialog cancel", ValidateSCPRegistration.class.getSimpleName()));
        }
        else
        {
            finish();
        }
    }

    /**
     * Returns false only when both launch attempts throw; true as soon as one of them starts.
     */
    private boolean downloadSCP()
    {
        boolean result = true;

        try
        {
            // startActivity throws ActivityNotFoundException when no app handles the market:
            // scheme, which falls through to the browser attempt.
            downloadSCPPlayStore();
        }
        catch (Exception exception1)
        {
            Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", ValidateSCPRegistration.class.getSimpleName(), exception1.getMessage()));

            try
            {
                // Fallback: the same details page over https, which a web browser can open.
                downloadSCPBrowser();
            }
            catch (Exception exception2)
            {
                Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", ValidateSCPRegistration.class.getSimpleName(), exception2.getMessage()));
                result = false;
            }
        }
        return result;
    }

    private void downloadSCPPlayStore() throws Exception
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.sec.cloudprint"));
        startActivity(intent);
    }

    private void downloadSCPBrowser() throws Exception
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sec.cloudprint"));
        startActivity(intent);
    }

    private void registerSCP()
    {
        try
        {
            // Implicit intent with a custom action; the extra asks the target app for its
            // registration flow. If no app handles the action, startActivity throws and the toast
            // below is shown.
            Intent intent = new Intent("com.sec.cloudprint.START_SCP_PUBLIC");
            intent.putExtra("REGISTRATION_REQUEST", true);
            startActivity(intent);
        }
        catch (Exception exception)
        {
            Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", ValidateSCPRegistration.class.getSimpleName(), exception.getMessage()));

            Toast toast = Toast.makeText(this, R.string.error_to_register_scp, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // Called after super.finish() so the exit animation is also turned off, matching onCreate.
        overridePendingTransition(0, 0);
    }
}
