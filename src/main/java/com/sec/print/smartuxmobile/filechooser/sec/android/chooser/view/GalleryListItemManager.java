/*
 * Reuses the thumbnail-loading item manager but returns its item list directly, so duplicate
 * copied label pages are not filtered out.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.app.Activity;

import java.util.ArrayList;

public class GalleryListItemManager extends ListItemManager {

	public GalleryListItemManager(Activity activity) {
		super(activity);

	}

   	@Override
   	public synchronized ArrayList<ViewItem> getRealViewItemList() {
   		return mItemList;
   		
   	}
}
