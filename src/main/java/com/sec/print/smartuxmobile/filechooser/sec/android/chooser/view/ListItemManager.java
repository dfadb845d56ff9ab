/*
 * Keeps the ViewItems shown in a grid and, running as its own thread, builds their thumbnail
 * bitmaps on demand. The grid reports the visible range through the OnDisplayedItemChangedListener
 * methods; requestGetThumbnail drops bitmaps far from that range and queues items inside it, and
 * run polls the queue, builds each bitmap and posts a DrawRunnable to the UI thread. The worker
 * waits on mSyncViewReady until the view is ready and a size is set, and on this object while the
 * queue is empty.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer.ItemExplorerObserver;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs as a Thread, so start() must be called before queued items are served; terminate clears
 * mActive so the loop stops at its next check.
 */
public class ListItemManager extends Thread 
	implements ItemExplorerObserver, 
		OnDisplayedItemChangedListener,
		ViewItem.SelectedChangeListener {
	/**
	 * Items waiting for the worker to build a thumbnail; each requestGetThumbnail replaces its
	 * contents, so only the newest range is pending.
	 */
	private ConcurrentLinkedQueue<ViewItem> mQueueToBeCreated = null;
	/**
	 * Items whose bitmap the worker built, keyed by index ID; requestGetThumbnail skips these and
	 * deleteThumbnailOutOfScopeItems prunes them, always under this object's lock.
	 */
	private Hashtable<Integer, ViewItem> mCreatedThumbnailViewList = null;	
	/**
	 * All items in add order; getRealViewItemList derives the position-based view from it.
	 */
	protected ArrayList<ViewItem> mItemList = null;

	/**
	 * Next index ID that add hands out; clearAll resets it to 0.
	 */
	private Integer itemNextIndex = 0;
	private Activity mActivity = null;
	
	// thumbnail info
	private int thumbnailWidth = 0;
	private int thumbnailHeight = 0;
	private int thumbnailMargin = 0;
	
	// Listener
	private ItemUIUpdateListener mItemUIUpdateListener = null;
	private ItemChangeListener mItemChangeListener = null;
	/**
	 * While false the worker waits; setThumbnailSizeAvailable clears it and setThumbnailSize sets
	 * it again.
	 */
	private boolean isSetThumbnailSize = true;
	
	// Thread
	private volatile boolean mActive = true;
	/**
	 * Set by setReadyView; the worker blocks on mSyncViewReady while this is false.
	 */
	private volatile boolean mViewReady = false;
	/**
	 * Monitor used only for the readiness wait; setReadyView notifies it, while
	 * requestGetThumbnail notifies this object for the queue wait.
	 */
	private Object mSyncViewReady = new Object();
	
	// View Position
	private int mStartPos = 0;
	/**
	 * Last visible range from the grid, reused when items are added, replaced or reloaded; the
	 * buffer stays 0 as set in updateDisplayedItemListChanged.
	 */
	private int mEndPos = 0;
	private int mBufferCnt = 0;

	public ListItemManager(Activity activity) {
		mActivity = activity;
		mItemList = new ArrayList<ViewItem>();
		mQueueToBeCreated = new ConcurrentLinkedQueue<ViewItem>();
		mCreatedThumbnailViewList = new Hashtable<Integer, ViewItem>();
	}

	public void setItemUIUpdateListener( ItemUIUpdateListener listener) {
		mItemUIUpdateListener = listener;
	}
	
	public void setItemChangeListener( ItemChangeListener listener ) {
		mItemChangeListener = listener;
	}
	
	/**
	 * Only thumbnailWidth is used when run builds bitmaps; setting the size also marks the view
	 * ready, which wakes the worker if it waits on mSyncViewReady.
	 */
	public void setThumbnailSize(int itemWidth, int itemHeight, int margin) {
		thumbnailWidth =itemWidth;
		thumbnailHeight = itemHeight;
		thumbnailMargin = margin;
	
		isSetThumbnailSize = true;
		setReadyView(true);
	}
	
	/**
	 * Makes the worker pause before its next item until setThumbnailSize is called again.
	 */
	public void setThumbnailSizeAvailable() {
		isSetThumbnailSize = false;
	}

	/**
	 * Positions are in getRealViewItemList order and both ends count. With startPos 10, endPos 20
	 * and bufferCnt 2, created bitmaps with IDs below 8 or above 22 are dropped, the pending queue
	 * is emptied, and positions 10 to 20 not yet created are queued; notifyAll wakes the worker if
	 * it waits for items.
	 */
	public synchronized void requestGetThumbnail(int startPos, int endPos, int bufferCnt) {		
		//  delete created thumbnails except to be created thumbnails.
		deleteThumbnailOutOfScopeItems(startPos, endPos, bufferCnt);
		mQueueToBeCreated.clear();
		
		// push toQueueAll item from startPos to endPos
		for ( int index = startPos; index <= endPos; index ++ ) {
			// This check is by position; addToQueue checks again by the item's index ID before
			// offering it.
			if ( mCreatedThumbnailViewList.containsKey(index) == false )
				addToQueue( index );
		}
		notifyAll();
	}

	/**
	 * Returns false only when the index is out of range or the slot is null; an item already
	 * created still returns true without being queued.
	 */
	private synchronized boolean addToQueue(int index) {
		boolean added = false;
		if (index >= 0
				&& index < getRealViewItemList().size()) {
			ViewItem item = getRealViewItemList().get(index);
			if (item != null) {
				if ( mCreatedThumbnailViewList.containsKey(item.getIndexID()) == false )
					mQueueToBeCreated.offer(item);
				
				added = true;
			}
		}
		return added;
	}

	/**
	 * Keys are gathered first and removed in a second pass, since removing from the Hashtable
	 * while iterating its key set makes the iterator fail. The kept window runs from startPos -
	 * bufferCnt to endPos + bufferCnt inclusive, and the removed items are sent to the UI so it
	 * can remove their bitmaps.
	 */
	private synchronized void deleteThumbnailOutOfScopeItems(int startPos, int endPos, int bufferCnt) {
		ArrayList<Integer> listItemIDToBeDeleted = new ArrayList<Integer>();
				
		// check created Thumbnail Items
		Set<Integer> loadedKey = mCreatedThumbnailViewList.keySet();
		Iterator<Integer> itr = loadedKey.iterator();
		while (itr.hasNext()) {
			Integer itemID = itr.next();
			
			if (itemID < startPos - bufferCnt ) {
				listItemIDToBeDeleted.add(itemID);
			}
			else if ( itemID > endPos + bufferCnt ) {
				listItemIDToBeDeleted.add(itemID);
			}
		}
		
		// delete created Thumbnail Items
		ArrayList<ViewItem> itemListToBeDeleted = new ArrayList<ViewItem>();
		Iterator<Integer> itremListToBeDeleted = listItemIDToBeDeleted.iterator();
		while (itremListToBeDeleted.hasNext()) {
			Integer itemID = itremListToBeDeleted.next();
			
			ViewItem item = mCreatedThumbnailViewList.get(itemID);
			if ( item != null ) itemListToBeDeleted.add(item);
			mCreatedThumbnailViewList.remove(itemID);
		}
		
		if (itemListToBeDeleted.size() > 0 ) notifyRemoveBitmapOnUI(itemListToBeDeleted);
	}
	
	/**
	 * Forgets one created entry so the next requestGetThumbnail treats the item as not yet built;
	 * unlike the range version it sends nothing to the UI.
	 */
	private synchronized void deleteThumbnailItem(int itemID) {
	
		ArrayList<ViewItem> itemListToBeDeleted = new ArrayList<ViewItem>();
		ViewItem item = mCreatedThumbnailViewList.get(itemID);
		if ( item != null ) itemListToBeDeleted.add(item);
		mCreatedThumbnailViewList.remove(itemID);
		
	}

	/**
	 * Only items with index ID -1 are numbered, given this manager as selection listener and
	 * appended; an item added a second time keeps its ID and is not appended again, though the
	 * data-set-changed call still fires. IDs rise from 0, so the first three new items get 0, 1
	 * and 2.
	 */
	public synchronized void add(ViewItem thumbnailViewItem) {		
		if ( thumbnailViewItem.getIndexID() == -1 ) {
			int index = itemNextIndex++;
			thumbnailViewItem.setIndexID(index);
			thumbnailViewItem.setSelectedChangeListener(this);
			mItemList.add(thumbnailViewItem);
		}
		
		if ( mItemChangeListener != null )
			mItemChangeListener.updateNotifyDataSetChanged();
	}

	/**
	 * add fires updateNotifyDataSetChanged once per item, then updateAddItems fires once with the
	 * whole list, including items that add skipped.
	 */
	public void addAll(ArrayList<ViewItem> items) {
		for ( ViewItem item : items )  
			add(item);
		
		if ( mItemChangeListener != null )
			mItemChangeListener.updateAddItems(items);
	}
	
	/**
	 * Removal and the UI post happen under the lock; the change listener is called after the lock
	 * is released.
	 */
	public void deleteSelectedItem(ArrayList<ViewItem> items) {
		synchronized( this ) {
			for ( ViewItem item : items ) 
				mItemList.remove(item);

			if ( items.size() > 0 ) 
				notifyRemoveItemOnUI( items );
		}
		
		if ( mItemChangeListener != null ) 
			mItemChangeListener.updateRemoveItems(items);
	}

	/**
	 * Null entries are ignored and an empty list gives true.
	 */
	public boolean isSelectedAll() {
		boolean isSelectedAll = true;
		for (ViewItem item : mItemList) {
			if ( item != null 
					&& item.isSelected() == false) {
				isSelectedAll = false;
				break;
			}
		}
		return isSelectedAll;
	}
	
	/**
	 * Iterates without the lock; if the list changes meanwhile, the caught exception yields an
	 * empty list rather than a partial one.
	 */
	public ArrayList<ViewItem> getSelectedItem() {
		ArrayList<ViewItem> selectedItems = new ArrayList<ViewItem>();
		try {
			for (ViewItem item : mItemList) {
				if (item != null
						&& item.isSelected()) {
					selectedItems.add(item);
				}
			}
		} catch (ConcurrentModificationException e) {
			selectedItems.clear();
		}
		return selectedItems;
	}

	/**
	 * Entries of isChecked map to positions in mItemList, not in the filtered list, so the array
	 * must be no longer than mItemList. Returns true if any item's state changed; the UI count
	 * update is posted with the array length either way.
	 */
	public boolean setSelectedItem(boolean[] isChecked) {
		boolean isChanged = false;
		ArrayList<ViewItem> changedView = new ArrayList<ViewItem>();
		
		for (int i = 0; i < isChecked.length; i++) {
			if (mItemList.get(i).isSelected() != isChecked[i]) {
				mItemList.get(i).setSelect(isChecked[i]);
				changedView.add(mItemList.get(i));
				isChanged = true;
			}
		}
		notifyChangedItemCntOnUI(isChecked.length);
		
		return isChanged;
	}
	
	/**
	 * Positions in the string are 1-based in the filtered list from getRealViewItemList.
	 */
	public String getSelectedItemToString() {
		return makeParsedSelectedPageString(getRealViewItemList());
	}
	
	private void deleteFile(String path) {

	}

	/**
	 * With -1, -1 and 0 the kept window is -1 to -1, so every non-negative index ID is dropped and
	 * the UI is told to remove those bitmaps.
	 */
	public void clearAllLoadedThumbnail() {
		deleteThumbnailOutOfScopeItems(-1, -1, 0);
	}

	/**
	 * Thumbnails are cleared while the items are still listed; resetting itemNextIndex makes the
	 * next add number items from 0 again.
	 */
	public void clearAll() {
		clearAllLoadedThumbnail();

		mItemList.clear();
		itemNextIndex = 0;
	}

	public int getTotalItemCnt() {
		return getRealViewItemList().size();
	}
		
	/**
	 * Builds a fresh list on each call: items that are not copied label pages all pass, while
	 * among copied label pages only the first with a given index ID is kept. The flags are indexed
	 * by index ID, so each such ID must be below the list size. Example: A with ID 0, then B and C
	 * both copied with ID 1, gives A and B.
	 */
	public synchronized ArrayList<ViewItem> getRealViewItemList() {
		ArrayList<ViewItem> realPage = new ArrayList<ViewItem>();
		ArrayList<Boolean> checkLabelPage = new ArrayList<Boolean>();

		int itemListSize = mItemList.size();
		
		for ( int i = 0; i < itemListSize; i++ ) {
			checkLabelPage.add(false);
		}

		for (int i = 0; i < itemListSize; i++) {
			ViewItem item = mItemList.get(i);
			if (item.isCopiedLabelPage()) {
				if ( checkLabelPage.get(item.getIndexID()) )
					continue;

				checkLabelPage.set(item.getIndexID(), true);
			}
			realPage.add(item);
		}
		return realPage;
	}
	
	/**
	 * Returns null for positions outside the filtered list.
	 */
	public ViewItem getThumbnailItem(int position) {
		ArrayList<ViewItem> itemList = getRealViewItemList();
		return (position >= 0 && position < itemList.size() ? itemList.get(position) : null);
	}

	/**
	 * Only a true state wakes the waiting worker; false takes effect when the worker next checks.
	 */
	public void setReadyView( boolean state ) {
		synchronized( mSyncViewReady ) {
			mViewReady = state;
			if ( state ) mSyncViewReady.notifyAll();
		}
	}

	/**
	 * Each pass first waits for view readiness and a thumbnail size, then either waits for items
	 * or builds one thumbnail. Conditions are checked again inside each lock, so a notify sent
	 * between the outer check and taking the lock is not missed.
	 */
	public void run() {
		Bitmap bitmap = null;
		
		while ( mActive && true ) {
			if ( mViewReady == false || isSetThumbnailSize == false ) {
				synchronized( mSyncViewReady ) {
					try {
						if ( mViewReady == false || isSetThumbnailSize == false )
							mSyncViewReady.wait();
					} catch ( InterruptedException x ) {
						// An interrupt is logged and the loop checks its conditions again.
						Log.w( this.getClass().getName(), "unexpected interrupt" );
					}
				}
			}

			if ( mQueueToBeCreated.isEmpty() ) {
				synchronized( this ) {
					try {
						if ( mQueueToBeCreated.isEmpty() )
							wait();
					} catch ( InterruptedException x ) {
						Log.w(this.getClass().getName(), "unexpected interrupt" );
					}
				}
			} else {		// Queue has item
				// Null is possible when requestGetThumbnail clears the queue after the isEmpty
				// check.
				ViewItem item = mQueueToBeCreated.poll();
				if ( item != null ) {
					bitmap = item.getThumbnailBitmap();

					// Items that already hold a bitmap are skipped and are not recorded as
					// created.
					if ( bitmap == null ) {
						// Generate thumbnail bitmap
						boolean error = false;
						// Built from thumbnailWidth alone; a null result selects the error
						// drawable below.
						bitmap = item.createThumbnail(thumbnailWidth, mActivity.getApplicationContext() );
						if ( bitmap == null ){
							error = true;
						}

						// mBitmapError is local, so the error drawable is decoded again for each
						// failed item.
						Bitmap mBitmapError = null;
						if ( error ) {
							if ( mBitmapError == null ) 
								mBitmapError = BitmapFactory.decodeResource(mActivity.getApplicationContext().getResources(), R.drawable.error);

							bitmap = mBitmapError;
						} 

						// set thumbnail bitmap into view item
						if ( error ) {
							item.setThumbnailBitmap(bitmap);
							item.setCanDestoryThumbnail(false);
						} else {
							item.setThumbnailBitmap(bitmap);
							item.setCanDestoryThumbnail(true);
						}

						// draw item on UI
						ArrayList<ViewItem> itemList = new ArrayList<ViewItem>();
						itemList.add( item );
						notifyDrawItemOnUI( itemList );

						// keep item into mCreatedThumbnailViewList
						synchronized( this ) {
							// Recorded under the lock because requestGetThumbnail and the delete
							// methods read and prune this map there.
							mCreatedThumbnailViewList.put(item.getIndexID(), item);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Clears mActive and wakes a worker waiting for items, then drops loaded thumbnails and all
	 * items.
	 */
	public synchronized void terminate() {
		mActive = false;
		notifyAll();
		
		clearAll();
	}
	
	/**
	 * Posts the new count to the UI thread; the UI listener is looked up only when the runnable
	 * runs.
	 */
	public void notifyChangedItemCntOnUI(Integer totalItemCnt) {
		DrawRunnable runnable = new DrawRunnable( DrawRunnable.DRAW_TYPE_ITEM_CNT_CHANGE, totalItemCnt );
		mActivity.runOnUiThread( runnable );
	}
	/**
	 * Carries one UI update from any thread to the activity's UI thread; the draw type selects
	 * which ItemUIUpdateListener method receives the value, cast to the type that method takes.
	 */
	class DrawRunnable implements Runnable {
		public static final int DRAW_TYPE_UNKNOWN = 0;
		public static final int DRAW_TYPE_ITEM_CNT_CHANGE   = 1;
		public static final int DRAW_TYPE_REDRAW            = 2;
		public static final int DRAW_TYPE_REMOVE_BITMAP     = 3;
		public static final int DRAW_TYPE_REMOVE_ITEM       = 4;
		public static final int DRAW_TYPE_ADD_ITEM_CHANGE   = 5;
		
		private int mDrawType  = DRAW_TYPE_UNKNOWN;
		private Object mValue = null;
		
		public DrawRunnable( int drawType, Object value ) {
			mDrawType  = drawType;
			mValue     = value;
		}

		public void run() {
			// Checked at run time, so updates posted before a UI listener is set are dropped.
			if ( mItemUIUpdateListener == null ) return;
			
			switch( mDrawType ) {
			case DRAW_TYPE_ITEM_CNT_CHANGE:
				mItemUIUpdateListener.updateChangedItemCntOnUI((Integer)mValue);
				break;
			case DRAW_TYPE_ADD_ITEM_CHANGE:
				mItemUIUpdateListener.updateAddItemCntOnUI();
				break;
			case DRAW_TYPE_REDRAW:
				mItemUIUpdateListener.updateDrawItemOnUI((ArrayList<ViewItem>)mValue);
				break;
			case DRAW_TYPE_REMOVE_BITMAP:
				mItemUIUpdateListener.updateRemoveBitmapOnUI((ArrayList<ViewItem>)mValue);
				break;
			case DRAW_TYPE_REMOVE_ITEM:
				mItemUIUpdateListener.updateRemoveItemOnUI((ArrayList<ViewItem>)mValue);
				break;
			case DRAW_TYPE_UNKNOWN :
			default :
				break;
			}
		}
	}
	
	private void notifyAddItemCntOnUI() {
		// The value 0 is ignored by the add-count case.
		DrawRunnable runnable = new DrawRunnable( DrawRunnable.DRAW_TYPE_ADD_ITEM_CHANGE, 0 );
		mActivity.runOnUiThread( runnable );
	}
	
	private void notifyDrawItemOnUI(ArrayList<ViewItem> itemList) {
		DrawRunnable runnable = new DrawRunnable( DrawRunnable.DRAW_TYPE_REDRAW, itemList );
		mActivity.runOnUiThread( runnable );
	}
	
	private void notifyRemoveBitmapOnUI(ArrayList<ViewItem> itemList) {
		DrawRunnable runnable = new DrawRunnable( DrawRunnable.DRAW_TYPE_REMOVE_BITMAP, itemList );
		mActivity.runOnUiThread( runnable );
	}
	
	private void notifyRemoveItemOnUI(ArrayList<ViewItem> itemList) {
		DrawRunnable runnable = new DrawRunnable( DrawRunnable.DRAW_TYPE_REMOVE_ITEM, itemList );
		mActivity.runOnUiThread( runnable );
	}
	
	////////////////////////////////////////////////////////////////////
	// OnDisplayedItemChangedListener implmentation
	////////////////////////////////////////////////////////////////////
	@Override
	public void updateViewReady() {
		setReadyView( true );
	}
	
	/**
	 * Stores the visible range for later reloads and requests thumbnails with no buffer, so
	 * created bitmaps outside the exact range are dropped.
	 */
	@Override
	public void updateDisplayedItemListChanged(int startPos, int endPos) {
		mStartPos = startPos;
		mEndPos = endPos;
		mBufferCnt = 0;
		requestGetThumbnail(mStartPos, mEndPos, mBufferCnt);
	}
	
	@Override
	public void updateOnSizeChanged(int itemWidth, int itemHeight, int margin) {
		setThumbnailSize(itemWidth, itemHeight, margin);
	}
	
	/**
	 * Replaces every item, posts the new total and queues thumbnails for the last reported range.
	 */
	@Override
	public void updateNewItems(ArrayList<ViewItem> items) {
		clearAll();
		addAll(items);
		notifyChangedItemCntOnUI(getTotalItemCnt());
		requestGetThumbnail(mStartPos, mEndPos, mBufferCnt);
	}

	/**
	 * Appends items, asks the UI to refresh its count and fills in thumbnails for the current
	 * range.
	 */
	@Override
	public void updateAddItems(ArrayList<ViewItem> items) {
		addAll(items);
		notifyAddItemCntOnUI();
		requestGetThumbnail(mStartPos, mEndPos, mBufferCnt);
	}

	/**
	 * The replaced item's created entry is forgotten so the request can queue it again; the worker
	 * still skips it if it already holds a bitmap.
	 */
	@Override
	public void updateReplaceItem(ViewItem orgItem, ViewItem changedItem) {
		deleteThumbnailItem(changedItem.getIndexID() );
		requestGetThumbnail(mStartPos, mEndPos, mBufferCnt);
		
		if( mItemChangeListener != null ) {
			mItemChangeListener.updateReplaceItem( orgItem, changedItem);
		}
	}
	
	@Override
	public void updateItemSelectedChanged(ViewItem item) {
		if ( mItemChangeListener != null )
			mItemChangeListener.updateItemSelectedChanged(item);
	}
	
	/**
	 * Walks 1-based positions, keeping frontNum as the start of the current run and nextNum as its
	 * last member; runs of three or more become a-b, and runs of two are written as two numbers.
	 * Example: selected 1, 2, 3, 5, 7, 8 gives 1-3,5,7,8, and nothing selected gives an empty
	 * string.
	 */
	public String makeParsedSelectedPageString(ArrayList<ViewItem> mList) {
		int frontNum = 0;
		int nextNum = 0;
		String resultStr = "";

		String BAR = "-";
		String COMMA = ",";

		for (int i = 1; i <= mList.size(); i++) {

			if (mList.get(i - 1).isSelected()) { // get select value from
													// list.item.

				if (frontNum == 0) {
					frontNum = i;
					continue;
				}

				// Extends the run when i directly follows its start or its last member.
				if (frontNum + 1 == i || nextNum + 1 == i) {
					nextNum = i;
				} else if (frontNum != 0 && nextNum != 0) {
					// A run ended: two members are written with a comma, longer ones as a range,
					// and a new run starts at i.
					if (nextNum - frontNum == 1) {
						resultStr += frontNum + COMMA + nextNum + COMMA;
					} else {
						resultStr += frontNum + BAR + nextNum + COMMA;
					}
					frontNum = i;
					nextNum = 0;    // initiate nextNum
				} 
				else if ( frontNum != 0) {
					// A single selected number ended before i; write it and start a new run at i.
					resultStr += frontNum + COMMA;
					frontNum = i;
				}
			}
		}

		// Flushes the last run without a trailing comma.
		if (frontNum != 0 && nextNum != 0) {
			if (nextNum - frontNum == 1) {
				resultStr += frontNum + COMMA + nextNum;
			} else {
				resultStr += frontNum + BAR + nextNum;
			}
		} else if (frontNum != 0) {
			resultStr += frontNum;
		}

		return resultStr;
	}
	
	/**
	 * Called only on the UI thread, through DrawRunnable.
	 */
	public interface ItemUIUpdateListener {
		void updateChangedItemCntOnUI(Integer totalItemCnt);
		void updateAddItemCntOnUI();
		void updateDrawItemOnUI(ArrayList<ViewItem> itemList);
		void updateRemoveBitmapOnUI(ArrayList<ViewItem> itemList);
		void updateRemoveItemOnUI(ArrayList<ViewItem> itemList);
	}	
	
	/**
	 * Called on whichever thread invoked the manager method, not moved to the UI thread.
	 */
	public interface ItemChangeListener {
		void updateNotifyDataSetChanged();
		void updateAddItems(ArrayList<ViewItem> items);
		void updateRemoveItems(ArrayList<ViewItem> items);
		void updateReplaceItem(ViewItem orgItem, ViewItem changedItem);
		void updateItemSelectedChanged(ViewItem item);
	}
}
