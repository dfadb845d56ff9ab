/*
 * Listener interfaces that a hosting activity or target fragment implements to receive dialog
 * events. Every method gets the dialog's tag and its data bundle, so one host can tell several
 * dialogs apart. The remaining parameters carry the event details.
 */
package com.sec.print.smartuxmobile.dialog;

import android.os.Bundle;
import android.view.KeyEvent;

public interface DialogCallback {
    public static interface OnCancelListener {
        public void onDialogCancelled(String tag, Bundle data);
    }

    public static interface OnButtonClickListener {
        /**
         * SimpleDialog always passes a null result, and a null button for ids other than positive
         * or negative.
         */
        public void onDialogButtonClicked(String tag, Bundle data, DialogButton button, Object result);
    }

    public static interface OnDismissListener {
        public void onDialogDismissed(String tag, Bundle data);
    }

    public static interface OnItemSelectListener {
        public void onDialogItemSelected(String tag, Bundle data, int position);
    }

    public static interface OnSingleChoiceItemSelectListener {
        public void onDialogSingleChoiceItemSelected(String tag, Bundle data, int which);
    }

    public static interface OnMultiChoiceItemSelectListener {
        public void onDialogMultiChoiceItemSelected(String tag, Bundle data, int which, boolean isChecked);
    }

    public static interface OnKeyListener {
        public boolean onDialogKeyPressed(String tag, Bundle data, int keyCode, KeyEvent event);
    }
}
