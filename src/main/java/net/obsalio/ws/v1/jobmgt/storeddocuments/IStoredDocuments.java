package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.Features;
import net.obsalio.ws.v1.jobmgt.storeddocuments.storeddocument.IStoredDocument;
import net.obsalio.ws.v1.jobmgt.storeddocuments.storeddocument.StoredDocument;

/**
 * Interface for the Stored Documents collection handling for the specified document type.

*/
@Features(
            { }
            )
public interface IStoredDocuments extends net.obsalio.ws.IWSCollectionResource<StoredDocuments>
{
    /**
     * The name of the collection in the service description
     */
    String PATH_STRING = "storeddocuments";
    
    /**
     * The element should be decoded by using the passed Collected Resource Interface.
     */
    String COLLECTED_RESOURCE = "storedDocument";
    
    /**
     * Accessor for a stored document resource.
     * @param storedDocument id of the stored document.
     * @return IStoredDocument corresponding to id.
     */
    @Features(
        { }
        )
    public IStoredDocument storedDocument(int storedDocument);
    
    /**
     * Request the current values of the object or collection represented by the resource.
     * @param filterAndSort Additional attributes used for filtering the query response
     * @param offset Skip to the specified index in the response collections, first element index is 0.
     * This index cannot be negative and not out of range but can be omitted.
     * @param limit Maximum number of objects to be returned, must be positive. The limit can be omitted.
     * @param expand Request to embed certain collected entities in the response instead of just returning
     * their URLs, value 'all' is not allowed. This attribute is optional and may be omitted. This attribute
     * is only signaled if supportsExpand of the corresponding collection in the Service Description is
     * true.
     * @return StoredDocuments result.
     * @throws net.obsalio.ws.RequestException if request cannot be sent, response not received or parsed. 
     */
    @Features(
        { }
        )
    @net.obsalio.ws.IsIdempotentMethod
    public StoredDocuments get(GetStoredDocumentsParams filterAndSort, int offset, int limit, java.util.List<StoredDocument> expand) throws net.obsalio.ws.RequestException;
    
    /**
     * Update the rendered entity.
     * @param properties Properties whose value is to be set.
     * @param filterAndSort Additional attributes used for filtering the query response
     * @param offset Skip to the specified index in the response collections, first element index is 0.
     * This index cannot be negative and not out of range but can be omitted.
     * @param limit Maximum number of objects to be returned, must be positive. The limit can be omitted.
     * @param expand Request to embed certain collected entities in the response instead of just returning
     * their URLs, value 'all' is not allowed. This attribute is optional and may be omitted. This attribute
     * is only signaled if supportsExpand of the corresponding collection in the Service Description is
     * true.
     * @return StoredDocuments result.
     * @throws net.obsalio.ws.RequestException if request cannot be sent, response not received or parsed. 
     */
    @Features(
        { }
        )
    @net.obsalio.ws.IsIdempotentMethod
    public StoredDocuments update(UpdateStoredDocumentsParams properties, GetStoredDocumentsParams filterAndSort, int offset, int limit, java.util.List<StoredDocument> expand) throws net.obsalio.ws.RequestException;
    
}
