/*
 * Holds one network interface as returned by INetworkInterface.get and update: its identifiers,
 * configuration, static and dynamic capabilities, state and an attribute list. create fills a new
 * instance from raw input through the DataTypeCreator. getAttributes gives callers a list they can
 * add to. visitFields walks every field so a FieldVisitor can read it or write it back.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.systemdev.SystemDevModule;
import net.obsalio.ws.v1.device.systemdev.network.NetworkCaps;
import net.obsalio.ws.v1.device.systemdev.network.NetworkConfiguration;
import net.obsalio.ws.v1.device.systemdev.network.NetworkState;

/**
 * Object representing the network interface from the network settings of the
 * device.
 * 
 * 
 * 
 */

public class NetworkInterface extends StructureTypeBase implements
	SystemDevModule {

    public static NetworkInterface create(DataTypeCreator dataTypeCreator,
	    Object input, String field) {
	NetworkInterface newInstance = new NetworkInterface();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public DeviceModuleRemoveableValue removeableKind;

    public List<Attribute> attributes;

    public NetworkConfiguration config;

    public NetworkCaps caps;

    public NetworkCaps dynamicCaps;

    public NetworkState networkState;

    /**
     * These are the limits handed to visitField for interfaceNumber. The high bound is the int
     * literal 10 widened to long, so the visitor receives 0 and 10, and a value of 3 lies within
     * that range while 11 lies outside it.
     */
    public static final long INTERFACENUMBER_LOW_BOUND = 0L;

    public static final long INTERFACENUMBER_HIGH_BOUND = 10;

    public Integer interfaceNumber;

    public Integer id;

    public NetworkInterface() {

    }

    /**
     * Creates and stores an empty ArrayList on the first call, so appended attributes stay on this
     * object. Until this getter is called the field is null, and visitFields sees null rather than
     * an empty list.
     */
    public List<Attribute> getAttributes() {
	if (this.attributes == null) {
	    this.attributes = new ArrayList<Attribute>();
	}
	return this.attributes;
    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	if (FieldVisitorOverride.visitFields(this, NetworkInterface.class,
		formatter, context) == false) {
	    super.visitFields(formatter, context);
	    // id is visited first, ahead of its declared place, so the visiting order is set by these
	    // calls and not by the field declarations. attributes is the only field passed true,
	    // matching its List type.
	    this.id = formatter.visitField(context, "id", this.id,
		    Integer.class, false);
	    this.removeableKind = formatter.visitField(context, "removeableKind",
		    this.removeableKind, DeviceModuleRemoveableValue.class, false);
	    this.attributes = formatter.visitField(context, "attributes",
		    this.attributes, Attribute.class, true);
	    this.config = formatter.visitField(context, "config", this.config,
		    NetworkConfiguration.class, false);
	    this.caps = formatter.visitField(context, "caps", this.caps,
		    NetworkCaps.class, false);
	    this.dynamicCaps = formatter.visitField(context, "dynamicCaps",
		    this.dynamicCaps, NetworkCaps.class, false);
	    this.networkState = formatter.visitField(context, "networkState",
		    this.networkState, NetworkState.class, false);
	    this.interfaceNumber = formatter.visitField(context,
		    "interfaceNumber", this.interfaceNumber, Integer.class,
		    false, INTERFACENUMBER_LOW_BOUND, INTERFACENUMBER_HIGH_BOUND);
	}
    }

}
