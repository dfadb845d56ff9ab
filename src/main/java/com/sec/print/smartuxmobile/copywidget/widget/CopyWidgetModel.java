/*
 * Holds the copy widget's state, progress, page count, file path and file source, and carries them
 * between components as a Parcelable. The copy count behaves differently: it lives in default
 * shared preferences under pref_copy_copies, so getCopies rereads it and setCopies clamps it and
 * then writes it back. The nested State and FileSource enums parcel themselves by constant name,
 * so a parcel holds strings rather than ordinals.
 */
package com.sec.print.smartuxmobile.copywidget.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.sec.print.smartuxmobile.R;

import java.util.ArrayList;
import java.util.List;

public final class CopyWidgetModel implements Parcelable {

    public static final Parcelable.Creator<CopyWidgetModel> CREATOR = new Parcelable.Creator<CopyWidgetModel>() {

        @Override
        public CopyWidgetModel createFromParcel(final Parcel source) {
            return new CopyWidgetModel(source);
        }

        @Override
        public CopyWidgetModel[] newArray(final int size) {
            return new CopyWidgetModel[size];
        }
    };

    /**
     * Defaults used by the public no-argument constructor: idle, zero progress, one copy, one
     * page.
     */
    private State mState = State.IDLE;
    private int mProgress = 0;
    private int mCopies = 1;
    private int mPages = 1;
    private String mFilePath = "";
    private FileSource mFileSource = FileSource.DOWNLOADS;

    public CopyWidgetModel() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them (state, progress, path,
     * source, copies, pages); any mismatch shifts every later value.
     */
    private CopyWidgetModel(final Parcel source) {
        // readParcelable needs a class loader that can find the nested enums' CREATOR fields.
        ClassLoader classLoader = CopyWidgetModel.class.getClassLoader();
        mState = source.readParcelable(classLoader);
        mProgress = source.readInt();
        mFilePath = source.readString();
        mFileSource = source.readParcelable(classLoader);
        mCopies = source.readInt();
        mPages = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Flags are passed through to the nested enums, whose writeToParcel ignores them.
        dest.writeParcelable(mState, flags);
        dest.writeInt(mProgress);
        dest.writeString(mFilePath);
        dest.writeParcelable(mFileSource, flags);
        dest.writeInt(mCopies);
        dest.writeInt(mPages);
    }

    private <T extends Enum<T>> void writeEnumArray(final Parcel dest, final List<T> array) {
        List<String> stringEnumData = new ArrayList<>(array.size());
        for (T enumValue : array) {
            stringEnumData.add(enumValue.name());
        }
        dest.writeList(stringEnumData);
    }

    private <T extends Enum<T>> List<T> readEnumList(final Parcel source, final Class<T> clazz) {
        List<String> tempOut = new ArrayList<>();
        source.readList(tempOut, null);
        List<T> result = new ArrayList<>();
        for (String stringEnum : tempOut) {
            result.add(Enum.valueOf(clazz, stringEnum));
        }
        return result;
    }

    public State getState() {
        return mState;
    }

    public void setState(final State mState) {
        this.mState = mState;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(final int progress) {
        mProgress = progress;
    }

    /**
     * Parses the stored string on each call and refreshes the cached field; the key's absence
     * yields "1", while a non-numeric stored value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getCopies(final Context context) {
        String s = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_copy_copies", "1");
        mCopies = Integer.parseInt(s);
        return mCopies;
    }

    /**
     * Clamps before saving: 12000 stores 9999, 0 or -3 stores 1, and 42 stores 42; apply() commits
     * the preference asynchronously.
     */
    public void setCopies(final Context context, final int mCopies) {
        if (mCopies > 9999) {
            this.mCopies = 9999;
        } else if (mCopies <= 0 || mCopies > 9999) {
            this.mCopies = 1;
        } else {
            this.mCopies = mCopies;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_copy_copies", String.valueOf(this.mCopies)).apply();
    }

    /**
     * Pages stay in this object and its parcel only, not in preferences; 0 or a negative count
     * becomes 1.
     */
    public void setPage(final int mPages) {
        this.mPages = mPages > 0 ? mPages : 1;
    }


    public int getPage() {
        return mPages;
    }

    /**
     * Written as the constant name, so renaming a constant stops older parcels from being read
     * back.
     */
    public enum State implements Parcelable {
        IDLE, IN_PROGRESS, PRESSED_COPY_BUTTON, PRESSED_STOP_BUTTON;

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {

            @Override
            public State createFromParcel(final Parcel source) {
                // valueOf throws IllegalArgumentException if the string is not one of the constant
                // names.
                return valueOf(source.readString());
            }

            @Override
            public State[] newArray(final int size) {
                return new State[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(name());
        }
    }

    public enum FileSource implements Parcelable {
        /**
         * Each constant carries a string resource id, exposed through stringId for resolving its
         * label text.
         */
        DOWNLOADS(R.string.file_selection_type_mobile),
        SMB(R.string.file_selection_type_smb);

        public static final Parcelable.Creator<FileSource> CREATOR = new Parcelable.Creator<FileSource>() {

            @Override
            public FileSource createFromParcel(final Parcel source) {
                return valueOf(source.readString());
            }

            @Override
            public FileSource[] newArray(final int size) {
                return new FileSource[size];
            }
        };

        public final int stringId;

        private FileSource(final int stringId) {
            this.stringId = stringId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(name());
        }
    }
}
