package net.obsalio.ws.v1.cardmgt.cards.card;

/**
 * Parameters for card's Get WS
 * 
 */
public class GetCardParams extends net.obsalio.ws.StructureTypeBase {

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static GetCardParams create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        // extraFields holds the populate result. This type declares no fields of its own.
        GetCardParams inst = new GetCardParams();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// Only the base fields are visited, and only when no override handled the class.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, GetCardParams.class, visitor, context)) {
			super.visitFields(visitor, context);
		}
	}

}
