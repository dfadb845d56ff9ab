/*
 * An alert-style dialog fragment with optional title, message, icon and two buttons. It reports
 * button clicks to either the hosting activity or a target fragment. newInstance fills the fields,
 * and onSaveInstanceState writes them together with the click-callback kind. onCreateDialog first
 * calls initDialog, which restores everything after recreation, then builds the AlertDialog with
 * this object as the click handler. Cancel handling and the data bundle come from BaseDialog, so
 * click and cancel listeners are registered separately.
 */
package com.sec.print.smartuxmobile.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

public class SimpleDialog extends BaseDialog implements DialogInterface.OnClickListener {
    private final static String SAVE_INSTANCE_STATE_KEY_TITLE = "TITLE";
    private final static String SAVE_INSTANCE_STATE_KEY_MESSAGE = "MESSAGE";
    private final static String SAVE_INSTANCE_STATE_KEY_ICON = "ICON";
    private final static String SAVE_INSTANCE_STATE_KEY_POSITIVE_BUTTON = "POSITIVE_BUTTON";
    private final static String SAVE_INSTANCE_STATE_KEY_NEGATIVE_BUTTON = "NEGATIVE_BUTTON";
    private final static String SAVE_INSTANCE_STATE_KEY_ON_BUTTON_CLICK_CALLBACK = "ON_BUTTON_CLICK_CALLBACK";

    private CharSequence mTitle = null;
    private CharSequence mMessage = null;
    private int mIcon = 0;
    private CharSequence mPositiveButton = null;
    private CharSequence mNegativeButton = null;
    /**
     * Separate from the base class's cancel kind. Both fragment setters set the target fragment,
     * so the last one called decides which fragment receives both events.
     */
    private CallbackType mOnButtonClickCallback = null;

    /**
     * A null text or an icon of 0 leaves that part out of the built dialog. For example, passing
     * null as negativeButton gives a one-button dialog.
     */
    public static SimpleDialog newInstance(
            CharSequence title, CharSequence message, int icon,
            CharSequence positiveButton, CharSequence negativeButton) {
        SimpleDialog simpleDialog = new SimpleDialog();
        simpleDialog.mTitle = title;
        simpleDialog.mMessage = message;
        simpleDialog.mIcon = icon;
        simpleDialog.mPositiveButton = positiveButton;
        simpleDialog.mNegativeButton = negativeButton;

        return simpleDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before the builder reads the fields, or a recreated dialog would appear empty.
        initDialog(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (mTitle != null) {
            builder.setTitle(mTitle);
        }
        if (mMessage != null) {
            builder.setMessage(mMessage);
        }
        if (mIcon != 0) {
            builder.setIcon(mIcon);
        }
        if (mPositiveButton != null) {
            // Both buttons share this object as listener; onClick tells them apart by the id that
            // getButton maps.
            builder.setPositiveButton(mPositiveButton, this);
        }
        if (mNegativeButton != null) {
            builder.setNegativeButton(mNegativeButton, this);
        }

        AlertDialog dialog = builder.create();
        // Do not close dialog at touching outside.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int buttonId) {
        // A missing listener only logs, and the dialog still closes as the AlertDialog normally
        // does on a button press.
        if (mOnButtonClickCallback == null) {
            Log.i("SmartUXMobile", String.format("[%s] Failed to handle \"on click\", callback is not set",
                    SimpleDialog.class.getSimpleName()));
        } else {
            switch (mOnButtonClickCallback) {
                case ACTIVITY: {
                    Activity activity = getActivity();
                    if (activity instanceof DialogCallback.OnButtonClickListener) {
                        DialogCallback.OnButtonClickListener l = (DialogCallback.OnButtonClickListener) activity;
                        // The activity is looked up at click time, not stored, so it is the one
                        // hosting the dialog at that moment.
                        l.onDialogButtonClicked(getTag(), getData(), getButton(buttonId), null);
                    }
                    break;
                }
                case FRAGMENT: {
                    Fragment fragment = getTargetFragment();
                    if (fragment instanceof DialogCallback.OnButtonClickListener) {
                        DialogCallback.OnButtonClickListener l = (DialogCallback.OnButtonClickListener) fragment;
                        l.onDialogButtonClicked(getTag(), getData(), getButton(buttonId), null);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putCharSequence(SAVE_INSTANCE_STATE_KEY_TITLE, mTitle);
        outState.putCharSequence(SAVE_INSTANCE_STATE_KEY_MESSAGE, mMessage);
        // Always written, so 0 is restored when no icon was set.
        outState.putInt(SAVE_INSTANCE_STATE_KEY_ICON, mIcon);
        outState.putCharSequence(SAVE_INSTANCE_STATE_KEY_POSITIVE_BUTTON, mPositiveButton);
        outState.putCharSequence(SAVE_INSTANCE_STATE_KEY_NEGATIVE_BUTTON, mNegativeButton);
        if (mOnButtonClickCallback != null) {
            // Stored as ordinal; restore indexes CallbackType.values() with it.
            outState.putInt(SAVE_INSTANCE_STATE_KEY_ON_BUTTON_CLICK_CALLBACK, mOnButtonClickCallback.ordinal());
        }
    }

    /**
     * Only the positive and negative ids are mapped. Any other id, such as BUTTON_NEUTRAL, yields
     * null for the listener.
     */
    private DialogButton getButton(int buttonId) {
        DialogButton button = null;
        switch (buttonId) {
            case DialogInterface.BUTTON_POSITIVE:
                button = DialogButton.POSITIVE_BUTTON;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                button = DialogButton.NEGATIVE_BUTTON;
                break;
        }
        return button;
    }

    public <T extends Activity & DialogCallback.OnButtonClickListener> void setOnButtonClickListener(T activity) {
        mOnButtonClickCallback = CallbackType.ACTIVITY;
    }

    /**
     * Uses request code 0, the same as the base cancel setter.
     */
    public <T extends Fragment & DialogCallback.OnButtonClickListener> void setOnButtonClickListener(T fragment) {
        mOnButtonClickCallback = CallbackType.FRAGMENT;
        setTargetFragment(fragment, 0);
    }

    @Override
    protected void initDialog(Bundle savedInstanceState) {
        super.initDialog(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.size() > 0) {
            mTitle = savedInstanceState.getCharSequence(SAVE_INSTANCE_STATE_KEY_TITLE);
            mMessage = savedInstanceState.getCharSequence(SAVE_INSTANCE_STATE_KEY_MESSAGE);
            // The default of 0 means no icon, matching the check in onCreateDialog.
            mIcon = savedInstanceState.getInt(SAVE_INSTANCE_STATE_KEY_ICON, 0);
            mPositiveButton = savedInstanceState.getCharSequence(SAVE_INSTANCE_STATE_KEY_POSITIVE_BUTTON);
            mNegativeButton = savedInstanceState.getCharSequence(SAVE_INSTANCE_STATE_KEY_NEGATIVE_BUTTON);

            // Reset before the lookup so that a missing key leaves null. The -1 default throws out
            // of range, and the catch only logs.
            mOnButtonClickCallback = null;
            try {
                int onButtonClickCallbackIndex = savedInstanceState.getInt(SAVE_INSTANCE_STATE_KEY_ON_BUTTON_CLICK_CALLBACK,
                        -1);
                mOnButtonClickCallback = CallbackType.values()[onButtonClickCallbackIndex];
            } catch (Exception e) {
                Log.i("SmartUXMobile",
                        String.format("[%s] Exception message : %s", SimpleDialog.class.getSimpleName(), e.getMessage()));
            }
        }
    }
}
