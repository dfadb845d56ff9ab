/*
 * Holds one UpdateableNetworkSettingsParts value under the key exceeeded, as an implementation of
 * UpdateNetworkStatus. create lets the DataTypeCreator populate a new instance, and visitFields
 * visits that single field after the base fields.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public    class NetworkCapabilityExceeded extends StructureTypeBase implements UpdateNetworkStatus {

    public static NetworkCapabilityExceeded create(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkCapabilityExceeded result = new NetworkCapabilityExceeded();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    public UpdateableNetworkSettingsParts exceeeded; 

   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkCapabilityExceeded.class, fw, context)) {
            super.visitFields(fw, context);
            // The key string matches the field name letter for letter.
            this.exceeeded = fw.visitField(context, "exceeeded", this.exceeeded, UpdateableNetworkSettingsParts.class, false); 
          }
       }


} // NetworkCapabilityExceeded
