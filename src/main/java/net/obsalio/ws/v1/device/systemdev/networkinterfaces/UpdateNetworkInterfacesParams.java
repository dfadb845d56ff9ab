/*
 * Carries an optional set of changes for a network interface: an Ethernet speed and seven boxed
 * Boolean switches for printing and service protocols. create builds an instance from raw input
 * through the DataTypeCreator, and visitFields walks the fields so a FieldVisitor can read or
 * replace each one. Every field is a wrapper type, so each one can hold null.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.systemdev.network.EthernetSpeed;

/**
 * Specific network Interface setting updates.
 * 
 * 
 */

public class UpdateNetworkInterfacesParams extends StructureTypeBase {

    /**
     * Builds an empty instance first so that populateCompoundObject can fill its public fields
     * from input under the name field. Whatever that call returns is kept in extraFields.
     */
    public static UpdateNetworkInterfacesParams create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	UpdateNetworkInterfacesParams newInstance = new UpdateNetworkInterfacesParams();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public EthernetSpeed ethernetSpeed;

    public Boolean lpdPrintingEnable;

    public Boolean rawPrintingEnable;

    public Boolean ippEnable;

    public Boolean sntpEnable;

    public Boolean cifsEnable;

    public Boolean telnetEnable;

    public Boolean thinPrintEnable;

    public UpdateNetworkInterfacesParams() {

    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	// FieldVisitorOverride gets the first chance to handle this class. Only when it returns false
	// does the default walk run, visiting the inherited fields through super and then the eight
	// fields here in declaration order. Each visitField result is written back, so a visitor may
	// replace any field's value.
	if (FieldVisitorOverride.visitFields(this,
		UpdateNetworkInterfacesParams.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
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
	}
    }

}
