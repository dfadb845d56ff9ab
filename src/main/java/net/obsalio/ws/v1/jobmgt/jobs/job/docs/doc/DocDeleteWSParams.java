/*
 * Carries the request side of deleting a job document: request options, a jsWrapper string and an
 * optional list of content filters. Instances come from create, which lets the creator populate
 * the fields. visitFields then shows them to a visitor in a fixed order, after the base class's
 * fields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

public class DocDeleteWSParams extends net.obsalio.ws.StructureTypeBase
{
    static public final long CONTENTFILTER_MAX_LENGTH = 255L;
    static public final long JSWRAPPER_MAX_LENGTH = 63L;
    public DocDeleteWSParams()
    {
    }

    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;
    public java.lang.String jsWrapper;
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.Omittable(true)
    public java.util.List<java.lang.String> contentFilter;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSParams create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSParams instance = new net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSParams();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }
    public java.util.List<java.lang.String> getContentFilter()
    {
        // Creates an empty list on first use so callers can add filters without a null check.
        // After this call the field is no longer null, so a later visit sees an empty list instead
        // of an absent one.
        if(this.contentFilter == null)
            this.contentFilter = new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        // If the override reports that it handled this class, the method returns at once and not
        // even the base fields are visited.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSParams.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        this.requestOptions = visitor.visitField(param, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(param, "jsWrapper", this.jsWrapper, java.lang.String.class, false, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSParams.JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(param, "contentFilter", this.contentFilter, java.lang.String.class, true, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.DocDeleteWSParams.CONTENTFILTER_MAX_LENGTH);
    }
}
