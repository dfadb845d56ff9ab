package net.obsalio.ws.v1.clientmgt.clientreg;

import java.util.ArrayList;
import java.util.List;

/**
 * Client registration capabilities.
 * 
 */
public class ClientReg extends net.obsalio.ws.StructureTypeBase {


	/**
	 * Indicates what is supported regarding anonymous login and logout operations.
	 * 
	 * None(MustBePersistent)
	 * Some(AnonymousAllowed)
	 * Full(AnonymousOnly)
	 * 
	 */	
	public net.obsalio.ws.v1.SupportedFlag anonymousCap;


	/**
	 * Indicates what is supported regarding persistent login and logout operations.
	 * 
	 * None(AnonymousOnly)
	 * Some(MustBePersistent)
	 * Full(PersistentAllowed)
	 * 
	 */	
	public net.obsalio.ws.v1.SupportedFlag persistentCap;


	/**
	 * If MustBePersistent or PersistentAllowed, this tells which client authorities are supported in the TOC (though not always
	 * authorized actively).
	 * 
	 */
	@net.obsalio.ws.Features({
	})
	public List<net.obsalio.ws.v1.SimpleApplicationAuthority> authoritiesCap;


	/**
	 * If MustBePersistent or PersistentAllowed, this tells which client authorities are not supported in the TOC (though not
	 * always authorized actively).
	 * 
	 */
	@net.obsalio.ws.Features({
	})
	public List<net.obsalio.ws.v1.SimpleApplicationAuthority> potentialAuthorities;
	public java.util.List<net.obsalio.ws.v1.SimpleApplicationAuthority> getAuthoritiesCap() {
		// This never returns null. The new empty list is stored, so a later visit sees an empty
		// list rather than null.
		if (authoritiesCap == null) authoritiesCap = new ArrayList<net.obsalio.ws.v1.SimpleApplicationAuthority>();
		return authoritiesCap;
	}

	public java.util.List<net.obsalio.ws.v1.SimpleApplicationAuthority> getPotentialAuthorities() {
		// Same lazy creation as getAuthoritiesCap.
		if (potentialAuthorities == null) potentialAuthorities = new ArrayList<net.obsalio.ws.v1.SimpleApplicationAuthority>();
		return potentialAuthorities;
	}


	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientReg create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        ClientReg inst = new ClientReg();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// If the override handles this class, none of the four capability fields are visited here.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientReg.class, visitor, context)) {
			super.visitFields(visitor, context);
			// The two flags do not mirror each other. For example, anonymousCap None means
			// MustBePersistent, but persistentCap None means AnonymousOnly.
			anonymousCap = visitor.visitField(context, "anonymousCap", anonymousCap, net.obsalio.ws.v1.SupportedFlag.class, false);
			persistentCap = visitor.visitField(context, "persistentCap", persistentCap, net.obsalio.ws.v1.SupportedFlag.class, false);
			// Both authority lists apply only under MustBePersistent or PersistentAllowed. The
			// flag is true because they are lists.
			authoritiesCap = visitor.visitField(context, "authoritiesCap", authoritiesCap, net.obsalio.ws.v1.SimpleApplicationAuthority.class, true);
			potentialAuthorities = visitor.visitField(context, "potentialAuthorities", potentialAuthorities, net.obsalio.ws.v1.SimpleApplicationAuthority.class, true);
		}
	}

}
