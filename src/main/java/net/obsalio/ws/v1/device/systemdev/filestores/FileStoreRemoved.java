/*
 * Wraps one FileStore under the fileStoreRemoved key. create keeps what populateCompoundObject
 * returns as extraFields, and visitFields visits the base fields and then the nested FileStore.
 */
package net.obsalio.ws.v1.device.systemdev.filestores;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Object generated if a module has been removed
 */
public class FileStoreRemoved extends StructureTypeBase {

    public static FileStoreRemoved create( DataTypeCreator dataTypeCreator,
                                           Object context,
                                           String responsePath)
    {
        FileStoreRemoved result = new FileStoreRemoved();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, FileStoreRemoved.class, visitor, context)) {
			// Returning here skips fileStoreRemoved entirely.
			return;
		}
		super.visitFields(visitor, context);
		// Passes false, as the single-object fields in these files do, whereas list fields such as
		// filestores pass true.
		fileStoreRemoved = visitor.visitField( context, "fileStoreRemoved", fileStoreRemoved, FileStore.class, false);
	}

	/**
	 * Removed filestore module
	 */
	public FileStore fileStoreRemoved;
}
