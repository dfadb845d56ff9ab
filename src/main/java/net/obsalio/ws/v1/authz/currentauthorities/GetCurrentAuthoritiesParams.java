/*
 * Holds the parameters of the get method but declares no fields of its own, so unless
 * FieldVisitorOverride takes over, its walk covers only the base class fields.
 * CurrentAuthoritiesGetWSParams extends this type, and ICurrentAuthorities.get accepts it.
 */
package net.obsalio.ws.v1.authz.currentauthorities;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of the get method.
 */
public class GetCurrentAuthoritiesParams extends StructureTypeBase
{
	static public GetCurrentAuthoritiesParams create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		GetCurrentAuthoritiesParams retVal = new GetCurrentAuthoritiesParams();
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, GetCurrentAuthoritiesParams.class, visitor, requestInstance))
		{
			return;
		}
		
		super.visitFields(visitor, requestInstance);
	}
}
