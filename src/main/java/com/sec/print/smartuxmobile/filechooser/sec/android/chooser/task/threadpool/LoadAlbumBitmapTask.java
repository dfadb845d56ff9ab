/*
 * Builds one cover bitmap for an album on a pool worker thread. doTask takes the album ID at
 * mPosition and queries MediaStore for that bucket's images, newest first. It uses the micro
 * thumbnail of the first row, rotated by the file's EXIF orientation. When the platform has no
 * thumbnail, it generates one from the entry at the same position in the thumbnail-info list.
 * Every outcome, including any exception, comes back as a Result instead of being thrown, and the
 * cursor is closed on every path.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.task.threadpool;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;

import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.Utils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.IThumbnailGenerator;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailGeneratorImage;

import java.util.ArrayList;

/**
 * Background task for creating bitmaps for albums.
 */
public final class LoadAlbumBitmapTask extends ThreadPool.Task {

    /* load & cropping variables */
    private final ArrayList<String> mAlbumIDList;
    /**
     * Kept parallel to mAlbumIDList and read at the same index. It is used only when MediaStore
     * returns no thumbnail for the album's first image.
     */
    private final ArrayList<String> mThumbImageInfoList;
    /**
     * Index into both lists. An out-of-range value throws inside doTask, where it is caught and
     * turned into a failed Result.
     */
    private final int mPosition;

    private Context context;

    /**
     * Creates the task
     * @param albumIDList
     * @param thumbImageInfoList
     * @param position
     */
    public LoadAlbumBitmapTask(Context context,
                               ArrayList<String> albumIDList,
                               ArrayList<String> thumbImageInfoList,
                               int position) {

        mAlbumIDList = albumIDList;
        mThumbImageInfoList = thumbImageInfoList;

        mPosition = position;

        this.context = context;

    }

    @Override
    protected Object doTask() {

        Cursor cursorBySubIndex = null;

        Bitmap bitmap = null;
        try {
            // The album ID is bound as a selection argument. Sorting by date_added descending
            // makes the first row the album's most recently added image.
            String tempAlbumID = "bucket_id=?";
            cursorBySubIndex = context
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, tempAlbumID,
                            new String[]{mAlbumIDList.get(mPosition)}, "date_added desc ");

            int imgCol = 0;

            if (cursorBySubIndex != null) {
                // getColumnIndex returns -1 when the column is absent; reading that index fails
                // and is caught below.
                imgCol = cursorBySubIndex.getColumnIndex("_id");
            }

            // A null cursor means the query could not run, so an unsuccessful Result is returned;
            // finally has nothing to close.
            if (cursorBySubIndex == null) {
                return new Result(bitmap, false);
            }

            // Only the first row is read. An empty album leaves bitmap null, so the task ends with
            // a failed Result.
            boolean moveFlag = cursorBySubIndex.moveToNext();

            if (moveFlag) {
                String tempImgData = cursorBySubIndex.getString(imgCol);
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                        Long.parseLong(tempImgData), MediaStore.Images.Thumbnails.MICRO_KIND, null);
                if (bitmap != null) {
                    String path = cursorBySubIndex.getString(cursorBySubIndex
                                    .getColumnIndexOrThrow("_data"));

                    // If the EXIF data can't be read, the exception goes to the outer catch, and
                    // the thumbnail already fetched is discarded.
                    ExifInterface exif = new ExifInterface(path);

                    int rotation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                    int rotationInDegrees = Utils.exifToDegrees(rotation);

                    Matrix matrix = new Matrix();
                    // The test is on the raw tag value, not on the degrees. Any tag other than 0,
                    // including the ORIENTATION_NORMAL default, goes through createBitmap.
                    if (rotation != 0f) {
                        matrix.preRotate(rotationInDegrees);
                        // createBitmap returns a new bitmap drawn through the rotation matrix with
                        // filtering. A 90-degree turn swaps width and height.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                bitmap.getWidth(), bitmap.getHeight(), matrix,
                                true);
                    }
                }
                else {
                    int size;
                    // Requested size for the fallback generator: 280 on a Honeycomb tablet, 120
                    // elsewhere.
                    if (Utils.isHoneycombTablet(context)) {
                        size = 280;
                    } else {
                        size = 120;
                    }

                    IThumbnailGenerator thumbnailGenerator = new ThumbnailGeneratorImage();
                    bitmap = thumbnailGenerator.getThumbnail(mThumbImageInfoList
                                    .get(mPosition), size);
                }
            }

            // Success is decided only by whether some bitmap was obtained on either path.
            if (bitmap != null) {
                return new Result(bitmap, true);
            } else {
                return new Result(bitmap, false);
            }

        } catch (Exception e) {
            // Any failure, such as a bad ID string, an unreadable file or an index out of range,
            // is logged and reported as a failed Result instead of being rethrown.
            e.printStackTrace();
            return new Result(null, false);
        } finally {
            if (cursorBySubIndex != null) {
                cursorBySubIndex.close();
            }
        }

    }

    @Override
    public Integer getId() {
        return GlobalId.LOAD_ALBUM_BITMAP_TASK_ID;
    }

    @Override
    public String getName() {
        return "LOAD_ALBUM_BITMAP_TASK";
    }

    /**
     * Describes a bitmap that was created for an album.
     */
    public static final class Result {

        /**
         * Null whenever mIsLoadingSuccessful is false.
         */
        public final Bitmap mBitmap;

        public final boolean mIsLoadingSuccessful;

        /**
         * Private, so only the enclosing task creates results.
         */
        private Result(Bitmap bitmap, boolean isLoadingSuccessful) {
            mBitmap = bitmap;
            mIsLoadingSuccessful = isLoadingSuccessful;
        }
    }
}
