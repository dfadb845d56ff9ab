/*
 * Acts as the base query type for reading a job's receipt and adds no fields. Visiting it only
 * checks the override for this class and then visits the base class's fields. ReceiptGetWSParams
 * extends it with the request fields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

public class GetReceiptParams extends net.obsalio.ws.StructureTypeBase
{
    public GetReceiptParams()
    {
    }


    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams instance = new net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams.class, visitor, param))
            return;
        super.visitFields(visitor, param);
    }
}
