/*
 * Renders the widget's circular stop-button progress images from drawable resources. One method
 * paints pie arcs clipped to a button mask, and the other mirrors and stretches the button
 * background. Both methods are static, decode their bitmaps afresh on each call and share no
 * state.
 */
package com.sec.print.smartuxmobile.printwidget.widget;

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

/* package */ final class CircleProgressDrawer {

    /**
     * Fill for the unrotated first arc when progress exceeds 1; COLOR_OVER fills the rotated
     * second arc in that same branch.
     */
    private static final int COLOR_GOOD = 0xff00ff34;
    private static final int COLOR_OVER = 0xfffcff00;

    /**
     * Get normal bitmap progress.
     *
     * @param context The context
     * @param progress Progress of the print job
     * @return Progress bitmap
     */
    public static Bitmap getProgressBitmapIntake(Context context, float progress) {
        // The same mask is decoded twice, and the result bitmap takes its size from the second
        // copy, so both copies and the result share dimensions.
        Bitmap maskBitmap = BitmapFactory.decodeResource(
                context.getResources(), R.drawable.widget_btn_stop_progress);
        Bitmap maskBitmap2 = BitmapFactory.decodeResource(
                context.getResources(), R.drawable.widget_btn_stop_progress);

        Bitmap bitmap = Bitmap.createBitmap(maskBitmap2.getWidth(), maskBitmap2.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Above 1 the sweep shrinks as progress grows: progress 2 gives round(360/2)=180 degrees
        // for the first arc, and progress 1.5 gives 240.
        if (progress > 1) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(COLOR_GOOD);

            Bitmap intakeBitmap = Bitmap.createBitmap(maskBitmap.getWidth(),
                    maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas intakeCanvas = new Canvas(intakeBitmap);
            intakeCanvas.drawArc(new RectF(0, 0,
                    maskBitmap.getWidth(), maskBitmap.getHeight()),
                    0, Math.round(360 / progress), true, paint);
            // DST_IN keeps the arc only where the mask has alpha, trimming the pie to the button
            // shape before it is copied onto the result.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            intakeCanvas.drawBitmap(maskBitmap, 0, 0, paint);
            canvas.drawBitmap(intakeBitmap, 0, 0, new Paint());

            // Always true inside this branch. The second sweep uses progress-1: progress 2 gives
            // 360/1=360, a full circle, and progress 1.5 gives 720, which is also drawn as a full
            // circle.
            if ((progress - 1) > 0) {
                Paint paint2 = new Paint();
                paint2.setAntiAlias(true);
                paint2.setColor(COLOR_OVER);

                Matrix fltr = new Matrix();
                // Rotating 270 degrees about the centre moves the arc's start from three o'clock
                // to twelve o'clock; the first arc above is drawn unrotated.
                fltr.setRotate(270, maskBitmap2.getWidth() / 2, maskBitmap2.getHeight() / 2);
                canvas.setMatrix(fltr);
                canvas.drawArc(new RectF(0, 0,
                                maskBitmap2.getWidth(), maskBitmap2.getHeight()),
                        0, Math.round(360 / (progress - 1)),
                        true, paint2);
                // SRC_IN draws the mask only where the arc left coverage, so the painted wedge
                // takes the mask's shape.
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(maskBitmap2, 0, 0, paint2);
            }
        } else {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xffffba00);

            Matrix fltr = new Matrix();
            fltr.setRotate(270, maskBitmap.getWidth() / 2, maskBitmap.getHeight() / 2);
            canvas.setMatrix(fltr);
            // At or below 1 the sweep grows with progress: 0.25 gives round(90)=90 degrees
            // clockwise from the top.
            canvas.drawArc(new RectF(0, 0,
                            maskBitmap.getWidth(), maskBitmap.getHeight()),
                    0, Math.round(360 * progress),
                    true, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(maskBitmap, 0, 0, paint);
        }

        return bitmap;
    }

    /**
     * Get inverted bitmap progress.
     *
     * @param context The context
     * @param progress Progress of the print job
     * @return Progress bitmap
     */
    public static Bitmap getRotateBitmapIntake(Context context, float progress) {
        Bitmap intake = BitmapFactory
                .decodeResource(context.getResources(), R.drawable.widget_btn_stop_bg);
        // Progress of 0 or less returns the decoded background untouched. Otherwise the negative x
        // scale mirrors it and scales its width by progress, so 1 yields a plain mirror image and
        // 0.5 a mirror at half width.
        if (progress > 0) {
            Matrix fltr = new Matrix();
            fltr.setScale(-progress, 1);
            intake = Bitmap.createBitmap(intake, 0, 0, intake.getWidth(),
                    intake.getHeight(), fltr, false);
        }

        return intake;
    }
}
