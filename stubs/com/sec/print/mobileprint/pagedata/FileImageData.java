// Stand-in for the print SDK's image-file page image: the bytes of the file at the given path.
package com.sec.print.mobileprint.pagedata;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileImageData extends ImageData {

    private final String filePath;

    public FileImageData(String filePath) {
        this(filePath, EnumRotate.ROTATE_0);
    }

    public FileImageData(String filePath, EnumRotate rotate) {
        super(rotate);
        this.filePath = filePath;
    }

    @Override
    public byte[] getBytes() throws IOException {
        InputStream in = new FileInputStream(filePath);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
