/*
 * Holds the network settings an update may change: an Ethernet speed and seven on/off protocol
 * switches, each nullable and null until set. create makes an empty instance and has the
 * DataTypeCreator fill it. visitFields then hands every field to a FieldVisitor by name and stores
 * back what the visitor returns, so one method serves both reading and writing a value. A field
 * the visitor leaves alone keeps its value, including null.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The network settings that an update can set (those of UpdateNetworkInterfaceParams);
 * NetworkCapabilityExceeded reports the ones that exceeded their caps.
 */
public class UpdateableNetworkSettingsParts extends StructureTypeBase {

	/**
	 * Ethernet speed.
	 */
	public EthernetSpeed ethernetSpeed;

	/**
	 * Line Printer Daemon printing.
	 */
	public Boolean lpdPrintingEnable;

	/**
	 * Raw printing.
	 */
	public Boolean rawPrintingEnable;

	/**
	 * IPP printing (Internet Printing Protocol).
	 */
	public Boolean ippEnable;

	/**
	 * Simple Network Time Protocol (SNTP).
	 */
	public Boolean sntpEnable;

	/**
	 * Common Internet File System (CIFS).
	 */
	public Boolean cifsEnable;

	/**
	 * Telnet.
	 */
	public Boolean telnetEnable;

	/**
	 * ThinPrint.
	 */
	public Boolean thinPrintEnable;

	/**
	 * Creates a new instance of {@link UpdateableNetworkSettingsParts} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link UpdateableNetworkSettingsParts}.
	 */
	public static UpdateableNetworkSettingsParts create(DataTypeCreator types, Object context, String dtName) {
		// All fields start null; populateCompoundObject fills them through the instance, and its
		// return value is kept as extraFields.
		UpdateableNetworkSettingsParts retval = new UpdateableNetworkSettingsParts();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result means the override has handled this class, so neither inherited nor own
		// fields are visited below.
		if (FieldVisitorOverride.visitFields(this, UpdateableNetworkSettingsParts.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Each result is assigned back, so the visitor may replace a value; the last argument is
		// false for all eight, and in this code base true is passed only for List fields.
		this.ethernetSpeed = visitor.visitField(originator, "ethernetSpeed", this.ethernetSpeed, EthernetSpeed.class, false);
		this.lpdPrintingEnable = visitor.visitField(originator, "lpdPrintingEnable", this.lpdPrintingEnable, Boolean.class, false);
		this.rawPrintingEnable = visitor.visitField(originator, "rawPrintingEnable", this.rawPrintingEnable, Boolean.class, false);
		this.ippEnable = visitor.visitField(originator, "ippEnable", this.ippEnable, Boolean.class, false);
		this.sntpEnable = visitor.visitField(originator, "sntpEnable", this.sntpEnable, Boolean.class, false);
		this.cifsEnable = visitor.visitField(originator, "cifsEnable", this.cifsEnable, Boolean.class, false);
		this.telnetEnable = visitor.visitField(originator, "telnetEnable", this.telnetEnable, Boolean.class, false);
		this.thinPrintEnable = visitor.visitField(originator, "thinPrintEnable", this.thinPrintEnable, Boolean.class, false);
	}
}
