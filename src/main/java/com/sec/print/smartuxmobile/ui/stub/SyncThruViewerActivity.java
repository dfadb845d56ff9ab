/*
 * Shows the connected printer's SyncThru Web Service page inside a WebView. onCreate binds the
 * layout views, applies the WebView settings before any page loads, installs the error and chrome
 * clients, and loads a URL only when Ssp reports a connected printer; otherwise the WebView stays
 * empty. MyWebChromeClient drives the progress bar and text during the first page load only. When
 * the page asks for a file, MyWebChromeClient stores a new UploadHandler in mUploadHandler, and
 * onActivityResult later forwards the FILE_SELECTED result to that same handler.
 */
package com.sec.print.smartuxmobile.ui.stub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;

import net.obsalio.ui.local.android.lib.common.log.XLog;

/**
 * Activity that shows the SyncThru Web Service (SWS) page of the connected printer
 */
public class SyncThruViewerActivity extends Activity {
    /**
     * Log tag, used only for the onCreate message; the other log calls pass their own tags.
     */
    private static final String TAG = "[LUI][SWS]";

    /**
     * The printer's IP address replaces %s, so the page is always requested over plain HTTP on the
     * default port.
     */
    public static final String SWS_ADDRESS_FORMAT = "http://%s";
    /**
     * Fallback URL, used when the printer lookup throws or returns an empty IP.
     */
    public static final String SWS_ADDRESS = "http://192.168.0.8";
    public static final String ACTION_SCAN_COMPLETED = "com.sec.android.ssp.sample.scan.ACTION_SCAN_COMPLETED";

    /**
     * Bound in onCreate and kept for the life of the activity.
     */
    private WebView mWebview;
    /**
     * Shown and hidden together with mProgressText by MyWebChromeClient.onProgressChanged.
     */
    private ProgressBar mProgressBar;
    private TextView mProgressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_sws_activity);

        // The stub_sws_activity layout must contain these three ids with matching view types, or
        // the casts or later calls fail.
        mWebview = (WebView) findViewById(R.id.webView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mProgressText = (TextView) findViewById(R.id.progressText);

        XLog.i(TAG, "LUI SWS OnCreate");
        // Sync settings before loading any html
        syncStaticSettings(mWebview.getSettings());

        // Load errors only log and show the description in a long toast; the WebView keeps
        // whatever it shows and nothing is retried.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                XLog.e("onReceivedError", "errorCode: ", errorCode, description);
                Toast.makeText(SyncThruViewerActivity.this, description, Toast.LENGTH_LONG).show();
            }
        });

        mWebview.setWebChromeClient(new MyWebChromeClient());

        // The connection check comes first, so the printer info is only queried when a printer is
        // reported as connected.
        if (Ssp.Printer.isConnected(getApplicationContext().getContentResolver())) {
            String swsUrl = SWS_ADDRESS;
            try {
                // An IllegalArgumentException from the lookup is caught below, and the fixed
                // SWS_ADDRESS is loaded instead.
                SpsPrinterInfo printerInfo = SelectedPrinter.getSPSPrinter(getApplicationContext().getContentResolver());
                String deviceIP = printerInfo.getIP();
                // An empty IP keeps the fallback, so String.format never builds a URL with no
                // host.
                if (!deviceIP.isEmpty()) {
                    swsUrl = String.format(SWS_ADDRESS_FORMAT, deviceIP);
                }
            } catch (IllegalArgumentException ex) {
                XLog.e("Ssp", "Seems SDK get uninstalled!");
            }
            mWebview.loadUrl(swsUrl);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Non-static inner class, so it reaches the activity's progress views and mUploadHandler
     * directly.
     */
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Latch that becomes true the first time progress reaches 100; once set, onProgressChanged
         * does nothing more.
         */
        boolean mFirstLoaded = false;

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (!mFirstLoaded) {
                // The views are made visible only while they are hidden and progress is below 100.
                // For example, updates of 10, 60 and 100 show the bar at 10, move it to 60, then
                // hide both views at 100 and set the latch, so later navigations show no bar.
                if (progress < 100 && mProgressBar.getVisibility() == View.GONE) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressText.setVisibility(View.VISIBLE);
                }

                mProgressBar.setProgress(progress);
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    mProgressText.setVisibility(View.GONE);
                    mFirstLoaded = true;
                }
            }
        }

        /**
         * Each request builds a new UploadHandler that replaces any earlier one in the activity
         * field, so onActivityResult always reports back to the latest request.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadHandler = new UploadHandler(SyncThruViewerActivity.this);
            mUploadHandler.openFileChooser(uploadMsg, acceptType, capture);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            // Passes the message to the three-argument overload so both callback forms are logged
            // the same way; returning true marks the message as handled.
            onConsoleMessage(cm.message(), cm.lineNumber(), cm.sourceId());
            return true;
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            // Show console messages, Used for debugging
            XLog.d("androidruntime", "Show console messages, Used for debugging: ", message);
        }
    }

    // To sync settings
    private void syncStaticSettings(WebSettings settings) {
        // JavaScript allows SWS to work correctly
        settings.setJavaScriptEnabled(true);
        // The settings are applied in onCreate before the first loadUrl, so the first page already
        // uses them.
        settings.setBuiltInZoomControls(true);
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(13);
        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(true);
        settings.setEnableSmoothTransition(true);
        // Disallow content:// access
        settings.setAllowContentAccess(false);

        /**
         * AppCache              : HTML5 application cache
         * databaseEnabled       : database interface for JavaScript
         * DomStorageEnabled     : DOM storage API for JavaScript
         * AllowUniversalAccess  : Disable cross domain access from file:// URLs
         * FileAccessFromFileURLs: Disable file:// access from JavaScript in file:// URLs
         */
        settings.setAppCacheEnabled(true);
        // These enable the storage interfaces that page scripts can use.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // With a wide viewport and overview mode together, the page is laid out at its own width
        // and first shown zoomed out to fit the screen; built-in zoom controls let the user zoom
        // in.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only results carrying UploadHandler.FILE_SELECTED are handled; every other request code
        // is ignored.
        XLog.i("onActivityResult", requestCode, resultCode);

        switch (requestCode) {

            case UploadHandler.FILE_SELECTED: {
                // mUploadHandler is set only after the page has opened a file chooser, so it can
                // be null here.
                if (mUploadHandler != null) {
                    mUploadHandler.onResult(resultCode, intent);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Written by MyWebChromeClient.openFileChooser and read by onActivityResult; it is the only
     * link between the chooser request and its result.
     */
    UploadHandler mUploadHandler;
}
