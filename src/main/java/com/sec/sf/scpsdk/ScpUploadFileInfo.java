/*
 * Describes one file to upload: the file, the name to send, its MIME type and an optional progress
 * callback. Every constructor except the full one and the copy constructor passes a null MIME
 * type. The getters fill in defaults for null values: the file's own name and MIMETYPE_UNKNOWN.
 */
package com.sec.sf.scpsdk;

import java.io.File;

public class ScpUploadFileInfo {
    File file;
    String fileName = null;
    ScpMimeType mimeType = ScpMimeType.MIMETYPE_UNKNOWN;
    ScpProgressCallback callback = null;

    public ScpUploadFileInfo(File file, String fileName, ScpMimeType mimeType, ScpProgressCallback callback) {
        this.file = file;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.callback = callback;
    }

    public ScpUploadFileInfo(File file) {
        // Calls file.getName() at once, so a null file throws NullPointerException here.
        this(file, file.getName(), null, null);
    }

    public ScpUploadFileInfo(File file, ScpProgressCallback callback) {
        this(file, file.getName(), null, callback);
    }

    public ScpUploadFileInfo(File file, String fileName) {
        this(file, fileName, null, null);
    }

    public ScpUploadFileInfo(File file, String fileName, ScpProgressCallback callback) {
        this(file, fileName, null, callback);
    }

    /**
     * Copies references, so the copy shares the same File and callback objects.
     */
    public ScpUploadFileInfo(ScpUploadFileInfo info) {
        this(info.file, info.fileName, info.mimeType, info.callback);
    }

    public File getFile() { return file; }
    public String getFileName() { return fileName != null ? fileName : file.getName(); }
    /**
     * For example, new ScpUploadFileInfo(f) stores null, so this returns MIMETYPE_UNKNOWN.
     */
    public ScpMimeType getMimeType() { return mimeType != null ? mimeType : ScpMimeType.MIMETYPE_UNKNOWN; }
    public ScpProgressCallback getCallback() { return callback; }

}
