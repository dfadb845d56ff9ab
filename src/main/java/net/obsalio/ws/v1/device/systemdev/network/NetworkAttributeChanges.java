/*
 * Holds a list of changed attributes; NetworkAttributesChangedEv extends it and adds no fields.
 * create fills a new instance through the DataTypeCreator, and visitFields passes the list to the
 * visitor with the list flag set to true, as every List field in this package is visited.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public    class NetworkAttributeChanges extends StructureTypeBase {

    public static NetworkAttributeChanges create(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkAttributeChanges result = new NetworkAttributeChanges();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    public List<net.obsalio.ws.v1.Attribute> changedAttributes; 
    
    /**
     * Returns the list, creating an empty one if it is still null, so a caller can add changes
     * before any visit.
     */
    public List<net.obsalio.ws.v1.Attribute> getChangedAttributes() {
       if (changedAttributes == null) {
          changedAttributes = new ArrayList<>();
       }
       return changedAttributes;
    }
  

   @Override
   public void visitFields(net.obsalio.ws.FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkAttributeChanges.class, fw, context)) {
            super.visitFields(fw, context);
            this.changedAttributes = fw.visitField(context, "changedAttributes", this.changedAttributes, net.obsalio.ws.v1.Attribute.class, true); 
          }
       }


} // NetworkAttributeChanges
