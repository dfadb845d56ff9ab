/*
 * Holds one user's login name together with the authorities granted to that user. The framework
 * fills it field by field and walks it the same way. Instances come from create, which hands a
 * fresh object to the DataTypeCreator. visitFields then passes principal and authorities to a
 * FieldVisitor and stores back whatever it returns.
 */
package net.obsalio.ws.v1.authz.currentauthorities;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SimpleAuthority;

/**
 * Authorized user with assigned authorities.
 */
public class AuthorizedPrincipal extends StructureTypeBase
{
	/**
	 * Passed to the visitor as the length limit for principal; authorities is visited with no such
	 * limit.
	 */
	static final public long PRINCIPAL_MAX_LENGTH = 255;
	
	static public AuthorizedPrincipal create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		AuthorizedPrincipal retVal = new AuthorizedPrincipal();
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	/**
	 * Login name of the authorized user.
	 */
	public SensitiveStringWrapper principal;
	
	/**
	 * Authorities asserted to the user.
	 */
	@Features({})
	public List<SimpleAuthority> authorities;
	
	/**
	 * Initializing of optional field.
	 */
	public List<SimpleAuthority> getAuthorities()
	{
		if (this.authorities == null)
		{
			// Once created here, the field stays non-null, so a later visitFields receives an
			// empty list rather than null.
			this.authorities = new ArrayList<SimpleAuthority>();
		}
		
		return this.authorities;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, AuthorizedPrincipal.class, visitor, requestInstance))
		{
			return;
		}
		
		super.visitFields(visitor, requestInstance);
		this.principal = visitor.visitField(requestInstance, "principal", principal, SensitiveStringWrapper.class, false, PRINCIPAL_MAX_LENGTH);
		this.authorities = visitor.visitField(requestInstance, "authorities", authorities, SimpleAuthority.class, true);
	}
}
