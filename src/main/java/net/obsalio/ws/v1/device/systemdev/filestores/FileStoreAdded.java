/*
 * Wraps one FileStore under the fileStoreAdded key. create builds an empty instance and keeps the
 * value populateCompoundObject returns as extraFields, and visitFields visits the base fields and
 * then the nested FileStore.
 */
package net.obsalio.ws.v1.device.systemdev.filestores;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Object generated if a module has been added
 */
public class FileStoreAdded extends StructureTypeBase {

    public static FileStoreAdded create( DataTypeCreator dataTypeCreator,
                                         Object context,
                                         String responsePath)
    {
        FileStoreAdded result = new FileStoreAdded();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, FileStoreAdded.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// The field is declared below this method, but that placement has no effect on visit
		// order, which these calls alone set.
		fileStoreAdded = visitor.visitField( context, "fileStoreAdded", fileStoreAdded, FileStore.class, false);
	}

	/**
	 * Newly added filestore module
	 */
	public FileStore fileStoreAdded;
}
