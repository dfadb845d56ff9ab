package com.sec.print.smartuxmobile.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.dialog.DialogButton;
import com.sec.print.smartuxmobile.dialog.DialogCallback;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.manager.DialogManager;
import com.sec.print.smartuxmobile.util.PackageManagerUtils;

/**
 * Smart UX Mobile Validation class.
 * <p/>
 * Validate that Smart UX Mobile SDK Is installed on device, if it doesn’t, ask user to install Smart UX SDK, if not,
 * close application.
 */
public class ValidateSdkInstallation extends AppCompatActivity implements Handler.Callback,
        DialogCallback.OnButtonClickListener, DialogCallback.OnCancelListener {

    // Dialog id definition area
    private static final String SMART_UX_MOBILE_SDK_NOT_INSTALLED_DIALOG_ID = " SMART_UX_MOBILE_SDK_NOT_INSTALLED_DIALOG";
    // Message id definition area
    private static final int DO_VALIDATION_MSG = 0;
    /**
     * Used both for the installed check and to build the Play Store and browser URIs.
     */
    private static final String SMART_UX_MOBILE_SDK_PACKAGE = "com.sec.android.ssp.app.support.mobile";
    // Membership data area
    private final Handler mMainHandler = new Handler(Looper.getMainLooper(), this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.hide();
        }

        // Disable Activity Transition Animation when call startActivity function.
        this.overridePendingTransition(0, 0);

        // Posted rather than called directly, so validation runs after onCreate has returned and
        // the activity is set up to show a dialog.
        requestForValidation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a validation still queued, so it cannot run against a destroyed activity.
        mMainHandler.removeMessages(DO_VALIDATION_MSG);
    }

    /**
     * Request for validation
     */
    private void requestForValidation() {
        Message message = Message.obtain();
        message.what = DO_VALIDATION_MSG;
        mMainHandler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message msg) {

        boolean isHandled = false;

        if (msg == null) {
            Log.e("SmartUXMobile",
                    String.format("[%s] Failed to handle message", ValidateSdkInstallation.class.getSimpleName()));
        } else {
            switch (msg.what) {
                case DO_VALIDATION_MSG: {
                    doValidation();
                    isHandled = true;
                }
                break;

                default:
                    break;
            }
        }

        // False for unknown message ids lets the Handler pass them on to its own handleMessage.
        return isHandled;
    }

    /**
     * Perform the validation.
     */
    private void doValidation() {
        // Smart UX Mobile SDK is not installed
        if (!PackageManagerUtils.isApplicationInstalled(SMART_UX_MOBILE_SDK_PACKAGE)) {
            // Log for debugging
            Log.v("SmartUXMobile",
                    String.format("[%s] Smart UX SDK is not installed", ValidateSdkInstallation.class.getSimpleName()));

            // Show dialog for request to install Smart UX Mobile SDK
            SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.application_name),
                    getString(R.string.request_to_install_sdk), R.mipmap.ic_launcher_home, getString(R.string.yes),
                    getString(R.string.no));

            dialog.setOnButtonClickListener(this);
            dialog.setOnCancelListener(this);
            // No dialog data is passed; button and cancel callbacks are matched by this id alone.
            DialogManager.getDialogManager().showDialog(dialog, SMART_UX_MOBILE_SDK_NOT_INSTALLED_DIALOG_ID, null,
                    getSupportFragmentManager());
        }
        // Smart UX Mobile SDK is installed
        else {
            // Close this activity.
            finish();
        }
    }

    @Override
    public void onDialogButtonClicked(String dialogId, Bundle dialogData, DialogButton button, Object dialogResult) {
        if (dialogId == null) {

            Log.e("SmartUXMobile",
                    String.format("[%s] Failed to handle dialog button click",
                            ValidateSdkInstallation.class.getSimpleName()));
        } else {

            // The id must equal the string passed to showDialog exactly. Any button on this dialog
            // closes the activity; only the positive one tries to open the store first.
            if (dialogId.equals(SMART_UX_MOBILE_SDK_NOT_INSTALLED_DIALOG_ID)) {

                // Positive button
                if (button == DialogButton.POSITIVE_BUTTON) {
                    // Download Smart UX Mobile SDK.
                    boolean isBrowserLaunched = downloadSmartUxMobileSdk();

                    // Reached only when both the Play Store and the browser launch failed.
                    if (!isBrowserLaunched) {
                        // Error message.
                        Toast toast = Toast.makeText(this, R.string.error_to_install_scp, Toast.LENGTH_LONG);
                        toast.show();
                    }
                }

                // Close this activity.
                finish();
            }
        }
    }

    @Override
    public void onDialogCancelled(String dialogId, Bundle dialogData) {
        // A null id is logged and the activity stays open.
        if (dialogId == null) {

            Log.e("SmartUXMobile",
                    String.format("[%s] Failed to handle dialog cancel", ValidateSdkInstallation.class.getSimpleName()));
        } else {

            // Close this activity.
            finish();
        }

    }

    /**
     * Download Smart UX Mobile SDK.
     *
     * @return true, if successful.
     */
    private boolean downloadSmartUxMobileSdk() {
        // Try the Play Store first, then fall back to the browser.
        boolean isBrowserLaunched = true;

        // startActivity throws when no app handles the market: scheme; that leads to the https
        // fallback.
        try {
            downloadSmartUxMobileSdkPlayStore();
        }
        catch (Exception e) {

            Log.e("SmartUXMobile",
                    String.format("[%s] Exception message : %s", ValidateSdkInstallation.class.getSimpleName(),
                            e.getMessage()));

            try {
                downloadSmartUxMobileSdkBrowser();
            }
            catch (Exception ex) {
                Log.e("SmartUXMobile",
                        String.format("[%s] Exception message : %s", ValidateSdkInstallation.class.getSimpleName(),
                                ex.getMessage()));
                // False only when both launches threw; a Play Store launch that succeeds also
                // counts as true.
                isBrowserLaunched = false;
            }
        }

        return isBrowserLaunched;
    }

    /**
     * Download Smart UX Mobile SDK by launching Play Store with the SDK's page.
     *
     * @throws Exception the general exception
     */
    private void downloadSmartUxMobileSdkPlayStore() throws Exception {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=" + SMART_UX_MOBILE_SDK_PACKAGE));
        startActivity(i);
    }

    /**
     * Download Smart UX Mobile SDK by launching browser with the SDK's Play Store page.
     *
     * @throws Exception the general exception.
     */
    private void downloadSmartUxMobileSdkBrowser() throws Exception {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + SMART_UX_MOBILE_SDK_PACKAGE));
        startActivity(i);
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish() to suppress the closing animation.
        super.finish();
        // Disable Activity Transition Animation when call finish function.
        this.overridePendingTransition(0, 0);
    }
}
