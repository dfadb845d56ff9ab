/*
 * A deprecated twin of PrinterState with four stages in the same order and the same ordinal-based
 * parcelling. SpsPrinterInfo still carries it next to PrinterState, and its builder sets it only
 * through base(PrinterInfo).
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public enum UPState implements Parcelable {
    //The enum order is important, do not change
    UP_DISCONNECTED, UP_ROOT_CONNECTED, UP_CONNECTED, UP_SERVICES_READY;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UPState> CREATOR = new Parcelable.Creator<UPState>() {
        public UPState createFromParcel(Parcel in) {
            // An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException.
            return values()[in.readInt()];
        }

        public UPState[] newArray(int size) {
            return new UPState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
