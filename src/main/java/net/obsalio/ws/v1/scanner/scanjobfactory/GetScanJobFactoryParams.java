/*
 * Has no fields of its own: it is the parameter type of IScanJobFactory.get and the base that
 * ScanJobFactoryGetWSParams extends. create fills an empty instance from a JSON-like value, and
 * visitFields only walks the inherited fields.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

public class GetScanJobFactoryParams
	extends net.obsalio.ws.StructureTypeBase
{
	/**
	 * Create a GetScanJobFactoryParams object from its JSON-like representation.
	 */
	public static GetScanJobFactoryParams create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		GetScanJobFactoryParams destObject = new GetScanJobFactoryParams();
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.GetScanJobFactoryParams.class, visitor, userData)) {
			// Subclasses that call super here still get the base fields visited.
			super.visitFields(visitor, userData);

		}
	}
}
