/*
 * Describes the settings changed on one network interface. It has the same speed and seven
 * protocol switches as UpdateNetworkInterfacesParams, plus the interface id, the current Ethernet
 * speed, the MAC address and a fax-server flag. NetworkInterfaceSettingUpdatedEv extends this
 * class to send these values as an event. create fills an instance from raw input, and visitFields
 * visits the inherited fields and then all twelve declared ones in declaration order.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.systemdev.network.EthernetSpeed;
import net.obsalio.ws.v1.device.systemdev.network.MacAddress;

/**
 * Specific network Interface setting updates.
 * 
 * 
 */

public class NetworkInterfaceSettingUpdates extends StructureTypeBase {

    public static NetworkInterfaceSettingUpdates create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfaceSettingUpdates newInstance = new NetworkInterfaceSettingUpdates();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    /**
     * Identifies which interface the changes belong to; it is the first field visited.
     */
    public Integer networkInterfaceId;

    public EthernetSpeed ethernetSpeed;

    public Boolean lpdPrintingEnable;

    public Boolean rawPrintingEnable;

    public Boolean ippEnable;

    public Boolean sntpEnable;

    public Boolean cifsEnable;

    public Boolean telnetEnable;

    public Boolean thinPrintEnable;

    /**
     * A separate field of the same EthernetSpeed type as ethernetSpeed. It is visited under its
     * own name after the protocol switches.
     */
    public EthernetSpeed currentEthernetSpeed;

    public MacAddress macAddress;

    /**
     * Boxed, so null is a possible value alongside true and false.
     */
    public Boolean faxServerNotConfigured;

    public NetworkInterfaceSettingUpdates() {

    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	// When FieldVisitorOverride returns false, each field is visited with false as the flag, since
	// none here is a List. The returned value then replaces the field.
	if (FieldVisitorOverride.visitFields(this,
		NetworkInterfaceSettingUpdates.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
	    this.networkInterfaceId = formatter.visitField(context,
		    "networkInterfaceId", this.networkInterfaceId,
		    Integer.class, false);
	    this.ethernetSpeed = formatter.visitField(context, "ethernetSpeed",
		    this.ethernetSpeed, EthernetSpeed.class, false);
	    this.lpdPrintingEnable = formatter.visitField(context,
		    "lpdPrintingEnable", this.lpdPrintingEnable, Boolean.class,
		    false);
	    this.rawPrintingEnable = formatter.visitField(context,
		    "rawPrintingEnable", this.rawPrintingEnable, Boolean.class,
		    false);
	    this.ippEnable = formatter.visitField(context, "ippEnable",
		    this.ippEnable, Boolean.class, false);
	    this.sntpEnable = formatter.visitField(context, "sntpEnable",
		    this.sntpEnable, Boolean.class, false);
	    this.cifsEnable = formatter.visitField(context, "cifsEnable",
		    this.cifsEnable, Boolean.class, false);
	    this.telnetEnable = formatter.visitField(context, "telnetEnable",
		    this.telnetEnable, Boolean.class, false);
	    this.thinPrintEnable = formatter.visitField(context,
		    "thinPrintEnable", this.thinPrintEnable, Boolean.class,
		    false);
	    this.currentEthernetSpeed = formatter.visitField(context,
		    "currentEthernetSpeed", this.currentEthernetSpeed,
		    EthernetSpeed.class, false);
	    this.macAddress = formatter.visitField(context, "macAddress",
		    this.macAddress, MacAddress.class, false);
	    this.faxServerNotConfigured = formatter.visitField(context,
		    "faxServerNotConfigured", this.faxServerNotConfigured,
		    Boolean.class, false);
	}
    }

}
