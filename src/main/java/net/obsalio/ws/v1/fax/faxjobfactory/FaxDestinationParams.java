/*
 * Holds the fax settings for one destination: error correction, transmission rate, quality, line
 * selection, unit number, cover sheet and the number to dial. create makes an empty instance and
 * has the DataTypeCreator fill it from the parent under the key, keeping what that call returns in
 * extraFields. visitFields passes each field to a FieldVisitor and stores whatever the visitor
 * returns.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.FaxNumberDestination;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.device.faxdevs.FaxCoverSheetOptions;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;

public class FaxDestinationParams extends StructureTypeBase {
	/**
	 * Bounds of unitNumber, handed to the visitor together with the value in visitFields; changing
	 * them changes the range the visitor receives for every instance.
	 */
	public static final long UNITNUMBER_HIGH_BOUND = 127L;
	public static final long UNITNUMBER_LOW_BOUND = 0L;
	/**
	 * Error Correction Mode.
	 */
	public Boolean ecm;
	/**
	 * Fax cover sheet options.
	 */
	public FaxCoverSheetOptions faxCoverSheet;
	/**
	 * Selects the line used for an outgoing fax request.
	 */
	public FaxLineSelectMode faxLineSelectionMode;
	/**
	 * Fax number destination.
	 */
	public FaxNumberDestination faxNumberDestination;
	/**
	 * Image quality.
	 */
	public FaxQuality faxQuality;
	
	public static FaxDestinationParams create(DataTypeCreator creator, Object parent, String key) {
		FaxDestinationParams ret = new FaxDestinationParams();
		ret.extraFields = creator.populateCompoundObject(parent, ret, key);
		return ret;
	}
	
	/**
	 * Transmission speed.
	 */
	public FaxConnectionTransmissionRate transmissionRate;
	/**
	 * Unit number in range of [0..127] from which the fax will be forwarded.
	 */
	public Integer unitNumber;
	
	@Override
	public void visitFields(FieldVisitor fieldVisitor, Object context) {
		// A true result means an override registered for this class has handled all fields, so
		// neither the superclass fields nor the fields below are visited.
		if (FieldVisitorOverride.visitFields(this, FaxDestinationParams.class, fieldVisitor, context)) {
			return;
		}
		super.visitFields(fieldVisitor, context);
		ecm = fieldVisitor.visitField(context, "ecm", ecm, Boolean.class, false);
		transmissionRate = fieldVisitor.visitField(context, "transmissionRate", transmissionRate, FaxConnectionTransmissionRate.class, false);
		faxQuality = fieldVisitor.visitField(context, "faxQuality", faxQuality, FaxQuality.class, false);
		faxLineSelectionMode = fieldVisitor.visitField(context, "faxLineSelectionMode", faxLineSelectionMode, FaxLineSelectMode.class, false);
		// This is the only field visited with bounds; for example, a unit number of 200 lies above
		// the UNITNUMBER_HIGH_BOUND of 127.
		unitNumber = fieldVisitor.visitField(context, "unitNumber", unitNumber, Integer.class, false, UNITNUMBER_LOW_BOUND, UNITNUMBER_HIGH_BOUND);
		faxCoverSheet = fieldVisitor.visitField(context, "faxCoverSheet", faxCoverSheet, FaxCoverSheetOptions.class, false);
		faxNumberDestination = fieldVisitor.visitField(context, "faxNumberDestination", faxNumberDestination, FaxNumberDestination.class, false);
	}
}
