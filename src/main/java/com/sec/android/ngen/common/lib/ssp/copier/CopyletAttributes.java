/*
 * Parcelable flag set that tells the Copylet whether to show its settings UI. Builder collects the
 * flag, and build() stamps version 3 on it. The Parcel constructor reads an int version and a flag
 * byte in the order writeToParcel writes them, and rejects versions below 1. CopyRequestIntent
 * carries an instance as its task attributes and uses a default one when none is given.
 */
package com.sec.android.ngen.common.lib.ssp.copier;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

/**
 * <p>Mandatory attributes of the Copylet.</p>
 * <ul>
 * <li>{@link #mShowSettingsUi} Shows Settings UI (if <code>true</code>) or not (if <code>false</code>)</li>
 * </ul>
 */
public class CopyletAttributes implements Parcelable {

    public static final Creator<CopyletAttributes> CREATOR = new Creator<CopyletAttributes>() {
        @Override
        public CopyletAttributes createFromParcel(final Parcel in) {
            return new CopyletAttributes(in);
        }

        @Override
        public CopyletAttributes[] newArray(final int size) {
            return new CopyletAttributes[size];
        }
    };

    final int mVersion;
    final boolean mShowSettingsUi;

    /**
     * Reads in the order writeToParcel writes: the int version, then the settings-UI byte.
     */
    private CopyletAttributes(final Parcel in) {
        mVersion = in.readInt();
        // checkArgument throws IllegalArgumentException for a version of 0 or below, so a parcel
        // read at the wrong position fails here instead of giving an object.
        Preconditions.checkArgument(mVersion >= 1);
        // Any nonzero byte reads as true.
        mShowSettingsUi = in.readByte() != 0;
    }

    private CopyletAttributes(final Builder builder) {
        // Objects built by the builder are always version 3, whatever version the caller expects.
        mVersion = 3;
        mShowSettingsUi = builder.mShowSettingsUi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getShowSettingsUI() {
        return mShowSettingsUi;
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public String toString() {
        return "CopyletAttributes [mVersion=" + mVersion + ", mShowSettingsUi=" + mShowSettingsUi + "]";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes the constant 3, not mVersion, so an object read from a version 1 parcel is
        // written out again as version 3.
        out.writeInt(3);
        out.writeByte((byte) (mShowSettingsUi ? 1 : 0));
    }

    /**
     * Builder class APIs. Use this class to build new Copylet API supported attributes.
     */
    public static class Builder {
        /**
         * False by default, so a builder with no setter call gives attributes that hide the
         * settings UI.
         */
        boolean mShowSettingsUi = false;

        public CopyletAttributes build() {
            return new CopyletAttributes(this);
        }

        /**
         * Indicates whether the Copylet settings UI should be displayed.
         */
        public Builder setShowSettingsUi(final boolean show) {
            mShowSettingsUi = show;
            return this;
        }
    }
}
