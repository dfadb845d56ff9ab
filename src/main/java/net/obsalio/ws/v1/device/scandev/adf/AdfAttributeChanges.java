/*
 * Holds one list of changed Attribute values. create fills a new instance through the
 * DataTypeCreator, and the getter supplies an empty list in place of null. visitFields visits that
 * list after the inherited fields, unless the override takes over.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

public class AdfAttributeChanges
    extends StructureTypeBase
{

    public static AdfAttributeChanges create(DataTypeCreator creator, Object src, String pathPrefix) {
        AdfAttributeChanges retval = new AdfAttributeChanges();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public List<Attribute> changedAttributes;

    /**
     * Never returns null; the list it makes is the field itself, so additions through it are
     * visible to visitFields.
     */
    public List<Attribute> getChangedAttributes() {
        if (changedAttributes == null) {
            changedAttributes = new ArrayList<Attribute>();
        }
        return changedAttributes;
    }

    public void visitFields(FieldVisitor visitor, Object dest) {
        if (!FieldVisitorOverride.visitFields(this, AdfAttributeChanges.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            changedAttributes = visitor.visitField(dest, "changedAttributes", changedAttributes, Attribute.class, true);
        }
    }

}
