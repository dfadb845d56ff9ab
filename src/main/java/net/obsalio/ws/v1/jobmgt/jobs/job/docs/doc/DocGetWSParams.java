/*
 * Request parameters for fetching one job document. It extends the empty GetDocParams with request
 * options, a jsWrapper string and a content filter list. Because it is a subclass of GetDocParams,
 * it can be passed wherever IDoc.get expects that type.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

public class DocGetWSParams extends net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams
{
    static public final long CONTENTFILTER_MAX_LENGTH = 255L;
    static public final long JSWRAPPER_MAX_LENGTH = 63L;
    public DocGetWSParams()
    {
    }

    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;
    public java.lang.String jsWrapper;
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.Omittable(true)
    public java.util.List<java.lang.String> contentFilter;

    /**
     * Hides the superclass's create with the same signature and return type, so calling create on
     * this class yields an instance of this subclass typed as GetDocParams. Use createTyped to get
     * the concrete type.
     */
    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        return createTyped(creator, userData, propertyName);
    }
    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSParams createTyped(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSParams instance = new net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSParams();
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
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSParams.class, visitor, param))
            return;
        // Runs GetDocParams's own visitFields, which first checks the override for
        // GetDocParams.class and then visits the base fields, before the three fields of this
        // class are visited.
        super.visitFields(visitor, param);
        this.requestOptions = visitor.visitField(param, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(param, "jsWrapper", this.jsWrapper, java.lang.String.class, false, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSParams.JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(param, "contentFilter", this.contentFilter, java.lang.String.class, true, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocGetWSParams.CONTENTFILTER_MAX_LENGTH);
    }
}
