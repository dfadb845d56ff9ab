/*
 * Walks a view tree recursively to enable or disable it. Each ViewGroup sets itself, then recurses
 * into child groups and sets plain children directly, so nested layouts at any depth are reached.
 */
package com.sec.print.smartuxmobile.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    /**
     * Enables or disables the group and every view inside it.
     */
    public static void setEnabled(ViewGroup group, boolean enabled) {
        if (group == null) {
            return;
        }
        group.setEnabled(enabled);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setEnabled((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }
}
