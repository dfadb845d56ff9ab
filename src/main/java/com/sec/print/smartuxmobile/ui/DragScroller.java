package com.sec.print.smartuxmobile.ui;

/**
 * Callbacks for scrolling while a drag is held in a scroll area.
 */
public interface DragScroller {
    /* Instructs the drag scroller to scroll left. */
    void scrollLeft();

    /* Instructs the drag scroller to scroll right. */
    void scrollRight();

    boolean onEnterScrollArea(int x, int y, int direction);

    boolean onExitScrollArea();
}
