/*
 * Backs a gallery view of photo albums, one row view per position, and loads each album's
 * thumbnail off the UI thread. The four lists passed in are parallel, indexed by the same
 * position, and the row count comes from the thumbnail info list. getView resets a row to a
 * loading state and submits a LoadAlbumBitmapTask to the gallery thread pool, passing the row's
 * AlbumData. onTaskCompleted then runs on the UI thread, receives that same AlbumData back, and
 * reveals the image. Clicks on a thumbnail read the album data string stored as the image's tag
 * and pass it to the registered listeners.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.task.threadpool.LoadAlbumBitmapTask;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.manager.ThreadPoolManager;

import java.util.ArrayList;

public class GalleryAlbumsAdapter extends BaseAdapter implements View.OnClickListener,
        View.OnLongClickListener, ThreadPool.TaskCallback {

    private LayoutInflater mLiInflater;
    /**
     * Indexed in step with the other three lists, so each must hold at least getCount() entries or
     * getView will go out of range.
     */
    private final ArrayList<String> mAlbumNameList;
    private final ArrayList<String> mAlbumDataList;
    private final ArrayList<String> mAlbumIDList;
    private final ArrayList<String> mThumbImageInfoList;

    private OnAlbumClickListener mOnAlbumClickListener = null;
    private OnAlbumLongClickListener mOnAlbumLongClickListener = null;
    private Context context=null;

    private String mSelectedAlbum = "";

    public interface OnAlbumClickListener {
        void onAlbumClick(View v, String selectedPath);
    }

    public interface OnAlbumLongClickListener {
        boolean onAlbumLongClick(View v, String selectedPath);
    }

    public GalleryAlbumsAdapter(Context c, ArrayList<String> albumNameList, ArrayList<String> albumDataList, ArrayList<String> albumIDList, ArrayList<String> thumbImageInfoList){
        super();
        mAlbumNameList = albumNameList;
        mAlbumDataList = albumDataList;
        mAlbumIDList = albumIDList;
        mThumbImageInfoList = thumbImageInfoList;
     
        mLiInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = c;
        // The first album is selected by default; with a null or empty list the selection stays as
        // the empty string.
        if (albumDataList != null && albumDataList.size() > 0) {
            mSelectedAlbum = albumDataList.get(0);
        }
    }

    @Override
    public int getCount() {
        // The count comes from the thumbnail list alone, while getView also indexes the name and
        // data lists with the same position.
        return mThumbImageInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mThumbImageInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView == null) {
            // Passing false leaves attaching the row to the parent view itself.
            convertView = mLiInflater.inflate(R.layout.album_item, parent, false);

            AlbumData albumData = new AlbumData();
            albumData.mHolder = new ImageViewHolder(convertView);
            albumData.mHolder.ivImage.setOnClickListener(this);
            albumData.mHolder.ivImage.setOnLongClickListener(this);
            
            albumData.mHolder.ivImage.setBackgroundResource(R.drawable.border_album_frame_widget);
            albumData.mLoadAlbumBitmapTask = null;

            convertView.setTag(albumData);
        }

        AlbumData albumData = (AlbumData)convertView.getTag();
        // This skips reloading only when the same recycled view is asked again for the position it
        // last loaded successfully; for example, after position 3 loads, a second call for
        // position 3 returns the view as is, but after a failed load the thumbnail is requested
        // again.
        if (position == albumData.mLastPosition && albumData.mIsLastLoadingSuccessful) {
            updateSelection(albumData, position);
            return convertView;
        }

        albumData.mLastPosition = position;
        // The image is hidden with INVISIBLE, while the name and info views are hidden with GONE;
        // all three stay hidden until onTaskCompleted shows them and removes the progress bar.
        albumData.mHolder.ivImage.setVisibility(View.INVISIBLE);
        // onClick and onLongClick read this tag to report which album was picked.
        albumData.mHolder.ivImage.setTag(mAlbumDataList.get(position));
        albumData.mHolder.albumName.setVisibility(View.GONE);
        albumData.mHolder.albumName.setText(mAlbumNameList.get(position));
        albumData.mHolder.infoPart.setVisibility(View.GONE);
        albumData.mHolder.progressbar.setVisibility(View.VISIBLE);
        updateSelection(albumData, position);

        // A recycled view may still have a load running for its previous position, so that task is
        // terminated before a task for the new position replaces it.
        if (albumData.mLoadAlbumBitmapTask != null) {
            albumData.mLoadAlbumBitmapTask.terminate();
        }
        albumData.mLoadAlbumBitmapTask = new LoadAlbumBitmapTask(context, mAlbumIDList, mThumbImageInfoList,position);

        // The AlbumData comes back as taskData, and the UI callback thread lets onTaskCompleted
        // change views directly.
        ThreadPoolManager.getThreadPool(ThreadPoolManager.ThreadPoolType.GALLERY).submit(albumData.mLoadAlbumBitmapTask,
                albumData, this, ThreadPool.CallbackThread.UI);

        return convertView;
    }

    /**
     * Looks up the row's child views once so they are not searched again on every bind.
     */
    private static class ImageViewHolder {
        private final View mView;
        private final ImageView ivImage;
        private final TextView albumName;
        private final ProgressBar progressbar;
        private final ImageView infoPart;

        private ImageViewHolder(View view) {
            mView = view;
            ivImage = (ImageView) mView.findViewById(R.id.imgGalleryAlbum);
            albumName = (TextView) mView.findViewById(R.id.txtAlbumName);
            progressbar = (ProgressBar) mView.findViewById(R.id.album_item_progress);
            infoPart = (ImageView) mView.findViewById(R.id.linearLayout1);          
        }
    }

    /**
     * Updates bitmap selection
     *
     * @param albumData the image view holder data object
     * @param position the loaded position for the data object
     */
    private void updateSelection(AlbumData albumData, int position) {

        // The selected state is cleared on every bind, whatever the position is.
        albumData.mHolder.ivImage.setSelected(false);
    }

    public void setOnAlbumClickListener(OnAlbumClickListener listener) {
        mOnAlbumClickListener = listener;
    }

    public void setOnAlbumLongClickListener(OnAlbumLongClickListener listener) {
        mOnAlbumLongClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only a String tag, the album data set in getView, counts as a valid click target.
        if (v == null || v.getTag() == null || !(v.getTag() instanceof String)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click",
                    GalleryAlbumsAdapter.class.getSimpleName()));
            return;
        }
        // The selection is recorded before the listener check, so getSelectedAlbum changes even
        // when no listener is set.
        mSelectedAlbum = (String) v.getTag();

        if (mOnAlbumClickListener == null) {
            Log.e("SmartUXMobile", String.format(
                    "[%s] Failed to handle on click, listener is not set",
                    GalleryAlbumsAdapter.class.getSimpleName()));
            return;
        }

        mOnAlbumClickListener.onAlbumClick(v, (String) v.getTag());
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on long click",
                    GalleryAlbumsAdapter.class.getSimpleName()));
            return false;
        }

        if (mOnAlbumLongClickListener == null) {
            Log.e("SmartUXMobile", String.format(
                    "[%s] Failed to handle on long click, listener is not set",
                    GalleryAlbumsAdapter.class.getSimpleName()));
            return false;
        }

        // Unlike onClick, the tag is cast here without a type check.
        return mOnAlbumLongClickListener.onAlbumLongClick(v, (String) v.getTag());
    }

    public String getSelectedAlbum() {
        return mSelectedAlbum;
    }

    @Override
    public void onTaskPreExecute(ThreadPool.Task task, Object taskData) {
        // Nothing to do here
    }

    @Override
    public void onTaskProgressUpdate(ThreadPool.Task task, Object taskData, Object taskProgress) {
        // Nothing to do here
    }

    @Override
    public void onTaskCompleted(ThreadPool.Task task, Object taskData, Object taskResult) {
        if (task == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on task completed",
                    GalleryAlbumsAdapter.class.getSimpleName()));
            return;
        }

        // Only album thumbnail loads are handled; results from any other task id are ignored.
        switch (task.getId()) {
            case GlobalId.LOAD_ALBUM_BITMAP_TASK_ID:
                LoadAlbumBitmapTask.Result result = (LoadAlbumBitmapTask.Result) taskResult;
                AlbumData albumData = (AlbumData) taskData;

                // Storing the outcome lets getView skip reloading this row only if the load
                // succeeded.
                albumData.mIsLastLoadingSuccessful = result.mIsLoadingSuccessful;

                ImageViewHolder holder = albumData.mHolder;
                holder.progressbar.setVisibility(View.GONE);
                // Whatever bitmap the result carries is shown, and the row is revealed even if
                // loading failed.
                holder.ivImage.setImageBitmap(result.mBitmap);
                holder.ivImage.setVisibility(View.VISIBLE);
                holder.infoPart.setVisibility(View.VISIBLE);
                holder.albumName.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onTaskError(ThreadPool.Task task, Object taskData, int errorCode) {
        // Nothing to do here
    }

    @Override
    public void onTaskCancelled(ThreadPool.Task task, Object taskData, Object taskResult) {
        // Nothing to do here
    }

    /**
     * Holds per-row state and is kept as the row view's tag. An mLastPosition of -1 means nothing
     * has been loaded yet, so the first bind never matches a real position and never skips the
     * load.
     */
    private static class AlbumData {
        private ImageViewHolder mHolder = null;
        private LoadAlbumBitmapTask mLoadAlbumBitmapTask = null;
        private int mLastPosition = -1;
        private boolean mIsLastLoadingSuccessful = false;
    }

}
