package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Resolution2D;
import net.obsalio.ws.v1.device.MediaSpeedSheetsPerHour;

/**
 * Parameters of the thermal transfer marker modes
 */
public class MarkerMode
extends StructureTypeBase
{
	
	/**
	 * Thermal transfer technology.
	 */
	public MarkerTechnology technology;
	
	/**
	 * Color capability of the thermal transfer marker modes
	 */
	public MarkerColorModeType type;
	
	/**
	 * Speed where the marker is targeted to run
	 */
	public MediaSpeedSheetsPerHour speed;
	
	/**
	 * Resolution where the marker is targeted to run
	 */
	public Resolution2D resolution;
	
	public MarkerMode(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerMode}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerMode}.
	 */
	public static MarkerMode create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerMode retval = new MarkerMode();
		// The four known fields are filled through visitFields. Anything else goes to extraFields.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	


	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerMode.class, fieldVisitor, toCreate))
		{
			// All four fields are single values, so false is passed for each. technology uses the
			// same MarkerTechnology type as Marker.markerTechnology.
			super.visitFields(fieldVisitor, toCreate);
			this.technology = fieldVisitor.visitField(toCreate, "technology", this.technology, net.obsalio.ws.v1.device.printdev.marker.MarkerTechnology.class, false);
			this.type = fieldVisitor.visitField(toCreate, "type", this.type, net.obsalio.ws.v1.device.printdev.marker.MarkerColorModeType.class, false);
			this.speed = fieldVisitor.visitField(toCreate, "speed", this.speed, net.obsalio.ws.v1.device.MediaSpeedSheetsPerHour.class, false);
			this.resolution = fieldVisitor.visitField(toCreate, "resolution", this.resolution, net.obsalio.ws.v1.Resolution2D.class, false);
		}
	}


}
