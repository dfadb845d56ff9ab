package com.sec.android.ngen.common.lib.ssp.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class ScanletAttributes implements Parcelable {
    public static final Creator<ScanletAttributes> CREATOR = new Creator<ScanletAttributes>() {
        @Override
        public ScanletAttributes createFromParcel(final Parcel in) {
            return new ScanletAttributes(in);
        }

        @Override
        public ScanletAttributes[] newArray(final int size) {
            return new ScanletAttributes[size];
        }
    };
    /**
     * mAutoResolveConflicts has no builder setter, so builder-made objects always hold true. A
     * parcel can still carry false.
     */
    final int mVersion;
    final boolean mShowSettingsUi;
    final boolean mAutoResolveConflicts;

    /**
     * Constructs a new ScanletAttributes from pre-serialized Parcel.
     *
     * @param in The pre-serialized Parcel
     */
    private ScanletAttributes(final Parcel in) {
        // The read order must match writeToParcel: the int version first, then the settings-UI
        // byte, then the auto-resolve byte.
        mVersion = in.readInt();
        // A version below 1 throws IllegalArgumentException. Any higher value, not only 3, is
        // accepted.
        Preconditions.checkArgument(mVersion >= 1);
        // Any nonzero byte reads as true.
        mShowSettingsUi = in.readByte() != 0;
        mAutoResolveConflicts = in.readByte() != 0;
    }

    private ScanletAttributes(final Builder builder) {
        // Builder-made objects are always version 3.
        mVersion = 3;
        mShowSettingsUi = builder.mShowSettingsUi;
        mAutoResolveConflicts = builder.mAutoResolveConflicts;
    }

    /**
     * Bitmask indicating what kind of {@code Parcelable} object is encoded in the ScanletAttributes instance.
     *
     * @return A bitmask of all possible contents
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getShowSettingsUI() {
        return mShowSettingsUi;
    }

    /**
     * Gets the version of the {@link ScanletAttributes}.
     */
    public int getVersion() {
        return mVersion;
    }

    /**
     * Writes this ScanletAttributes object to a {@link Parcel} for later serialization.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The constant 3 is written, not mVersion, so an object read with another version is sent
        // on as version 3.
        out.writeInt(3);
        out.writeByte((byte) (mShowSettingsUi ? 1 : 0));
        out.writeByte((byte) (mAutoResolveConflicts ? 1 : 0));
    }

    /**
     * Builder class APIs. Use this class to build new Scanlet API supported attributes.
     */
    public static class Builder {
        boolean mShowSettingsUi = false;
        boolean mAutoResolveConflicts = true;

        /**
         * Constructs a new {@link ScanletAttributes} object.
         */
        public ScanletAttributes build() {
            return new ScanletAttributes(this);
        }

        /**
         * Indicates whether the Scanlet UI should be displayed.
         */
        public Builder setShowSettingsUi(final boolean visibility) {
            this.mShowSettingsUi = visibility;
            return this;
        }
    }

}
