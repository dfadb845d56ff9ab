/*
 * Carries one CreatePrintJobParams under conflicting and, as a CreatePrintJobStatus, can sit in
 * lists typed by that interface, such as the status list of PrintJobFactoryCreateJobPostWSReturn.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CreatePrintJobStatus;

public class PrintJobConflict extends StructureTypeBase implements CreatePrintJobStatus
{
	public PrintJobConflict() { }

	public static PrintJobConflict create(DataTypeCreator creator, Object context, String key)
	{
		PrintJobConflict o = new PrintJobConflict();
		o.extraFields = creator.populateCompoundObject(context, o, key);
		return o;
	}

	public CreatePrintJobParams conflicting;

	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		// A true result skips both the base visit and the conflicting field.
		if(!FieldVisitorOverride.visitFields(this, PrintJobConflict.class, visitor, context))
		{
		super.visitFields(visitor, context);
		conflicting = visitor.visitField(context, "conflicting", conflicting, CreatePrintJobParams.class, false);
		}
	}

}
