/*
 * Marks CurrentAuthorities as an event by implementing EventBase without adding any fields, so it
 * carries the same principals list. The static create hides the parent's and always returns this
 * event subclass. EVENT_TOPIC holds its topic name as a fixed string.
 */
package net.obsalio.ws.v1.authz.currentauthorities;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Event of package "currentauthorities".
 */
public class CurrentAuthoritiesNeeded extends CurrentAuthorities implements EventBase
{
	/**
	 * Keeps the parent's create signature, but always builds the event subclass through createConcrete.
	 */
	static public CurrentAuthorities create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		return CurrentAuthoritiesNeeded.createConcrete(dataTypeCreator, context, typeName);
	}
	
	static public CurrentAuthoritiesNeeded createConcrete(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		CurrentAuthoritiesNeeded retVal = new CurrentAuthoritiesNeeded();
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	public final static String EVENT_TOPIC = "ws.v1.authz.currentauthorities.CurrentAuthoritiesNeeded";
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, CurrentAuthoritiesNeeded.class, visitor, requestInstance))
		{
			return;
		}
		
		// With no fields of its own, the walk ends in CurrentAuthorities, which visits principals
		// after its base class.
		super.visitFields(visitor, requestInstance);
	}
}
