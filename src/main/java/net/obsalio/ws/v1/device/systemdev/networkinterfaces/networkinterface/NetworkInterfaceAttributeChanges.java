/*
 * Pairs a network interface id with the attributes that changed on it.
 * NetworkInterfaceAttributesChangedEv extends this class to carry the same two fields as an event.
 * create fills an instance from raw input, and visitFields visits the id and then the list.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

/**
 * {@code NetworkInterface} object attributes changes.
 * 
 * 
 * 
 */

public class NetworkInterfaceAttributeChanges extends StructureTypeBase {

    public static NetworkInterfaceAttributeChanges create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfaceAttributeChanges newInstance = new NetworkInterfaceAttributeChanges();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public Integer networkInterfaceId;

    public List<Attribute> changedAttributes;

    public NetworkInterfaceAttributeChanges() {

    }

    /**
     * Lazily creates and stores the list so that additions persist. If the getter is never called,
     * the field stays null when visitFields runs.
     */
    public List<Attribute> getChangedAttributes() {
	if (this.changedAttributes == null) {
	    this.changedAttributes = new ArrayList<Attribute>();
	}
	return this.changedAttributes;
    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	if (FieldVisitorOverride.visitFields(this,
		NetworkInterfaceAttributeChanges.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
	    this.networkInterfaceId = formatter.visitField(context,
		    "networkInterfaceId", this.networkInterfaceId,
		    Integer.class, false);
	    // Passed true, as every List-typed field in these classes is, with Attribute as the
	    // element type.
	    this.changedAttributes = formatter.visitField(context,
		    "changedAttributes", this.changedAttributes,
		    Attribute.class, true);
	}
    }

}
