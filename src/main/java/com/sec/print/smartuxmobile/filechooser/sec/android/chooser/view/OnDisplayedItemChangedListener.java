package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

/**
 * The listener interface for receiving onDisplayedItemChanged events.
 * The class that is interested in processing a onDisplayedItemChanged
 * event implements this interface, and the object created with that
 * class is registered with a component using the component's
 * setOnDisplayedItemChangedListener method. When
 * the onDisplayedItemChanged event occurs, that object's appropriate
 * method is invoked.
 *  
 */
public interface OnDisplayedItemChangedListener {	
	
	/**
	 * Listener method for displayed item list changed
	 *
	 * @param first - the first index for the displayed item list 
	 * @param last - the last index for the displayed item list 
	 */
	public void updateDisplayedItemListChanged(int first, int last);
	
	/**
	 * Listener method for view size changed
	 *
	 * @param visible - the visibiliy of view
	 * @param w - the width of view
	 * @param h - the height of view
	 */
	public void updateOnSizeChanged(int visible, int w, int h);
	
	/**
	 * Listener method when view is ready
	 * 
	 */
	public void updateViewReady();
}
