/*
 * Builds a preview bitmap for a single image file path on a pool worker thread. doTask first
 * resolves the path to a MediaStore row ID through getMediaImageId. A GIF gets its micro thumbnail
 * unchanged. Any other image gets its mini thumbnail, rotated by EXIF orientation and cropped
 * square. When there is no ID, no thumbnail or no crop, it falls through to
 * ThumbnailGeneratorImage at mSizeWidthHeight, and the Result reports whether any bitmap came out.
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

import java.io.IOException;

/**
 * Background task for creating preview bitmaps for items in an album.
 */
public final class LoadAlbumItemBitmapTask extends ThreadPool.Task {
    
    /* load & cropping variables */
    private final String mFilePath;

    private final int mSizeWidthHeight;

    private Context context;
    
    public LoadAlbumItemBitmapTask(Context context,
            String filePath,
            int sizeWidthHeight) {
        
        mFilePath = filePath;
        // Non-positive sizes fall back to 512: a request of 0 or -5 becomes 512, while 300 stays
        // 300.
        mSizeWidthHeight = sizeWidthHeight <= 0 ? 512 : sizeWidthHeight;
        
        this.context = context;
    }

    @Override
    protected Object doTask() {
 
        // -1 means the path has no MediaStore row, or the context or path was null, which sends
        // the task straight to the fallback generator.
        int tempID = getMediaImageId(context, mFilePath);
        Bitmap bitmap;

        if (tempID != -1) {

            // The extension check ignores case, so "photo.GIF" takes this branch. GIF thumbnails
            // are neither rotated nor cropped.
            if(mFilePath.toLowerCase().endsWith(".gif")) {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                        Long.parseLong("" + tempID), MediaStore.Images.Thumbnails.MICRO_KIND, null);
                if (bitmap != null) {
                    return new Result(bitmap, true);
                }
            } else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                        Long.parseLong("" + tempID), MediaStore.Images.Thumbnails.MINI_KIND, null);
                // A failure to read EXIF is only logged; the unrotated thumbnail is still cropped
                // and used.
                try {
                    // Rotate according to the Exif orientation
                    ExifInterface exif = new ExifInterface(mFilePath);
                    int rotation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                    int rotationInDegrees = Utils.exifToDegrees(rotation);

                    Matrix matrix = new Matrix();
                    // A null mini thumbnail skips rotation and later reaches the fallback
                    // generator.
                    if (rotation != 0f && bitmap != null) {
                        matrix.preRotate(rotationInDegrees);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    /* crop bitmap to square */
                    Bitmap cropBitmap = Utils.getSquareBitmap(bitmap);
                    // A null crop result also drops to the fallback below instead of returning the
                    // uncropped bitmap.
                    if (cropBitmap != null) {
                        return new Result(cropBitmap, true);
                    }
                }
            }
        }

        // Reached when there is no media ID, a GIF has no thumbnail, or the mini thumbnail or its
        // crop is null. The file is then decoded directly.
        IThumbnailGenerator thumbnailGenerator = new ThumbnailGeneratorImage();
        bitmap = thumbnailGenerator.getThumbnail(mFilePath, mSizeWidthHeight);
        return (bitmap != null) ? new Result(bitmap, true) : new Result(null,
                false);
    }


    /**
     * Matches the file path exactly against the DATA column and reads the first column of the
     * first matching row. It returns -1 when the cursor is null or nothing matches.
     */
    private int getMediaImageId(Context context, String path) {
        if (context == null || path == null) {
            return -1;
        }
        int id = -1;
        Cursor c = context.getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                android.provider.MediaStore.Images.Media.DATA + "=?",
                new String[] { path }, null);
        if (c != null) {
            if (c.moveToFirst()) {
                id = c.getInt(0);
            }

            c.close();
        }
        if (c != null) {
            c.close();
            c = null;
        }
 
        return id;
    }

    @Override
    public Integer getId() {
        return GlobalId.LOAD_ALBUM_ITEM_BITMAP_TASK_ID;
    }

    @Override
    public String getName() {
        return "LOAD_ALBUM_ITEM_BITMAP_TASK";
    }

    /**
     * Describes a bitmap that was created for an album item.
     */
    public static final class Result {

        public final Bitmap mBitmap;

        public final boolean mIsLoadingSuccessful;

        private Result(Bitmap bitmap, boolean isLoadingSuccessful) {
            mBitmap = bitmap;
            mIsLoadingSuccessful = isLoadingSuccessful;
        }
    }
}
