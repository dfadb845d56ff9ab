/*
 * Declares the operations on a job document resource under the path segment doc. It offers an
 * idempotent delete and an idempotent get that takes query parameters and a streaming output and
 * returns the Doc.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

@net.obsalio.ws.Features({})
public interface IDoc extends net.obsalio.ws.IWSManyValuedResource<net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc>
{
    static public final String PATH_STRING = "doc";

    @net.obsalio.ws.IsIdempotentMethod
    @net.obsalio.ws.Features({})
    public void delete()
        throws net.obsalio.ws.RequestException;

    @net.obsalio.ws.IsIdempotentMethod
    @net.obsalio.ws.Features({})
    public net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc get(net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams query, net.obsalio.ws.StreamingOutput body__)
        throws net.obsalio.ws.RequestException;


}
