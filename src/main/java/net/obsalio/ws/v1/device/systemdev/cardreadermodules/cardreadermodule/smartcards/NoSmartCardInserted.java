/*
 * Field-less CreateSmartCardStatus variant signalling an empty reader. create fills an instance
 * from data and keeps populateCompoundObject's result in extraFields; visitFields visits only the
 * inherited fields unless FieldVisitorOverride took over.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * &laquo;Type&raquo; NoSmartCardInserted.<br><p>
 * No Smart Card is inserted into the card reader.</p>
 */
public class NoSmartCardInserted extends StructureTypeBase implements CreateSmartCardStatus
{


	 /**
	  * The new instance is populated before it is returned, so callers never see it unfilled.
	  */
	 static public NoSmartCardInserted create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final NoSmartCardInserted result = new NoSmartCardInserted();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, NoSmartCardInserted.class, visitor, data))
			super.visitFields(visitor, data);
	}

}
