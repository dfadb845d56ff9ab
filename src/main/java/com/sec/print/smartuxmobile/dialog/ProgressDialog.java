/*
 * A progress dialog fragment showing an optional message. newInstance stores the message in a
 * field, and onSaveInstanceState adds it to the base class's saved state. onCreateDialog calls
 * initDialog first, so after recreation the message and base data are back before the platform
 * dialog is built.
 */
package com.sec.print.smartuxmobile.dialog;

import android.app.Dialog;
import android.os.Bundle;

public class ProgressDialog extends BaseDialog {
    private static final String SAVE_INSTANCE_STATE_KEY_MESSAGE = "MESSAGE";

    private CharSequence mMessage = null;

    /**
     * The message lives only in a field and survives recreation only through onSaveInstanceState.
     */
    public static ProgressDialog newInstance(CharSequence message) {
        ProgressDialog progressDialog = new ProgressDialog();
        progressDialog.mMessage = message;

        return progressDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        initDialog(savedInstanceState);

        // Fully qualified to tell the platform class apart from this one of the same name.
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(getActivity());
        if (mMessage != null) {
            dialog.setMessage(mMessage);
        }

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putCharSequence(SAVE_INSTANCE_STATE_KEY_MESSAGE, mMessage);
    }

    @Override
    protected void initDialog(Bundle savedInstanceState) {
        super.initDialog(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.size() > 0) {
            mMessage = savedInstanceState.getCharSequence(SAVE_INSTANCE_STATE_KEY_MESSAGE);
        }
    }
}
