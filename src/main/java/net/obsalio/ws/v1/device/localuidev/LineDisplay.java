/*
 * Carries the size of a line display as optional counts of lines and characters, filled from input
 * by create() through the creator and exchanged field by field in visitFields, which gives each
 * count its bound pair.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class LineDisplay extends StructureTypeBase implements DisplayTypeDetails
{
	public static final long CHARACTERS_LOW_BOUND = 1;
	public static final long CHARACTERS_HIGH_BOUND = 132;
	public static final long LINES_LOW_BOUND = 1;
	public static final long LINES_HIGH_BOUND = 128;

	public Integer lines;
	public Integer characters;

	public LineDisplay()
	{
		super();
	}

	public static LineDisplay create(DataTypeCreator creator, Object context, String name)
	{
		LineDisplay inst = new LineDisplay();
		inst.extraFields = creator.populateCompoundObject(context, inst, name);
		return inst;
	}	

	@Override
	public void visitFields(FieldVisitor v, Object context) 
	{
		// If FieldVisitorOverride handles this class for v, the base fields and both counts are
		// skipped entirely.
		if(FieldVisitorOverride.visitFields(this, LineDisplay.class, v, context)) return;
		super.visitFields(v, context);
		lines = v.visitField(context, "lines", lines, Integer.class, false, LINES_LOW_BOUND, LINES_HIGH_BOUND);
		characters = v.visitField(context, "characters", characters, Integer.class, false, CHARACTERS_LOW_BOUND, CHARACTERS_HIGH_BOUND);
	}
}
