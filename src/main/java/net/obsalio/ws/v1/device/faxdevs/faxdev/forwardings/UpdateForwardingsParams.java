/*
 * Holds the forwarding settings an update may set, in matching receive and send groups. Each group
 * has an enable flag, a print flag, a daily time window and a time interval, and the send group
 * adds the send inhibit flag. create fills a new instance through the DataTypeCreator and keeps
 * its result as extraFields. visitFields passes the base fields and then the nine settings, all
 * single values, to the visitor and stores back each value it returns.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.DailyTimeWindow;
import net.obsalio.ws.v1.TimeInterval;

/**
 * The forwarding settings that an update of the forwardings sets (the settings of GlobalForwardings);
 * GlobalForwardingsPutWSParams extends it.
 */
public class UpdateForwardingsParams extends StructureTypeBase {

	/**
	 * Set to true if the receive forwarding feature is enabled.
	 */
	public Boolean receiveForwardingEnabled;

	/**
	 * Used to regulate the use of physical printers as destinations for received faxes.
	 */
	public Boolean receiveForwardingPrintEnabled;

	/**
	 * The daily time window for receive forwarding.
	 */
	public DailyTimeWindow receiveForwardingFaxWindow;

	/**
	 * The time interval within which receive forwarding will be limited to.
	 */
	public TimeInterval receiveForwardingFaxInterval;

	/**
	 * Set to true if the send forwarding feature is enabled.
	 */
	public Boolean sendForwardingEnabled;

	/**
	 * Whether sent faxes should also be sent to the send forwarding destinations.
	 */
	public Boolean sendForwardingSendInhibitEnabled;

	/**
	 * Used to regulate the use of physical printers as destinations for sent faxes.
	 */
	public Boolean sendForwardingPrintEnabled;

	/**
	 * The daily time window for send forwarding.
	 */
	public DailyTimeWindow sendForwardingFaxWindow;

	/**
	 * The time interval within which send forwarding will be limited to.
	 */
	public TimeInterval sendForwardingFaxInterval;

	/**
	 * Creates a new instance of {@link UpdateForwardingsParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link UpdateForwardingsParams}.
	 */
	public static UpdateForwardingsParams create(DataTypeCreator types, Object context, String dtName) {
		UpdateForwardingsParams retval = new UpdateForwardingsParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When FieldVisitorOverride handles the object, none of the nine settings is visited, nor
		// are the base fields.
		if (FieldVisitorOverride.visitFields(this, UpdateForwardingsParams.class, visitor, originator)) {
			return;
		}
		// The base fields go first, so they are visited before this class's own.
		super.visitFields(visitor, originator);
		// Receive settings are visited before send settings, in declared order; a field added to
		// this class needs a matching visitField call here, or the visitor will never see it.
		this.receiveForwardingEnabled = visitor.visitField(originator, "receiveForwardingEnabled", this.receiveForwardingEnabled, Boolean.class, false);
		this.receiveForwardingPrintEnabled = visitor.visitField(originator, "receiveForwardingPrintEnabled", this.receiveForwardingPrintEnabled, Boolean.class, false);
		this.receiveForwardingFaxWindow = visitor.visitField(originator, "receiveForwardingFaxWindow", this.receiveForwardingFaxWindow, DailyTimeWindow.class, false);
		this.receiveForwardingFaxInterval = visitor.visitField(originator, "receiveForwardingFaxInterval", this.receiveForwardingFaxInterval, TimeInterval.class, false);
		this.sendForwardingEnabled = visitor.visitField(originator, "sendForwardingEnabled", this.sendForwardingEnabled, Boolean.class, false);
		// sendForwardingSendInhibitEnabled has no receive counterpart, so the two groups are not
		// fully symmetric.
		this.sendForwardingSendInhibitEnabled = visitor.visitField(originator, "sendForwardingSendInhibitEnabled", this.sendForwardingSendInhibitEnabled, Boolean.class, false);
		this.sendForwardingPrintEnabled = visitor.visitField(originator, "sendForwardingPrintEnabled", this.sendForwardingPrintEnabled, Boolean.class, false);
		// The window and interval fields are whole DailyTimeWindow and TimeInterval objects; like
		// the flags, they pass false because none is a list.
		this.sendForwardingFaxWindow = visitor.visitField(originator, "sendForwardingFaxWindow", this.sendForwardingFaxWindow, DailyTimeWindow.class, false);
		this.sendForwardingFaxInterval = visitor.visitField(originator, "sendForwardingFaxInterval", this.sendForwardingFaxInterval, TimeInterval.class, false);
	}
}
