// Stand-in for the print SDK's print option "MediaInfo": the paper as the composer takes it (size and
// type by id, size and margins in 300 dpi pixels), with the SDK's table of paper sizes and media
// types. Without arguments it is A4 plain paper with 50 pixel margins.
package com.sec.print.mobileprint.printoptionattribute;

import com.sec.print.mobileprint.printerinfo.SPSMediaSize;

import java.util.ArrayList;

public class MediaInfo implements PrintOptionAttribute {

    public enum EnumMediaSize {
        MEDIA_SIZE_A4("A4", 2480, 3507),
        MEDIA_SIZE_A5("A5", 1748, 2480),
        MEDIA_SIZE_A6("A6", 1240, 1748),
        MEDIA_SIZE_JISB5("JISB5", 2149, 3035),
        MEDIA_SIZE_LETTER("Letter", 2550, 3300),
        MEDIA_SIZE_LEGAL("Legal", 2550, 4200),
        MEDIA_SIZE_EXECUTIVE("Executive", 2175, 3150),
        MEDIA_SIZE_FOLIO("Folio", 2550, 3900),
        MEDIA_SIZE_A3("A3", 3507, 4960),
        MEDIA_SIZE_TABLOID("Tabloid", 3300, 5100),
        MEDIA_SIZE_JISB4("JISB4", 3030, 4290),
        MEDIA_SIZE_USER_DEFINED("UserDefined", 0, 0);

        private final String name;
        private final int width;
        private final int length;

        EnumMediaSize(String name, int width, int length) {
            this.name = name;
            this.width = width;
            this.length = length;
        }
    }

    public enum EnumMediaType {
        MEDIA_TYPE_NORMAL("Normal"),
        MEDIA_TYPE_THICK("Thick"),
        MEDIA_TYPE_THIN("Thin"),
        MEDIA_TYPE_RECYCLED("Recycled"),
        MEDIA_TYPE_PHOTO("Photo");

        private final String name;

        EnumMediaType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static final int DEFAULT_MARGIN = 50;

    private final EnumMediaSize mediaSize;
    private final int width;
    private final int height;
    private final EnumMediaType mediaType;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private final int marginBottom;

    public MediaInfo() {
        this(EnumMediaSize.MEDIA_SIZE_A4, EnumMediaSize.MEDIA_SIZE_A4.width, EnumMediaSize.MEDIA_SIZE_A4.length);
    }

    public MediaInfo(EnumMediaSize mediaSize, int width, int height) {
        this(mediaSize, width, height, EnumMediaType.MEDIA_TYPE_NORMAL,
                DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN);
    }

    public MediaInfo(EnumMediaSize mediaSize, int width, int height, EnumMediaType mediaType,
                     int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.mediaSize = mediaSize;
        this.width = width;
        this.height = height;
        this.mediaType = mediaType;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    public EnumMediaSize getMediaSize() {
        return mediaSize;
    }

    public EnumMediaType getMediaType() {
        return mediaType;
    }

    /**
     * The size with the given name (case ignored); MEDIA_SIZE_USER_DEFINED for any other name.
     */
    public static EnumMediaSize getMediaSizeID(String name) {
        for (EnumMediaSize size : EnumMediaSize.values()) {
            if (size.name.equalsIgnoreCase(name)) {
                return size;
            }
        }
        return EnumMediaSize.MEDIA_SIZE_USER_DEFINED;
    }

    /**
     * The type with the given name (case ignored); plain paper for any other name.
     */
    public static EnumMediaType getMediaTypeID(String name) {
        for (EnumMediaType type : EnumMediaType.values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return EnumMediaType.MEDIA_TYPE_NORMAL;
    }

    public static ArrayList<String> getDefaultMediatypeList() {
        ArrayList<String> list = new ArrayList<String>();
        for (EnumMediaType type : EnumMediaType.values()) {
            list.add(type.name);
        }
        return list;
    }

    /**
     * The known sizes among the given names, in the order given; every known size for null.
     */
    public static ArrayList<SPSMediaSize> getSPSMediaList(ArrayList<String> names) {
        ArrayList<SPSMediaSize> list = new ArrayList<SPSMediaSize>();
        if (names == null) {
            for (EnumMediaSize size : EnumMediaSize.values()) {
                if (size != EnumMediaSize.MEDIA_SIZE_USER_DEFINED) {
                    list.add(toSPSMediaSize(size));
                }
            }
        } else {
            for (String name : names) {
                EnumMediaSize size = getMediaSizeID(name);
                if (size != EnumMediaSize.MEDIA_SIZE_USER_DEFINED) {
                    list.add(toSPSMediaSize(size));
                }
            }
        }
        return list;
    }

    private static SPSMediaSize toSPSMediaSize(EnumMediaSize size) {
        return new SPSMediaSize(size.name, DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN,
                size.length, size.width);
    }
}
