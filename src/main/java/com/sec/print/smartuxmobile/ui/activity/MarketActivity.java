/*
 * Loads the printing apps market page in the WebViewActivity it extends. A progress dialog appears
 * on each page start unless the URL is in a fixed set, and it is dismissed on page finish or on
 * error. A load error shows a dialog whose button closes the activity. Cancelling the progress
 * dialog acts like pressing back. The set of URLs that skip the progress dialog is filled once,
 * when the class loads, from a string array resource.
 */
package com.sec.print.smartuxmobile.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.dialog.DialogButton;
import com.sec.print.smartuxmobile.dialog.DialogCallback;
import com.sec.print.smartuxmobile.dialog.ProgressDialog;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.manager.DialogManager;

import java.util.Collections;
import java.util.HashSet;

public class MarketActivity extends WebViewActivity implements DialogCallback.OnButtonClickListener, DialogCallback.OnCancelListener
{
    /**
     * Shared by all instances. It is filled only in initStatic and then read in onPageStarted.
     */
    private static final HashSet<String> mURLHideProgress = new HashSet<String>();

    private static final String LOADING_PROGRESS_DIALOG_ID = "LOADING_PROGRESS_DIALOG";
    private static final String LOADING_ERROR_DIALOG_ID = "LOADING_ERROR_DIALOG";

    static
    {
        initStatic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The extras are added to the launching intent before super.onCreate, so they are in place
        // when WebViewActivity.onCreate runs.
        getIntent().putExtra("URL", getString(R.string.url_printingapps));
        getIntent().putExtra("HIDE_ACTION_BAR", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPageStarted(WebView webView, String url, Bitmap favicon)
    {
        super.onPageStarted(webView, url, favicon);

        // Uses an exact string match, so a listed URL with a different query or trailing slash
        // still shows the dialog.
        if (!mURLHideProgress.contains(url))
        {
            ProgressDialog dialog = ProgressDialog.newInstance(getString(R.string.wait_while_loading));
            dialog.setOnCancelListener(this);
            DialogManager.getDialogManager().showDialog(dialog, LOADING_PROGRESS_DIALOG_ID, null, getSupportFragmentManager());
        }
    }

    @Override
    protected void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);

        DialogManager.getDialogManager().dismissDialog(LOADING_PROGRESS_DIALOG_ID, getSupportFragmentManager());
    }

    @Override
    protected void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Closes the progress dialog before the error dialog is shown, so the two are not on
        // screen together.
        DialogManager.getDialogManager().dismissDialog(LOADING_PROGRESS_DIALOG_ID, getSupportFragmentManager());

        // The numeric WebView error code is formatted into the message text.
        SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.stub_market_loading_error),
                                                       String.format(getString(R.string.stub_market_load_failed_error), errorCode),
                                                       R.mipmap.ic_launcher,
                                                       getString(R.string.txt_OK),
                                                       null);
        dialog.setOnButtonClickListener(this);
        DialogManager.getDialogManager().showDialog(dialog, LOADING_ERROR_DIALOG_ID, null, getSupportFragmentManager());
    }

    @Override
    public void onDialogButtonClicked(String dialogId, Bundle dialogData, DialogButton button, Object dialogResult)
    {
        if (dialogId == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on dialog button click", MarketActivity.class.getSimpleName()));
        }
        else if (dialogId.equals(LOADING_ERROR_DIALOG_ID))
        {
            // The error dialog's only button is OK, and it leaves the market screen.
            finish();
        }
        else
        {
            // Other dialog IDs are passed to the parent class.
            super.onDialogButtonClicked(dialogId, dialogData, button, dialogResult);
        }
    }

    @Override
    public void onDialogCancelled(String dialogId, Bundle dialogData)
    {
        if (dialogId == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on dialog cancel", MarketActivity.class.getSimpleName()));
        }
        else if (dialogId.equals(LOADING_PROGRESS_DIALOG_ID))
        {
            // Cancelling the loading dialog is treated as the user backing out of the page.
            onBackPressed();
        }
        else
        {
            super.onDialogCancelled(dialogId, dialogData);
        }
    }

    private static void initStatic()
    {
        // This runs during static class initialization, so the application instance must already
        // exist when MarketActivity is first loaded.
        String[] urls = SmartUXMobile.getInstance().getResources().getStringArray(R.array.market_urls_hide_progress);
        if (urls != null && urls.length > 0)
        {
            Collections.addAll(mURLHideProgress, urls);
        }
    }
}
