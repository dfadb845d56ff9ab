/*
 * Declares one stored document resource, typed on StoredDocument and carrying only its path
 * string, with no operations of its own.
 */
package net.obsalio.ws.v1.jobmgt.storeddocuments.storeddocument;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;

/**
 * One stored document of the storeddocuments collection, reached through
 * IStoredDocuments.storedDocument.
 */
@Features({})
public interface IStoredDocument extends IWSManyValuedResource<StoredDocument>
{
    public static final String PATH_STRING = "storeddocument";
}
