package com.sec.print.smartuxmobile.ui;

/**
 * A place a dragged item can be dropped on.
 */
public interface DropTarget {

    /**
     * The item being dragged.
     */
    class DragObject {
    }
}
