package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

/**
 * The Interface OnDisplayedItemChangedSubject.
 *  
 */
public interface OnDisplayedItemChangedSubject {
	
	/**
	 * Sets the on displayed item changed listener.
	 *
	 * @param listener - the OnDisplayedItemChangedListener
	 */
	public void setOnDisplayedItemChangedListener(OnDisplayedItemChangedListener listener);
	
	/**
	 * Notify the OnDisplayedItemChangedListener that the displayed item list changed
	 *
	 * @param first - the first index for the displayed item list 
	 * @param last - the last index for the displayed item list 
	 */
	public void notifyDisplayedItemListChanged(int first, int last);
	
	/**
	 * Notify the OnDisplayedItemChangedListener that the view size changed
	 *
	 * @param visible - the visibiliy of view
	 * @param w - the width of view
	 * @param h - the height of view
	 */
	public void notifyOnSizeChanged(int visible, int w, int h);
	
	/**
	 * Notify the OnDisplayedItemChangedListener that view is ready
	 * 
	 */
	public void notifyViewReady();
}
