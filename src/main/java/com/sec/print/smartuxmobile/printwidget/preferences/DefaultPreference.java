/*
 * Defines a dialog-backed preference that reuses the copies layout but wires only its cancel
 * button. It also exposes static helpers that read and write the same "pref_copies" key that
 * CopiesPreference uses. showDialog builds the dialog the same way as the other preferences here:
 * no title, transparent background, standard buttons cleared. None of the layout's other controls
 * gets a listener in this class. The static helpers share one lazily cached SharedPreferences
 * instance.
 */
package com.sec.print.smartuxmobile.printwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sec.print.smartuxmobile.R;

public class DefaultPreference extends DialogPreference implements View.OnClickListener {
    private static SharedPreferences sharedPref;
    Button cancelButton;
    Dialog customDialogInstance;
    private Dialog mDialog;

    public DefaultPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public DefaultPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    @Override
    protected void showDialog(Bundle state) {

        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        // Inflates the copies layout, the same one registered in the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.preference_copies, null);

        onBindDialogView(view);
        mBuilder.setView(view);

        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // As the dismiss listener, the preference has DialogPreference's onDismiss run when cancel
        // closes the dialog.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);



    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_copies);
    }

    /**
     * Binds only cancelButton, so cancel is the only control with a handler from this class.
     */
    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

    }


    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

        // Null text and listeners leave out the standard buttons.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);

        super.onPrepareDialogBuilder(builder);
    }



    /**
     * Only cancel is handled, and it simply dismisses the dialog.
     */
    @Override
    public void onClick(View v) {


        if (v == cancelButton) {
            mDialog.dismiss();
        }

    }



    /**
     * Lazily caches the default SharedPreferences in this class's own static field.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {

        if (sharedPref == null) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPref;
    }


    /**
     * Writes the same "pref_copies" key as CopiesPreference, so the value set here is the one that
     * dialog shows.
     */
    public static synchronized void setCopies(Context context, String copies) {
        SharedPreferences p = getPreferences(context);
        SharedPreferences.Editor prefEditor = p.edit();
        prefEditor.putString("pref_copies", copies);
        prefEditor.commit();
    }

    /**
     * A missing key reads as "1", matching CopiesPreference.getCopies.
     */
    public static synchronized String getCopies(Context context) {
        return getPreferences(context).getString("pref_copies", "1");
    }
}
