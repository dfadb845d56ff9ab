/*
 * Carries a job id, a task id and the task's new state kind for a state change; TaskStateChangedEv
 * extends it. create fills a fresh instance through a DataTypeCreator. visitFields hands each
 * field to a FieldVisitor and stores back what it returns.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

/**
 * Used as content of {@link TaskStateChangedEv} event
 */
public class TaskStateChanged extends net.obsalio.ws.StructureTypeBase {

    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskStateChanged create(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskStateChanged _instance = new net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskStateChanged();
        _instance.extraFields = dtc.populateCompoundObject(root, _instance, typeHintExprFromParent);
        return _instance;
    }

    /**
     * Related job id
     */
    public Integer jobId;

    /**
     * Related task id
     */
    public Integer taskId;

    /**
     * Changed state
     */
    public net.obsalio.ws.v1.jobmgt.TaskStateKind newState;

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object custom) {
        if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskStateChanged.class, visitor, custom)) { return; }
        // Visiting the base class first keeps its fields ahead of jobId, taskId and newState in
        // the walk order.
        super.visitFields(visitor, custom);
        this.jobId = visitor.visitField(custom, "jobId", this.jobId, Integer.class, false);
        this.taskId = visitor.visitField(custom, "taskId", this.taskId, Integer.class, false);
        this.newState = visitor.visitField(custom, "newState", this.newState, net.obsalio.ws.v1.jobmgt.TaskStateKind.class, false);
    }

}
