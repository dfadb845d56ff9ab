package net.obsalio.ws.v1.device.scandev.flatbed;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * FlatbedAttributesChangedEv.
 * 
 * Event that is sent once module attributes have changed since last time a
 * subscriber is registered to it. See also {@link FlatbedAttributeChanges}.
 */
public class FlatbedAttributesChangedEv extends FlatbedAttributeChanges implements 
		EventBase {

	/**
	 * Topic string equals this class's qualified name without the leading net.obsalio
	 * segment.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.scandev.flatbed.FlatbedAttributesChangedEv";

	/**
	 * Keeps the parent's return type so this hides the parent create, yet still yields an event
	 * instance. Use createConcrete for the exact type.
	 */
	public static FlatbedAttributeChanges create(DataTypeCreator dtc, Object in,
			String wsTypeTns) {
		return createConcrete(dtc, in, wsTypeTns);
	}

	public static FlatbedAttributesChangedEv createConcrete(DataTypeCreator dtc, Object in,
			String wsTypeTns) {
		FlatbedAttributesChangedEv out = new FlatbedAttributesChangedEv();
		out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
		return out;
	}

	public FlatbedAttributesChangedEv() {
		super();
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, FlatbedAttributesChangedEv.class, visitor, context)) {
            return;
        }

		// No own fields; changedAttributes is visited by the parent.
		super.visitFields(visitor, context);

	}

}
