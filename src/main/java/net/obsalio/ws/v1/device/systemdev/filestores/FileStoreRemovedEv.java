/*
 * Event form of FileStoreRemoved with its own EVENT_TOPIC. Its create only forwards to
 * createSpecific, which builds the FileStoreRemovedEv and keeps populateCompoundObject's result as
 * extraFields. visitFields adds nothing and relies on the parent for fileStoreRemoved.
 */
package net.obsalio.ws.v1.device.systemdev.filestores;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class FileStoreRemovedEv extends FileStoreRemoved implements EventBase {

    public static FileStoreRemoved create( DataTypeCreator dataTypeCreator,
                                           Object context,
                                           String responsePath)
    {
        // Returning the parent type keeps this signature the same as FileStoreRemoved.create,
        // while the object built is still a FileStoreRemovedEv.
        return FileStoreRemovedEv.createSpecific(dataTypeCreator, context, responsePath);
    }

    public static FileStoreRemovedEv createSpecific( DataTypeCreator dataTypeCreator,
                                                     Object context,
                                                     String responsePath)
    {
        FileStoreRemovedEv result = new FileStoreRemovedEv();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Same naming pattern as the added event: the class name without the "net.obsalio."
	 * prefix.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.systemdev.filestores.FileStoreRemovedEv";

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		// The check here uses FileStoreRemovedEv.class, and the parent's visitFields then checks
		// again with FileStoreRemoved.class.
		if(FieldVisitorOverride.visitFields(this, FileStoreRemovedEv.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
	}
}
