/*
 * Carries the reply to a document delete: the response options and the content filter list, with
 * no body. It is created and visited the same way as the request parameters, with the base fields
 * first and each visited value written back into its field.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

public class DocDeleteWSReturn extends net.obsalio.ws.StructureTypeBase
{
    static public final long CONTENTFILTER_MAX_LENGTH = 255L;
    public DocDeleteWSReturn()
    {
    }

    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    /**
     * Marked Omittable(false) here, while the request's filter list is marked Omittable(true).
     */
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.Omittable(false)
    public java.util.List<java.lang.String> contentFilter;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSReturn create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSReturn instance = new net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSReturn();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }
    public java.util.List<java.lang.String> getContentFilter()
    {
        // Every later call returns this same list instance, so additions go straight into this
        // reply.
        if(this.contentFilter == null)
            this.contentFilter = new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSReturn.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        this.requestOptions = visitor.visitField(param, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(param, "contentFilter", this.contentFilter, java.lang.String.class, true, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSReturn.CONTENTFILTER_MAX_LENGTH);
    }
}
