package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.jobmgt.JobFactoryAvailabilityChanged;

public class FaxAvailabilityChangedEv extends JobFactoryAvailabilityChanged implements EventBase {
	/**
	 * The topic string is this class's fully qualified name without the leading
	 * "net.obsalio.". A rename or move of the class leaves this string unchanged.
	 */
	public static final String EVENT_TOPIC = "ws.v1.fax.faxjobfactory.FaxAvailabilityChangedEv";
	
	/**
	 * This keeps the superclass's return type so that it hides
	 * JobFactoryAvailabilityChanged.create. Callers who need the concrete type use createConcrete.
	 */
	public static JobFactoryAvailabilityChanged create(DataTypeCreator creator, Object parent, String key) {
		return createConcrete(creator, parent, key);
	}
	
	public static FaxAvailabilityChangedEv createConcrete(DataTypeCreator creator, Object parent, String key) {
		FaxAvailabilityChangedEv ret = new FaxAvailabilityChangedEv();
		ret.extraFields = creator.populateCompoundObject(parent, ret, key);
		return ret;
	}
	
	@Override
	public void visitFields(FieldVisitor fieldVisitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, FaxAvailabilityChangedEv.class, fieldVisitor, context)) {
			return;
		}
		// This class declares no fields of its own, so only the inherited fields are visited.
		super.visitFields(fieldVisitor, context);
	}
}
