package net.obsalio.ws.v1.device.systemdev.filestores;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.filestores.filestore.IFileStore;

/**
 * Collection resource at the path "filestores". Each item is a fileStore resource looked up by its
 * int id. get is marked idempotent and takes startIndex and maxResults as plain int values.
 */
@Features({})
public interface IFileStores extends IWSCollectionResource<FileStores>
{
    /**
     * Path string of the collection
     */
    public static final String PATH_STRING = "filestores";

    /**
     * Name of the collected resource type
     */
    public static final String COLLECTED_RESOURCE = "fileStore";

    /**
     * Returns the file store resource with id 'fileStoreId'.
     *
     * @param fileStoreId Unique identifier of the file store
     * @return File store resource
     */
    @Features ({})
    IFileStore fileStore (int fileStoreId);

    /**
     * Get collection of file stores.
     *
     * @param params              Request parameters
     * @param startIndex          Start index
     * @param maxResults          Max results
     * @param optionalFields      Optional fields
     * @return File stores collection
     * @throws RequestException Request exception
     */
    @IsIdempotentMethod
    @Features ({})
    FileStores get (GetFileStoresParams params,
            int startIndex,
            int maxResults,
            List <FileStore> optionalFields)
            throws RequestException;
}
