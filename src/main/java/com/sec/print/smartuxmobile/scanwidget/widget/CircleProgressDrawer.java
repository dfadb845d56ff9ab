/*
 * Renders the circular progress overlay and the mirrored background for the widget's stop button.
 * getProgressBitmapIntake draws a pie sector whose sweep depends on the ratio and clips it to the
 * shape of a mask drawable. Ratios above 1 add a second, differently colored sector.
 * getRotateBitmapIntake returns the background bitmap mirrored horizontally and scaled in width.
 */
package com.sec.print.smartuxmobile.scanwidget.widget;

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
    private static final int COLOR_GOOD = 0xFF00FF34;
    private static final int COLOR_OVER = 0xFFFCFF00;

    /**
     * Each call decodes the mask resource and allocates new bitmaps, and the caller receives a
     * fresh bitmap.
     */
    public static Bitmap getProgressBitmapIntake(Context context, float ratio) {

        Bitmap maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_btn_stop_progress);
        Bitmap maskBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_btn_stop_progress);

        Bitmap resultBitmap = Bitmap.createBitmap(maskBitmap2.getWidth(), maskBitmap2.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas resultCnvs = new Canvas(resultBitmap);

        if (ratio > 1f) {
            Paint pnt1 = new Paint();
            pnt1.setAntiAlias(true);
            pnt1.setColor(COLOR_GOOD);
            Bitmap bmp1 = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cnvs1 = new Canvas(bmp1);
            // No rotation is applied here, so the sector starts at 3 o'clock and sweeps clockwise.
            // For example, ratio 3 sweeps round(360/3) = 120 degrees.
            cnvs1.drawArc(new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), 0,
                    Math.round(360f / ratio), true, pnt1);

            pnt1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN keeps the sector only where the mask is opaque, giving it the mask's outline.
            cnvs1.drawBitmap(maskBitmap, 0, 0, pnt1);

            resultCnvs.drawBitmap(bmp1, 0, 0, new Paint());

            if (ratio - 1f > 0) {
                Paint pnt2 = new Paint();
                pnt2.setAntiAlias(true);
                pnt2.setColor(COLOR_OVER);

                Matrix mtx = new Matrix();
                mtx.setRotate(270, maskBitmap2.getWidth() / 2, maskBitmap2.getHeight() / 2);
                // A 270-degree rotation about the center moves the start to 12 o'clock, and the
                // matrix stays on the canvas for the mask drawn next. Ratio 3 sweeps round(360/2)
                // = 180 degrees.
                resultCnvs.setMatrix(mtx);
                resultCnvs.drawArc(new RectF(0, 0, maskBitmap2.getWidth(), maskBitmap2.getHeight()), 0,
                        Math.round(360f / (ratio - 1f)), true, pnt2);
                pnt2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // SRC_IN keeps mask pixels only where the sector was just drawn.
                resultCnvs.drawBitmap(maskBitmap2, 0, 0, pnt2);
            }
        } else {
            Paint pnt3 = new Paint();
            pnt3.setAntiAlias(true);
            pnt3.setColor(-17920);

            Matrix mtx = new Matrix();
            mtx.setRotate(270, maskBitmap.getWidth() / 2, maskBitmap.getHeight() / 2);
            resultCnvs.setMatrix(mtx);
            // Sweeps clockwise from 12 o'clock: ratio 0.25 gives round(90.0) = 90 degrees, and
            // ratio 0 gives an empty sector.
            resultCnvs.drawArc(new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), 0,
                    Math.round(360f * ratio), true, pnt3);
            pnt3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            resultCnvs.drawBitmap(maskBitmap, 0, 0, pnt3);

        }
        return resultBitmap;
    }

    public static Bitmap getRotateBitmapIntake(Context context, float ratio) {
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_btn_stop_bg);
        if (ratio > 0f) {
            Matrix mtx = new Matrix();
            // A negative x scale mirrors the image. Ratio 1 keeps the width, and 0.5 halves it;
            // ratio 0 or below returns the decoded bitmap unchanged.
            mtx.setScale(-ratio, 1f);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mtx, false);
        }
        return bmp;
    }
}
