/*
 * Carries the job and task ids plus a list of processing info entries that were added;
 * TaskProcessingInfoAddedEv extends it. create fills a fresh instance through a DataTypeCreator.
 * visitFields passes each field to a FieldVisitor and stores the returned value back into that
 * field.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

public class TaskProcessingInfoAdded extends net.obsalio.ws.StructureTypeBase {

    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProcessingInfoAdded create(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProcessingInfoAdded _instance = new net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProcessingInfoAdded();
        _instance.extraFields = dtc.populateCompoundObject(root, _instance, typeHintExprFromParent);
        return _instance;
    }

    public Integer jobId;

    public Integer taskId;

    public java.util.List<net.obsalio.ws.v1.jobmgt.TaskProcessingInfo> processingInfoAdditions;

    /**
     * Lazily creates the list so additions never hit null; the field remains null until this is
     * first called.
     */
    public java.util.List<net.obsalio.ws.v1.jobmgt.TaskProcessingInfo> getProcessingInfoAdditions() { if (processingInfoAdditions == null) { processingInfoAdditions = new java.util.ArrayList<net.obsalio.ws.v1.jobmgt.TaskProcessingInfo>(); } return processingInfoAdditions; }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object custom) {
        // When the override hook returns true it has handled the visit, and the default walk below
        // is skipped.
        if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProcessingInfoAdded.class, visitor, custom)) { return; }
        super.visitFields(visitor, custom);
        this.jobId = visitor.visitField(custom, "jobId", this.jobId, Integer.class, false);
        this.taskId = visitor.visitField(custom, "taskId", this.taskId, Integer.class, false);
        this.processingInfoAdditions = visitor.visitField(custom, "processingInfoAdditions", this.processingInfoAdditions, net.obsalio.ws.v1.jobmgt.TaskProcessingInfo.class, true);
    }

}
