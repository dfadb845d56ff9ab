/*
 * Declares the subject side of the item explorer observer pair, with one notify method for each
 * observer update method and methods to register and unregister observers.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer;

import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.util.ArrayList;

public interface ItemExplorerSubject {
    void notifyNewItems(ArrayList<ViewItem> itemsList);
    void notifyAddItems(ArrayList<ViewItem> itemsList);
    void notifyReplaceItem(ViewItem oldViewItem, ViewItem newViewItem);
    void register(ItemExplorerObserver observer);
    void unregister(ItemExplorerObserver observer);
}
