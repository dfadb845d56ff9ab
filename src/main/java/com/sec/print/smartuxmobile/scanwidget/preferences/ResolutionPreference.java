/*
 * Lets the user pick a low, normal or high scan resolution in a custom dialog, and stores the
 * choice as the enum name in the default SharedPreferences. setResolutionList records the
 * supported resolutions in a static list and, if the stored value is DEFAULT, saves the best
 * supported one. When the preference is clicked, showDialog builds the dialog, and
 * onBindDialogView wires the views and calls setEntry. setEntry shows only the supported radio
 * buttons and checks the stored value. A radio or cancel click is handled in onClick: a radio
 * click saves its value, and either click dismisses the dialog.
 */
package com.sec.print.smartuxmobile.scanwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.scanwidget.fragments.ScanConfigureFragment;

import java.util.List;

public class ResolutionPreference extends DialogPreference implements View.OnClickListener {

    /**
     * Static, so every instance shares the list from the last setResolutionList call; it must be
     * set before the dialog is bound.
     */
    private static List<ScanAttributes.Resolution> resolutionList;

    RadioButton rbtnHigh;
    RadioButton rbtnNormal;
    RadioButton rbtnLow;

    Dialog customDialogInstance;
    Button cancelButton;
    /**
     * Cached by getPreferences on first use and reused for any later Context.
     */
    private static SharedPreferences sharedPref;
    /**
     * The dialog built in showDialog; onClick dismisses it, so clicks assume showDialog has run.
     */
    private Dialog mDialog;

    public ResolutionPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only sets the layout resource; the views are wired later, when showDialog binds the
        // inflated layout.
        startPageSelectDialog();
    }

    public ResolutionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    /**
     * Builds its own AlertDialog around the inflated layout instead of using the base dialog.
     * Binding runs before setView so the radio buttons and cancel button are wired and the
     * visibility is set before the dialog shows.
     */
    protected void showDialog(Bundle state) {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.preference_scan_resolution, null);

        onBindDialogView(contentView);
        mBuilder.setView(contentView);

        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        // The window feature must be requested before show(), which adds the content; later it
        // would throw.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if ( state != null ) {
            mDialog.onRestoreInstanceState(state);
        }

        // A transparent window background lets the layout's own background form the visible
        // dialog.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The preference itself is the dismiss listener, so DialogPreference's onDismiss runs
        // whether the dialog closes by a click or by back.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(DialogInterface.BUTTON_NEUTRAL);
    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_scan_resolution);
    }

    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        rbtnLow = (RadioButton) view.findViewById(R.id.rbtn_low);
        rbtnNormal = (RadioButton) view.findViewById(R.id.rbtn_normal);
        rbtnHigh = (RadioButton) view.findViewById(R.id.rbtn_high);

        rbtnLow.setOnClickListener(this);
        rbtnNormal.setOnClickListener(this);
        rbtnHigh.setOnClickListener(this);

        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        // Uses the static list; if setResolutionList was never called the list is null and the
        // loop in setEntry throws.
        setEntry(resolutionList);

    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Null text removes the positive and negative buttons, so only the radio buttons and
        // cancel button in the layout close the dialog.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    public void setResolutionList(List<ScanAttributes.Resolution> resolutionList) {
        this.resolutionList = resolutionList;

        boolean isSupportHigh = false;
        boolean isSupportNormal = false;
        boolean isSupportLow = false;

        // Entries other than HIGH, NORMAL and LOW, such as DEFAULT, set no flag.
        for (ScanAttributes.Resolution rol : resolutionList) {
            if (rol.equals(ScanAttributes.Resolution.HIGH)) {
                isSupportHigh = true;
            } else if (rol.equals(ScanAttributes.Resolution.NORMAL)) {
                isSupportNormal = true;
            } else if (rol.equals(ScanAttributes.Resolution.LOW)) {
                isSupportLow = true;
            }
        }

        ScanAttributes.Resolution res = ResolutionPreference.getResolution(getContext());

        //DEFAULT일때라면 지원되는 resolution값으로 일괄처리.
        if ( res.equals(ScanAttributes.Resolution.DEFAULT) ) {
            if ( isSupportHigh ) {
                ResolutionPreference.setResolution(getContext(), ScanAttributes.Resolution.HIGH);
            } else if ( isSupportNormal ) {
                ResolutionPreference.setResolution(getContext(), ScanAttributes.Resolution.NORMAL);
            } else if ( isSupportLow ) {
                ResolutionPreference.setResolution(getContext(), ScanAttributes.Resolution.LOW);
            }
        }
    }

    public void setEntry(List<ScanAttributes.Resolution> resolutionList) {

        // Hides all three first, so only listed values become visible and duplicates in the list
        // do no harm.
        rbtnLow.setVisibility(View.GONE);
        rbtnNormal.setVisibility(View.GONE);
        rbtnHigh.setVisibility(View.GONE);

        for (ScanAttributes.Resolution rol : resolutionList) {
            if (rol.equals(ScanAttributes.Resolution.LOW)) {
                rbtnLow.setVisibility(View.VISIBLE);
            } else if (rol.equals(ScanAttributes.Resolution.NORMAL)) {
                rbtnNormal.setVisibility(View.VISIBLE);
            } else if (rol.equals(ScanAttributes.Resolution.HIGH)) {
                rbtnHigh.setVisibility(View.VISIBLE);
            }
        }

        ScanAttributes.Resolution res = ResolutionPreference.getResolution(getContext());

        // A stored DEFAULT, or a value that is not supported, leaves no radio button checked.
        if ( res.equals(ScanAttributes.Resolution.LOW) ) {
            rbtnLow.setChecked(true);
        } else if ( res.equals(ScanAttributes.Resolution.NORMAL) ) {
            rbtnNormal.setChecked(true);
        } else if ( res.equals(ScanAttributes.Resolution.HIGH) ) {
            rbtnHigh.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the ones from the latest bind.
        if (v == cancelButton) {
            mDialog.dismiss();
        } else if (v == rbtnLow) {
            ResolutionPreference.setResolution(getContext(), ScanAttributes.Resolution.LOW);
            mDialog.dismiss();
        } else if (v == rbtnNormal) {
            ResolutionPreference.setResolution(getContext(), ScanAttributes.Resolution.NORMAL);
            mDialog.dismiss();
        } else if (v == rbtnHigh) {
            ResolutionPreference.setResolution(getContext(), ScanAttributes.Resolution.HIGH);
            mDialog.dismiss();
        }

    }

    /**
     * Synchronized on the class, so two threads cannot both create the cached instance.
     */
    public synchronized static SharedPreferences getPreferences(Context context) {
        if ( sharedPref == null ) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPref;
    }

    public synchronized static void setResolution(Context context, ScanAttributes.Resolution resolution) {
        SharedPreferences p = getPreferences(context);
        SharedPreferences.Editor prefEditor = p.edit();
        prefEditor.putString("pref_scan_resolutionType", resolution.name());
        // commit writes synchronously, so a getResolution right after this sees the new value.
        prefEditor.commit();
    }

    public synchronized static ScanAttributes.Resolution getResolution(Context context) {
        SharedPreferences p = getPreferences(context);
        // valueOf throws IllegalArgumentException if the stored or default string is not exactly a
        // Resolution constant name.
        String resolutionString = p.getString("pref_scan_resolutionType", ScanConfigureFragment.DEFAULT);
        return ScanAttributes.Resolution.valueOf(resolutionString);
    }

}
