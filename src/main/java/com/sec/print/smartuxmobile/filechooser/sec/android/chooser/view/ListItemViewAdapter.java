/*
 * Base for grid adapters that also receive the item manager's UI-thread callbacks; subclasses wire
 * click and check listeners and report item size through getItemSize, which MPGridView uses for
 * column width.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

public abstract class ListItemViewAdapter extends BaseAdapter  implements ListItemManager.ItemUIUpdateListener {
	public static class ItemSize {
		public int mItemWidthHeight;
		public int mItemMargin;
	}
	
	public abstract void setOnClickListener( View.OnClickListener onClickListener);
	public abstract void setOnCheckedChangeListener( CompoundButton.OnCheckedChangeListener onCheckedChangeListener );
	
	public abstract boolean getItemSize( ItemSize outSize );
}
