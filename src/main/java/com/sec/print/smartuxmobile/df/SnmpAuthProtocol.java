/*
 * Lists the SNMPv3 authentication protocols the app offers, each tied to the snmp4j protocol OID
 * that SnmpSession3 puts into the USM user. Only the constant's name crosses a Parcel:
 * writeToParcel writes name() and CREATOR reads it back through valueOf.
 */
package com.sec.print.smartuxmobile.df;

import android.os.Parcel;
import android.os.Parcelable;

import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.smi.OID;

/**
 * SNMPv3 authentication protocol handed to setSnmpV3Settings; null there means no authentication.
 */
public enum SnmpAuthProtocol implements Parcelable {
	MD5(AuthMD5.ID), SHA(AuthSHA.ID);

	public static final Parcelable.Creator<SnmpAuthProtocol> CREATOR = new Parcelable.Creator<SnmpAuthProtocol>() {
		public SnmpAuthProtocol createFromParcel(Parcel in) {
			// valueOf throws IllegalArgumentException for a name no constant has, so renaming a
			// constant breaks parcels written with the old name.
			return SnmpAuthProtocol.valueOf(in.readString());
		}

		public SnmpAuthProtocol[] newArray(int size) {
			return new SnmpAuthProtocol[size];
		}
	};

	private final OID id;

	SnmpAuthProtocol(OID id) {
		this.id = id;
	}

	/** The snmp4j protocol id. */
	OID getId() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name());
	}
}
