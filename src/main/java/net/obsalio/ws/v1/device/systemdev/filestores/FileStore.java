package net.obsalio.ws.v1.device.systemdev.filestores;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.WebFile;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.FileStoreKind;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.DeviceModuleState;
import net.obsalio.ws.v1.device.systemdev.SystemDevModule;

/**
 * Describes one file store module. Every field is a wrapper or reference type, so any of them can
 * be null.
 */
public class FileStore extends StructureTypeBase implements SystemDevModule {

    /**
     * The empty instance must exist before populateCompoundObject runs, because it is passed in as
     * the target to fill.
     */
    public static FileStore create( DataTypeCreator dataTypeCreator,
                                    Object context,
                                    String responsePath)
    {
        FileStore result = new FileStore();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Low bound for the bytesRemaining parameter
	 */
	public static final long BYTESREMAINING_LOW_BOUND = 0;

	/**
	 * High bound for the bytesRemaining parameter
	 */
	public static final long BYTESREMAINING_HIGH_BOUND = 9223372036854775807L;

	/**
	 * Low bound for the bytesCapacity parameter
	 */
	public static final long BYTESCAPACITY_LOW_BOUND = 0;

	/**
	 * High bound for the bytesCapacity parameter
	 */
	public static final long BYTESCAPACITY_HIGH_BOUND = 9223372036854775807L;

	/**
	 * Low bound for the bytesUsed parameter
	 */
	public static final long BYTESUSED_LOW_BOUND = 0;

	/**
	 * High bound for the bytesUsed parameter
	 */
	public static final long BYTESUSED_HIGH_BOUND = 9223372036854775807L;

	/**
	 * Max length of string for the storageMediaName parameter
	 */
	public static final long STORAGEMEDIANAME_MAX_LENGTH = 255;

	/**
	 * Low bound for the storageMaxPathLength parameter
	 */
	public static final long STORAGEMAXPATHLENGTH_LOW_BOUND = 1;

	/**
	 * High bound for the storageMaxPathLength parameter
	 */
	public static final long STORAGEMAXPATHLENGTH_HIGH_BOUND = 32767;

	/**
	 * Low bound for the storageMaxDirectoryNesting parameter
	 */
	public static final long STORAGEMAXDIRECTORYNESTING_LOW_BOUND = 1;

	/**
	 * High bound for the storageMaxDirectoryNesting parameter
	 */
	public static final long STORAGEMAXDIRECTORYNESTING_HIGH_BOUND = 32767;

	/**
	 * Low bound for the storageMaxPathPartLength parameter
	 */
	public static final long STORAGEMAXPATHPARTLENGTH_LOW_BOUND = 1;

	/**
	 * High bound for the storageMaxPathPartLength parameter
	 */
	public static final long STORAGEMAXPATHPARTLENGTH_HIGH_BOUND = 32767;

	/**
	 * Low bound for the storageMaxFileNameLength parameter
	 */
	public static final long STORAGEMAXFILENAMELENGTH_LOW_BOUND = 1;

	/**
	 * High bound for the storageMaxFileNameLength parameter
	 */
	public static final long STORAGEMAXFILENAMELENGTH_HIGH_BOUND = 32767;

	/**
	 * Optional list of attributes
	 */
	public List<Attribute> getAttributes() {
		// Creates the list on first access so callers can add to it directly. After this call the
		// field is never null, so visitFields then sees an empty list instead of null.
		if (attributes == null) {
			attributes = new ArrayList<>();
		}

		return attributes;
	}

	/**
	 * Unique identifier of this module
	 */
	public Integer id;

	/**
	 * Kind of removeable device
	 */
	public DeviceModuleRemoveableValue removeableKind;

	/**
	 * Optional list of attributes
	 */
	public List<Attribute> attributes;

	/**
	 * State of the module
	 */
	public DeviceModuleState state;

	/**
	 * Kind of file store
	 */
	public FileStoreKind fileStoreKind;

	/**
	 * WebDAV access to the pure file storage
	 */
	public WebFile webDavPath;

	/**
	 * The storage media name for this file store instance.
	 */
	public String storageMediaName;

	/**
	 * Remaining storage bytes available to the file store.
	 */
	public Long bytesRemaining;

	/**
	 * Total storage bytes available to the file store.
	 */
	public Long bytesCapacity;

	/**
	 * Used storage bytes that are occupied by the file store.
	 */
	public Long bytesUsed;

	/**
	 * Whether several filestores share the total capacity
	 */
	public Boolean sharedStorageCapacity;

	/**
	 * Maximum path length (including slashes).
	 */
	public Integer storageMaxPathLength;

	/**
	 * Maximum directory nesting, e.g. "a/b/c" nesting is 3.
	 */
	public Integer storageMaxDirectoryNesting;

	/**
	 * Maximum path part length (the maximum length of a directory or file name within a path).
	 */
	public Integer storageMaxPathPartLength;

	/**
	 * Maximum file name length.
	 */
	public Integer storageMaxFileNameLength;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		// If the override reports that it handled this class, none of the field visits below run.
		if(FieldVisitorOverride.visitFields(this, FileStore.class, visitor, context)) {
			return;
		}
		// Inherited fields are visited before the ones declared here.
		super.visitFields(visitor, context);
		// Each visitField result is assigned back to its field, which lets a visitor that fills
		// the object set the value.
		id = visitor.visitField( context, "id", id, Integer.class, false);
		removeableKind = visitor.visitField( context, "removeableKind", removeableKind, DeviceModuleRemoveableValue.class, false);
		// attributes is visited as a list (true) of Attribute elements, with no bounds or length
		// limit.
		attributes = visitor.visitField( context, "attributes", attributes, Attribute.class, true);
		state = visitor.visitField( context, "state", state, DeviceModuleState.class, false);
		fileStoreKind = visitor.visitField( context, "fileStoreKind", fileStoreKind, FileStoreKind.class, false);
		webDavPath = visitor.visitField( context, "webDavPath", webDavPath, WebFile.class, false);
		// storageMediaName is checked only for length, at most 255 characters.
		storageMediaName = visitor.visitField( context, "storageMediaName", storageMediaName, String.class, false, STORAGEMEDIANAME_MAX_LENGTH);
		// The byte counts must be 0 or more. The upper bound is Long.MAX_VALUE
		// (9223372036854775807), so any non-negative long passes. bytesRemaining, bytesCapacity
		// and bytesUsed are each checked on their own, with no check that they add up.
		bytesRemaining = visitor.visitField( context, "bytesRemaining", bytesRemaining, Long.class, false, BYTESREMAINING_LOW_BOUND, BYTESREMAINING_HIGH_BOUND);
		bytesCapacity = visitor.visitField( context, "bytesCapacity", bytesCapacity, Long.class, false, BYTESCAPACITY_LOW_BOUND, BYTESCAPACITY_HIGH_BOUND);
		bytesUsed = visitor.visitField( context, "bytesUsed", bytesUsed, Long.class, false, BYTESUSED_LOW_BOUND, BYTESUSED_HIGH_BOUND);
		sharedStorageCapacity = visitor.visitField( context, "sharedStorageCapacity", sharedStorageCapacity, Boolean.class, false);
		// The four storage limits share the range 1 to 32767, so 0 and negative values are
		// rejected. For example, "a/b/c" has a nesting of 3.
		storageMaxPathLength = visitor.visitField( context, "storageMaxPathLength", storageMaxPathLength, Integer.class, false, STORAGEMAXPATHLENGTH_LOW_BOUND, STORAGEMAXPATHLENGTH_HIGH_BOUND);
		storageMaxDirectoryNesting = visitor.visitField( context, "storageMaxDirectoryNesting", storageMaxDirectoryNesting, Integer.class, false, STORAGEMAXDIRECTORYNESTING_LOW_BOUND, STORAGEMAXDIRECTORYNESTING_HIGH_BOUND);
		storageMaxPathPartLength = visitor.visitField( context, "storageMaxPathPartLength", storageMaxPathPartLength, Integer.class, false, STORAGEMAXPATHPARTLENGTH_LOW_BOUND, STORAGEMAXPATHPARTLENGTH_HIGH_BOUND);
		storageMaxFileNameLength = visitor.visitField( context, "storageMaxFileNameLength", storageMaxFileNameLength, Integer.class, false, STORAGEMAXFILENAMELENGTH_LOW_BOUND, STORAGEMAXFILENAMELENGTH_HIGH_BOUND);
	}
}
