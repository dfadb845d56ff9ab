package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Payload naming the job and the task that was added to it. TaskAddedEv extends it with the topic
 * the event is broadcast on.
 */
public class TaskAdded extends StructureTypeBase {

    /**
     * Both ids are Integer and may be null. The visitor gets no bounds for them, unlike the counts
     * in Tasks.
     */
    public Integer jobId;
    public Integer taskId;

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
    public static TaskAdded create(DataTypeCreator creator, Object context, String fieldKey) {
        TaskAdded _res = new TaskAdded();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        if (FieldVisitorOverride.visitFields(this, TaskAdded.class, _visitor, _userData))
            return;

        super.visitFields(_visitor, _userData);
        jobId = _visitor.visitField(_userData, "jobId", jobId, Integer.class, false);
        taskId = _visitor.visitField(_userData, "taskId", taskId, Integer.class, false);
    }
}
