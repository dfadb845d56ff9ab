// Stand-in for the print SDK's document page image: page pageNum (from 1) of the document that the
// renderer opened under the given handle, rendered as a PNG.
package com.sec.print.mobileprint.pagedata;

import android.graphics.Bitmap;

import com.sec.mobileprint.core.k2.K2DocumentRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class K2MImageData extends ImageData {

    private final long handle;
    private final int pageNum;

    public K2MImageData(long handle, int pageNum) {
        super(EnumRotate.ROTATE_0);
        this.handle = handle;
        this.pageNum = pageNum;
    }

    @Override
    public byte[] getBytes() throws IOException {
        Bitmap bitmap = K2DocumentRenderer.getPageBitmap(handle, pageNum);
        if (bitmap == null) {
            throw new IOException("no page " + pageNum + " for document handle " + handle);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
