/*
 * Lets the user edit the scan file name in a dialog and saves it as a plain string under
 * "pref_scan_fileName" in the default SharedPreferences. The edit field is filled from the stored
 * value, filtered against blocked characters and cut to 64 characters as the text changes. The OK
 * button, or Enter through onKey, saves the text, calls the change listener and dismisses the
 * dialog. The preference row's summary is kept to a single ellipsized line.
 */
package com.sec.print.smartuxmobile.scanwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;

public class FileNamePreference extends DialogPreference implements
        View.OnClickListener, TextWatcher, DialogInterface.OnKeyListener {
    private static SharedPreferences sharedPref;
    Button okButton, cancelButton;
    private Dialog mDialog;
    EditText fileNameEditText;
    Dialog customDialogInstance;
    /**
     * Enforced by afterTextChanged, which cuts longer text rather than rejecting it.
     */
    private final int MAX_FILENAME_LENGTH = 64;

    /**
     * Static, so one filter object serves every instance.
     */
    public static InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Characters not allowed in a file name
            String blockCharSet = "?:\"*|/\\<>";

            // Returning "" discards the inserted text and returning null keeps it. The test asks
            // whether the whole inserted chunk occurs inside the blocked set, so typing a single
            // '*' is dropped.
            if (source != null && blockCharSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    /* Creating of Constructors */
    public FileNamePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    public FileNamePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    /* To Display the dialog and set the layout for it */
    protected void showDialog(Bundle state) {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(
                R.layout.preference_scan_filename, null);
        onBindDialogView(view);

        mBuilder.setView(view);
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Asks for the soft keyboard to be shown as soon as the dialog opens.
        mDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }
        // Color 0 gives a transparent window, leaving the layout's own background visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mDialog.setOnDismissListener(this);
        mDialog.show();
        ((AlertDialog) mDialog)
                .getButton(DialogInterface.BUTTON_NEUTRAL);
    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_scan_filename);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        fileNameEditText = (EditText) view.findViewById(R.id.scan_file_name);
        // setFilters replaces any filters declared in the layout, leaving only this one.
        fileNameEditText.setFilters(new InputFilter[]{filter});
        fileNameEditText.addTextChangedListener(this);
        // The watcher is already attached, so this setText also passes through afterTextChanged.
        fileNameEditText.setText(FileNamePreference.getFileName(getContext()));
        okButton = (Button) view.findViewById(R.id.okButton);
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Routes key presses, including Enter, to onKey.
        builder.setOnKeyListener(this);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // The name is saved before the listener runs, and callChangeListener's result is
            // ignored, so a listener returning false does not undo the save.
            setFileName(this.getContext(), fileNameEditText.getText()
                    .toString());
            callChangeListener(true);
            mDialog.dismiss();
        } else if (v == cancelButton) {
            mDialog.dismiss();
        }
    }

    public static synchronized SharedPreferences getPreferences(Context context) {
        if (sharedPref == null)
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref;
    }

    public static synchronized void setFileName(Context context, String fileName) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putString("pref_scan_fileName", fileName);
        prefEditor.commit();
    }

    public static synchronized String getFileName(Context context) {
        // Returns an empty string when no name has been saved yet.
        return getPreferences(context).getString("pref_scan_fileName", "");
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // For example, pasting 70 characters keeps the first 64, puts the cursor at the end and
        // shows a toast. The setText call re-enters this method, but the length is now 64, so it
        // goes no further.
        if (arg0.length() > MAX_FILENAME_LENGTH) {
            final String temp = arg0.toString().substring(0, MAX_FILENAME_LENGTH);
            fileNameEditText.setSelectAllOnFocus(false);
            fileNameEditText.setText(temp);
            fileNameEditText.setSelection(MAX_FILENAME_LENGTH);
            Toast.makeText(getContext(), getContext().getString(R.string.scan_max_file_name_length), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // okButton is null until the dialog view has been bound, which guards key events before
        // then.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (okButton != null)) {
            okButton.performClick();
        }
        // Returning false lets the default key handling run as well.
        return false;
    }

    @Override
    protected void onBindView(View view) {
        // Runs when the preference row in the list is bound, not the dialog view.
        super.onBindView(view);

        // Keep a long file name summary on one ellipsized line
        TextView sum = (TextView) view.findViewById(android.R.id.summary);
        sum.setEllipsize(TextUtils.TruncateAt.END);
        sum.setSingleLine();
    }
}
