package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.graphics.Bitmap;

/**
 * The Class ThumbnailViewItem.
 *  
 */
public abstract class ThumbnailViewItem extends ViewItem {
	/** The m file full path. */
	private String mFileFullPath;

	/**
	 * Instantiates a new thumbnail view item.
	 *
	 * @param indexID the index id
	 * @param thumbnailBitmap the thumbnail bitmap
	 * @param isSelected the is selected
	 * @param fileFullPath the file full path
	 */
	public ThumbnailViewItem(int indexID, Bitmap thumbnailBitmap,
			boolean isSelected, String fileFullPath) {
		// This adds the source file path that subclasses use when building the thumbnail.
		super(indexID, thumbnailBitmap, isSelected);

		mFileFullPath = fileFullPath;
	}

	/**
	 * Gets the file full path.
	 *
	 * @return the file full path
	 */
	public String getFileFullPath() {
		return mFileFullPath;
	}

	/**
	 * Sets the file full path.
	 *
	 * @param fileFullPath the new file full path
	 */
	public void setFileFullPath(String fileFullPath) {
		this.mFileFullPath = fileFullPath;
	}
}
