package com.sec.print.smartuxmobile.ui;

import android.graphics.Rect;

/** Interface defining an object that can set its own insets. */
public interface Insettable {
    /**
     * Receives the insets the implementer should apply to itself.
     */
    void setInsets(Rect insets);
}
