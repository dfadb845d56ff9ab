/*
 * Holds one stored document with no declared fields; create lets the creator populate a blank
 * instance and keeps its return value in extraFields.
 */
package net.obsalio.ws.v1.jobmgt.storeddocuments.storeddocument;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A stored document, listed in the storeddocuments field of StoredDocumentsGetWSReturn and
 * StoredDocumentsPutWSReturn.
 */
public class StoredDocument extends StructureTypeBase
{
    public static StoredDocument create(DataTypeCreator creator, Object context, String fieldKey)
    {
        StoredDocument result = new StoredDocument();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // The override is consulted before anything else; a true result ends the visit, inherited
        // fields included.
        if (FieldVisitorOverride.visitFields(this, StoredDocument.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
