package net.obsalio.ws.v1.cardmgt.cards.card;

/**
 * Represents a smart card.
 * 
 */
public class Card extends net.obsalio.ws.StructureTypeBase {


	/**
	 * Should the value be returned in reverse format? For example. for Mifare, the string "50:92:58:7B" 
	 * is transferred as "7B:58:92:50" 
	 * 
	 */
	public Integer id;

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static Card create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        // The result of populating from o under key is kept in the inherited extraFields.
        Card inst = new Card();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// A true result means the override handled this class, so neither the base fields nor id
		// are visited here.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, Card.class, visitor, context)) {
			super.visitFields(visitor, context);
			// The visitor's result replaces id. The false flag matches every other non-list field
			// in these types.
			id = visitor.visitField(context, "id", id, Integer.class, false);
		}
	}
}
