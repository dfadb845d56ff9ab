/*
 * Declares the callbacks an observer receives: replacing the whole item list, appending items, or
 * swapping one item for another.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer;

import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.util.ArrayList;

public interface ItemExplorerObserver {
    void updateNewItems(ArrayList<ViewItem> itemsList);
    void updateAddItems(ArrayList<ViewItem> itemsList);
    void updateReplaceItem(ViewItem oldViewItem, ViewItem newViewItem);
}
