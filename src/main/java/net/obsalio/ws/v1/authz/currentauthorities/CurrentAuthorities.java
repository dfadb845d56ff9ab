/*
 * Collects a list of AuthorizedPrincipal entries and is the value type of the ICurrentAuthorities
 * resource. Its get and update return it, and both reply types carry it as body. create builds it
 * through the DataTypeCreator, and visitFields walks the principals list after the base class
 * fields.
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
 * Collation of authorities assigned to one or many principals.
 */
public class CurrentAuthorities extends StructureTypeBase
{
	static public CurrentAuthorities create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		CurrentAuthorities retVal = new CurrentAuthorities();
		// The creator receives the new object itself, and its return value goes into the inherited
		// extraFields.
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	/**
	 * Principals with their assigned authorities.
	 */
	@Features({})
	public List<AuthorizedPrincipal> principals;
	
	/**
	 * Initializing of optional field.
	 */
	public List<AuthorizedPrincipal> getPrincipals()
	{
		if (this.principals == null)
		{
			this.principals = new ArrayList<AuthorizedPrincipal>();
		}
		
		return this.principals;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, CurrentAuthorities.class, visitor, requestInstance))
		{
			return;
		}
		
		super.visitFields(visitor, requestInstance);
		this.principals = visitor.visitField(requestInstance, "principals", principals, AuthorizedPrincipal.class, true);
	}
}
