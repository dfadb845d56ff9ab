/*
 * Connects a WebView file input to the system picker. openFileChooser stores the page's callback
 * and starts a chooser under FILE_SELECTED. The activity must then route that result to onResult,
 * which answers the stored callback once and clears it. Only one callback is held at a time.
 */
package com.sec.print.smartuxmobile.ui.stub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

/**
 * Lets a web page's file input pick a file: opens a chooser for content of the accepted type and
 * hands the picked file back to the page.
 */
public class UploadHandler {

    /**
     * The request code the activity passes back to onResult.
     */
    static final int FILE_SELECTED = 4;

    private final Activity mActivity;
    private ValueCallback<Uri> mUploadMessage = null;

    public UploadHandler(Activity activity) {
        mActivity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        mActivity.startActivityForResult(Intent.createChooser(intent, null), FILE_SELECTED);
    }

    /**
     * Gives the page the picked file, or null when nothing was picked.
     */
    public void onResult(int resultCode, Intent intent) {
        if (mUploadMessage == null) {
            return;
        }
        // A cancelled pick (any code other than RESULT_OK) or a missing intent gives null, and
        // that null is still delivered so the page gets an answer.
        Uri result = (resultCode == Activity.RESULT_OK && intent != null) ? intent.getData() : null;
        mUploadMessage.onReceiveValue(result);
        // Clearing the callback makes a repeated result a no-op.
        mUploadMessage = null;
    }
}
