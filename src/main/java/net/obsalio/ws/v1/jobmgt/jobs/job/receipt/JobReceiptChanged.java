/*
 * Describes a change to a job's receipt as an integer resource id plus a ReceiptParams value in
 * parameterChanges. create builds an instance and populates it through the creator. visitFields
 * offers resourceId and then parameterChanges to a visitor, after the base fields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

public class JobReceiptChanged extends net.obsalio.ws.StructureTypeBase
{
    public JobReceiptChanged()
    {
    }

    public java.lang.Integer resourceId;
    public net.obsalio.ws.v1.jobmgt.ReceiptParams parameterChanges;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChanged create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChanged instance = new net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChanged();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.JobReceiptChanged.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        // Each visited value replaces the field, so a visitor that returns a different object
        // changes this event in place.
        this.resourceId = visitor.visitField(param, "resourceId", this.resourceId, java.lang.Integer.class, false);
        this.parameterChanges = visitor.visitField(param, "parameterChanges", this.parameterChanges, net.obsalio.ws.v1.jobmgt.ReceiptParams.class, false);
    }
}
