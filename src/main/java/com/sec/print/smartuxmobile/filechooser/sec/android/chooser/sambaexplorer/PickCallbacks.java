package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

public interface PickCallbacks {
    /**
     * Called when file picked
     * @param path full path to the picked file.
     */
    void onPicked(String path);

    /**
     * Counterpart of onPicked, for when the pick ends with no file.
     */
    void onPickCancelled();
}
