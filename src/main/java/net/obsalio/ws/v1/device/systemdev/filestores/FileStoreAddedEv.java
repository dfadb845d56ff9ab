/*
 * The event form of FileStoreAdded, carrying the same fileStoreAdded field plus an EVENT_TOPIC
 * string. create hides the parent's create and hands back a FileStoreAddedEv typed as
 * FileStoreAdded, so code that calls create through this class gets the event subtype.
 */
package net.obsalio.ws.v1.device.systemdev.filestores;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class FileStoreAddedEv extends FileStoreAdded implements EventBase {

    public static FileStoreAdded create( DataTypeCreator dataTypeCreator,
                                         Object context,
                                         String responsePath)
    {
        return FileStoreAddedEv.createSpecific(dataTypeCreator, context, responsePath);
    }

    public static FileStoreAddedEv createSpecific( DataTypeCreator dataTypeCreator,
                                                   Object context,
                                                   String responsePath)
    {
        FileStoreAddedEv result = new FileStoreAddedEv();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * The topic is the fully qualified class name without its leading "net.obsalio." part.
	 * Renaming or moving the class does not update it.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.systemdev.filestores.FileStoreAddedEv";

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, FileStoreAddedEv.class, visitor, context)) {
			return;
		}
		// This reaches FileStoreAdded.visitFields, which runs its own override check with
		// FileStoreAdded.class before visiting fileStoreAdded, so one walk can consult the
		// override twice.
		super.visitFields(visitor, context);
	}
}
