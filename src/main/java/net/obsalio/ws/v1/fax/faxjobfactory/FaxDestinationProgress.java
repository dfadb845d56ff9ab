package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.FaxNumberDestination;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.jobmgt.TaskProgress;

public class FaxDestinationProgress extends StructureTypeBase implements TaskProgress {
	/**
	 * This is a count, so the range is 0 to Integer.MAX_VALUE and a negative pageImagesSent is out
	 * of range.
	 */
	public static final long PAGEIMAGESSENT_HIGH_BOUND = 2147483647L;
	public static final long PAGEIMAGESSENT_LOW_BOUND = 0L;
	/**
	 * Details about fax destination of the fax send task processed by the fax send job
	 */
	public FaxNumberDestination destination;
	/**
	 * Indicate error correction mode is enabled or not.
	 */
	public Boolean ecm;
	/**
	 * Number of sent image pages for the task represented by this progress object.
	 */
	public Integer pageImagesSent;
	/**
	 * Transmission speed.
	 */
	public FaxConnectionTransmissionRate transmissionRate;

	/**
	 * The creator populates the fields, and whatever it returns is kept in extraFields.
	 */
	public static FaxDestinationProgress create(DataTypeCreator creator, Object parent, String key) {
		FaxDestinationProgress ret = new FaxDestinationProgress();
		ret.extraFields = creator.populateCompoundObject(parent, ret, key);
		return ret;
	}
	
	@Override
	public void visitFields(FieldVisitor fieldVisitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, FaxDestinationProgress.class, fieldVisitor, context)) {
			return;
		}
		super.visitFields(fieldVisitor, context);
		transmissionRate = fieldVisitor.visitField(context, "transmissionRate", transmissionRate, FaxConnectionTransmissionRate.class, false);
		ecm = fieldVisitor.visitField(context, "ecm", ecm, Boolean.class, false);
		destination = fieldVisitor.visitField(context, "destination", destination, FaxNumberDestination.class, false);
		// pageImagesSent is the only bounded field in this class. It is visited last, after
		// destination.
		pageImagesSent = fieldVisitor.visitField(context, "pageImagesSent", pageImagesSent, Integer.class, false, PAGEIMAGESSENT_LOW_BOUND, PAGEIMAGESSENT_HIGH_BOUND);
	}
}
