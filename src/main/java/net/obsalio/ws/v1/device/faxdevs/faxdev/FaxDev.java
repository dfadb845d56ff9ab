package net.obsalio.ws.v1.device.faxdevs.faxdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.CornerStaplePosition;

/** Representation of a fax device.
 *
 */
public class FaxDev extends StructureTypeBase
{
	// META BEGIN
	public static final long ANSWERONRINGS_HIGH_BOUND = 2147483647;
	/**
	 * The high bound equals Integer.MAX_VALUE, so these limits leave every non-negative Integer
	 * for answerOnRings. Both are passed to visitField with that field.
	 */
	public static final long ANSWERONRINGS_LOW_BOUND = 0;
	/**
	 * Length limits passed to visitField, this one with localStationId and the next with
	 * phoneNumber.
	 */
	public static final long LOCALSTATIONID_MAX_LENGTH = 256;
	public static final long PHONENUMBER_MAX_LENGTH = 64;
	/**
	 * Range limits passed to visitField with unitNumber, 0 at the low end and 127 at the high end.
	 */
	public static final long UNITNUMBER_HIGH_BOUND = 127;
	public static final long UNITNUMBER_LOW_BOUND = 0;

	// META END
	/** Unique identifier of the device. */
	public Integer id;
	/** Information about the device's attributes. */
	public List<Attribute> attributes;
	/** Corner staple position of the device. */
	public CornerStaplePosition cornerStaple;
	/** The type of the device's answer mode. */
	public FaxDevAnswerMode answerMode;
	/** Number of rings after which the device answers an incoming call. */
	public Integer answerOnRings;
	/** Specifies whether the caller ID feature is enabled for the device. */
	public Boolean callerIdEnable;
	/** If true, error correction mode is enabled for the device. */
	public Boolean ecmEnabled;
	/** Device's local station ID. */
	public String localStationId;
	/** Number of the device's phone line. */
	public String phoneNumber;
	/** Identifier of one of the device's multifunction unit. */
	public Integer unitNumber;
	/** Information about the device's description. */
	public FaxDeviceDescription description;
	/** Information about the device's state. */
	public FaxDeviceState state;
	/** List of statuses and conditions of the device. */
	public FaxDeviceStatus status;

	/**
	 * Builds an empty instance and lets the creator fill it. Whatever populateCompoundObject
	 * returns is kept as extraFields.
	 */
	public static FaxDev create(DataTypeCreator creator, Object parent, String name)
	{
		FaxDev retval = new FaxDev();
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}

	/**
	 * Creates the list lazily, so this getter never returns null. The field itself can still be
	 * null when read directly, or after visitFields assigns it.
	 */
	public List<Attribute> getAttributes()
	{
		if (attributes == null) {
			attributes = new ArrayList<Attribute>();
		}
		return attributes;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		// When the override handles this class, neither the base fields nor the fields below are
		// visited.
		if (!FieldVisitorOverride.visitFields(this, FaxDev.class, visitor, value)) {
			super.visitFields(visitor, value);
			// Each result is written back, so a visitor can replace a value. The order of these
			// calls is the order in which fields are visited.
			this.id = visitor.visitField(value, "id", this.id, Integer.class, false);
			// The true flag is passed only for list-valued fields.
			this.attributes = visitor.visitField(value, "attributes", this.attributes, Attribute.class, true);
			this.cornerStaple = visitor.visitField(value, "cornerStaple", this.cornerStaple, CornerStaplePosition.class, false);
			this.answerMode = visitor.visitField(value, "answerMode", this.answerMode, FaxDevAnswerMode.class, false);
			this.answerOnRings = visitor.visitField(value, "answerOnRings", this.answerOnRings, Integer.class, false, ANSWERONRINGS_LOW_BOUND, ANSWERONRINGS_HIGH_BOUND);
			this.callerIdEnable = visitor.visitField(value, "callerIdEnable", this.callerIdEnable, Boolean.class, false);
			this.ecmEnabled = visitor.visitField(value, "ecmEnabled", this.ecmEnabled, Boolean.class, false);
			this.localStationId = visitor.visitField(value, "localStationId", this.localStationId, String.class, false, LOCALSTATIONID_MAX_LENGTH);
			this.phoneNumber = visitor.visitField(value, "phoneNumber", this.phoneNumber, String.class, false, PHONENUMBER_MAX_LENGTH);
			this.unitNumber = visitor.visitField(value, "unitNumber", this.unitNumber, Integer.class, false, UNITNUMBER_LOW_BOUND, UNITNUMBER_HIGH_BOUND);
			this.description = visitor.visitField(value, "description", this.description, FaxDeviceDescription.class, false);
			this.state = visitor.visitField(value, "state", this.state, FaxDeviceState.class, false);
			this.status = visitor.visitField(value, "status", this.status, FaxDeviceStatus.class, false);
		}
	}
}
