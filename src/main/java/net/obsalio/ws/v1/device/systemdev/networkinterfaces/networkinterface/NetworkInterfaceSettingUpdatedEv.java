package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Event dispatched when one or more Network Interface settings have changed
 * 
 * 
 */

public class NetworkInterfaceSettingUpdatedEv extends
	NetworkInterfaceSettingUpdates implements EventBase {

    /**
     * The topic is the fully qualified class name without the leading net.obsalio. prefix.
     * Renaming or moving the class does not update it.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.systemdev.networkinterfaces.networkinterface.NetworkInterfaceSettingUpdatedEv";

    public static NetworkInterfaceSettingUpdatedEv create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfaceSettingUpdatedEv newInstance = new NetworkInterfaceSettingUpdatedEv();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public NetworkInterfaceSettingUpdatedEv() {

    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	if (FieldVisitorOverride.visitFields(this,
		NetworkInterfaceSettingUpdatedEv.class, formatter, context) == false) {
	    // Adds no fields. super visits every NetworkInterfaceSettingUpdates field.
	    super.visitFields(formatter, context);
	}
    }

}
