package net.obsalio.ws.v1.device.printdev.marker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.DeviceModuleState;
import net.obsalio.ws.v1.device.printdev.PrintDevModule;

/**
 * Marker describes device marker capabilities.
 */
public class Marker
extends StructureTypeBase
implements PrintDevModule
{
	
	/**
	 * This stays null until visiting assigns it or getAttributes() replaces it with an empty list.
	 */
	public List<Attribute> attributes;
	
	/**
	 * Marker technology.
	 */
	public MarkerTechnology markerTechnology;
	
	/**
	 * Marker modes
	 */
	@Features
	({
	})
	public List<MarkerMode> markerModes;
	
	public Marker(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link Marker}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link Marker}.
	 */
	public static Marker create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		Marker retval = new Marker();
		// Instances are always created empty and then filled by the creator through visitFields.
		// Fields not handled there end up in extraFields.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	


	public DeviceModuleRemoveableValue removeableKind;

	/**
	 * Never returns null. The first call swaps a null field for a new empty list, so later visits
	 * see an empty list instead of null.
	 */
	public List<Attribute> getAttributes()
	{
		if (attributes == null)
		{
			attributes = new ArrayList<Attribute>();
		}
		return attributes;
	}

	/**
	 * Same lazy rule as getAttributes(). After this call markerModes is never null.
	 */
	public List<MarkerMode> getMarkerModes()
	{
		if (markerModes == null)
		{
			markerModes = new ArrayList<MarkerMode>();
		}
		return markerModes;
	}

	public DeviceModuleState state;


	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		// Fields are visited in the order below, not in declaration order. Each result is assigned
		// back, which is how a creating visitor fills the object. The true flag is passed only for
		// the two List fields.
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.Marker.class, fieldVisitor, toCreate))
		{
			super.visitFields(fieldVisitor, toCreate);
			this.removeableKind = fieldVisitor.visitField(toCreate, "removeableKind", this.removeableKind, net.obsalio.ws.v1.device.DeviceModuleRemoveableValue.class, false);
			this.attributes = fieldVisitor.visitField(toCreate, "attributes", this.attributes, net.obsalio.ws.v1.Attribute.class, true);
			this.markerTechnology = fieldVisitor.visitField(toCreate, "markerTechnology", this.markerTechnology, net.obsalio.ws.v1.device.printdev.marker.MarkerTechnology.class, false);
			this.markerModes = fieldVisitor.visitField(toCreate, "markerModes", this.markerModes, net.obsalio.ws.v1.device.printdev.marker.MarkerMode.class, true);
			this.state = fieldVisitor.visitField(toCreate, "state", this.state, net.obsalio.ws.v1.device.DeviceModuleState.class, false);
		}
	}


}
