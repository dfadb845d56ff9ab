/*
 * Dialog-based integer preference for a darkness level picked on a SeekBar. The range comes from
 * the custom minValue and maxValue attributes (default -10 to 10), and the start value from the
 * persisted int or android:defaultValue. showDialog builds its own titleless AlertDialog from the
 * preference_darkness layout, and onBindDialogView wires the seek bar and the custom OK and Cancel
 * buttons. The OK path saves mCurrentValue through onDialogClosed(true), and the summary always
 * shows the persisted number.
 */
package com.sec.print.smartuxmobile.faxwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;

public class DarknessPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, DialogInterface.OnKeyListener
{

    private static final String TAG = "DarknessPrefs";

    /**
     * Namespaces used to read android:defaultValue and the app's own minValue and maxValue
     * attributes from the XML AttributeSet.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String NAMESPACE = "http://schemas.android.com/apk/res/" + "com.sec.print.smartuxmobile";

    private final int mMinValue;
    private final int mMaxValue;
    private final int mDefaultValue;
    /**
     * Value currently shown in the dialog. It is set from the persisted int on bind, updated on
     * every seek bar move, and saved only when OK is taken.
     */
    private int mCurrentValue;
    private SeekBar mSeekBar;
    private TextView mValueText;
    private Button mOkButton;
    private Button mCancelButton;
    private AlertDialog mDialog;

    public DarknessPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Log.d(TAG, "Preference key: " + getKey());
        mMinValue = attrs.getAttributeIntValue(NAMESPACE, "minValue", -10);
        mMaxValue = attrs.getAttributeIntValue(NAMESPACE, "maxValue", 10);
        mDefaultValue = attrs.getAttributeIntValue(ANDROID_NS, "defaultValue", 0);
    }

    @Override
    protected void showDialog(Bundle state)
    {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        LayoutInflater infl = LayoutInflater.from(context);
        View prefView = infl.inflate(R.layout.preference_darkness, null);
        onBindDialogView(prefView);
        mBuilder.setView(prefView);
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        // The title feature is requested before show(), because window features must be set before
        // the dialog content is installed.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null)
        {
            mDialog.onRestoreInstanceState(state);
        }
        // A fully transparent window background lets the inflated layout draw its own frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // DialogPreference is itself a dismiss listener, so the base class learns when this custom
        // dialog goes away.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        mDialog.getButton(Dialog.BUTTON_NEUTRAL);
    }

    @Override
    protected void onBindDialogView(View view)
    {
        super.onBindDialogView(view);
        mCurrentValue = getPersistedInt(mDefaultValue);

        mSeekBar = (SeekBar) view.findViewById(R.id.seekbar);
        // SeekBar progress starts at 0, so the range is shifted by mMinValue. With -10..10 the max
        // is 20, and a stored value of 3 gives progress 13.
        mSeekBar.setMax(mMaxValue - mMinValue);
        mSeekBar.setProgress(mCurrentValue - mMinValue);
        mSeekBar.setOnSeekBarChangeListener(this);

        mValueText = (TextView) view.findViewById(R.id.darknessLevel);
        mValueText.setText(Integer.toString(mCurrentValue));

        mOkButton = (Button) view.findViewById(R.id.okButton);
        mCancelButton = (Button) view.findViewById(R.id.cancelButton);

        mOkButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
    {
        builder.setOnKeyListener(this);
        // Null texts keep the builder's standard positive and negative buttons out; the layout's
        // okButton and cancelButton take their place.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    @Override
    public void onProgressChanged(SeekBar seek, int value, boolean fromTouch)
    {
        // Maps progress back to the real value. For example, with the default range, progress 0
        // becomes -10 and progress 20 becomes 10.
        mCurrentValue = mMinValue + value;
        mValueText.setText(Integer.toString(mCurrentValue));
    }

    public void onStartTrackingTouch(SeekBar seek)
    {
    }

    public void onStopTrackingTouch(SeekBar seek)
    {
    }

    @Override
    protected void onDialogClosed(boolean positiveResult)
    {
        super.onDialogClosed(positiveResult);
        // Only a positive close saves. Cancelling leaves the stored value unchanged, and the next
        // bind rereads it.
        if (positiveResult)
        {
            if (shouldPersist())
                persistInt(mCurrentValue);
            notifyChanged();
        }
    }

    @Override
    public CharSequence getSummary()
    {
        int value = getPersistedInt(mDefaultValue);
        return Integer.toString(value);
    }

    @Override
    public void onClick(View v)
    {
        // OK and Cancel close the dialog by hand, because the builder's own buttons were removed.
        if (v == mOkButton)
        {
            onDialogClosed(true);
            mDialog.dismiss();
        }
        else if (v == mCancelButton)
        {
            onDialogClosed(false);
            mDialog.dismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // Enter acts like pressing OK. Returning false still lets the dialog handle the key in its
        // usual way.
        if (keyCode == KeyEvent.KEYCODE_ENTER)
        {
            if (mOkButton != null)
            {
                mOkButton.performClick();
            }
        }
        return false;
    }
}
