/*
 * Static helpers that pick a decode sample size and build scaled, cropped or rotated copies of a
 * Bitmap. Each helper creates a new bitmap with a Canvas or Matrix, and when recycle is true it
 * frees the source after the copy is made.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.sec.print.smartuxmobile.common.Constants;

/**
 * This class provides static functions for manipulating Bitmap object
 */

public class BitmapUtils {


    /**
     * minSideLength must be positive, because zero causes integer division by zero. Example:
     * 4000x3000 with 500 gives min(8, 6) = 6, then 4; with 200 it gives min(20, 15) = 15, then 8.
     */
    public static int computeSampleSizeSmallerLength(int width, int height, int minSideLength) {
        int initialSize = Math.min(width / minSideLength, height / minSideLength);

        if (initialSize > 1) {
            return initialSize <= 8
                    ? prevPowerOf2(initialSize)
                    : initialSize / 8 * 8;
        }

        return 1;
    }

    /**
     * Returns the largest power of two not above n, for example 6 gives 4 and 8 gives 8.
     */
    public static int prevPowerOf2(int n) {
        if (n <= 0) throw new IllegalArgumentException();
        return Integer.highestOneBit(n);
    }


    public static Bitmap resizeDownAndCropCenter(Bitmap source, int size, boolean recycle) {
        int w = source.getWidth();
        int h = source.getHeight();
        int minSide = Math.min(w, h);

        // A square source no larger than size is returned as is and is never recycled, even when
        // recycle is true.
        if ((w == h) && (minSide <= size)) {
            return source;
        }

        size = Math.min(size, minSide);
        // The larger ratio makes the shorter side fill the square. Example: 400x300 with size 200
        // gives scale 0.667, a 267x200 drawing, and an offset of -33.5 on x that crops equal
        // strips from both sides.
        float scale = Math.max((float) size / source.getWidth(), (float) size / source.getHeight());

        if (size <= 0) {
            size = 200;
        }

        Bitmap target = null;
        try {
            target = Bitmap.createBitmap(size, size, getConfig(source));
            int width = Math.round(source.getWidth() * scale);
            int height = Math.round(source.getHeight() * scale);
            Canvas canvas = new Canvas(target);
            canvas.translate((size - width) / 2f, (size - height) / 2f);
            canvas.scale(scale, scale);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            canvas.drawBitmap(source, 0, 0, paint);
            // The source is recycled only after the draw succeeds; on an exception the method
            // returns null and the source stays usable.
            if (recycle) source.recycle();
        }  catch (Exception e) {
            e.printStackTrace();
        	target = null;
        }

        return target;
    }

    private static Bitmap.Config getConfig(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        // A bitmap can report a null config, so ARGB_8888 is used then.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        return config;
    }







    public static Bitmap resizeDownAndCropAndRotate(Bitmap source, int centerX, int centerY, int outputX, int outputY, int frameWidth, int frameHeight, int postRotation, boolean recycle) {
        // Moves the angle into 0..359. Example: -90 gives cnt 0 and 270; -360 gives 360, which the
        // next check reduces to 0; 450 gives 90.
        if (postRotation < 0) {
            int cnt = -postRotation/360;
            postRotation = -(-postRotation - (360 * (cnt + 1)));
        }
        if (postRotation >= 360) {
            int cnt = postRotation/360;
            postRotation = postRotation - 360 * cnt;
        }

        float scaleRate = 0;
        int imageWidth = 0;
        int imageHeight = 0;
        // For quarter turns, width and height are swapped so the frame ratios are measured against
        // the rotated image.
        if (postRotation == 90 || postRotation == 270) {
            imageWidth = source.getHeight();
            imageHeight = source.getWidth();
        } else {
            imageWidth = source.getWidth();
            imageHeight = source.getHeight();
        }
        float scaleRateWidth = ((float) frameWidth) / ((float) imageWidth); // 가로를 채우기 위한 비율
        float scaleRateHeight = ((float) frameHeight) / ((float) imageHeight); // 세로를 채우기 위한 비율
        // The larger ratio is kept, so the scaled image covers the whole frame. Example: 1000x500
        // at 90 degrees is 500x1000; a 200x200 frame gives 0.4 and 0.2, so 0.4 is used.
        if (scaleRateWidth > scaleRateHeight) {
            scaleRate = scaleRateWidth;
        } else {
            scaleRate = scaleRateHeight;
        }
        Matrix m = new Matrix();
        m.postRotate(postRotation);
        m.postScale(scaleRate, scaleRate);
        int x = centerX;
        int y = centerY;
        int w = outputX;
        int h = outputY;
        int maxWidth  = source.getWidth();
        int maxHeight = source.getHeight();
        // centerX/centerY act as the top-left corner of the cut; if the cut runs past the source
        // edge, that axis falls back to the full width or height from 0.
        if (x + w > maxWidth) {
            x = 0;
            w = maxWidth;
        }
        if (y + h > maxHeight) {
            y = 0;
            h = maxHeight;
        }
        Bitmap bitmap = Bitmap.createBitmap(source, x, y, w, h, m, true);
        if (recycle) source.recycle();
        return bitmap;
    }


    /**
     * Unlike the method above, the smaller ratio is used and rotation is not counted, so the
     * unrotated image fits inside the frame. Example: 1000x500 into 400x400 gives 0.4, so 400x200.
     */
    public static Bitmap fitToFrameAndRotate(Bitmap source, int frameWidth, int frameHeight, int postRotation, boolean recycle) {
        float scaleRate = 0;
        float scaleRateWidth  = ((float) frameWidth)  / ((float) source.getWidth()); // 가로를 채우기 위한 비율
        float scaleRateHeight = ((float) frameHeight) / ((float) source.getHeight()); // 세로를 채우기 위한 비율
        if (scaleRateWidth > scaleRateHeight) {
            scaleRate = scaleRateHeight;
        } else {
            scaleRate = scaleRateWidth;
        }
        // With no scale and no rotation, the source is returned and not recycled.
        if (scaleRate == 1.0f && postRotation == 0) {
            return source;
        }
        Matrix m = new Matrix();
        m.postRotate(postRotation);
        m.postScale(scaleRate, scaleRate);

        int width  = source.getWidth();
        int height = source.getHeight();
        if(Constants.DEBUG) {
            Log.d("", "fitToFrameAndRotate - width : "+width+", height : "+height);
        }
        Bitmap bitmap = null;
        try {
            // If memory runs out, the result is null, but the source is still recycled when
            // recycle is true.
            bitmap = Bitmap.createBitmap(source, 0, 0, width, height, m, true);
        } catch(OutOfMemoryError e){
        }

        if (recycle) source.recycle();
        return bitmap;
    }

}
