/*
 * Carries the attributes that changed since a subscriber registered for flatbed attribute
 * notifications. It serves as the payload shape of FlatbedAttributesChangedEv, which inherits this
 * field and its visiting. create and visitFields follow the same fill-then-visit pattern as the
 * other structures here.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

/**
 * FlatbedAttributeChanges.
 * 
 */
public class FlatbedAttributeChanges extends StructureTypeBase {
    /**
     * Attributes that changed since registered for
     * ws.v1.device.scandev.flatbed.FlatbedAttributesChangedEv notifications.
     */
    public List<Attribute> changedAttributes;

    public static FlatbedAttributeChanges create(DataTypeCreator dtc,
            Object in, String wsTypeTns) {
        FlatbedAttributeChanges out = new FlatbedAttributeChanges();
        out.extraFields = dtc.populateCompoundObject(in, out, wsTypeTns);
        return out;
    }

    /**
     * Lazily replaces a null list with an empty one, so callers can add to it without a null
     * check.
     */
    public List<Attribute> getChangedAttributes() {
        if (changedAttributes == null) {
            this.changedAttributes = new ArrayList<>();
        }
        return this.changedAttributes;
    }

    public FlatbedAttributeChanges() {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, FlatbedAttributeChanges.class, visitor, context)) {
            return;
        }

        super.visitFields(visitor, context);

        // The list flag is true because changedAttributes holds many Attribute entries.
        this.changedAttributes = visitor.visitField(context, "changedAttributes",
                this.changedAttributes, Attribute.class, true);
    }

}
