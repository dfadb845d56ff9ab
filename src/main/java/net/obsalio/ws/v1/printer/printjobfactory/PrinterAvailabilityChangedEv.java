package net.obsalio.ws.v1.printer.printjobfactory;

/**
 * The event is generated whenever the availability of the printer service
 * changes.
 */
@SuppressWarnings("all")
public class PrinterAvailabilityChangedEv extends net.obsalio.ws.v1.jobmgt.JobFactoryAvailabilityChanged implements net.obsalio.ws.v1.EventBase {

	/**
	 * The topic is the package path below net.obsalio followed by the class name.
	 */
	public static final String EVENT_TOPIC = "ws.v1.printer.printjobfactory.PrinterAvailabilityChangedEv";

	/**
	 * Declared with the superclass return type, yet it always builds this subclass through
	 * createEvent.
	 */
	public static net.obsalio.ws.v1.jobmgt.JobFactoryAvailabilityChanged create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		return createEvent(creator, context, fieldKey);
	}

	public static PrinterAvailabilityChangedEv createEvent(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		PrinterAvailabilityChangedEv retval = new PrinterAvailabilityChangedEv();
		retval.extraFields = creator.populateCompoundObject(context, retval, fieldKey);
		return retval;
	}

	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, PrinterAvailabilityChangedEv.class, visitor, context)) { return; }
		// No fields are added here, so only the inherited fields are visited.
		super.visitFields(visitor, context);
	}
}
