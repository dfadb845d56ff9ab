/*
 * Builds an alert with only an OK button. Its message text is chosen from the kind of exception in
 * newInstance and stored in the fragment's arguments. Storing the resolved text rather than the
 * exception lets the framework rebuild the dialog from its arguments after recreation.
 */
package com.sec.print.smartuxmobile.scanwidget.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.print.smartuxmobile.R;

/**
 * Tells the user why the printing library could not be initialized: the message follows the
 * exception, as the scan settings screen words its own errors.
 */
public final class InitializationErrorDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    public static InitializationErrorDialogFragment newInstance(Context context, Exception e) {
        // DeviceNotReadyException and every unlisted exception share the printer-not-available
        // text; only the SDK and permission cases get their own. For example, an
        // IllegalStateException shows scan_widget_printer_not_available.
        int message;
        if (e instanceof SsdkUnsupportedException) {
            message = R.string.sdk_is_not_installed;
        } else if (e instanceof DeviceNotReadyException) {
            message = R.string.scan_widget_printer_not_available;
        } else if (e instanceof SecurityException) {
            message = R.string.scan_no_permission;
        } else {
            message = R.string.scan_widget_printer_not_available;
        }
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, context.getString(message));
        InitializationErrorDialogFragment fragment = new InitializationErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null listener means OK only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
