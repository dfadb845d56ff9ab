package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Event type for network interface attributes change: Dispatched when one or
 * more &lt;NetworkInterface&gt; objectattributes get changed.
 * 
 * 
 */

public class NetworkInterfaceAttributesChangedEv extends
	NetworkInterfaceAttributeChanges implements EventBase {

    /**
     * The topic is the fully qualified class name without the leading net.obsalio. prefix.
     * Renaming or moving the class does not update it.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.systemdev.networkinterfaces.networkinterface.NetworkInterfaceAttributesChangedEv";

    public static NetworkInterfaceAttributesChangedEv create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfaceAttributesChangedEv newInstance = new NetworkInterfaceAttributesChangedEv();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public NetworkInterfaceAttributesChangedEv() {

    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	if (FieldVisitorOverride.visitFields(this,
		NetworkInterfaceAttributesChangedEv.class, formatter, context) == false) {
	    // Adds no fields. super visits networkInterfaceId and changedAttributes.
	    super.visitFields(formatter, context);
	}
    }

}
