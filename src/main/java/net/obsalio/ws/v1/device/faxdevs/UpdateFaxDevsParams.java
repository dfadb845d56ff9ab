/*
 * Holds the fax device settings an update may set, each as a single nullable object. create fills
 * a new instance through the DataTypeCreator. visitFields passes the base fields and then the
 * seven settings to the visitor in declared order, storing back the value it returns, so the
 * visitor can both read and set them.
 */
package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CornerStaplePosition;
import net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevAnswerMode;

/**
 * The settings of the fax devs (FaxDevs) that an update sets; FaxDevsCapExceeded reports the ones
 * that exceeded their caps.
 */
public class UpdateFaxDevsParams extends StructureTypeBase {

	public static final long ANSWERONRINGS_LOW_BOUND = 0L;
	/**
	 * This high bound equals Integer.MAX_VALUE, so no Integer answerOnRings can exceed it, and
	 * only the low bound of 0 limits the value the visitor is given.
	 */
	public static final long ANSWERONRINGS_HIGH_BOUND = 2147483647L;
	/**
	 * Length limit of 256 passed to the visitor with localStationId, the only string field here.
	 */
	public static final long LOCALSTATIONID_MAX_LENGTH = 256L;

	/**
	 * Corner staple position.
	 */
	public CornerStaplePosition cornerStaple;

	/**
	 * Mode of answering incoming calls.
	 */
	public FaxDevAnswerMode answerMode;

	/**
	 * Number of rings before answering.
	 */
	public Integer answerOnRings;

	/**
	 * Whether caller id is enabled.
	 */
	public Boolean callerIdEnable;

	/**
	 * Whether error correction mode is enabled.
	 */
	public Boolean ecmEnabled;

	/**
	 * Local station id.
	 */
	public String localStationId;

	/**
	 * Whether batch send is enabled.
	 */
	public Boolean enableBatchSend;

	/**
	 * Creates a new instance of {@link UpdateFaxDevsParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link UpdateFaxDevsParams}.
	 */
	public static UpdateFaxDevsParams create(DataTypeCreator types, Object context, String dtName) {
		UpdateFaxDevsParams retval = new UpdateFaxDevsParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, UpdateFaxDevsParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.cornerStaple = visitor.visitField(originator, "cornerStaple", this.cornerStaple, CornerStaplePosition.class, false);
		this.answerMode = visitor.visitField(originator, "answerMode", this.answerMode, FaxDevAnswerMode.class, false);
		// answerOnRings is the one field visited with numeric bounds; every field in this class
		// passes false, as none is a list.
		this.answerOnRings = visitor.visitField(originator, "answerOnRings", this.answerOnRings, Integer.class, false, ANSWERONRINGS_LOW_BOUND, ANSWERONRINGS_HIGH_BOUND);
		this.callerIdEnable = visitor.visitField(originator, "callerIdEnable", this.callerIdEnable, Boolean.class, false);
		this.ecmEnabled = visitor.visitField(originator, "ecmEnabled", this.ecmEnabled, Boolean.class, false);
		this.localStationId = visitor.visitField(originator, "localStationId", this.localStationId, String.class, false, LOCALSTATIONID_MAX_LENGTH);
		this.enableBatchSend = visitor.visitField(originator, "enableBatchSend", this.enableBatchSend, Boolean.class, false);
	}
}
