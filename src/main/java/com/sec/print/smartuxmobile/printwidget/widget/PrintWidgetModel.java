package com.sec.print.smartuxmobile.printwidget.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.sec.print.smartuxmobile.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains all widget information.
 */
public final class PrintWidgetModel implements Parcelable {

    /**
     * Defines the state of the print widget.
     */
    public enum State implements Parcelable {
        IDLE,
        PREPARE,
        CANCEL,
        IN_PROGRESS;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Enums are parcelled by name. Renaming a constant makes valueOf throw
            // IllegalArgumentException when reading a parcel written with the old name.
            dest.writeString(name());
        }

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(final Parcel source) {
                return valueOf(source.readString());
            }

            @Override
            public State[] newArray(final int size) {
                return new State[size];
            }
        };
    }

    /**
     * Defines the type of files that can be printed.
     */
    public enum FileSource implements Parcelable {
        IMAGE(R.string.image),
        DOCUMENT(R.string.document);

        public final int stringId;

        FileSource(int stringId) {
            this.stringId = stringId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Parcelable.Creator<FileSource> CREATOR =
                new Parcelable.Creator<FileSource>() {
                    @Override
                    public FileSource createFromParcel(final Parcel source) {
                        return valueOf(source.readString());
                    }

                    @Override
                    public FileSource[] newArray(final int size) {
                        return new FileSource[size];
                    }
                };
    }

    /**
     * A fresh model is idle, holds one image file slot set with no paths, and has one copy and one
     * page.
     */
    private State mState = State.IDLE;
    private int mProgress = 0;
    private ArrayList<String> mFilePath = new ArrayList<String>();
    private FileSource mFileSource = FileSource.IMAGE;
    private int mCopies = 1;
    private int mPages = 1;

    /**
     * Default constructor.
     */
    public PrintWidgetModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order in PrintWidgetModel(Parcel). Changing one
        // side alone corrupts every later field.
        dest.writeParcelable(mState, flags);
        dest.writeInt(mProgress);
        dest.writeStringList(mFilePath);
        dest.writeParcelable(mFileSource, flags);
        dest.writeInt(mCopies);
        dest.writeInt(mPages);
    }

    private <T extends Enum<T>> void writeEnumArray(Parcel dest, List<T> array) {
        List<String> strings = new ArrayList<String>(array.size());
        for (T item : array) {
            strings.add(item.name());
        }

        dest.writeList(strings);
    }

    private <T extends Enum<T>> List<T> readEnumList(Parcel in, Class<T> clazz) {
        List<String> stringz = new ArrayList<String>();
        in.readList(stringz, null);

        ArrayList<T> list = new ArrayList<T>();
        for (String str : stringz) {
            list.add(Enum.valueOf(clazz, str));
        }

        return list;
    }

    private PrintWidgetModel(Parcel in) {
        ClassLoader classLoader = PrintWidgetModel.class.getClassLoader();

        mState = in.readParcelable(classLoader);
        mProgress = in.readInt();
        in.readStringList(mFilePath);
        mFileSource = in.readParcelable(classLoader);
        mCopies = in.readInt();
        mPages = in.readInt();
    }

    public static final Parcelable.Creator<PrintWidgetModel> CREATOR =
            new Parcelable.Creator<PrintWidgetModel>() {
                @Override
                public PrintWidgetModel createFromParcel(final Parcel source) {
                    return new PrintWidgetModel(source);
                }

                @Override
                public PrintWidgetModel[] newArray(final int size) {
                    return new PrintWidgetModel[size];
                }
            };

    /**
     * Returns the state of the print widget.
     *
     * @return State
     */
    public State getState() {
        return mState;
    }

    /**
     * Specifies the state of the print widget.
     *
     * @param state State
     */
    public void setState(State state) {
        mState = state;
    }

    /**
     * Returns the list print file path.
     *
     * @return List of the absolute path of all files for printing
     */
    public ArrayList<String> getPathList() {
        // This returns the live list, so callers' changes alter the model.
        return mFilePath;
    }

    /**
     * Returns the list print file name.
     *
     * @return List of the name of all files for printing
     */
    public ArrayList<String> getFileName() {
        // Paths that do not exist or point to directories are skipped, so the result can be
        // shorter than getPathList. A null path list gives an empty result.
        ArrayList<String> fileNameList = new ArrayList<String>();
        if (mFilePath != null) {
            for (String filePath : mFilePath) {
                File file = new File(filePath);
                if (file.exists() && file.isFile()) {
                    fileNameList.add(file.getName());
                }
            }
        }
        return fileNameList;
    }

    /**
     * Specifies the file path.
     *
     * @param filePath The absolute file path
     */
    public void setFilePath(ArrayList<String> filePath) {
        mFilePath = filePath;
    }

    /**
     * Returns the file type.
     *
     * @return The file type, IMAGE or DOCUMENT
     */
    public FileSource getFileSource() {
        return mFileSource;
    }

    /**
     * Specifies the file type: IMAGE or DOCUMENT.
     *
     * @param fileSource The file type, IMAGE or DOCUMENT
     */
    public void setFileSource(FileSource fileSource) {
        mFileSource = fileSource;
    }

    /**
     * Returns the progress.
     *
     * @return Progress value
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Specifies the progress of the current print job.
     *
     * @param progress Progress value
     */
    public void setProgress(int progress) {
        mProgress = progress;
    }

    /**
     * Returns the number of copies.
     *
     * @param context The context
     * @return Number of copies
     */
    public int getCopies(Context context) {
        // Each call reloads the value from shared preferences and overwrites mCopies. The value is
        // stored as a string, and a non-numeric string makes parseInt throw NumberFormatException.
        mCopies = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_copies", "1"));
        return mCopies;
    }

    /**
     * Specifies the number of copies.
     *
     * @param context The context
     * @param copies Copies value from 1 to 99, 1 by default
     */
    public void setCopies(Context context, int copies) {
        // The value is clamped to 1..99. For example, 150 becomes 99, and 0 or -5 becomes 1.
        if (copies > 99) {
            mCopies = 99;
        } else if (copies <= 0 || 99 < copies) {
            mCopies = 1;
        } else {
            mCopies = copies;
        }

        // The value is saved as a string because getCopies reads it back with getString. apply()
        // writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString("pref_copies", String.valueOf(mCopies)).apply();
    }

    /**
     * Specifies the number of pages.
     *
     * @param pages Pages count
     */
    public void setPage(int pages) {
        // Zero or negative values become 1. There is no upper bound.
        if (pages <= 0) {
            mPages = 1;
        } else {
            mPages = pages;
        }
    }

    /**
     * Returns the number of pages.
     *
     * @return Pages value
     */
    public int getPage() {
        return mPages;
    }
}
