/*
 * Carries the reply to a document fetch: response options, the content filter list and the fetched
 * Doc as body. visitFields walks the base fields, then requestOptions, contentFilter and body, so
 * a visitor meets the nested Doc last.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

public class DocGetWSReturn extends net.obsalio.ws.StructureTypeBase
{
    static public final long CONTENTFILTER_MAX_LENGTH = 255L;
    public DocGetWSReturn()
    {
    }

    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.Omittable(false)
    public java.util.List<java.lang.String> contentFilter;
    /**
     * Null until the creator or a visitor fills it; unlike contentFilter, no accessor creates it
     * on demand.
     */
    public net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc body;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSReturn create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSReturn instance = new net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSReturn();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }
    public java.util.List<java.lang.String> getContentFilter()
    {
        // Same lazy creation as in the request types; once this is called, the field is a non-null
        // list.
        if(this.contentFilter == null)
            this.contentFilter = new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSReturn.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        this.requestOptions = visitor.visitField(param, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(param, "contentFilter", this.contentFilter, java.lang.String.class, true, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSReturn.CONTENTFILTER_MAX_LENGTH);
        // Doc.class is passed as the field's type, and no length limit is given, unlike the string
        // fields.
        this.body = visitor.visitField(param, "body", this.body, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc.class, false);
    }
}
