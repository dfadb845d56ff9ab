/*
 * Holds the result of a stored-documents update: request options, a content filter list, the body
 * entity and a list of stored documents. An instance is built by create, which lets the
 * DataTypeCreator fill it. Its fields are read or replaced by a FieldVisitor through visitFields.
 * The two list getters create an empty list on first access, so callers can add to them without a
 * null check.
 */
package net.obsalio.ws.v1.jobmgt.storeddocuments;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.jobmgt.storeddocuments.storeddocument.StoredDocument;

/**
 * Result of updating stored documents.
 */
public class StoredDocumentsPutWSReturn extends StructureTypeBase
{
    // Bounds

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Creates an instance and populates it through the creator.
     */
    public static StoredDocumentsPutWSReturn create(DataTypeCreator creator, Object context, String fieldKey)
    {
        // The object is constructed empty first so the creator can fill it in place; whatever the
        // creator returns is kept as extraFields.
        StoredDocumentsPutWSReturn obj = new StoredDocumentsPutWSReturn();
        obj.extraFields = creator.populateCompoundObject(context, obj, fieldKey);
        return obj;
    }

    /**
     * Request options.
     */
    public RequestOptionsResponse requestOptions;

    /**
     * List elements with matching Content.
     */
    @Features(
    {
    })
    @Omittable(false)
    public List<String> contentFilter;
    public List<String> getContentFilter()
    {
        // A null list is replaced with a new empty one and stored, so later calls return the same
        // list.
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
     * Describes the entity itself.
     */
    public StoredDocuments body;

    /**
     * StoredDocument elements in the StoredDocuments collection.
     */
    @Features(
    {
    })
    @Omittable(false)
    public List<StoredDocument> storeddocuments;
    public List<StoredDocument> getStoreddocuments()
    {
        // Same lazy creation as getContentFilter; the returned list is the field itself, so adding
        // to it changes this object.
        if (this.storeddocuments == null)
        {
            this.storeddocuments = new ArrayList<StoredDocument>();
        }
        return this.storeddocuments;
    }

    /*
     * (non-Javadoc)
     * 
     * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
     * java.lang.Object)
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object listener)
    {
        // When the override returns true, none of the visits below run, base-class fields
        // included.
        if (FieldVisitorOverride.visitFields(this, StoredDocumentsPutWSReturn.class, visitor, listener))
        {
            return;
        }

        // Base-class fields are visited before this class's own. Each own field is reassigned from
        // the visitor's return value, so a visitor can read it or replace it. The boolean argument
        // is true only for the two list fields.
        super.visitFields(visitor, listener);

        // Request options
        this.requestOptions = visitor.visitField(listener, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);

        // List elements with matching Content
        this.contentFilter = visitor.visitField(listener, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

        // Describes the entity itself
        this.body = visitor.visitField(listener, "body", this.body, StoredDocuments.class, false);

        // StoredDocument elements in the StoredDocuments collection
        this.storeddocuments = visitor.visitField(listener, "storeddocuments", this.storeddocuments, StoredDocument.class, true);
    }

}
