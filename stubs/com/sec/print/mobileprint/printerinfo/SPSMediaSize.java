// Stand-in for the print SDK's media size: a paper's name, margins and size in 300 dpi pixels.
package com.sec.print.mobileprint.printerinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class SPSMediaSize implements Parcelable {

    private final String mediaName;
    private final int leftMargin;
    private final int topMargin;
    private final int rightMargin;
    private final int bottomMargin;
    private final int length;
    private final int width;

    public SPSMediaSize(String mediaName, int leftMargin, int topMargin, int rightMargin, int bottomMargin, int length, int width) {
        this.mediaName = mediaName;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.length = length;
        this.width = width;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getBottoMargin() {
        return bottomMargin;
    }

    public int getLength() {
        return length;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaName);
        dest.writeInt(leftMargin);
        dest.writeInt(topMargin);
        dest.writeInt(rightMargin);
        dest.writeInt(bottomMargin);
        dest.writeInt(length);
        dest.writeInt(width);
    }

    public static final Creator<SPSMediaSize> CREATOR = new Creator<SPSMediaSize>() {
        @Override
        public SPSMediaSize createFromParcel(Parcel in) {
            return new SPSMediaSize(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt());
        }

        @Override
        public SPSMediaSize[] newArray(int size) {
            return new SPSMediaSize[size];
        }
    };
}
