package net.obsalio.ws.v1.jobmgt.jobs.job;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

/**
 * Shared structure for job attribute changes. JobAttributesChangedEv extends it and declares no
 * fields of its own, so any field added here also changes that event's payload.
 */
public class JobAttributeChanges extends StructureTypeBase
{
    /**
     * <p><b>Description</b></p> Managed object resource IDs.
     */
    public Integer /* 1 */ resourceId;


    /**
     * <p><b>Description</b></p> Job attributes that have changed.
     */
    public List<Attribute> /* \-.. */ changedAttributes;

    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static JobAttributeChanges create(DataTypeCreator creator, Object context, String derivedId)
    {
        JobAttributeChanges result = new JobAttributeChanges();
        // Population runs on the fresh instance. The creator's return value becomes extraFields,
        // replacing anything the constructor left there.
        result.extraFields = creator.populateCompoundObject(context, result, derivedId);
        return result;
    }

    /**
     * <p>Getter for the collection 'changedAttributes'.</p>
     * <p>The returned collection is mutable: elements can be added and removed directly from the collection.</p>
     * <p>The returned collection is never null: if it was not already initialized, this call will initialize it to an empty
     * collection.</p>
     *
     * @return the collection representation for the field.
     */
    public List<net.obsalio.ws.v1.Attribute> getChangedAttributes()
    {
        // Lazily creates the list. After any call the field is non-null, and additions go straight
        // into the stored list rather than a copy.
        if (changedAttributes == null) {
            changedAttributes = new java.util.ArrayList<net.obsalio.ws.v1.Attribute>();
        }
        return changedAttributes;
    }

    /**
     * <p>Visits each persistent field of this data type.</p>
     * <p>If sub-class overrides this method, it should invoke the method of the super-class
     * in order to allow the visit of the persistent fields declared in the super-classes
     * and the extra fields.</p>
     *
     * @param v the {@link FieldVisitor} that this object visits (cannot be null)
     * @param context a context whose underlying type is defined by
     *                specific implementations of {@link FieldVisitor}.
     *                This allows the use of this visitor in even various contexts.
     */
    @Override
    public void visitFields(FieldVisitor v, Object context)
    {
        // If overridden by a using application, bail out.
        if (FieldVisitorOverride.visitFields(this, JobAttributeChanges.class, v, context)) {
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        // Inherited fields are visited first, then resourceId, then changedAttributes. The flag is
        // true only for the list field and false for the single Integer.
        resourceId = v.visitField(context, "resourceId", this.resourceId, Integer.class, false);
        changedAttributes = v.visitField(context, "changedAttributes", this.changedAttributes, Attribute.class, true);
    }

}
