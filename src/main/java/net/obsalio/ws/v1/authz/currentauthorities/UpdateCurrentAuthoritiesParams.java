/*
 * Carries the list of AuthorizedPrincipal entries that update in ICurrentAuthorities receives as
 * its new values. create builds it through the DataTypeCreator. Unless FieldVisitorOverride
 * handles the class, visitFields walks the base class fields and then newValues.
 * CurrentAuthoritiesPutWSParams extends it with request options.
 */
package net.obsalio.ws.v1.authz.currentauthorities;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of the update method.
 */
public class UpdateCurrentAuthoritiesParams extends StructureTypeBase
{
	static public UpdateCurrentAuthoritiesParams create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		UpdateCurrentAuthoritiesParams retVal = new UpdateCurrentAuthoritiesParams();
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	/**
	 * New principals with their authorities to be assigned.
	 */
	@Features({})
	public List<AuthorizedPrincipal> newValues;
	
	/**
	 * Initializing of optional field.
	 */
	public List<AuthorizedPrincipal> getNewValues()
	{
		if (this.newValues == null)
		{
			this.newValues = new ArrayList<AuthorizedPrincipal>();
		}
		
		return this.newValues;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, UpdateCurrentAuthoritiesParams.class, visitor, requestInstance))
		{
			return;
		}
		
		super.visitFields(visitor, requestInstance);
		// The true flag accompanies every list-typed field in these classes, while single values
		// such as principal or body get false.
		this.newValues = visitor.visitField(requestInstance, "newValues", newValues, AuthorizedPrincipal.class, true);
	}
}
