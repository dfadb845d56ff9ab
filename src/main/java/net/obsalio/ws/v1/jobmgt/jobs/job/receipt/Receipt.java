/*
 * Holds a job's receipt as a list of ReceiptParams entries. getJobReceipt creates the list on
 * first use, and the list is visited as a single field after the base class's fields, with no
 * length limit passed.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

public class Receipt extends net.obsalio.ws.StructureTypeBase
{
    public Receipt()
    {
    }

    public java.util.List<net.obsalio.ws.v1.jobmgt.ReceiptParams> jobReceipt;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt instance = new net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }
    public java.util.List<net.obsalio.ws.v1.jobmgt.ReceiptParams> getJobReceipt()
    {
        // Gives callers a non-null list to add entries to. Once it exists, the same list is
        // returned here and is the one later visited, in place of null.
        if(this.jobReceipt == null)
            this.jobReceipt = new java.util.ArrayList<net.obsalio.ws.v1.jobmgt.ReceiptParams>();
        return this.jobReceipt;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        this.jobReceipt = visitor.visitField(param, "jobReceipt", this.jobReceipt, net.obsalio.ws.v1.jobmgt.ReceiptParams.class, true);
    }
}
