package com.sec.print.smartuxmobile.ui;

import android.view.View;

public interface DragSource {
    /**
     * Whether an item dragged from this source supports delete.
     */
    boolean supportsDeleteDropTarget();
    float getIntrinsicIconScaleFactor();
    boolean supportsFlingToDelete();
    boolean supportsAppInfoDropTarget();
    void onFlingToDeleteCompleted();
    /**
     * Called once a drop ends; success tells whether the drop was accepted.
     */
    void onDropCompleted(View target, DropTarget.DragObject d, boolean success,
            boolean flag);
}
