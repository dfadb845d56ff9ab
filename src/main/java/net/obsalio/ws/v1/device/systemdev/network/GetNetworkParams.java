/*
 * Holds the parameters of the network get call and adds no fields of its own to StructureTypeBase.
 * create builds an empty instance and lets the DataTypeCreator fill it, keeping the returned extra
 * fields in extraFields.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public    class GetNetworkParams extends StructureTypeBase {

    public static GetNetworkParams create(DataTypeCreator creator, Object context, String fieldKey) {
        GetNetworkParams result = new GetNetworkParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  

   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, GetNetworkParams.class, fw, context)) {
            super.visitFields(fw, context);
         }
       }


} // GetNetworkParams
