/*
 * Keeps at most one dialog per tag on a given FragmentManager: showDialog first dismisses any
 * dialog under the tag, then attaches the new one with its data and runs the transaction at once.
 * dismissDialog looks the dialog up by the same tag, so both calls must use the same
 * FragmentManager.
 */
package com.sec.print.smartuxmobile.manager;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sec.print.smartuxmobile.dialog.BaseDialog;

/**
 * Shows and dismisses the app's dialogs by tag. The tag and the data given to showDialog come back
 * in the dialog's callbacks.
 */
public final class DialogManager {

    private static DialogManager sDialogManager = null;

    private DialogManager() {
    }

    /**
     * Synchronized so concurrent first calls create only one manager.
     */
    public static synchronized DialogManager getDialogManager() {
        if (sDialogManager == null) {
            sDialogManager = new DialogManager();
        }
        return sDialogManager;
    }

    /**
     * Shows the dialog under tag, replacing a dialog already shown under the same tag.
     */
    public void showDialog(BaseDialog dialog, String tag, Bundle data, FragmentManager fragmentManager) {
        // Dismissing first keeps a second dialog from stacking under the same tag.
        dismissDialog(tag, fragmentManager);
        // Data is set before the dialog is added, so it is in place when the dialog is created.
        dialog.setData(data);
        // commitAllowingStateLoss does not throw after the host saved its state, but then the
        // dialog may be missing once the host is restored.
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        // Runs the add now, so findFragmentByTag finds the dialog at once and a following
        // dismissDialog can remove it.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Dismisses the dialog shown under tag; nothing happens when none is shown.
     */
    public void dismissDialog(String tag, FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A null lookup or a fragment that is not a DialogFragment fails the instanceof test, so
        // nothing happens.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
