/*
 * Immutable media size carried through a Parcel. The seven fields are written and read in one
 * fixed order: name, left, top, right, bottom, length, width.
 */
package com.sec.print.smartuxmobile.df;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable media size: name, margins and size, in dots at 300 dpi.
 */
public class MFPMediaSize implements Parcelable {
	public static final Parcelable.Creator<MFPMediaSize> CREATOR = new Parcelable.Creator<MFPMediaSize>() {
		public MFPMediaSize createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the reads follow the constructor's
			// parameter order, which matches the write order below.
			return new MFPMediaSize(in.readString(), in.readInt(), in.readInt(), in.readInt(),
					in.readInt(), in.readInt(), in.readInt());
		}

		public MFPMediaSize[] newArray(int size) {
			return new MFPMediaSize[size];
		}
	};

	private final String name;
	private final int left;
	private final int top;
	private final int right;
	private final int bottom;
	private final int length;
	private final int width;

	/**
	 * Length comes before width here, so swapping them at a call site transposes the size.
	 */
	public MFPMediaSize(String name, int left, int top, int right, int bottom, int length, int width) {
		this.name = name;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.length = length;
		this.width = width;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		out.writeInt(left);
		out.writeInt(top);
		out.writeInt(right);
		out.writeInt(bottom);
		out.writeInt(length);
		out.writeInt(width);
	}
}
