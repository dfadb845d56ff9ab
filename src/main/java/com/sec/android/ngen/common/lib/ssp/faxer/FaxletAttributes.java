/*
 * Parcelable options for a fax task, passed together with FaxAttributes into FaxService.submit.
 * When mShowSettingsUi is false, submit requires non-empty destinations and validates them.
 * Instances come from Builder or are recreated from a Parcel. The parcel layout is an int version
 * followed by one byte per flag, and createFromParcel must read in the same order that
 * writeToParcel writes.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Mandatory attributes of the Faxlet.</p>
 * <ul>
 * <li>{@link #mShowSettingsUi} Shows Settings UI (if <code>true</code>) or not (if <code>false</code>)</li>
 * </ul>
 */
public class FaxletAttributes implements Parcelable {
    
    /**
     * Layout version stamped on every instance built through Builder and on every parcel written.
     */
    static final int VERSION = 3;
    
    final int mVersion;
    final boolean mShowSettingsUi;
    final boolean mAutoResolveConflicts;
    
    private FaxletAttributes(Parcel in) {
        mVersion = in.readInt();
        mShowSettingsUi = in.readByte() != 0;
        mAutoResolveConflicts = in.readByte() != 0;
    }
    
    private FaxletAttributes(Builder builder) {
        mVersion = VERSION;
        mShowSettingsUi = builder.mShowSettingsUi;
        mAutoResolveConflicts = builder.mAutoResolveConflicts;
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
        return "FaxletAttributes [mVersion=" + mVersion
                + ", mShowSettingsUi=" + mShowSettingsUi
                + ", mAutoResolveConflicts=" + mAutoResolveConflicts
                + "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the VERSION constant rather than mVersion, so after a round trip mVersion always
        // equals the current VERSION.
        out.writeInt(VERSION);
        out.writeByte((byte) (mShowSettingsUi ? 1 : 0));
        out.writeByte((byte) (mAutoResolveConflicts ? 1 : 0));
    }
    
    public static final Parcelable.Creator<FaxletAttributes> CREATOR = new Parcelable.Creator<FaxletAttributes>() {
        
        @Override
        public FaxletAttributes createFromParcel(Parcel in) {
            return new FaxletAttributes(in);
        }
        
        @Override
        public FaxletAttributes[] newArray(int size) {
            return new FaxletAttributes[size];
        }
        
    };
    
    /**Immutable class constructor.*/
    public static class Builder {
        
        /**
         * Defaults are settings UI hidden and conflict auto-resolution on. build copies both
         * values into a new instance, so later setter calls do not change instances already built.
         */
        boolean mShowSettingsUi = false;
        boolean mAutoResolveConflicts = true;
        
        public FaxletAttributes build() {
            return new FaxletAttributes(this);
        }
        
        public Builder setShowSettingsUi(boolean show) {
            mShowSettingsUi = show;
            
            return this;
        }
    }
}
