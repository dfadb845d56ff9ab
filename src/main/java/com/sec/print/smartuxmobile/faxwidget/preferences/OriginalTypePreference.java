/*
 * Fax original-type preference with three choices stored as the strings TEXT, PHOTO and
 * TEXT_AND_PHOTO, defaulting to TEXT. The constructors set the preference_fax_original_type
 * layout, and showDialog turns it into a titleless AlertDialog with a transparent background.
 * onBindDialogView wires three radio buttons and a cancel button and checks the stored choice. A
 * radio click saves at once, updates the summary and dismisses, and getSummary maps the stored
 * string to a localized label.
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

public class OriginalTypePreference extends DialogPreference implements View.OnClickListener
{
    /**
     * Stored values; setEntry, onClick and getSummary must all use these same strings.
     */
    private static final String TEXT = "TEXT";
    private static final String PHOTO = "PHOTO";
    private static final String TEXT_AND_PHOTO = "TEXT_AND_PHOTO";
    private Dialog mDialog;

    private RadioButton radioButtonText;
    private RadioButton radioButtonPhoto;
    private RadioButton radioButtonTextAndPhoto;
    private Button cancelButton;

    public OriginalTypePreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public OriginalTypePreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        startPageSelectDialog();
    }

    @Override
    protected void showDialog(Bundle state)
    {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        LayoutInflater infl = LayoutInflater.from(context);
        View prefView = infl.inflate(this.getDialogLayoutResource(), null);
        onBindDialogView(prefView);
        mBuilder.setView(prefView);
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        // Requested before show() so the window is created without a title.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null)
        {
            mDialog.onRestoreInstanceState(state);
        }
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Tells DialogPreference, which listens for dismissal, when this custom dialog closes.
        mDialog.setOnDismissListener(this);
        mDialog.show();
    }

    private void startPageSelectDialog()
    {
        setDialogLayoutResource(R.layout.preference_fax_original_type);
    }

    @Override
    protected void onBindDialogView(View view)
    {
        super.onBindDialogView(view);
        radioButtonText = (RadioButton) view.findViewById(R.id.choice_text);
        radioButtonPhoto = (RadioButton) view.findViewById(R.id.choice_photo);
        radioButtonTextAndPhoto = (RadioButton) view.findViewById(R.id.choice_text_and_photo);
        radioButtonText.setOnClickListener(this);
        radioButtonPhoto.setOnClickListener(this);
        radioButtonTextAndPhoto.setOnClickListener(this);
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        setEntry();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
    {
        // Removes the builder's buttons; the choices close the dialog through onClick.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    private void setEntry()
    {
        String originalType = getPersistedString(TEXT);
        // An unknown stored value matches no case and leaves every button unchecked.
        switch (originalType)
        {
        case TEXT:
            radioButtonText.setChecked(true);
            break;
        case PHOTO:
            radioButtonPhoto.setChecked(true);
            break;
        case TEXT_AND_PHOTO:
            radioButtonTextAndPhoto.setChecked(true);
            break;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Cancel closes without saving. Each radio branch saves its value, sets the matching
        // summary text and then dismisses.
        if (v == cancelButton)
        {
            mDialog.dismiss();
        }
        else if (v == radioButtonText)
        {
            persistString(TEXT);
            setSummary(R.string.fax_original_type_text);
            mDialog.dismiss();
        }
        else if (v == radioButtonPhoto)
        {
            persistString(PHOTO);
            setSummary(R.string.fax_original_type_photo);
            mDialog.dismiss();
        }
        else if (v == radioButtonTextAndPhoto)
        {
            persistString(TEXT_AND_PHOTO);
            setSummary(R.string.fax_original_type_text_and_photo);
            mDialog.dismiss();
        }
    }

    @Override
    public CharSequence getSummary()
    {
        String type = getPersistedString(TEXT);
        // Starts at the TEXT label, so an unrecognized stored value still shows the text label.
        int formatId = R.string.fax_original_type_text;

        switch (type)
        {
        case TEXT:
            formatId = R.string.fax_original_type_text;
            break;
        case PHOTO:
            formatId = R.string.fax_original_type_photo;
            break;
        case TEXT_AND_PHOTO:
            formatId = R.string.fax_original_type_text_and_photo;
            break;
        }

        return getContext().getString(formatId);
    }
}
