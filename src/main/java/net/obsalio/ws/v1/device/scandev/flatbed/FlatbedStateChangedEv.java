package net.obsalio.ws.v1.device.scandev.flatbed;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * FlatbedStateChangedEv.
 * 
 * Event that is sent when the module state changes. See also
 * {@link FlatbedStateChanges}.
 */
public class FlatbedStateChangedEv extends FlatbedStateChanges implements 
		EventBase {

	/**
	 * Topic string equals this class's qualified name without the leading net.obsalio
	 * segment.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.scandev.flatbed.FlatbedStateChangedEv";

	/**
	 * Keeps the parent's return type so this hides the parent create, yet still yields an event
	 * instance.
	 */
	public static FlatbedStateChanges create(DataTypeCreator dtc, Object in,
			String wsTypeTns) {
		return createConcrete(dtc, in, wsTypeTns);
	}

	public static FlatbedStateChangedEv createConcrete(DataTypeCreator dtc, Object in,
			String wsTypeTns) {
		FlatbedStateChangedEv out = new FlatbedStateChangedEv();
		out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
		return out;
	}

	public FlatbedStateChangedEv() {
		super();
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, FlatbedStateChangedEv.class, visitor, context)) {
            return;
        }

		// No own fields; generalState is visited by the parent.
		super.visitFields(visitor, context);

	}

}
