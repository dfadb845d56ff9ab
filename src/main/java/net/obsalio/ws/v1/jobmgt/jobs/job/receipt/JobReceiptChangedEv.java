/*
 * Marks a receipt change as an event by adding EventBase and a topic string to JobReceiptChanged,
 * with no new fields. create delegates to createTyped, so callers using the inherited signature
 * still get this subclass.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

public class JobReceiptChangedEv extends net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChanged implements net.obsalio.ws.v1.EventBase
{
    /**
     * This value equals the class's qualified name without the leading "net.obsalio." prefix.
     * Renaming either one breaks that match.
     */
    static public final String EVENT_TOPIC = "ws.v1.jobmgt.jobs.job.receipt.JobReceiptChangedEv";
    public JobReceiptChangedEv()
    {
    }


    /**
     * Keeps the superclass's return type so that it hides JobReceiptChanged.create with a
     * compatible signature. Use createTyped when the concrete type is needed.
     */
    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChanged create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        return createTyped(creator, userData, propertyName);
    }
    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChangedEv createTyped(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChangedEv instance = new net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChangedEv();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChangedEv.class, visitor, param))
            return;
        // The override is checked once for this class and again inside the superclass for
        // JobReceiptChanged.class, before resourceId and parameterChanges are visited.
        super.visitFields(visitor, param);
    }
}
