/*
 * Carries the selected printer's endpoint, tokens and states across process boundaries as a
 * Parcelable. Parcel data has no keys, so writeToParcel and the private Parcel constructor must
 * keep the same field order and types, and CREATOR routes every read to that constructor. isEmpty
 * is the static check to make before using the other fields, and toString gives a log form without
 * credentials.
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The selected printer as the LSM content provider hands it out: endpoint, client and session
 * tokens, unique id, time adjustment and connection states. A new object has no base URI, which
 * counts as empty, and disconnected states.
 */
public class PrinterInfo implements Parcelable {

    public int mVersion;
    public Uri mBaseUri;
    public String mConsumerKey;
    public String mConsumerSecret;
    public String mSessionKey;
    public String mSessionSecret;
    public String mUId;
    public long mTimeAdjust;
    public UPState mUpState = UPState.UP_DISCONNECTED;
    public PrinterState mPrinterState = PrinterState.DISCONNECTED;

    public PrinterInfo() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private PrinterInfo(Parcel in) {
        mVersion = in.readInt();
        // A null Uri written by writeParcelable reads back as null here, which isEmpty then treats
        // as empty.
        mBaseUri = in.readParcelable(Uri.class.getClassLoader());
        mConsumerKey = in.readString();
        mConsumerSecret = in.readString();
        mSessionKey = in.readString();
        mSessionSecret = in.readString();
        mUId = in.readString();
        mTimeAdjust = in.readLong();
        // UPState and PrinterState travel as Parcelables, so each needs its own CREATOR for
        // readParcelable to rebuild it.
        mUpState = in.readParcelable(UPState.class.getClassLoader());
        mPrinterState = in.readParcelable(PrinterState.class.getClassLoader());
    }

    /**
     * Empty means no object, or a base URI that is null or Uri.EMPTY.
     */
    public static boolean isEmpty(PrinterInfo pi) {
        // Example: an object whose mBaseUri was never assigned counts as empty even when the
        // tokens and uid are filled.
        return pi == null || pi.mBaseUri == null || Uri.EMPTY.equals(pi.mBaseUri);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new field must be added here and in the Parcel constructor at the same position;
        // otherwise every later field is read from the wrong bytes.
        out.writeInt(mVersion);
        out.writeParcelable(mBaseUri, flags);
        out.writeString(mConsumerKey);
        out.writeString(mConsumerSecret);
        out.writeString(mSessionKey);
        out.writeString(mSessionSecret);
        out.writeString(mUId);
        out.writeLong(mTimeAdjust);
        out.writeParcelable(mUpState, flags);
        out.writeParcelable(mPrinterState, flags);
    }

    /**
     * Android finds this field by its name CREATOR when it unparcels a PrinterInfo, for example
     * from an Intent or a Bundle.
     */
    public static final Parcelable.Creator<PrinterInfo> CREATOR = new Parcelable.Creator<PrinterInfo>() {
        public PrinterInfo createFromParcel(Parcel in) {
            return new PrinterInfo(in);
        }

        public PrinterInfo[] newArray(int size) {
            return new PrinterInfo[size];
        }
    };

    /**
     * Leaves the keys and secrets out.
     */
    @Override
    public String toString() {
        return "PrinterInfo [version=" + mVersion + ",baseUri=" + mBaseUri + ",uid=" + mUId
                + ",upState=" + mUpState + ",printerState=" + mPrinterState + ",timeAdjust=" + mTimeAdjust + "]";
    }
}
