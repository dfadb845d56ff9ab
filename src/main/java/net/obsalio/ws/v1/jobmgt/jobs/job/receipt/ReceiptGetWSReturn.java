/*
 * Carries the reply to a receipt read: response options, the content filter list and the Receipt
 * as body. It is built by create through the creator and visited with the base fields first, then
 * requestOptions, contentFilter and body.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

public class ReceiptGetWSReturn extends net.obsalio.ws.StructureTypeBase
{
    static public final long CONTENTFILTER_MAX_LENGTH = 255L;
    public ReceiptGetWSReturn()
    {
    }

    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.Omittable(false)
    public java.util.List<java.lang.String> contentFilter;
    /**
     * Left null unless the creator or a visitor supplies it; unlike contentFilter, it has no
     * accessor that creates it on demand.
     */
    public net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt body;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSReturn create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSReturn instance = new net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSReturn();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }
    public java.util.List<java.lang.String> getContentFilter()
    {
        // After the first call the field holds an empty list instead of null, and that is what a
        // later visit will see.
        if(this.contentFilter == null)
            this.contentFilter = new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSReturn.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        this.requestOptions = visitor.visitField(param, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(param, "contentFilter", this.contentFilter, java.lang.String.class, true, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSReturn.CONTENTFILTER_MAX_LENGTH);
        // Passes Receipt.class with the false flag and no length limit, the same way
        // DocGetWSReturn passes Doc.class for its body.
        this.body = visitor.visitField(param, "body", this.body, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt.class, false);
    }
}
