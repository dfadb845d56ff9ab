package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * Represent the list of tasks of a job.
 */
public class Tasks extends StructureTypeBase {

    /**
     * high bound for value responseCount
     */
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
    /**
     * low bound for value responseCount
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0L;
    /**
     * high bound for value totalCount
     */
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
    /**
     * low bound for value totalCount
     */
    public static final long TOTALCOUNT_LOW_BOUND = 0L;
    /**
     * Count of the item in the response body.
     */
    public Integer responseCount;
    /**
     * List of the integer reference of task object known by server.
     */
    @Omittable(false)
    @Features({})
    public List<Integer> taskIds;
    /**
     * Total count of the items in the collection known by the server.
     */
    public Integer totalCount;

    /**
     * Type marker method for framework.
     * 
     * @param creator
     *            Data type creator.
     * @param context
     *            User data, passed as is to the creator.
     * @param fieldKey
     *            Key of the field, passed as is to the creator.
     * @return The newly instantiated object.
     */
    public static Tasks create(DataTypeCreator creator, Object context, String fieldKey) {
        Tasks _res = new Tasks();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    /**
     * Never returns null. The empty list it creates is stored, so additions made through it stay
     * on this object.
     */
    public List<Integer> getTaskIds() {
        if (taskIds == null) {
            taskIds = new ArrayList<Integer>();
        }
        return taskIds;
    }

    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        if (FieldVisitorOverride.visitFields(this, Tasks.class, _visitor, _userData))
            return;

        super.visitFields(_visitor, _userData);
        // Both counts must lie from 0 to 2147483647, which is Integer.MAX_VALUE, so the bounds
        // only exclude negatives. A page of 10 out of 57 tasks carries responseCount 10 and
        // totalCount 57.
        responseCount = _visitor.visitField(_userData, "responseCount", responseCount, Integer.class,
                false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
        // Passed true, as every list field in these classes is. The list gets no bounds on its
        // items.
        taskIds = _visitor.visitField(_userData, "taskIds", taskIds, Integer.class, true);
        totalCount = _visitor.visitField(_userData, "totalCount", totalCount, Integer.class,
                false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
    }
}
