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
 * Returns a list of stored documents in the StoredDocuments collection.
 */
public class StoredDocumentsGetWSReturn extends StructureTypeBase
{
    // Bounds

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Creates an instance and populates it through the creator.
     */
    public static StoredDocumentsGetWSReturn create(DataTypeCreator creator, Object context, String callerId)
    {
        StoredDocumentsGetWSReturn obj = new StoredDocumentsGetWSReturn();
        // The object is handed to the creator before any field is set. The creator's return value
        // is kept as extraFields.
        obj.extraFields = creator.populateCompoundObject(context, obj, callerId);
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
    /**
     * Here contentFilter is marked not omittable, unlike in the request parameters. The getter
     * gives response builders an empty list instead of null.
     */
    public List<String> getContentFilter()
    {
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
     * StoredDocuments element in the StoredDocuments collection.
     */
    @Features(
    {
    })
    @Omittable(false)
    public List<StoredDocument> storeddocuments;
    /**
     * Creates the list on first access so a response can be filled by adding to it. visitFields
     * still receives the raw field, which may be null.
     */
    public List<StoredDocument> getStoreddocuments()
    {
        if (this.storeddocuments == null)
        {
            this.storeddocuments = new ArrayList<StoredDocument>();
        }
        return this.storeddocuments;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object listener)
    {
        // When an override handles this class, it returns true and none of the fields below are
        // visited.
        if (FieldVisitorOverride.visitFields(this, StoredDocumentsGetWSReturn.class, visitor, listener))
        {
            return;
        }

        // StructureTypeBase fields are visited before requestOptions.
        super.visitFields(visitor, listener);

        // Request options
        this.requestOptions = visitor.visitField(listener, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);

        // List elements with matching Content
        this.contentFilter = visitor.visitField(listener, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

        // Describes the entity itself
        this.body = visitor.visitField(listener, "body", this.body, StoredDocuments.class, false);

        // StoredDocuments element in the StoredDocuments collection
        this.storeddocuments = visitor.visitField(listener, "storeddocuments", this.storeddocuments, StoredDocument.class, true);
    }

}
