/*
 * Carries a MAC address as a list of integer parts, each visited with the bounds 0 and 0xFF.
 * create lets the DataTypeCreator populate a fresh instance, and visitFields hands the list to the
 * visitor and stores back whatever list the visitor returns.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public    class MacAddress extends StructureTypeBase {

    public static MacAddress create(DataTypeCreator creator, Object context, String fieldKey) {
        MacAddress result = new MacAddress();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    /**
     * Each part is one byte, 0 to 0xFF.
     */
    public static final long MACADDRESSPARTS_LOW_BOUND = 0;
    
    public static final long MACADDRESSPARTS_HIGH_BOUND = 0xFF;
    
    @Features({  })
    public List<Integer> macAddressParts; // macAddressParts
    
    /**
     * Creates the list on first call so callers can add parts directly; until then the field stays
     * null and is visited as null.
     */
    public List<Integer> getMacAddressParts() {
       if (macAddressParts == null) {
          macAddressParts = new ArrayList<>();
       }
       return macAddressParts;
    }
  

   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, MacAddress.class, fw, context)) {
            super.visitFields(fw, context);
            this.macAddressParts = fw.visitField(context, "macAddressParts", this.macAddressParts, Integer.class, true, MACADDRESSPARTS_LOW_BOUND, MACADDRESSPARTS_HIGH_BOUND); // macAddressParts
          }
       }


} // MacAddress
