/*
 * Runs a two-step image picker inside one activity. The album grid and the items grid share the
 * layout, only one of them is visible at a time, and that also decides whether the Done menu item
 * exists. loadAlbums fills the album grid once in onCreate from a media store query. An album tap
 * empties the items grid and starts a LoadAlbumItemsThread for that folder, whose updateNewItems
 * callback fills the items adapter on the UI thread. stopLoadingItems ends the running thread
 * before another album loads, on back and on destroy, so no stale results arrive.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.GalleryAlbumItemsAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.GalleryAlbumsAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer.ItemExplorerObserver;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.gallery.LoadAlbumItemsThread;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItem;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images from the media store: first a grid of albums (one per media bucket, shown with its
 * newest image), then the chosen album's images, several of which can be selected. Done returns
 * them as type "IMAGE" with their paths under "path_list".
 */
public class ImageGallery extends BaseActivity implements GalleryAlbumsAdapter.OnAlbumClickListener,
        GalleryAlbumItemsAdapter.OnAlbumItemSelectionChangedListener, ItemExplorerObserver {

    /**
     * Menu item id, matched in onOptionsItemSelected.
     */
    private static final int MENU_DONE = 1;

    private GridView mAlbumsGrid = null;
    private GridView mItemsGrid = null;
    private TextView mNoImages = null;
    private GalleryAlbumItemsAdapter mItemsAdapter = null;
    private LoadAlbumItemsThread mLoadAlbumItemsThread = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_gallery);

        mAlbumsGrid = (GridView) findViewById(R.id.gallery_albums);
        mItemsGrid = (GridView) findViewById(R.id.gallery_album_items);
        mNoImages = (TextView) findViewById(R.id.gallery_no_images);

        // One items adapter serves the whole activity; each album only replaces its contents.
        mItemsAdapter = new GalleryAlbumItemsAdapter(this);
        mItemsAdapter.setOnAlbumItemSelectionChangedListener(this);
        mItemsGrid.setAdapter(mItemsAdapter);

        loadAlbums();
    }

    /**
     * Rows come newest first, so the first row seen of each bucket gives the album's thumbnail.
     * The album's path is the folder of its images.
     */
    private void loadAlbums() {
        // The four lists run in parallel: index i of each describes the same album, in the order
        // albums are first seen.
        ArrayList<String> albumNameList = new ArrayList<String>();
        ArrayList<String> albumDataList = new ArrayList<String>();
        ArrayList<String> albumIDList = new ArrayList<String>();
        ArrayList<String> thumbImageInfoList = new ArrayList<String>();

        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor != null) {
            // Example: rows A/img3, B/img2, A/img1 (newest first) give album A with thumbnail
            // img3, then album B with img2; the second A row fails the contains check.
            while (cursor.moveToNext()) {
                String albumID = cursor.getString(0);
                String imagePath = cursor.getString(2);
                // Rows without a bucket or a path are skipped, since neither an album nor a folder
                // can be made from them.
                if (albumID != null && imagePath != null && !albumIDList.contains(albumID)) {
                    albumIDList.add(albumID);
                    albumNameList.add(cursor.getString(1));
                    albumDataList.add(new File(imagePath).getParent());
                    thumbImageInfoList.add(imagePath);
                }
            }
            cursor.close();
        }

        GalleryAlbumsAdapter albumsAdapter = new GalleryAlbumsAdapter(this, albumNameList, albumDataList,
                albumIDList, thumbImageInfoList);
        albumsAdapter.setOnAlbumClickListener(this);
        mAlbumsGrid.setAdapter(albumsAdapter);
        // With no usable rows, including a null cursor, the no-images text is shown.
        mNoImages.setVisibility(albumIDList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAlbumClick(View v, String selectedPath) {
        // The previous album's loader is unregistered and ended first, so its late results cannot
        // fill the grid for this album.
        stopLoadingItems();
        // Emptied at once so the previous album's images do not show while the new ones load.
        mItemsAdapter.setItems(new ArrayList<ViewItem>());
        mAlbumsGrid.setVisibility(View.GONE);
        mItemsGrid.setVisibility(View.VISIBLE);
        // Rebuilds the menu now that the items grid is visible, which adds Done.
        invalidateOptionsMenu();

        // A new thread per album, registered before it starts, so this activity observes it from
        // the first result on.
        mLoadAlbumItemsThread = new LoadAlbumItemsThread();
        mLoadAlbumItemsThread.register(this);
        mLoadAlbumItemsThread.start(selectedPath);
    }

    /**
     * Called on the loading thread; the grid is updated on the UI thread.
     */
    @Override
    public void updateNewItems(final ArrayList<ViewItem> itemsList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mItemsAdapter.setItems(itemsList);
            }
        });
    }

    /**
     * Only whole-list updates reach the grid; additions and replacements reported by the loader
     * are ignored.
     */
    @Override
    public void updateAddItems(ArrayList<ViewItem> itemsList) {
    }

    @Override
    public void updateReplaceItem(ViewItem oldViewItem, ViewItem newViewItem) {
    }

    /**
     * At most LIMIT_IMAGE_COUNT images can be selected; one more is taken back with a toast.
     */
    @Override
    public void onAlbumItemSelectionChanged(ViewItem item, boolean toSelect) {
        // The count is compared with ">", so LIMIT_IMAGE_COUNT selections pass and the next one is
        // undone; the grid is redrawn so that item's mark disappears.
        if (toSelect && mItemsAdapter.getSelectedItems().size() > Constants.LIMIT_IMAGE_COUNT) {
            item.setSelect(false);
            mItemsAdapter.notifyDataSetChanged();
            Toast.makeText(this, getString(R.string.cant_exceed_50_Images), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Done is offered only while an album's images are shown; each visibility switch calls
        // invalidateOptionsMenu so this runs again.
        if (mItemsGrid.getVisibility() == View.VISIBLE) {
            menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.scan_actionbar_done)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == MENU_DONE) {
            executeDone();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Without a selection a toast is shown and the screen stays open.
     */
    private void executeDone() {
        ArrayList<ViewItem> selectedItems = mItemsAdapter.getSelectedItems();
        if (selectedItems.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_select_vaild_file), Toast.LENGTH_LONG).show();
            return;
        }

        ArrayList<String> pathList = new ArrayList<String>();
        for (ViewItem item : selectedItems) {
            // Every selected item is taken to be a ThumbnailViewItem, the kind that carries the
            // file path.
            pathList.add(((ThumbnailViewItem) item).getFileFullPath());
        }

        Intent intent = new Intent();
        // These keys and the "IMAGE" value form the result the caller reads, so they must change
        // together with it.
        intent.putExtra("type", "IMAGE");
        intent.putExtra("path_list", pathList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Back from an album returns to the album grid; back from the grid closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (mItemsGrid.getVisibility() == View.VISIBLE) {
            // Stops loading so the hidden grid receives no more items.
            stopLoadingItems();
            mItemsGrid.setVisibility(View.GONE);
            mAlbumsGrid.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any loader still running so it cannot call back into a destroyed activity.
        stopLoadingItems();
    }

    private void stopLoadingItems() {
        if (mLoadAlbumItemsThread != null) {
            // Unregistered before it is ended, so nothing it reports on the way out reaches the
            // activity; nulling the field makes repeat calls do nothing.
            mLoadAlbumItemsThread.unregister(this);
            mLoadAlbumItemsThread.terminate();
            mLoadAlbumItemsThread = null;
        }
    }
}
