/*
 * Carries a printer's status name and error names through a Parcel. CREATOR and writeToParcel must
 * keep the same field order.
 */
package com.sec.print.smartuxmobile.df;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable printer status: the status name and the names of the errors the printer reports.
 */
public class MFPDeviceStatus implements Parcelable {
	public static final Parcelable.Creator<MFPDeviceStatus> CREATOR = new Parcelable.Creator<MFPDeviceStatus>() {
		public MFPDeviceStatus createFromParcel(Parcel in) {
			MFPDeviceStatus status = new MFPDeviceStatus();
			status.status = in.readString();
			// A null list written by writeStringList reads back as null, not as an empty list.
			status.detectedErrorStates = in.createStringArrayList();
			return status;
		}

		public MFPDeviceStatus[] newArray(int size) {
			return new MFPDeviceStatus[size];
		}
	};

	private String status;
	private List<String> detectedErrorStates;

	/**
	 * Fields start null; the Parcel path and the setters fill them.
	 */
	public MFPDeviceStatus() {
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<String> getDetectedErrorStates() {
		return detectedErrorStates;
	}

	public void setDetectedErrorStates(List<String> detectedErrorStates) {
		this.detectedErrorStates = detectedErrorStates;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(status);
		out.writeStringList(detectedErrorStates);
	}
}
