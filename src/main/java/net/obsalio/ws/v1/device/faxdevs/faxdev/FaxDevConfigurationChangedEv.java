/*
 * Event published when a fax device configuration changes; its fields are exactly those of the
 * update parameters it extends, so only the topic constant and the factory methods are new here.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class FaxDevConfigurationChangedEv extends UpdateFaxDeviceParams implements EventBase
{
	
    /**
     * The topic is this class's full name without the leading "net.obsalio.".
     */
    public static final String EVENT_TOPIC = "ws.v1.device.faxdevs.faxdev.FaxDevConfigurationChangedEv";
	/**
	 * Returns the base type, while createConcrete returns the concrete event.
	 */
	public static UpdateFaxDeviceParams create(DataTypeCreator creator, Object parent, String name)
	{
		return createConcrete(creator, parent, name);
	}
	public static FaxDevConfigurationChangedEv createConcrete(DataTypeCreator creator, Object parent, String name)
	{
		FaxDevConfigurationChangedEv retval = new FaxDevConfigurationChangedEv();
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		// A true result means the override handled the fields; only on false does the inherited
		// walk run.
		if (!FieldVisitorOverride.visitFields(this, FaxDevConfigurationChangedEv.class, visitor, value)) {
			super.visitFields(visitor, value);
		}
	}

}
