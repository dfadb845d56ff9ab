/*
 * A DialogFragment base that carries a caller-supplied Bundle and records where cancel
 * notifications go: to the hosting activity or to a target fragment. The setOnCancelListener
 * overloads store only that choice. onSaveInstanceState writes the bundle and the choice's
 * ordinal. Subclasses call initDialog from onCreateDialog to read both back after recreation.
 * onCancel then resolves the current activity or target fragment and forwards the tag and data if
 * it implements the listener.
 */
package com.sec.print.smartuxmobile.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;

public class BaseDialog extends DialogFragment {
    private final static String SAVE_INSTANCE_STATE_KEY_DATA = "DATA";
    private final static String SAVE_INSTANCE_STATE_KEY_ON_CANCEL_CALLBACK = "ON_CANCEL_CALLBACK";

    /**
     * Persisted by ordinal, so reordering these constants would remap callbacks restored from
     * saved state.
     */
    public static enum CallbackType {
        ACTIVITY, FRAGMENT
    }

    private Bundle mData = null;
    private CallbackType mOnCancelCallback = null;

    public void setData(Bundle data) {
        mData = data;
    }

    public Bundle getData() {
        return mData;
    }

    /**
     * The activity instance is not stored; onCancel later checks whatever activity hosts the
     * dialog at that time.
     */
    public <T extends Activity & DialogCallback.OnCancelListener> void setOnCancelListener(T activity) {
        mOnCancelCallback = CallbackType.ACTIVITY;
    }

    /**
     * Registering the fragment as target with request code 0 is what lets onCancel find it again
     * through getTargetFragment().
     */
    public <T extends Fragment & DialogCallback.OnCancelListener> void setOnCancelListener(T fragment) {
        mOnCancelCallback = CallbackType.FRAGMENT;
        setTargetFragment(fragment, 0);
    }

    /**
     * Restores only from a non-null, non-empty bundle, so a freshly created dialog keeps the
     * values set through the setters.
     */
    protected void initDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.size() > 0) {
            mData = savedInstanceState.getBundle(SAVE_INSTANCE_STATE_KEY_DATA);

            // Cleared first so that a failed lookup below leaves null instead of a stale value.
            mOnCancelCallback = null;
            try {
                // When no listener was saved, the -1 default indexes outside values(); the
                // resulting exception is caught and logged, and the callback stays null.
                int onCancelCallbackIndex = savedInstanceState.getInt(SAVE_INSTANCE_STATE_KEY_ON_CANCEL_CALLBACK,
                        -1);
                mOnCancelCallback = CallbackType.values()[onCancelCallbackIndex];
            } catch (Exception e) {
                Log.i("SmartUXMobile",
                        String.format("[%s] Exception message : %s", BaseDialog.class.getSimpleName(), e.getMessage()));
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (mOnCancelCallback == null) {
            Log.i("SmartUXMobile", String.format("[%s] Failed to handle \"on cancel\", callback is not set",
                    BaseDialog.class.getSimpleName()));
        } else {
            switch (mOnCancelCallback) {
                case ACTIVITY: {
                    Activity activity = getActivity();
                    // instanceof is also false for a null activity, so a detached dialog skips the
                    // callback.
                    if (activity instanceof DialogCallback.OnCancelListener) {
                        DialogCallback.OnCancelListener l = (DialogCallback.OnCancelListener) activity;
                        l.onDialogCancelled(getTag(), getData());
                    }
                    break;
                }
                case FRAGMENT: {
                    Fragment fragment = getTargetFragment();
                    if (fragment instanceof DialogCallback.OnCancelListener) {
                        DialogCallback.OnCancelListener l = (DialogCallback.OnCancelListener) fragment;
                        l.onDialogCancelled(getTag(), getData());
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBundle(SAVE_INSTANCE_STATE_KEY_DATA, mData);
        if (mOnCancelCallback != null) {
            // Omitted when no listener is set, which makes initDialog fall back to -1 on restore.
            outState.putInt(SAVE_INSTANCE_STATE_KEY_ON_CANCEL_CALLBACK, mOnCancelCallback.ordinal());
        }
    }
}
