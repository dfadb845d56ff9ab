/*
 * Groups a job factory's availability, two accounting flags, a PrintJobParams of defaults and a
 * PrintJobParamCaps of capabilities, and PrintJobFactoryGetWSReturn carries one as its body.
 * create fills a new instance through the DataTypeCreator. visitFields passes the five fields to
 * the visitor after the base class fields, unless FieldVisitorOverride handles the instance first.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.JobProcessingAvailability;

public class PrintJobFactory extends StructureTypeBase
{
	public PrintJobFactory() { }

	public static PrintJobFactory create(DataTypeCreator creator, Object context, String key)
	{
		PrintJobFactory o = new PrintJobFactory();
		o.extraFields = creator.populateCompoundObject(context, o, key);
		return o;
	}

	public JobProcessingAvailability availability;
	public Boolean accountingPrincipalRequired;
	public Boolean usingStoredAccountingPrincipals;
	public PrintJobParams defaults;
	public PrintJobParamCaps capabilities;

	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, PrintJobFactory.class, visitor, context))
		{
		// The five calls below follow declaration order, which is the order a visitor receives
		// them.
		super.visitFields(visitor, context);
		availability = visitor.visitField(context, "availability", availability, JobProcessingAvailability.class, false);
		accountingPrincipalRequired = visitor.visitField(context, "accountingPrincipalRequired", accountingPrincipalRequired, Boolean.class, false);
		usingStoredAccountingPrincipals = visitor.visitField(context, "usingStoredAccountingPrincipals", usingStoredAccountingPrincipals, Boolean.class, false);
		defaults = visitor.visitField(context, "defaults", defaults, PrintJobParams.class, false);
		capabilities = visitor.visitField(context, "capabilities", capabilities, PrintJobParamCaps.class, false);
		}
	}

}
