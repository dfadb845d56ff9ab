package net.obsalio.ws.v1.device.systemdev.filestores;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * List of file storages
 */
public class FileStores extends StructureTypeBase {

    /**
     * Collection body holding the returned file store ids, with a count for this response and a
     * total count.
     */
    public static FileStores create( DataTypeCreator dataTypeCreator,
                                     Object context,
                                     String responsePath)
    {
        FileStores result = new FileStores();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Low bound for the responseCount parameter
	 */
	public static final long RESPONSECOUNT_LOW_BOUND = 0;

	/**
	 * High bound for the responseCount parameter
	 */
	public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647;

	/**
	 * Low bound for the totalCount parameter
	 */
	public static final long TOTALCOUNT_LOW_BOUND = 0;

	/**
	 * High bound for the totalCount parameter
	 */
	public static final long TOTALCOUNT_HIGH_BOUND = 2147483647;

	/**
	 * Optional list of filestore ids
	 */
	public List<Integer> getFilestoreIds() {
		// Created on first access, so callers never get null. After that, visitFields sees an
		// empty list rather than null.
		if (filestoreIds == null) {
			filestoreIds = new ArrayList<>();
		}

		return filestoreIds;
	}

	/**
	 * Number of file stores in this response
	 */
	public Integer responseCount;

	/**
	 * Optional list of filestore ids
	 */
	@Omittable(false)
	@Features({})
	public List<Integer> filestoreIds;

	/**
	 * Total number of file stores
	 */
	public Integer totalCount;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, FileStores.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// Both counts must lie in 0 to 2147483647 (Integer.MAX_VALUE), so only negative values
		// fail. Nothing here checks that responseCount matches the size of filestoreIds.
		responseCount = visitor.visitField( context, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
		// filestoreIds is visited as a list of Integer (true), with no bounds on the ids.
		filestoreIds = visitor.visitField( context, "filestoreIds", filestoreIds, Integer.class, true);
		totalCount = visitor.visitField( context, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
	}
}
