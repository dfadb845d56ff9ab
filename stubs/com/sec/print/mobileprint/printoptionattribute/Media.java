// Stand-in for the print SDK's print option "Media": the paper by size name and media type name, its
// size and margins in 300 dpi pixels. PrintJob turns it into a MediaInfo before composing.
package com.sec.print.mobileprint.printoptionattribute;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements PrintOptionAttribute, Parcelable {

    private final String mediaSizeName;
    private final int width;
    private final int height;
    private final String mediaTypeName;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private final int marginBottom;

    public Media(String mediaSizeName, int width, int height) {
        this(mediaSizeName, width, height, MediaInfo.EnumMediaType.MEDIA_TYPE_NORMAL.getName(), 0, 0, 0, 0);
    }

    public Media(String mediaSizeName, int width, int height, String mediaTypeName,
                 int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.mediaSizeName = mediaSizeName;
        this.width = width;
        this.height = height;
        this.mediaTypeName = mediaTypeName;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    public String getMediaSizeName() {
        return mediaSizeName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMediaTypeName() {
        return mediaTypeName;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaSizeName);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(mediaTypeName);
        dest.writeInt(marginLeft);
        dest.writeInt(marginTop);
        dest.writeInt(marginRight);
        dest.writeInt(marginBottom);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in.readString(), in.readInt(), in.readInt(), in.readString(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
