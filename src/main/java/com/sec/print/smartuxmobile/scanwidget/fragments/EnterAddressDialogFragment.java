/*
 * Lets the user edit the comma-separated list of scan recipient addresses in a title-less,
 * non-cancelable dialog. onStart fills the field from the stored list, and OK checks each piece
 * before anything is saved. If every piece passes, the raw text is written under
 * ScanConfigureFragment.PREF_TOLIST and passed to the host activity. Cancel closes both the dialog
 * and the activity.
 */
package com.sec.print.smartuxmobile.scanwidget.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.scanwidget.EnterAddressActivity;

import java.util.List;

public class EnterAddressDialogFragment extends DialogFragment implements View.OnClickListener {

    EditText mEmailAddress;
    Button okButton;
    Button cancelButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a bare dialog: no title bar, the keyboard shown at once for typing, and a
        // transparent window so the layout draws the visible frame. The content view must be set
        // before the lookups below, or findViewById returns null.
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.scan_email_address_dialog);
        dialog.show();

        mEmailAddress = (EditText) dialog.findViewById(R.id.scan_email_address);
        okButton = (Button) dialog.findViewById(R.id.okButton);
        cancelButton = (Button) dialog.findViewById(R.id.cancelButton);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return dialog;
    }


    /**
     * With cancelable off, back presses and outside touches do not close the dialog, so the two
     * buttons are the only ways out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment);
        setCancelable(false);
    }

    /**
     * Get user configured To List [To list configured is dictated with coma seperated email Addresses]
     */
    @Override
    public void onStart() {
        // Runs each time the dialog becomes visible, so the field is refilled from storage and
        // replaces any unsaved typing.
        super.onStart();
        final Dialog d = getDialog();
        List<String> tos = ScanConfigureFragment.getToList(PreferenceManager.getDefaultSharedPreferences(getActivity()));
        StringBuilder builder = new StringBuilder("");
        int size = tos.size();
        for (int i = 0; i < size; i++) {
            builder.append(tos.get(i));
            if (i < size - 1) {
                builder.append(",");
            }
        }

        if (d != null) {
            ((EditText) d.findViewById(R.id.scan_email_address)).setText(builder.toString());
        }
    }

    /**
     * Method to check for valid Email Addresses; an empty value counts as valid.
     *
     * @return boolean
     */
    public static final boolean isValidEmail(CharSequence target) {
        return TextUtils.isEmpty(target) ? true : android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            String toList = "";
            if (null != mEmailAddress) {
                toList = mEmailAddress.getText().toString();
                for (String address : toList.split(",")) {
                    if (!isValidEmail(address.trim())) {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.scan_email_address_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // The untrimmed text, spaces included, is saved; the cast on the next step requires
            // the host to be EnterAddressActivity, or it throws ClassCastException.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(ScanConfigureFragment.PREF_TOLIST, toList).apply();
            // Callback to activity
            ((EnterAddressActivity) getActivity()).onDialogResult(toList);
            dismiss();
        } else if (view == cancelButton) {
            // Cancelling also closes the host activity without touching the stored list.
            dismiss();
            getActivity().finish();
        }
    }

}
