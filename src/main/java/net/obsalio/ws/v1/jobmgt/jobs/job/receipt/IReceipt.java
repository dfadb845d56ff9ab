/*
 * Declares the receipt resource of a job under the path segment receipt, with a single idempotent
 * get that takes query parameters and returns a Receipt.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.receipt;

@net.obsalio.ws.Features({})
public interface IReceipt extends net.obsalio.ws.IWSResource<net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt>
{
    static public final String PATH_STRING = "receipt";

    @net.obsalio.ws.IsIdempotentMethod
    @net.obsalio.ws.Features({})
    public net.obsalio.ws.v1.jobmgt.jobs.job.receipt.Receipt get(net.obsalio.ws.v1.jobmgt.jobs.job.receipt.GetReceiptParams query)
        throws net.obsalio.ws.RequestException;


}
