/*
 * Change record for one toner: its resource id and the attributes that changed.
 * TonerAttributesChangedEv extends this record, and visitFields passes both fields to a
 * FieldVisitor.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

public class TonerAttributeChanges extends StructureTypeBase {
        
    /**
     * Boxed, so an unset id reaches the visitor as null.
     */
    public java.lang.Integer resourceId;

    public java.util.List<Attribute> changedAttributes;
    
    @SuppressWarnings("serial")
    public static TonerAttributeChanges create(DataTypeCreator creator, Object instance, String fieldName) {
        TonerAttributeChanges o = new TonerAttributeChanges();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Creates the list on first call, so callers can add changed attributes without checking for
    * null.
    */
   public java.util.List<Attribute> getChangedAttributes() {
        if( changedAttributes == null ) {
            changedAttributes = new ArrayList<Attribute>();
        }
        return changedAttributes;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, TonerAttributeChanges.class, visitor, visitParam) ) {
            super.visitFields(visitor, visitParam);
            this.resourceId = visitor.visitField(visitParam, "resourceId", resourceId, java.lang.Integer.class, false);
            // true is passed for this list-typed field and false for the scalar resourceId.
            this.changedAttributes = visitor.visitField(visitParam, "changedAttributes", changedAttributes, Attribute.class, true);
        }
    }   
}
