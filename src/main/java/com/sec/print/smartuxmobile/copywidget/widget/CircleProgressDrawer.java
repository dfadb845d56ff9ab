/*
 * Builds widget button bitmaps from drawable resources. getProgressBitmapIntake paints a
 * pie-shaped arc, clipped to a mask image, whose sweep depends on progress and whose colour layers
 * change once progress exceeds 1. getRotateBitmapIntake mirrors and horizontally scales a
 * background image. Both methods decode fresh bitmaps on every call and keep no state between
 * calls.
 */
package com.sec.print.smartuxmobile.copywidget.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.sec.print.smartuxmobile.R;

final class CircleProgressDrawer {

    private static final int COLOR_OVER = 0xfffcff00;
    private static final int COLOR_GOOD = 0xff00ff34;

    public static Bitmap getProgressBitmapIntake(final Context context, final float progress) {
        final Bitmap mask1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_btn_stop_progress);
        final Bitmap mask2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_btn_stop_progress);

        Bitmap result = Bitmap.createBitmap(mask2.getWidth(), mask2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        // Values above 1 take the two-layer path; 1 and below draw one arc whose sweep grows with
        // progress.
        if (progress > 1) {

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(COLOR_GOOD);

            Bitmap bitmapMask = Bitmap.createBitmap(mask1.getWidth(), mask1.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvasMask = new Canvas(bitmapMask);
            // The green sweep shrinks as progress grows: progress 2 gives round(360/2) = 180
            // degrees, and 4 gives 90; it starts at three o'clock because this canvas is not
            // rotated.
            canvasMask.drawArc(new RectF(0, 0, mask1.getWidth(), mask1.getHeight()), 0, Math.round(360f / progress), true, paint);

            // DST_IN keeps the drawn arc only where the mask bitmap is opaque, cutting the pie to
            // the mask's outline.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvasMask.drawBitmap(mask1, 0, 0, paint);

            canvas.drawBitmap(bitmapMask, 0, 0, new Paint());

            if (progress - 1 > 0) {
                Paint paint2 = new Paint();
                paint2.setAntiAlias(true);
                paint2.setColor(COLOR_OVER);

                Matrix tmp = new Matrix();
                tmp.setRotate(270, mask2.getWidth() / 2, mask2.getHeight() / 2);
                canvas.setMatrix(tmp);
                // The sweep uses progress - 1, so progress 1.5 gives round(360/0.5) = 720, which
                // drawArc renders as a full circle.
                canvas.drawArc(new RectF(0, 0, mask2.getWidth(), mask2.getHeight()), 0, Math.round(360f / (progress - 1)), true, paint2);

                // SRC_IN draws the mask only over pixels already present on the result, which here
                // include both the green layer and the yellow arc.
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(mask2, 0, 0, paint2);
            }

        } else {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xffffba00);

            Matrix tmp = new Matrix();
            // Rotating 270 degrees about the centre moves the arc start from three o'clock to
            // twelve o'clock.
            tmp.setRotate(270, mask1.getWidth() / 2, mask1.getHeight() / 2);
            canvas.setMatrix(tmp);

            // The sweep is proportional: progress 0.25 gives round(360 * 0.25) = 90 degrees, a
            // quarter wedge.
            canvas.drawArc(new RectF(0, 0, mask1.getWidth(), mask1.getHeight()), 0, Math.round(360f * progress), true, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(mask1, 0, 0, paint);
        }

        return result;
    }

    public static Bitmap getRotateBitmapIntake(final Context context, final float progress) {
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_btn_stop_bg);

        Matrix tmp = new Matrix();
        if (progress > 0) {
            // A negative x scale mirrors the image left to right and scales its width by progress,
            // so 0.5 yields a mirrored half-width copy; progress 0 or below returns the decoded
            // image unchanged.
            tmp.setScale(-progress, 1);

            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), tmp, false);
        }

        return result;
    }
}
