/*
 * Resource interface for a single file store, typed to FileStore, whose path segment is the
 * constant filestore.
 */
package net.obsalio.ws.v1.device.systemdev.filestores.filestore;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.v1.device.systemdev.filestores.FileStore;

/**
 * One file store (IFileStores.fileStore(id)).
 */
@Features({})
public interface IFileStore extends IWSManyValuedResource<FileStore> {

	public static final String PATH_STRING = "filestore";
}
