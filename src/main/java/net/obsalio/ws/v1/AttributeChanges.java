/*
 * Holds a managed object's resource ID and the list of its changed attributes, and moves them
 * through the field-visitor machinery. create fills a new instance through the DataTypeCreator.
 * visitFields visits the inherited fields first and then resourceId and changedAttributes under
 * their wire names, unless FieldVisitorOverride takes over the whole class.
 */
package net.obsalio.ws.v1;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Changes to the attributes of a managed object; the attribute change events extend it.
 */
public class AttributeChanges extends StructureTypeBase
{
    /**
     * Managed object resource ID.
     */
    public Integer resourceId;

    /**
     * Attributes that have changed.
     */
    public List<Attribute> changedAttributes;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static AttributeChanges create(DataTypeCreator creator, Object context, String fieldName)
    {
        AttributeChanges object = new AttributeChanges();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to it directly; after
     * the call the field is no longer null.
     */
    public List<Attribute> getChangedAttributes()
    {
        // Code that reads the field directly still sees null until this getter or the visitor sets
        // it.
        if (changedAttributes == null) {
            changedAttributes = new ArrayList<Attribute>();
        }
        return changedAttributes;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, AttributeChanges.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Each field takes back whatever the visitor returns, so the same pass can fill the object
        // as well as read from it; the string is the wire name.
        resourceId = visitor.visitField(context, "resourceId", resourceId, Integer.class, false);
        // The element type Attribute with the true flag marks a list, unlike resourceId above,
        // which is passed false.
        changedAttributes = visitor.visitField(context, "changedAttributes", changedAttributes,
                Attribute.class, true);
    }
}
