/*
 * Lets the user pick a copy count from MIN_COUNT to MAX_COUNT in a dialog and stores it as a
 * string under "pref_copies" in the default SharedPreferences. The dialog has an edit field,
 * decrease and increase buttons that wrap at the range ends, and OK and cancel buttons; Enter
 * triggers OK. onTextChanged validates every edit: it clamps typed values into range, enables or
 * disables the step buttons at the limits, and restores the stored count when the text does not
 * parse. OK saves non-empty text and notifies change listeners; cancel only dismisses.
 */
package com.sec.print.smartuxmobile.printwidget.preferences;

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
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;

public class CopiesPreference extends DialogPreference implements View.OnClickListener, TextWatcher, DialogInterface.OnKeyListener {

    /**
     * Inclusive bounds of the copy count, used for clamping, wrap-around and enabling the step
     * buttons.
     */
    public static final int MIN_COUNT = 1;
    public static final int MAX_COUNT = 99;

    private static SharedPreferences sharedPref;
    Button cancelButton;
    Dialog customDialogInstance;
    EditText countEditText;
    ImageButton decreaseCountButton;
    ImageButton increaseCountButton;
    Button okButton;
    /**
     * Set by each showDialog call; OK, cancel and Enter all close this instance.
     */
    private Dialog mDialog;

    public CopiesPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public CopiesPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    /**
     * Inflates and binds the copies layout before it is attached to the builder, then shows a
     * dialog with no title on a transparent background.
     */
    @Override
    protected void showDialog(Bundle state) {

        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.preference_copies, null);


        onBindDialogView(view);
        mBuilder.setView(view);

        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        // Requested before show, since window features cannot be added once the content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The preference is the dismiss listener, so DialogPreference's onDismiss runs however the
        // dialog closes.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);

    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_copies);
    }

    /**
     * Looks up the step buttons, the count field, OK and cancel, and wires their listeners.
     */
    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        decreaseCountButton = (ImageButton) view.findViewById(R.id.copy_decrease_button);
        increaseCountButton = (ImageButton) view.findViewById(R.id.copy_increase_button);
        countEditText = (EditText) view.findViewById(R.id.copy_count_text);
        // The listener is added before the initial setText, so onTextChanged also validates the
        // stored value and sets the step buttons' enabled state.
        countEditText.addTextChangedListener(this);
        // The step buttons are looked up above, before this call, because the setText fires
        // onTextChanged, which enables or disables them.
        countEditText.setText(String.valueOf(getCopies(getContext()))); // Init Value
        decreaseCountButton.setOnClickListener(this);
        increaseCountButton.setOnClickListener(this);

        okButton = (Button) view.findViewById(R.id.okButton);
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }


    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

        // Routes dialog key events to onKey so that Enter acts as OK; the standard buttons are
        // then cleared.
        builder.setOnKeyListener(this);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    /**
     * Instance overload that only updates the visible field, leaving storage to the static
     * setCopies. It is a no-op until the dialog is bound. The setText passes through
     * onTextChanged, so out-of-range text is clamped there.
     */
    public void setCopies(String copies) {
        if (countEditText != null) {
            countEditText.setText(copies);
            countEditText.setSelection(copies.length());
        }
    }


    @Override
    public void onClick(View v) {

        // An empty field jumps to MAX_COUNT. Otherwise the count steps down by one and wraps from
        // 1 to MAX_COUNT: 1 becomes 0, which becomes 99.
        if (v == decreaseCountButton) {
            if (countEditText.getText().toString().isEmpty()) {
                countEditText.setText(String.valueOf(MAX_COUNT));
                countEditText.setSelection(countEditText.getText().length());
            } else {
                int pageCount = Integer.parseInt(countEditText.getText().toString());
                if (--pageCount == 0)
                    pageCount = MAX_COUNT;

                countEditText.setText(Integer.toString(pageCount));

            }
        }
        else if (v == increaseCountButton) {
            // An empty field starts at MIN_COUNT. Otherwise the count steps up and wraps past the
            // top: 99 becomes 100, which becomes 1.
            if (countEditText.getText().toString().isEmpty()) {
                countEditText.setText(String.valueOf(MIN_COUNT));
                countEditText.setSelection(countEditText.getText().length());
            } else {
                int pageCount = Integer.parseInt(countEditText.getText().toString());
                if (++pageCount > MAX_COUNT)
                    pageCount = MIN_COUNT;

                countEditText.setText(Integer.toString(pageCount));

            }
        }
        else if (v == okButton) {
            // Saves only non-empty text. Change listeners receive the Boolean true, not the count.
            if (!countEditText.getText().toString().equals("")) {

                setCopies(getContext(), countEditText.getText().toString());
                callChangeListener(true);

            }
            mDialog.dismiss();
        }
        else if (v == cancelButton) {
            mDialog.dismiss();
        }

    }

    public int getMaxCount() {
        return MAX_COUNT;
    }

    public int getMinCount() {
        return MIN_COUNT;
    }

    /**
     * Same lazy, synchronized, single-instance cache pattern as the other preferences, held in
     * this class's own static field.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {

        if (sharedPref == null) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPref;
    }


    /**
     * Writes the count string as given; commit blocks until the write finishes.
     */
    public static synchronized void setCopies(Context context, String copies) {
        SharedPreferences p = getPreferences(context);
        SharedPreferences.Editor prefEditor = p.edit();
        prefEditor.putString("pref_copies", copies);
        prefEditor.commit();
    }

    /**
     * A missing key reads as "1".
     */
    public static synchronized String getCopies(Context context) {
        return getPreferences(context).getString("pref_copies", "1");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Validates each edit. Because setText inside this method re-enters it with corrected text,
     * the second pass sees an in-range value and changes nothing more.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Clearing the field stores "1" at once, before OK is pressed, and disables decrease.
        if (s.toString().equals("")) {
            setCopies(getContext(), "1");
            decreaseCountButton.setEnabled(false);
        } else {
            try {
                int cloningCount = Integer.parseInt(s.toString());
                // Typed "0" becomes "1"; typed "150" becomes "99" with a toast about the limit.
                if (cloningCount <= 0) {
                    cloningCount = 1;
                    countEditText.setText(String.valueOf(cloningCount));
                } else if (cloningCount > MAX_COUNT) {
                    cloningCount = MAX_COUNT;
                    countEditText.setText(String.valueOf(cloningCount));
                    Toast.makeText(getContext(), getContext().getString(R.string.copies_limit), Toast.LENGTH_LONG).show();
                }

                decreaseCountButton.setEnabled(true);
                increaseCountButton.setEnabled(true);
                // At 1 only decrease is disabled; at MAX_COUNT only increase is disabled; between
                // them both stay enabled.
                if (cloningCount <= 1) {
                    decreaseCountButton.setEnabled(false);
                } else if (cloningCount == MAX_COUNT) {
                    increaseCountButton.setEnabled(false);
                }

                // Places the cursor after the digits of the clamped value.
                countEditText.setSelection(String.valueOf(cloningCount).length());
            } catch (NumberFormatException e) {
                countEditText.setText(String.valueOf(getCopies(getContext())));
            }
        }
    }

    /**
     * Enter clicks OK, which saves and dismisses. Returning false leaves the event unconsumed, so
     * the dialog's default key handling still runs.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_ENTER && okButton != null) {
            okButton.performClick();
        }

        return false;
    }
}
