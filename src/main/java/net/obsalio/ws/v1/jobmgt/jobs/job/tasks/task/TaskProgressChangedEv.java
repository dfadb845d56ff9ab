package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

/**
 * Event signaled when task progress info changed
 */
public class TaskProgressChangedEv extends net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChanged implements net.obsalio.ws.v1.EventBase {
    /**
     * Equals the full class name without its leading "net.obsalio." part. Keep the two
     * matching if the class is renamed or moved.
     */
    public static final String EVENT_TOPIC = "ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChangedEv";

    /**
     * Keeps the parent's return type, but the object is always this event class, built by
     * createConcrete.
     */
    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChanged create(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        return createConcrete(dtc, root, typeHintExprFromParent);
    }

    public static net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChangedEv createConcrete(
        net.obsalio.ws.DataTypeCreator dtc,
        Object root,
        String typeHintExprFromParent) {
        net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChangedEv _instance = new net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChangedEv();
        _instance.extraFields = dtc.populateCompoundObject(root, _instance, typeHintExprFromParent);
        return _instance;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object custom) {
        // Adds no fields of its own. The parent's visitFields checks for an override again under
        // its own class.
        if (net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.TaskProgressChangedEv.class, visitor, custom)) { return; }
        super.visitFields(visitor, custom);
    }

}
