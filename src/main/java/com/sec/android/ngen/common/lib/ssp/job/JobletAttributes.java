/*
 * Parcelable flag set for a job monitoring request: whether the job progress UI should be shown.
 * Builder collects the flag, and build() stamps version 3. The Parcel constructor reads an int
 * version and a flag byte in the order writeToParcel writes them, and rejects versions below 1.
 * JobService.monitorJobInForeground reads the flag to decide on its dialog and also sends the
 * object in the MONITOR_JOB broadcast.
 */
package com.sec.android.ngen.common.lib.ssp.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

/**
 * <p>Attributes of a job monitoring request.</p>
 * <ul>
 * <li>{@link #mShowUi} Shows the job progress UI (if <code>true</code>) or not (if <code>false</code>)</li>
 * </ul>
 */
public class JobletAttributes implements Parcelable {

    public static final Creator<JobletAttributes> CREATOR = new Creator<JobletAttributes>() {
        @Override
        public JobletAttributes createFromParcel(final Parcel in) {
            return new JobletAttributes(in);
        }

        @Override
        public JobletAttributes[] newArray(final int size) {
            return new JobletAttributes[size];
        }
    };

    final int mVersion;
    final boolean mShowUi;

    /**
     * Reads in the order writeToParcel writes: the int version, then the show-UI byte.
     */
    private JobletAttributes(final Parcel in) {
        mVersion = in.readInt();
        // checkArgument throws IllegalArgumentException for a version of 0 or below, so a parcel
        // read at the wrong position fails here instead of giving an object.
        Preconditions.checkArgument(mVersion >= 1);
        // Any nonzero byte reads as true.
        mShowUi = in.readByte() != 0;
    }

    private JobletAttributes(final Builder builder) {
        // Objects built by the builder are always version 3.
        mVersion = 3;
        mShowUi = builder.mShowUi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getShowUi() {
        return mShowUi;
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public String toString() {
        return "JobletAttributes [mVersion=" + mVersion + ", mShowUi=" + mShowUi + "]";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes the constant 3, not mVersion, so an object read from an older parcel is written
        // out again as version 3.
        out.writeInt(3);
        out.writeByte((byte) (mShowUi ? 1 : 0));
    }

    /**
     * Builder class APIs. Use this class to build new job monitoring attributes.
     */
    public static class Builder {
        /**
         * False by default; monitorJobInForeground's fallback for null attributes also ends up
         * here, so no dialog is shown.
         */
        boolean mShowUi = false;

        public JobletAttributes build() {
            return new JobletAttributes(this);
        }

        /**
         * Indicates whether the job progress UI should be displayed.
         */
        public Builder setShowUi(final boolean show) {
            mShowUi = show;
            return this;
        }
    }
}
