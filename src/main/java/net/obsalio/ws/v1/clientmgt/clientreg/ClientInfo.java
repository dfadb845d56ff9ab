package net.obsalio.ws.v1.clientmgt.clientreg;

/**
 * Contains the token credentials of the client and of its session.
 * 
 */
public class ClientInfo extends net.obsalio.ws.StructureTypeBase {

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientInfo create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        ClientInfo inst = new ClientInfo();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	/**
	 * The client's token credentials. They are visited before sessionToken.
	 */
	public net.obsalio.ws.v1.tokenmgt.TokenCredentials clientToken;


	public net.obsalio.ws.v1.tokenmgt.TokenCredentials sessionToken;

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientInfo.class, visitor, context)) {
			super.visitFields(visitor, context);
			// Both tokens are single values, hence false. The visitor's result replaces each one,
			// so a visit may set either.
			clientToken = visitor.visitField(context, "clientToken", clientToken, net.obsalio.ws.v1.tokenmgt.TokenCredentials.class, false);
			sessionToken = visitor.visitField(context, "sessionToken", sessionToken, net.obsalio.ws.v1.tokenmgt.TokenCredentials.class, false);
		}
	}

}
