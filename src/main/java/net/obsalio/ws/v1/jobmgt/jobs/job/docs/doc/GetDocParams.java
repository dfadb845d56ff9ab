/*
 * Serves as the base query type for fetching a job document and declares no fields of its own.
 * visitFields therefore only consults the override and then walks the base class's fields.
 * DocGetWSParams extends it to add its request fields.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

public class GetDocParams extends net.obsalio.ws.StructureTypeBase
{
    public GetDocParams()
    {
    }


    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams instance = new net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.GetDocParams.class, visitor, param))
            return;
        super.visitFields(visitor, param);
    }
}
