package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxUtils {
    /**
     * Changes the state without calling any listener, then attaches cbc, which replaces whatever
     * listener was attached before.
     */
    public static void setSilentChecked(CheckBox cb, boolean isChecked, CompoundButton.OnCheckedChangeListener cbc)
    {
        // disable listener of CheckBox
        cb.setOnCheckedChangeListener(null);
        // set CheckBox status (checked or unchecked)
        cb.setChecked(isChecked);
        // assign listener to CheckBox
        cb.setOnCheckedChangeListener(cbc);
    }
    
}
