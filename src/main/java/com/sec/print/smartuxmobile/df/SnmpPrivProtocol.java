/*
 * Lists the SNMPv3 privacy protocols the app offers, each tied to the snmp4j OID that SnmpSession3
 * passes to the USM user, and used only at authPriv level. A Parcel carries just the constant's
 * name, written by writeToParcel and turned back by valueOf in CREATOR.
 */
package com.sec.print.smartuxmobile.df;

import android.os.Parcel;
import android.os.Parcelable;

import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.smi.OID;

/**
 * SNMPv3 privacy (encryption) protocol handed to setSnmpV3Settings; null there means no privacy.
 */
public enum SnmpPrivProtocol implements Parcelable {
	DES(PrivDES.ID), AES128(PrivAES128.ID);

	public static final Parcelable.Creator<SnmpPrivProtocol> CREATOR = new Parcelable.Creator<SnmpPrivProtocol>() {
		public SnmpPrivProtocol createFromParcel(Parcel in) {
			// An unknown name makes valueOf throw, so constant names are part of the parcel
			// format.
			return SnmpPrivProtocol.valueOf(in.readString());
		}

		public SnmpPrivProtocol[] newArray(int size) {
			return new SnmpPrivProtocol[size];
		}
	};

	private final OID id;

	SnmpPrivProtocol(OID id) {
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
