/*
 * Carries the result of the optimized task update: response options, a content filter,
 * per-operation statuses and the updated task body. create builds an empty instance for a
 * DataTypeCreator to fill from root. visitFields walks the fields through a FieldVisitor and
 * writes back whatever the visitor returns, so one walk can both read and set values.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

/**
 * Result of the task optimized update (OptpUpdate) request.
 */
public class TaskOptpUpdatePostWSReturn extends net.obsalio.ws.StructureTypeBase {

    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSReturn create(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSReturn _instance = new net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSReturn();
        // The instance is handed over before it is returned so the creator can set its fields;
        // whatever the creator returns is kept in extraFields.
        _instance.extraFields = dtc.populateCompoundObject(root, _instance, typeHintExprFromParent);
        return _instance;
    }

    /**
     * Request specific options
     */
    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;

    /**
     * Content filter specifies subset of fields that should be included or excluded in response
     */
    @net.obsalio.ws.Omittable(false)
    @net.obsalio.ws.Features({})
    public java.util.List<String> contentFilter;
    /**
     * Unlike the request parameters, this filter is marked as not omittable.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Creates the list on first call, so callers can add entries without a null check; until then
     * the field stays null, and visitFields sees it that way.
     */
    public java.util.List<String> getContentFilter() { if (contentFilter == null) { contentFilter = new java.util.ArrayList<String>(); } return contentFilter; }

    /**
     * Statuses of the update operation
     */
    public java.util.List<net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.OptpUpdateTaskStatus> status;

    public java.util.List<net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.OptpUpdateTaskStatus> getStatus() { if (status == null) { status = new java.util.ArrayList<net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.OptpUpdateTaskStatus>(); } return status; }

    /**
     * Updated task info
     */
    public net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.Task body;

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object custom) {
        // When the override hook returns true it has handled the visit, and neither the base class
        // fields nor these are walked.
        if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSReturn.class, visitor, custom)) { return; }
        super.visitFields(visitor, custom);
        // Base class fields are visited first, then these in declaration order; true is passed for
        // the two list fields, and only contentFilter also gets a length bound.
        this.requestOptions = visitor.visitField(custom, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(custom, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.status = visitor.visitField(custom, "status", this.status, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.OptpUpdateTaskStatus.class, true);
        this.body = visitor.visitField(custom, "body", this.body, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.Task.class, false);
    }

}
