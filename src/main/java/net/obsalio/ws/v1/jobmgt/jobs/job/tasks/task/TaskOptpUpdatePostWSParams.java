package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

/**
 * Parameters of the task optimized update (OptpUpdate) request.
 */
public class TaskOptpUpdatePostWSParams extends net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.OptpUpdateTaskParams {

    /**
     * Keeps the parent's declared return type, but the instance built is always this subclass,
     * made by createConcrete.
     */
    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.OptpUpdateTaskParams create(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        return createConcrete(dtc, root, typeHintExprFromParent);
    }

    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSParams createConcrete(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSParams _instance = new net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSParams();
        // The creator fills the fields of the fresh instance, and its return value replaces
        // extraFields.
        _instance.extraFields = dtc.populateCompoundObject(root, _instance, typeHintExprFromParent);
        return _instance;
    }

    /**
     * Request specific options
     */
    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;

    /**
     * Javascript wrapper for the returned JSON data
     */
    public String jsWrapper;
    public static final long JSWRAPPER_MAX_LENGTH = 63;

    /**
     * Content filter specifies subset of fields that should be included or excluded in response
     */
    @net.obsalio.ws.Omittable(true)
    @net.obsalio.ws.Features({})
    public java.util.List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Never returns null: a null field is replaced by a stored empty list, so a later visit sees
     * an empty list rather than null.
     */
    public java.util.List<String> getContentFilter() { if (contentFilter == null) { contentFilter = new java.util.ArrayList<String>(); } return contentFilter; }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object custom) {
        // When an override handles this class, neither inherited nor own fields are visited.
        if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskOptpUpdatePostWSParams.class, visitor, custom)) { return; }
        // Inherited update parameters are visited before the request options below.
        super.visitFields(visitor, custom);
        this.requestOptions = visitor.visitField(custom, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(custom, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(custom, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

}
