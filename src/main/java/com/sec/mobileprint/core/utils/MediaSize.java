/*
 * Maps a paper size name to a pixel width, height and margin from a fixed table, and lists the
 * paper sizes to offer given a printer's A3 and A6 support. A name not in the table leaves all
 * three values at zero.
 */
package com.sec.mobileprint.core.utils;

import com.sec.print.mobileprint.printerinfo.SPSMediaSize;

import java.util.ArrayList;
import java.util.List;

public class MediaSize {

    public enum EnumMediaSize {
        A4, A5, A6, JISB5, Letter, Legal, Executive, Folio, A3, Tabloid, JISB4
    }

    String mediaName;
    /**
     * Zero until setMediaInfo finds a table entry whose name equals the constructor argument.
     */
    int width, height, margin;

    public MediaSize(String strMediaName) {
        setMediaInfo(strMediaName);
    }

    /**
     * Builds the table on every construction and matches names case-sensitively, so "a4" gives
     * zeros. Height comes from the entry's length, and margin comes only from its top margin.
     */
    private void setMediaInfo(String strMediaName) {

        ArrayList<SPSMediaSize> mediaList = new ArrayList<SPSMediaSize>();

        mediaList.add(new SPSMediaSize("A4", 50, 50, 50, 50, 3507, 2480));

        mediaList.add(new SPSMediaSize("A5", 57, 57, 57, 57, 2480, 1748));
        mediaList.add(new SPSMediaSize("A6", 50, 50, 50, 50, 1748, 1240));

        mediaList.add(new SPSMediaSize("JISB5", 50, 50, 50, 50, 3035, 2149));

        mediaList.add(new SPSMediaSize("Letter", 50, 50, 50, 50, 3300, 2550));
        mediaList.add(new SPSMediaSize("Legal", 50, 50, 50, 50, 4200, 2550));

        mediaList.add(new SPSMediaSize("Executive", 50, 50, 50, 50, 3150, 2175));

        mediaList.add(new SPSMediaSize("Folio", 50, 50, 50, 50, 3900, 2550));

        mediaList.add(new SPSMediaSize("A3", 50, 50, 50, 50, 4960, 3507));
        mediaList.add(new SPSMediaSize("Tabloid", 50, 50, 50, 50, 5100, 3300));
        mediaList.add(new SPSMediaSize("JISB4", 50, 50, 50, 50, 4290, 3030));

        for (SPSMediaSize media : mediaList) {
            if (media.getMediaName().equals(strMediaName)) {
                width = media.getWidth();
                height = media.getLength();
                margin = media.getTopMargin();
            }
        }

    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMargin() {
        return margin;
    }

    /**
     * The order is fixed: A6 follows A5 when isA6Supported is set, and A3, Tabloid and JISB4 are
     * appended when isSupportA3 is set. With both false the list has 7 entries; with both true,
     * 11.
     */
    public static List<EnumMediaSize> getEnumMediaList(boolean isSupportA3, boolean isA6Supported) {
        List<EnumMediaSize> enumMediaList = new ArrayList<MediaSize.EnumMediaSize>();

        enumMediaList.add(EnumMediaSize.A4);
        enumMediaList.add(EnumMediaSize.A5);
        if (isA6Supported)
            enumMediaList.add(EnumMediaSize.A6);
        enumMediaList.add(EnumMediaSize.JISB5);
        enumMediaList.add(EnumMediaSize.Letter);
        enumMediaList.add(EnumMediaSize.Legal);
        enumMediaList.add(EnumMediaSize.Executive);
        enumMediaList.add(EnumMediaSize.Folio);

        if ( isSupportA3 == true ) {
	        enumMediaList.add(EnumMediaSize.A3);
	        enumMediaList.add(EnumMediaSize.Tabloid);
	        enumMediaList.add(EnumMediaSize.JISB4);
        }
        
        return enumMediaList;
    }
}
