/*
 * A GridView that sizes its columns from the adapter's item size and tells one
 * OnDisplayedItemChangedListener which positions are visible once scrolling settles. It installs
 * its own scroll listener and ignores any set from outside. Scroll events record the first visible
 * position and count, and a handler message posted a second after scrolling stops, or an immediate
 * check while idle, reports the range only if it changed. Size changes and attaching the listener
 * are also forwarded, the latter as a view-ready signal.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

public class MPGridView extends GridView implements OnDisplayedItemChangedSubject{
   	/**
   	 * Delay in milliseconds between scrolling stopping and the range being reported.
   	 */
   	private static final long HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG_DELAY_ON_SCROLL_STATE_CHANGED = 1000;
   	private static final int HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG = 0;
   	
   	private int mItemWidthHeight = 300;
   	private int mItemMargin = 10;
   	
   	private ListItemViewAdapter mAdapter = null;

   	/*
   	 * Main Handler
   	 */
   	private final Handler mMainHandler = new Handler() {
		// Runs the delayed idle check on the looper of the thread that built the view.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
            switch ( msg.what ) {
            case HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG:
           		handleScrollStateChangedToIdle();
            	break;
            }
		}
   	};
   	/**
   	 * Last range sent to the listener; -1 makes the next idle check always report.
   	 */
   	int mFirstVisibleItem 	   = -1;
   	int mDisplayedItemCnt      = -1;
   	
   	/**
   	 * Latest first position from onScroll, compared with the sent one on each idle check.
   	 */
   	int _firstVisibleItem = 0;
   	
   	/*
   	 * Number of items currently visible on GridView
   	 */
   	int nDisplayedItemCnt = 0;
   	
   	/*
   	 * Number of items Display on GridView per an One Row
   	 */
   	int nWidthCnt                     = 0;
   	
   	/*
   	 * Number of rows fitting on GridView plus two
   	 */
   	int nHeightCnt                    = 0;
   	
   	/**
   	 * True when scrolling has stopped; onScroll then reports at once instead of waiting for the
   	 * delayed message.
   	 */
   	boolean isIdle = true;
   	
   	/*
   	 * Listener
   	 */ 
   	OnDisplayedItemChangedListener mOnDisplayedItemChangedListener = null;

	public MPGridView(Context context) {
		super(context);
		setScrollListener();
	}
	
	public MPGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScrollListener();
	}

	public MPGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScrollListener();
	}
   	
   	/**
   	 * Keeps the adapter typed as ListItemViewAdapter so onSizeChanged can ask it for the item
   	 * size.
   	 */
   	public void setAdapter(ListItemViewAdapter adapter) {
   		super.setAdapter(adapter);
   		mAdapter = adapter;
   	}

   	@Override
   	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
   		super.onSizeChanged(w, h, oldw, oldh);

      	ListItemViewAdapter.ItemSize itemSize = new ListItemViewAdapter.ItemSize();
      	// Falls back to 300 px items with 10 px margins when no adapter is set or it declines; 300
      	// + 2 * 10 gives a 320 px column, and a column under 10 px is replaced by 100.
      	if ( mAdapter == null || mAdapter.getItemSize( itemSize ) == false ) {
      		mItemWidthHeight = 300;
      		mItemMargin = 10;
      	} else {
      		mItemWidthHeight = itemSize.mItemWidthHeight;
      		mItemMargin = itemSize.mItemMargin;
      	}
      	int columnWidth = mItemWidthHeight + mItemMargin * 2; 
      	if ( columnWidth < 10 ) columnWidth = 100;
      	
   		setColumnWidth(columnWidth);
   		// The item width is passed as both thumbnail width and height.
   		notifyOnSizeChanged( mItemWidthHeight, mItemWidthHeight, mItemMargin );
   	}

   	/**
   	 * Left empty so outside code cannot replace the internal listener that drives range reporting.
   	 */
   	@Override
   	public void setOnScrollListener(OnScrollListener l) {
   		// Base Method do nothing
   	}

   	private void setScrollListener() {
   		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				_firstVisibleItem = firstVisibleItem;
				
				// calculate item counts per row and column of Grid View
				int cellSize = mItemWidthHeight+(mItemMargin*2);
				if ( cellSize < 10 ) cellSize = 100;
				// Example: a 1080 px wide, 1920 px tall view with 320 px cells gives 3 per row and
				// 6 + 2 = 8 rows.
				nWidthCnt  = getWidth()/cellSize;    
			    nHeightCnt = (getHeight()/cellSize)+2;    
			    
			    nDisplayedItemCnt=visibleItemCount;
			    
			    // Any pending delayed check is dropped on each scroll; when idle the check runs
			    // now, otherwise the next idle state posts a new one.
			    if ( mMainHandler.hasMessages( HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG )) {
			    	mMainHandler.removeMessages( HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG );
			    }
			    
			    if ( isIdle ) {
			    	handleScrollStateChangedToIdle();
			    }
					
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
		   		if ( scrollState == SCROLL_STATE_IDLE ) {
		   			isIdle = true;
					if ( mMainHandler.hasMessages(HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG )) {
						mMainHandler.removeMessages(HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG );
					}
					
					// Removing first keeps at most one delayed check pending, run 1000 ms after
					// the last stop.
					mMainHandler.sendEmptyMessageDelayed( HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG, HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG_DELAY_ON_SCROLL_STATE_CHANGED );
		   		} else
		   			isIdle = false;
			}
		});
   	}

	/**
	 * Reports last = first + count - 1, so first 12 with 9 visible gives 12 to 20; nothing is sent
	 * when neither value changed.
	 */
	private void handleScrollStateChangedToIdle() {
   		if ( mFirstVisibleItem != _firstVisibleItem || mDisplayedItemCnt != nDisplayedItemCnt ) {
   			mFirstVisibleItem = _firstVisibleItem;
   			mDisplayedItemCnt = nDisplayedItemCnt;
   			notifyDisplayedItemListChanged(_firstVisibleItem, _firstVisibleItem + nDisplayedItemCnt-1);
   		}
	}

	/**
	 * Drops a pending delayed check so it does not fire later.
	 */
	public void cleanUp() {
		if ( mMainHandler.hasMessages(HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG ) ) {
			mMainHandler.removeMessages(HANDLE_SCROLL_STATE_CHANGED_TO_IDLE_MSG );
		}
	}
	
	/**
	 * Setting the listener also sends updateViewReady at once.
	 */
	@Override
	public void setOnDisplayedItemChangedListener( OnDisplayedItemChangedListener listener) {
		mOnDisplayedItemChangedListener = listener;
		notifyViewReady();
	}

	@Override
	public void notifyViewReady() {
		if ( mOnDisplayedItemChangedListener != null ) 
			mOnDisplayedItemChangedListener.updateViewReady();
	}

	@Override
	public void notifyDisplayedItemListChanged(int startPos, int endPos) {
		if ( mOnDisplayedItemChangedListener != null ) 
			mOnDisplayedItemChangedListener.updateDisplayedItemListChanged(startPos, endPos);
	}

	@Override
	public void notifyOnSizeChanged(int itemWidth, int itemHeight, int margin) {
		if ( mOnDisplayedItemChangedListener != null ) 
			mOnDisplayedItemChangedListener.updateOnSizeChanged(itemWidth, itemHeight, margin);
	}
	
	/**
	 * Returns the tracking values to their start so the next idle check reports the range even if
	 * it matches the old one.
	 */
	public void resetIndex() {
		mFirstVisibleItem 	   = -1;
	   	mDisplayedItemCnt      = -1;
	   	nWidthCnt = 0;
	   	nHeightCnt = 0;
			
		_firstVisibleItem = 0;
		
		nDisplayedItemCnt = 0;

	}
}
