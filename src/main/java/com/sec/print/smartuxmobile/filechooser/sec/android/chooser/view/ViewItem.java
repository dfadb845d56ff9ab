package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.Serializable;

/**
 * The Class ViewItem.
 *  
 */
public abstract  class ViewItem  implements Serializable{
	
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;
	
	/** The m index id. */
	private int mIndexID;
	
	/** The m thumbnail bitmap. */
	private Bitmap mThumbnailBitmap = null;
	
	/** The m is selected. */
	private boolean mIsSelected = false;
	
	/** The m view. */
	private View mView = null;
	
	/** The m selected view. */
	private View mSelectedView = null;
	
	/** The m can destory thumbnail. */
	private boolean mCanDestoryThumbnail = false;
	
	/** The is copied label page. */
	private boolean isCopiedLabelPage = false;
	
	/** The is focused. */
	private boolean isFocused = false;
	
	/**
	 * Instantiates a new view item.
	 *
	 * @param indexID the index id
	 * @param thumbnailBitmap the thumbnail bitmap
	 * @param isSelected the is selected
	 */
	public ViewItem(int indexID, Bitmap thumbnailBitmap, boolean isSelected) {
		// The thumbnail bitmap may be null. Subclasses produce one later through createThumbnail.
		this.mIndexID = indexID;
		this.mThumbnailBitmap = thumbnailBitmap;
		this.mIsSelected = isSelected;
	}
	
	/**
	 * Creates the thumbnail.
	 *
	 * @param sizeWidthHeight the size width height
	 * @param context the context
	 * @return the bitmap
	 */
	public abstract Bitmap createThumbnail(int sizeWidthHeight, Context context);
	
	/**
	 * The listener interface for receiving selectedChange events.
	 * The class that is interested in processing a selectedChange
	 * event implements this interface, and the object created
	 * with that class is registered with a component using the
	 * component's setSelectedChangeListener method. When
	 * the selectedChange event occurs, that object's appropriate
	 * method is invoked.
	 */
	public interface SelectedChangeListener {
		
		/**
		 * Update item selected changed.
		 *
		 * @param viewItem the view item
		 */
		public void updateItemSelectedChanged(ViewItem viewItem);
	}
	
	/** The m listener. */
	private SelectedChangeListener mListener = null;
	
	/**
	 * Sets the selected change listener.
	 *
	 * @param listener the new selected change listener
	 */
	public void setSelectedChangeListener(SelectedChangeListener listener) {
		// Only one listener is kept. Setting a new one replaces the previous one, and null turns
		// off notifications.
		this.mListener = listener;
	}
	
	/**
	 * Gets the index id.
	 *
	 * @return the index id
	 */
	public int getIndexID() {
		return mIndexID;
	}
	
	/**
	 * Sets the index id.
	 *
	 * @param mIndexID the new index id
	 */
	public void setIndexID(int mIndexID) {
		// The index id can change after construction, so it is not a fixed key for the item.
		this.mIndexID = mIndexID;
	}
	
	/**
	 * Gets the thumbnail bitmap.
	 *
	 * @return the thumbnail bitmap
	 */
	public Bitmap getThumbnailBitmap() {
		return mThumbnailBitmap;
	}
	
	/**
	 * Sets the thumbnail bitmap.
	 *
	 * @param mThumbnailBitmap the new thumbnail bitmap
	 */
	public void setThumbnailBitmap(Bitmap mThumbnailBitmap) {
		this.mThumbnailBitmap = mThumbnailBitmap;
	}

	/**
	 * checks if is selected.
	 *
	 * @return true, if is selected
	 */
	public boolean isSelected() {
		return mIsSelected;
	}

	/**
	 * Sets the select.
	 *
	 * @param isSelected the new select
	 */
	public void setSelect(boolean isSelected) {
		// The listener fires only on an actual change, so setting the same value is silent. The
		// field is updated first, so the listener sees the new state.
		boolean temp = mIsSelected;
		this.mIsSelected = isSelected;
		if(temp != isSelected && this.mListener != null) {
			mListener.updateItemSelectedChanged(this);
		}
	}
	
	/**
	 * Gets the view.
	 *
	 * @return the view
	 */
	public View getView() {
		return mView;
	}

	/**
	 * Sets the view.
	 *
	 * @param mView the new view
	 */
	public void setView(View mView) {
		this.mView = mView;
	}
	
	/**
	 * checks if is focused.
	 *
	 * @return true, if is focused
	 */
	public boolean isFocused() {
		return isFocused;
	}

	/**
	 * Sets the focused.
	 *
	 * @param isFocused the new focused
	 */
	public void setFocused(boolean isFocused) {
		this.isFocused = isFocused;
	}
	
	/**
	 * Gets the selected view.
	 *
	 * @return the selected view
	 */
	public View getSelectedView() {
		return mSelectedView;
	}

	/**
	 * Sets the selected view.
	 *
	 * @param mSelectedView the new selected view
	 */
	public void setSelectedView(View mSelectedView) {
		this.mSelectedView = mSelectedView;
	}

	/**
	 * Can destory thumbnail.
	 *
	 * @param canDestoryThumbnail the can destory thumbnail
	 */
	public void setCanDestoryThumbnail(boolean canDestoryThumbnail) {
		// This class only stores the flag. It never recycles a bitmap itself.
		this.mCanDestoryThumbnail = canDestoryThumbnail;
	}

	/**
	 * checks if is can destory thumbnail.
	 *
	 * @return true, if is can destory thumbnail
	 */
	public boolean canDestoryThumbnail() {
		return mCanDestoryThumbnail;
	}
	
	/** The m bitmap to be destroied. */
	private Bitmap mBitmapToBeDestroied = null;

	/**
	 * Gets the bitmap to be destroied.
	 *
	 * @return the bitmap to be destroied
	 */
	public Bitmap getBitmapToBeDestroied() {
		return mBitmapToBeDestroied;
	}

	/**
	 * Sets the bitmap to be destroied.
	 *
	 * @param bitmapToBeDestroied the new bitmap to be destroied
	 */
	public void setBitmapToBeDestroied(Bitmap bitmapToBeDestroied) {
		// This only holds the reference. Nothing in this class releases it.
		this.mBitmapToBeDestroied = bitmapToBeDestroied;
	}

	/**
	 * checks if is copied label page.
	 *
	 * @return true, if is copied label page
	 */
	public boolean isCopiedLabelPage() {
		return isCopiedLabelPage;
	}

	/**
	 * Sets the copied label page.
	 *
	 * @param isCopiedLabelPage the new copied label page
	 */
	public void setCopiedLabelPage(boolean isCopiedLabelPage) {
		this.isCopiedLabelPage = isCopiedLabelPage;
	}
	
	@Override
	public String toString() {
		// Only the index id is included, so two items with the same id print alike.
		String ret = "mIndexID:" + mIndexID;
		return ret;
	}
}
