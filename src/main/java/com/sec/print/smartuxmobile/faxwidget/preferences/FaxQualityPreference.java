/*
 * Lets the user pick a fax resolution, stored as the string STANDARD or FINE, with STANDARD as the
 * default. The constructors only set the dialog layout. showDialog inflates it into a titleless
 * AlertDialog, and onBindDialogView wires two radio buttons and a cancel button and checks the
 * stored choice. Tapping a radio button saves at once and closes the dialog, so there is no
 * confirm step.
 */
package com.sec.print.smartuxmobile.faxwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.sec.print.smartuxmobile.R;

public class FaxQualityPreference extends DialogPreference implements View.OnClickListener
{
    /**
     * Values written to preferences; setEntry and getSummary compare against these exact strings.
     */
    static private final String STANDARD = "STANDARD";
    static private final String FINE = "FINE";
    private Dialog mDialog;

    private RadioButton radioButtonStandard;
    private RadioButton radioButtonFine;
    private Button cancelButton;

    public FaxQualityPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public FaxQualityPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        startPageSelectDialog();
    }

    @Override protected void showDialog(Bundle state) 
   {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        LayoutInflater infl = LayoutInflater.from(context);
        View prefView = infl.inflate(this.getDialogLayoutResource(), null);
        onBindDialogView(prefView);
        mBuilder.setView(prefView);
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null)
        {
            mDialog.onRestoreInstanceState(state);
        }
        // A transparent window background means only the inflated layout is visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mDialog.setOnDismissListener(this);
        mDialog.show();
    }

    /**
     * Sets the layout that showDialog inflates through getDialogLayoutResource, so both
     * constructors must call it.
     */
    private void startPageSelectDialog()
    {
        setDialogLayoutResource(R.layout.preference_fax_quality);
    }
    
    @Override
    protected void onBindDialogView(View view)
    {
        super.onBindDialogView(view);
        radioButtonStandard = (RadioButton)view.findViewById(R.id.choice_standard);
        radioButtonFine = (RadioButton)view.findViewById(R.id.choice_fine);
        radioButtonStandard.setOnClickListener(this);
        radioButtonFine.setOnClickListener(this);
        
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        setEntry();
    }
    
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
    {
        // Removes the builder's own buttons; the layout supplies the cancel button, and the radio
        // buttons act as the choices.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }
    
    private void setEntry()
    {
        // A stored value other than STANDARD or FINE leaves both radio buttons unchecked.
        String resolution = getPersistedString(STANDARD);
        if(resolution.equals(STANDARD))
        {
            radioButtonStandard.setChecked(true);
        }
        else if (resolution.equals(FINE))
        {
            radioButtonFine.setChecked(true);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v == cancelButton)
        {
            mDialog.dismiss();
        }
        else if (v == radioButtonStandard)
        {
            // Saving and updating the summary before dismissing means the list entry already shows
            // the new resolution when the dialog closes.
            persistString(STANDARD);
            setSummary(R.string.fax_resolution_standard);
            mDialog.dismiss();
        }
        else if (v == radioButtonFine)
        {
            persistString(FINE);
            setSummary(R.string.fax_resolution_fine);
            mDialog.dismiss();
        }
    }

    @Override
    public CharSequence getSummary()
    {
        String resolution = getPersistedString(STANDARD);
        // Any value other than FINE, including a missing one, reads as the standard resolution.
        return resolution.equals(FINE)?getContext().getString(R.string.fax_resolution_fine):getContext().getString(R.string.fax_resolution_standard);
    }
}
