/*
 * Holds one job document as a numeric id and a name. create builds an empty instance, lets the
 * creator fill it, and keeps the creator's return value as extraFields. visitFields hands the base
 * fields, then id, then name to a visitor, and stores back whatever the visitor returns, so one
 * walk serves both reading and rewriting.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc;

public class Doc extends net.obsalio.ws.StructureTypeBase
{
    /**
     * Handed to the visitor along with name as that field's length limit.
     */
    static public final long NAME_MAX_LENGTH = 256L;
    public Doc()
    {
    }

    public java.lang.Integer id;
    public java.lang.String name;

    public static net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc create(net.obsalio.ws.DataTypeCreator creator, Object userData, String propertyName)
    {
        net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc instance = new net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc();
        instance.extraFields = creator.populateCompoundObject(userData, instance, propertyName);
        return instance;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object param)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc.class, visitor, param))
            return;
        super.visitFields(visitor, param);
        this.id = visitor.visitField(param, "id", this.id, java.lang.Integer.class, false);
        this.name = visitor.visitField(param, "name", this.name, java.lang.String.class, false, net.obsalio.ws.v1.jobmgt.jobs.job.docs.doc.Doc.NAME_MAX_LENGTH);
    }
}
