package net.obsalio.ws.v1.device.systemdev.filestores;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.FileStoreKind;

/**
 * Parameters for the `get filestores` call.
 */
public class GetFileStoresParams extends StructureTypeBase {

    /**
     * Base parameters for listing file stores. Both filters are optional lists.
     */
    public static GetFileStoresParams create( DataTypeCreator dataTypeCreator,
                                              Object context,
                                              String responsePath)
    {
        GetFileStoresParams result = new GetFileStoresParams();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Max length of string elements for the selectByMediaName parameter
	 */
	public static final long SELECTBYMEDIANAME_MAX_LENGTH = 255;

	/**
	 * Optional list of file store media names.
	 * This is the property storageMediaName.
	 */
	public List<String> getSelectByMediaName() {
		// Created on first access, so the returned list can be added to directly. After that, the
		// field is empty rather than null.
		if (selectByMediaName == null) {
			selectByMediaName = new ArrayList<>();
		}

		return selectByMediaName;
	}

	/**
	 * Optional list of file store kinds.
	 * This is the property fileStoreKind.
	 */
	public List<FileStoreKind> getSelectByFileStoreKind() {
		// Same lazy creation for the kind filter.
		if (selectByFileStoreKind == null) {
			selectByFileStoreKind = new ArrayList<>();
		}

		return selectByFileStoreKind;
	}

	/**
	 * Optional list of file store media names.
	 * This is the property storageMediaName.
	 */
	@Features({})
	public List<String> selectByMediaName;

	/**
	 * Optional list of file store kinds.
	 * This is the property fileStoreKind.
	 */
	@Features({})
	public List<FileStoreKind> selectByFileStoreKind;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, GetFileStoresParams.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// Each media name may be up to 255 characters, the same as FileStore.storageMediaName, so
		// any stored name fits as a filter value.
		selectByMediaName = visitor.visitField( context, "selectByMediaName", selectByMediaName, String.class, true, SELECTBYMEDIANAME_MAX_LENGTH);
		// The kinds are FileStoreKind values in a list, with no bounds.
		selectByFileStoreKind = visitor.visitField( context, "selectByFileStoreKind", selectByFileStoreKind, FileStoreKind.class, true);
	}
}
