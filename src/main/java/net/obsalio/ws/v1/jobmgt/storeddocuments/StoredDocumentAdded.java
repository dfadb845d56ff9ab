package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.StructureTypeBase;

/**
 * Represents the data in the response of adding a stored document.

*/
public class StoredDocumentAdded extends StructureTypeBase
{
    /**
     *  Generated ID of the newly created stored document resource.
     */
    
public java.lang.Integer storedDocument;

    
/**
 * Creates a new instance and decodes its fields.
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
        // The id stays null unless the decoder supplies it.
        StoredDocumentAdded result = new StoredDocumentAdded();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }


    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, StoredDocumentAdded.class, visitor,context)) return;
        super.visitFields(visitor, context);
        // This is a single Integer, not a list, with no bounds passed to the visitor. Subclasses
        // such as StoredDocumentAddedEv inherit this visit through super.visitFields.
        storedDocument = visitor.visitField(context, "storedDocument", storedDocument,
                    Integer.class, false);
        
    }
}
