/*
 * Request parameters for reading a job's receipt. It extends the empty GetReceiptParams with
 * request options, a jsWrapper string and a content filter list. Because it is a subclass, an
 * instance fits the query parameter of IReceipt.get.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

public class ReceiptGetWSParams extends net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams
{
    /**
     * Passed to the visitor as the length limit for contentFilter; jsWrapper gets the smaller
     * limit below.
     */
    static public final long CONTENTFILTER_MAX_LENGTH = 255L;
    static public final long JSWRAPPER_MAX_LENGTH = 63L;
    public ReceiptGetWSParams()
    {
    }

    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;
    public java.lang.String jsWrapper;
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.Omittable(true)
    public java.util.List<java.lang.String> contentFilter;

    /**
     * Hides GetReceiptParams.create with the same return type and forwards to createTyped, so the
     * instance built is always this subclass.
     */
    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        return createTyped(creator, userData, propertyName);
    }
    public static net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSParams createTyped(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSParams instance = new net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSParams();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }
    public java.util.List<java.lang.String> getContentFilter()
    {
        if(this.contentFilter == null)
            this.contentFilter = new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSParams.class, visitor, param))
            return;
        // Reaches GetReceiptParams's visitFields, which checks the override for its own class and
        // visits the base fields before this class's three fields are visited.
        super.visitFields(visitor, param);
        this.requestOptions = visitor.visitField(param, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(param, "jsWrapper", this.jsWrapper, java.lang.String.class, false, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSParams.JSWRAPPER_MAX_LENGTH);
        // Only the list field passes the true flag here; the other two fields pass false.
        this.contentFilter = visitor.visitField(param, "contentFilter", this.contentFilter, java.lang.String.class, true, net.obsalio.ws.v1.jobmgt.jobs.job.receipt.ReceiptGetWSParams.CONTENTFILTER_MAX_LENGTH);
    }
}
