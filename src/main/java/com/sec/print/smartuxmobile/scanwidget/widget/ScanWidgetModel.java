/*
 * Holds the scan widget's display state: its press and progress state, progress value,
 * destination, the flag for whether the ME destination is available, mail address, page count and
 * folder path. It is Parcelable, so it can cross process or bundle boundaries. writeToParcel and
 * the private Parcel constructor must keep the same field order. Enums travel as their names, and
 * the Boolean travels as a string.
 */
package com.sec.print.smartuxmobile.scanwidget.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sec.print.smartuxmobile.scanwidget.utils.ScanAttributesExt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ScanWidgetModel implements Parcelable {

    private State mState = State.IDLE;
    private int mProgress = 0;
    private ScanAttributesExt.Destination mDestExt = ScanAttributesExt.Destination.DEFAULT;

    /**
     * Boxed Boolean; the getter and setter convert to and from boolean, and writeToParcel writes
     * it as "true" or "false".
     */
    private Boolean mAvailableMeDest = false;
    private String mToMail = "";
    /**
     * Starts at 1, and setPage keeps it at 1 or more.
     */
    private int mPage = 1;
    private String mFolderPath = "";

    public static final Creator<ScanWidgetModel> CREATOR = new Creator<ScanWidgetModel>() {
        @Override
        public ScanWidgetModel createFromParcel(Parcel in) {
            return new ScanWidgetModel(in);
        }

        @Override
        public ScanWidgetModel[] newArray(int size) {
            return new ScanWidgetModel[size];
        }
    };

    public ScanWidgetModel() {}

    private ScanWidgetModel(Parcel in) {
        final ClassLoader classLoader = ScanWidgetModel.class.getClassLoader();
        // Reads fields in exactly the order writeToParcel wrote them; the class loader lets
        // readParcelable find State.CREATOR.
        mState = (State) in.readParcelable(classLoader);
        mProgress = in.readInt();
        // Boolean.valueOf below turns any string other than a case-insensitive "true" into false.
        mDestExt = ScanAttributesExt.Destination.valueOf(in.readString());
        mAvailableMeDest = Boolean.valueOf(in.readString());
        mToMail = in.readString();
        mPage = in.readInt();
        mFolderPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mState, flags);
        dest.writeInt(mProgress);
        // name() requires mDestExt to be non-null, so setDestExt(null) makes this call throw.
        dest.writeString(mDestExt.name());
        dest.writeString(mAvailableMeDest.toString());
        dest.writeString(mToMail);
        dest.writeInt(mPage);
        dest.writeString(mFolderPath);
    }

    private <T extends Enum<T>> void writeEnumArray(Parcel dest, List<T> array) {
        final List<String> stringz = new ArrayList<String>(array.size());
        for (T value : array) {
            stringz.add(value.name());
        }
        dest.writeList(stringz);
    }

    private <T extends Enum<T>> List<T> readEnumList(Parcel in, Class<T> clazz) {
        final List<String> stringz = new ArrayList<String>();
        in.readList(stringz, null);
        final List<T> list = new ArrayList<T>();
        for (String name : stringz) {
            list.add(Enum.valueOf(clazz, name));
        }
        return list;
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
    }

    public ScanAttributesExt.Destination getDestExt() {
        return mDestExt;
    }

    public void setDestExt(ScanAttributesExt.Destination state) {
        mDestExt = state;
    }

    public boolean isAvailableMeDest() {
        return mAvailableMeDest;
    }

    public void setAvailableMeDest(boolean isMeDestination) {
        mAvailableMeDest = isMeDestination;
    }
    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int state) {
        mProgress = state;
    }

    public String getToMail() {
        return mToMail;
    }

    public void setToMail(String state) {
        mToMail = state;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int pages) {
        // non-positive page counts fall back to a single page
        if ( pages > 0 ) {
            mPage = pages;
        } else {
            mPage = 1;
        }
    }

    public String getFolderPath() {
        return mFolderPath;
    }

    /**
     * Returns only the last path component, and only if the path currently exists on disk as a
     * directory. For example, an existing "/sdcard/Scans" gives "Scans", while a missing path or a
     * file path gives "".
     */
    public String getFolderName() {
        String result;

        if ( TextUtils.isEmpty(mFolderPath) ) {
            result = "";
        } else {
            File fd = new File(mFolderPath);
            if ( fd.exists() && fd.isDirectory() ) {
                result = fd.getName();
            } else {
                result = "";
            }
        }
        return result;
    }

    public void setFolderPath(String path) {
        mFolderPath = path;
    }

    /**
     * Current state of the scan widget.
     */
    public enum State implements Parcelable {
        /**
         * Parceled by name rather than ordinal, so reordering these constants keeps existing
         * parcels readable; renaming one does not.
         */
        IDLE, IN_PROGRESS, IDLE_PRESS_BUTTON, IN_PROGRESS_PRESS_BUTTON;

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(Parcel source) {
                // valueOf throws IllegalArgumentException if the name read is not one of these
                // constants.
                return State.valueOf(source.readString());
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }
    }
}
