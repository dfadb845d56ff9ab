/*
 * Lists a printer's connection stages in increasing order and sends each across process boundaries
 * as its ordinal integer. Reading maps the integer back through values(), so inserting or
 * reordering constants would make writer and reader disagree. An integer outside 0..3 makes
 * createFromParcel throw ArrayIndexOutOfBoundsException.
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data;

import android.os.Parcel;
import android.os.Parcelable;

public enum PrinterState implements Parcelable {
    //The enum order is important, do not change
    DISCONNECTED, ROOT_CONNECTED, CONNECTED, SERVICES_READY;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrinterState> CREATOR = new Parcelable.Creator<PrinterState>() {
        public PrinterState createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        public PrinterState[] newArray(int size) {
            return new PrinterState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

}
