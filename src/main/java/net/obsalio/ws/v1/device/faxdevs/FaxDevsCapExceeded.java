package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * <pre>
 * This object represents the properties of the fax devices that exceeded their caps.
 * </pre>
 * 
 */
public class FaxDevsCapExceeded extends StructureTypeBase implements UpdateFaxDevsStatus {

	/**
<pre>
The set of parameters that exceeded their cap bounds.
</pre>
	 */
	public UpdateFaxDevsParams exceeded;

	/**
	 * This method create a new instance of {@link FaxDevsCapExceeded}.
	 * 
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxDevsCapExceeded}.
	 */
	public static FaxDevsCapExceeded create(DataTypeCreator types, Object context,String dtName) {
		// Built like the other structures: a new instance, with the populateCompoundObject result
		// kept as extraFields.
		FaxDevsCapExceeded retval = new FaxDevsCapExceeded();
		retval.extraFields = types.populateCompoundObject(context,retval, dtName);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, FaxDevsCapExceeded.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// exceeded reuses UpdateFaxDevsParams to hold the parameters that went past their cap
		// bounds; this class is one UpdateFaxDevsStatus.
		this.exceeded = visitor.visitField(originator, "exceeded", this.exceeded, UpdateFaxDevsParams .class, false);
	}
}
