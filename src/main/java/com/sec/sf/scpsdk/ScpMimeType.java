/*
 * Wraps MIME type strings as ScpEnum instances, with common types created as constants when the
 * class loads. ByMimeType and MIMETYPE_CUSTOM return the registered instance with an equal string
 * and create one only when none exists, so passing a constant's string gives back that constant.
 * Matching uses String.equals, so case matters: "IMAGE/PNG" is a separate instance from
 * MIMETYPE_PNG.
 */
package com.sec.sf.scpsdk;

public final class ScpMimeType extends ScpEnum {
    
    // Some common Mime-Types
    public static final ScpMimeType MIMETYPE_PDF   = ScpMimeType.ByMimeType("application/pdf");
    public static final ScpMimeType MIMETYPE_PNG   = ScpMimeType.ByMimeType("image/png");
    public static final ScpMimeType MIMETYPE_JPEG  = ScpMimeType.ByMimeType("image/jpeg");
    public static final ScpMimeType MIMETYPE_BMP   = ScpMimeType.ByMimeType("image/bmp");
    public static final ScpMimeType MIMETYPE_DOC   = ScpMimeType.ByMimeType("application/msword");
    public static final ScpMimeType MIMETYPE_XLS   = ScpMimeType.ByMimeType("application/vnd.ms-excel");
    public static final ScpMimeType MIMETYPE_PPT   = ScpMimeType.ByMimeType("application/vnd.ms-powerpoint");
    public static final ScpMimeType MIMETYPE_DOCX  = ScpMimeType.ByMimeType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    public static final ScpMimeType MIMETYPE_XLSX  = ScpMimeType.ByMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
    public static final ScpMimeType MIMETYPE_PPTX  = ScpMimeType.ByMimeType("application/vnd.openxmlformats-officedocument.presentationml.presentation");
    public static final ScpMimeType MIMETYPE_PLAINTEXT = ScpMimeType.ByMimeType("text/plain");
    public static final ScpMimeType MIMETYPE_GIF   = ScpMimeType.ByMimeType("image/gif");
    public static final ScpMimeType MIMETYPE_XPS   = ScpMimeType.ByMimeType("application/vnd.ms-xpsdocument");
    public static final ScpMimeType MIMETYPE_UNKNOWN   = ScpMimeType.ByMimeType("application/octet-stream");

    public static final ScpMimeType MIMETYPE_CUSTOM(String mime) {
        return ScpMimeType.ByMimeType(mime);
    }
    
    /**
     * Because this is the only constructor and it takes no arguments, ByValue builds instances
     * through its nullary path and sets the string afterwards.
     */
    private ScpMimeType() {
    }
    
    public static ScpMimeType ByMimeType(String mime) {
        return ScpEnum.ByValue(ScpMimeType.class, mime);
    }
    
    public String getMimeType() {
        return (String) this.value;
    }
}
