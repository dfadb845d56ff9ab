/*
 * Presents the print collate choice as a dialog-backed preference and keeps it in the default
 * SharedPreferences under "pref_collate". showDialog inflates the layout itself and binds it
 * through onBindDialogView. It then removes the builder's standard buttons and shows a dialog with
 * no title on a transparent background. Binding reads the stored value through getCollate and
 * checks the matching radio button. Tapping either radio button saves that enum's integer value as
 * a string through setCollate and dismisses the dialog; cancel only dismisses. The static helpers
 * are synchronized on the class and share one cached SharedPreferences instance.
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
import android.widget.RadioButton;

import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.smartuxmobile.R;

public class CollatePreference extends DialogPreference implements View.OnClickListener {
    /**
     * Created on the first getPreferences call and then shared by every instance, so the Context
     * passed on that first call is the one used.
     */
    private static SharedPreferences sharedPref;
    Button cancelButton;
    Dialog customDialogInstance;
    RadioButton rbtnCollated;
    RadioButton rbtnUncollated;
    /**
     * Set by each showDialog call; onClick dismisses this dialog after a choice or a cancel.
     */
    private Dialog mDialog;

    public CollatePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only registers the dialog layout; the dialog itself is built later in showDialog.
        startPageSelectDialog();
    }

    public CollatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    /**
     * Builds the dialog by hand instead of using the superclass path, so the view can be bound
     * before it is attached to the builder.
     */
    @Override
    protected void showDialog(Bundle state) {

        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.preference_collate, null);


        // Binding before setView wires the radio buttons and checks the stored choice before the
        // dialog appears.
        onBindDialogView(view);
        mBuilder.setView(view);

        // Calls the override below, which clears the standard positive and negative buttons so
        // only the layout's own controls close the dialog.
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        // The no-title feature is requested after create but before show, because window features
        // cannot be added once the content has been set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A non-null bundle holds previously saved dialog state, which is restored into the new
        // dialog.
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The preference is its own dismiss listener, so DialogPreference's onDismiss runs
        // whichever control closes the dialog.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);

    }

    /**
     * Called from both constructors to register the collate layout.
     */
    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_collate);
    }

    /**
     * Requires rbtn_collated, rbtn_uncollated and cancelButton in the layout; each click is routed
     * to onClick.
     */
    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        rbtnCollated = (RadioButton) view.findViewById(R.id.rbtn_collated);
        rbtnUncollated = (RadioButton) view.findViewById(R.id.rbtn_uncollated);

        rbtnCollated.setOnClickListener(this);
        rbtnUncollated.setOnClickListener(this);

        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        // Runs only after the radio fields are assigned above, because setEntry dereferences them.
        setEntry();

    }


    /**
     * Null text and null listeners for both standard buttons keep them off the dialog before the
     * superclass applies its own settings.
     */
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }


    /**
     * Checks the radio button that matches the stored value. getCollate returns only one of the
     * two constants, so exactly one button ends up checked.
     */
    public void setEntry() {

        Collate.EnumCollate collate = getCollate(getContext());
        if (collate.equals(Collate.EnumCollate.COLLATE_COLLATE))
            rbtnCollated.setChecked(true);
        else if (collate.equals(Collate.EnumCollate.COLLATE_UNCOLLATE))
            rbtnUncollated.setChecked(true);
    }

    /**
     * Matches the clicked view by identity against the bound fields. A radio tap saves at once and
     * closes the dialog, with no separate confirm step.
     */
    @Override
    public void onClick(View v) {


        if (v == cancelButton) {
            mDialog.dismiss();
        } else if (v == rbtnCollated) {
            setCollate(getContext(), String.valueOf(Collate.EnumCollate.COLLATE_COLLATE.getValue()));
            mDialog.dismiss();
        } else if (v == rbtnUncollated) {
            setCollate(getContext(), String.valueOf(Collate.EnumCollate.COLLATE_UNCOLLATE.getValue()));
            mDialog.dismiss();
        }

    }


    /**
     * Fetches the default SharedPreferences lazily and returns the same instance afterwards;
     * synchronized so that concurrent first calls create it only once.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {

        if (sharedPref == null) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPref;
    }


    /**
     * Stores the string without validation; commit writes synchronously, so the value is on disk
     * when this returns.
     */
    public static synchronized void setCollate(Context context, String collate) {
        SharedPreferences p = getPreferences(context);
        SharedPreferences.Editor prefEditor = p.edit();
        prefEditor.putString("pref_collate", collate);
        prefEditor.commit();
    }

    /**
     * Starts from COLLATE_COLLATE and switches only when the stored text parses to
     * COLLATE_UNCOLLATE's value. A missing key reads as "2"; stored "abc" makes parseInt throw,
     * the catch swallows it, and COLLATE_COLLATE is returned.
     */
    public static synchronized Collate.EnumCollate getCollate(Context context) {
        Collate.EnumCollate collate = Collate.EnumCollate.COLLATE_COLLATE;
        try {
            int collateValue = Integer.parseInt(getPreferences(context).getString("pref_collate", "2"));
            if (collateValue == Collate.EnumCollate.COLLATE_UNCOLLATE.getValue())
                collate = Collate.EnumCollate.COLLATE_UNCOLLATE;
            else
                collate = Collate.EnumCollate.COLLATE_COLLATE;

        } catch (Exception e) {

        }

        return collate;
    }
}
