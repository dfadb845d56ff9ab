/*
 * Backs a grid of album thumbnails that the user can select. Each inflated view carries an
 * AlbumItemData tag holding its ViewHolder, its current bitmap-loading task and the position it
 * was last bound to. getView submits a LoadAlbumItemBitmapTask to the GALLERY thread pool, passing
 * that AlbumItemData as task data and this adapter as the callback, run on the UI thread.
 * onTaskCompleted then shows the bitmap or an error label. Taps on the image, the error label or
 * the checkbox flip the item's selected flag, refresh the grid and report the new state to the
 * registered listener. setItems, selectAll and getSelectedItems all work on mAlbumItems.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.task.threadpool.LoadAlbumItemBitmapTask;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.CheckBoxUtils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItem;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;
import com.sec.print.smartuxmobile.manager.ThreadPoolManager;

import java.util.ArrayList;

public class GalleryAlbumItemsAdapter extends BaseAdapter implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ThreadPool.TaskCallback {
    /**
     * Final list whose contents setItems replaces; each view's tags point at entries of this list.
     */
    private final ArrayList<ThumbnailViewItem> mAlbumItems = new ArrayList<ThumbnailViewItem>();
    private LayoutInflater mLiInflater;
    private Context context;

    public GalleryAlbumItemsAdapter(Context ctx) {
        context=ctx;
        mLiInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount() {
        return mAlbumItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mAlbumItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Listeners are attached once per inflated view; later binds only swap tags, and the
        // handlers find the item through those tags.
        if (convertView == null) {
            convertView = mLiInflater.inflate(R.layout.gallery_thumbnail_view_item, parent, false);
            final AlbumItemData data = new AlbumItemData();
            data.mHolder = new ViewHolder(convertView);
            data.mHolder.mImageView.setOnClickListener(this);
            data.mHolder.mErrorToLoadImage.setOnClickListener(this);
            data.mHolder.mCheckBox.setOnCheckedChangeListener(this);
            data.mLoadBitmapTask = null;
            convertView.setTag(data);
        }

        final AlbumItemData albumItemData = (AlbumItemData) convertView.getTag();

        // If this view was last bound to the same position and its image tag is still the same
        // item object, only selection is refreshed. This keeps notifyDataSetChanged after a tap
        // from restarting the image load.
        if (albumItemData.mLastPosition == position
                && albumItemData.mHolder.mImageView.getTag() == getItem(position)) {
        	updateSelection(albumItemData, position);
            return convertView;
        } else {
            albumItemData.mLastPosition = position;
        }

        // Resets the view before loading: spinner shown, old bitmap cleared, error label hidden.
        // Tags are set so the click handlers can find the new item.
        albumItemData.mHolder.mProgressBar.setVisibility(View.VISIBLE);
        albumItemData.mHolder.mImageView.setImageBitmap(null);
        albumItemData.mHolder.mImageView.setTag(getItem(position));
        albumItemData.mHolder.mErrorToLoadImage.setVisibility(View.GONE);
        albumItemData.mHolder.mErrorToLoadImage.setTag(getItem(position));
        
        updateSelection(albumItemData, position);

        // A recycled view may still have a task for its previous item, so that task is terminated
        // before the new one takes its place.
        if (albumItemData.mLoadBitmapTask != null) {
            albumItemData.mLoadBitmapTask.terminate();
        }
        albumItemData.mLoadBitmapTask = new LoadAlbumItemBitmapTask(context, 
                ((ThumbnailViewItem) getItem(position)).getFileFullPath(), 280);

        ThreadPool threadPool = ThreadPoolManager.getThreadPool(ThreadPoolManager.
                ThreadPoolType.GALLERY);
        // Because callbacks run on the UI thread, onTaskCompleted can change views directly, and
        // the AlbumItemData passed here comes back to it as taskData.
        threadPool.submit(albumItemData.mLoadBitmapTask, albumItemData, this,
                ThreadPool.CallbackThread.UI);
        return convertView;
    }
    
    /**
     * Makes the checkbox, its tag and the image's selected state match the item. The checkbox is
     * visible only for selected items; example: a selected item gets a VISIBLE, checked box and a
     * selected image, an unselected one a GONE box.
     */
    private void updateSelection(AlbumItemData albumItemData, int position) {
        CheckBoxUtils.setSilentChecked(albumItemData.mHolder.mCheckBox, 
                ((ThumbnailViewItem) getItem(position)).isSelected(), this);
        albumItemData.mHolder.mCheckBox.setVisibility(((ThumbnailViewItem) 
        	getItem(position)).isSelected() ? View.VISIBLE : View.GONE);
        albumItemData.mHolder.mCheckBox.setTag(getItem(position));

        albumItemData.mHolder.mImageView.setVisibility(View.VISIBLE);
        albumItemData.mHolder.mImageView.setSelected(((ThumbnailViewItem) 
            	getItem(position)).isSelected());
    }
    
    /**
     * Defines callback for receiving reports about events related to 
     * GalleryAlbumItemsAdapter.
     */
    public interface OnAlbumItemSelectionChangedListener {   
        /**
         * Called when the selection state of an album item changes.
         * 
         * @param item
         * @param toSelect
         */
        void onAlbumItemSelectionChanged(ViewItem item, boolean toSelect);
    }

    /**
     * With no listener set, selection changes are still applied but only logged as unhandled.
     */
    private OnAlbumItemSelectionChangedListener mOnAlbumItemSelectionChangedListener 
    	= null;
    
    /**
     * Sets/unsets listener used to listen to GalleryAlbumItemsAdapter events.
     * 
     * @param listener Indicates to which listener to set.
     */
    public void setOnAlbumItemSelectionChangedListener(OnAlbumItemSelectionChangedListener 
        listener) {
        mOnAlbumItemSelectionChangedListener = listener;
    }

    @Override
    public void onClick(View view) {
        // A view whose tag is not a ThumbnailViewItem is ignored after logging, so the casts below
        // cannot fail.
        if (view == null || view.getTag() == null || ! (view.getTag() instanceof ThumbnailViewItem)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click", 
            	GalleryAlbumItemsAdapter.class.getSimpleName()));
            return;
        }
        
        switch (view.getId()) {
        // The error label toggles selection too, so items whose image failed to load can still be
        // picked.
        case R.id.thumbnail_view_item_image:
        case R.id.error_to_load_image:
        	ViewItem tmp = (ThumbnailViewItem) view.getTag();
        	tmp.setSelect(! tmp.isSelected());
            
            // The refresh rebinds views; through the shortcut in getView they update selection
            // without reloading the image.
            notifyDataSetChanged();
            break;
        default:
            /* Unhandled control */
            break;
        }
        
        // The listener receives the state after the toggle. For an id that is not handled, it
        // still receives the unchanged state.
        if (mOnAlbumItemSelectionChangedListener == null) { 
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click, listener " +
            		"is not set", GalleryAlbumItemsAdapter.class.getSimpleName()));
        } else {
            ViewItem tmp = (ThumbnailViewItem) view.getTag();
            mOnAlbumItemSelectionChangedListener.onAlbumItemSelectionChanged(tmp, 
                    tmp.isSelected());
        }
    }
    
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // The item's stored flag is flipped instead of using isChecked, which keeps the item as
        // the source of the state.
        if (view == null || view.getTag() == null || ! (view.getTag() instanceof ThumbnailViewItem)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click", 
            	GalleryAlbumItemsAdapter.class.getSimpleName()));
            return;
        }
        
        switch (view.getId()) {
        case R.id.thumbnail_view_item_checkbox:
        	ViewItem tmp = (ThumbnailViewItem) view.getTag();
        	tmp.setSelect(! tmp.isSelected());
            
            notifyDataSetChanged();
            break;
        default:
            /* Unhandled control */
            break;
        }
        
        if (mOnAlbumItemSelectionChangedListener == null) { 
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click, listener " +
                    "is not set", GalleryAlbumItemsAdapter.class.getSimpleName()));
        } else {
        	ViewItem tmp = (ThumbnailViewItem) view.getTag();
            mOnAlbumItemSelectionChangedListener.onAlbumItemSelectionChanged(tmp, 
                    tmp.isSelected());
        }
    }

    @Override
    public void onTaskPreExecute(ThreadPool.Task task, Object taskData) {
    }

    @Override
    public void onTaskProgressUpdate(ThreadPool.Task task, Object taskData, Object taskProgress) {
    }

    /**
     * taskData is the AlbumItemData given to submit in getView, and taskResult is cast to
     * LoadAlbumItemBitmapTask.Result for the album-bitmap task id; other ids are ignored.
     */
    @Override
    public void onTaskCompleted(ThreadPool.Task task, Object taskData, Object taskResult) {
        if (task == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on task completed", 
                    GalleryAlbumItemsAdapter.class.getSimpleName()));
        } else {
            switch (task.getId()) {
                case GlobalId.LOAD_ALBUM_ITEM_BITMAP_TASK_ID:
                    // Load album item bitmap task finished
                    final LoadAlbumItemBitmapTask.Result loadAlbumItemBitmapTaskResult = 
                        (LoadAlbumItemBitmapTask.Result) taskResult;
                    final AlbumItemData albumItemData = (AlbumItemData) taskData;
                    albumItemData.mIsLastLoadingSuccessful = loadAlbumItemBitmapTaskResult.
                        mIsLoadingSuccessful;
                    
                    final ViewHolder holder = albumItemData.mHolder;

                    // The spinner is hidden whether the load worked or failed.
                    holder.mProgressBar.setVisibility(View.GONE);
                    
                    if (loadAlbumItemBitmapTaskResult.mIsLoadingSuccessful) {
                        holder.mImageView.setImageBitmap(loadAlbumItemBitmapTaskResult.mBitmap);
                        holder.mImageView.setVisibility(View.VISIBLE);
                        holder.mErrorToLoadImage.setVisibility(View.GONE);
                    } else {
                        // On failure the clickable error label takes the place of the image and
                        // the bitmap is cleared.
                        holder.mErrorToLoadImage.setVisibility(View.VISIBLE);
                        holder.mImageView.setImageBitmap(null);
                    }
                    break;
                default:
                    break;
                }
            }
        }

    @Override
    public void onTaskCancelled(ThreadPool.Task task, Object taskData, Object taskResult) {
    }

    @Override
    public void onTaskError(ThreadPool.Task task, Object taskData, int errorCode) {
    }
    
    /**
     * Each incoming ViewItem is cast to ThumbnailViewItem, so any other ViewItem type throws
     * ClassCastException.
     */
    public void setItems(ArrayList<ViewItem> items) {
        mAlbumItems.clear();
        
        for (ViewItem albumItem : items) {
            mAlbumItems.add((ThumbnailViewItem) albumItem);
        }
        
        notifyDataSetChanged();
    }
    
    /**
     * Returns a new list of the selected items in adapter order; changing it does not change the
     * adapter.
     */
    public ArrayList<ViewItem> getSelectedItems() {
        ArrayList<ViewItem> returnItems = new ArrayList<ViewItem>();
        
        for (ThumbnailViewItem tmp : mAlbumItems) {
            if (tmp.isSelected()) {
                returnItems.add(tmp);
            }
        }
        
        return returnItems;
    }
    
    /**
     * Sets every item to the same state and redraws; the listener is not called.
     */
    public void selectAll(boolean toSelect) {
        for (ThumbnailViewItem tmp : mAlbumItems) {
            tmp.setSelect(toSelect);
        }
        
        notifyDataSetChanged();
    }
    
    /**
     * Per-view state stored in the view's tag. mLastPosition starts at -1, so the first bind never
     * takes the shortcut in getView.
     */
    private static class AlbumItemData {
        private ViewHolder mHolder = null;
        private LoadAlbumItemBitmapTask mLoadBitmapTask = null;
        private int mLastPosition = -1;
        private boolean mIsLastLoadingSuccessful = false;
    }
    
    /**
     * Looks up the four child views once when the view is inflated.
     */
    private static class ViewHolder {
        private final View mBase;
        
        private final ImageView mImageView;

        private final TextView mErrorToLoadImage;
        private final CheckBox mCheckBox;
        private final ProgressBar mProgressBar;
        
        private ViewHolder(View base) {
            mBase = base;
            mImageView = (ImageView) mBase.findViewById(R.id.thumbnail_view_item_image);
                    
            mErrorToLoadImage = (TextView) mBase.findViewById(R.id.error_to_load_image);
            mCheckBox = (CheckBox) mBase.findViewById(R.id.thumbnail_view_item_checkbox);
            mProgressBar = (ProgressBar) mBase.findViewById(R.id.thumbnail_view_item_progress);
        }
    }
}
