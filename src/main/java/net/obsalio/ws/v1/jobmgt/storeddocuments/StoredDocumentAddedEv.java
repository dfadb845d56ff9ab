package net.obsalio.ws.v1.jobmgt.storeddocuments;

/**
 * Notification of the StoredDocumentAdded event.

*/
public class StoredDocumentAddedEv extends StoredDocumentAdded implements net.obsalio.ws.v1.EventBase
{
    /**
     * Topic name of the event.
     */
    public static final String EVENT_TOPIC = "ws.v1.jobmgt.storeddocuments.StoredDocumentAddedEv";
    
/**
 * Creates a new event instance and decodes its fields.
 *
 * @param creator creator used for the decoding operation.
 * @param context context for the decoding operation.
 * @param fieldKey the key from which to start parsing, null
 * if attributes. Structure, members, extra elements and
 * extra attributes are parsed from this level.
 *
 * @return decoded new StoredDocumentAdded.
 */
    public static StoredDocumentAdded create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey)
    {
        // The declared return type is the base class, but the object is always a
        // StoredDocumentAddedEv. Callers needing the event type call createConcrete or cast.
        return createConcrete(creator, context, fieldKey);
    }


/**
 * Creates a new instance and decodes its fields.
 *
 * @param creator creator used for the decoding operation.
 * @param context context for the decoding operation.
 * @param fieldKey the key from which to start parsing, null
 * if attributes. Structure, members, extra elements and
 * extra attributes are parsed from this level.
 *
 * @return decoded new StoredDocumentAddedEv.
 */
    public static StoredDocumentAddedEv createConcrete(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey)
    {
        // This is built exactly like StoredDocumentAdded.create, but as the event subclass.
        StoredDocumentAddedEv result = new StoredDocumentAddedEv();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }


    /**
     * The override hook is checked for the event class first. If it does not apply, only the
     * inherited storedDocument field is visited, since the event adds no fields.
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, StoredDocumentAddedEv.class, visitor,context)) return;
        super.visitFields(visitor, context);
    }
}
