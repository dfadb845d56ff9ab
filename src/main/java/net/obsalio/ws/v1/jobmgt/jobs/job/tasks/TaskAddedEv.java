package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * The event provides information when a new task has been added to a job.
 */
public class TaskAddedEv extends TaskAdded implements EventBase {

    /**
     * The event will be broadcast on this topic.
     */
    public static final String EVENT_TOPIC = "ws.v1.jobmgt.jobs.job.tasks.TaskAddedEv";

    /**
     * Super-class compatibility method required by framework.
     */
    public static TaskAdded create(DataTypeCreator creator, Object context, String fieldKey) {
        // Hides TaskAdded.create, so a call through this class builds a TaskAddedEv. The return
        // type stays TaskAdded.
        return createConcrete(creator, context, fieldKey);
    }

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
    public static TaskAddedEv createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
        TaskAddedEv _res = new TaskAddedEv();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        if (FieldVisitorOverride.visitFields(this, TaskAddedEv.class, _visitor, _userData))
            return;

        // Adds no fields. super runs TaskAdded.visitFields, which checks the override again with
        // TaskAdded.class, so jobId and taskId are visited only if neither check claims the
        // object.
        super.visitFields(_visitor, _userData);
    }
}
