/*
 * Holds the network module's settings: the chosen and current Ethernet speed, on/off switches for
 * several printing and service protocols, the MAC address and a fax-server flag. The switches are
 * Boolean objects rather than primitives, so each can be null and stay distinct from false. create
 * fills a fresh instance through the DataTypeCreator, and visitFields visits each field in
 * declaration order after the base fields, with the list flag false for all of them.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public    class NetworkConfiguration extends StructureTypeBase {

    public static NetworkConfiguration create(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkConfiguration result = new NetworkConfiguration();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    /**
     * ethernetSpeed and currentEthernetSpeed share the EthernetSpeed type but are separate fields
     * visited under separate keys.
     */
    public EthernetSpeed ethernetSpeed; 

    public Boolean lpdPrintingEnable; 

    public Boolean rawPrintingEnable; 

    public Boolean ippEnable; 

    public Boolean sntpEnable; 

    public Boolean cifsEnable; 

    public Boolean telnetEnable; 

    public Boolean thinPrintEnable; 

    public EthernetSpeed currentEthernetSpeed; 

    /**
     * A nested structure; its byte parts and their 0 to 0xFF bounds are defined in MacAddress.
     */
    public MacAddress macAddress; 

    public Boolean faxServerNotConfigured; 

   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkConfiguration.class, fw, context)) {
            super.visitFields(fw, context);
            this.ethernetSpeed = fw.visitField(context, "ethernetSpeed", this.ethernetSpeed, EthernetSpeed.class, false); 
            this.lpdPrintingEnable = fw.visitField(context, "lpdPrintingEnable", this.lpdPrintingEnable, Boolean.class, false); 
            this.rawPrintingEnable = fw.visitField(context, "rawPrintingEnable", this.rawPrintingEnable, Boolean.class, false); 
            this.ippEnable = fw.visitField(context, "ippEnable", this.ippEnable, Boolean.class, false); 
            this.sntpEnable = fw.visitField(context, "sntpEnable", this.sntpEnable, Boolean.class, false); 
            this.cifsEnable = fw.visitField(context, "cifsEnable", this.cifsEnable, Boolean.class, false); 
            this.telnetEnable = fw.visitField(context, "telnetEnable", this.telnetEnable, Boolean.class, false); 
            this.thinPrintEnable = fw.visitField(context, "thinPrintEnable", this.thinPrintEnable, Boolean.class, false); 
            this.currentEthernetSpeed = fw.visitField(context, "currentEthernetSpeed", this.currentEthernetSpeed, EthernetSpeed.class, false); 
            this.macAddress = fw.visitField(context, "macAddress", this.macAddress, MacAddress.class, false); 
            this.faxServerNotConfigured = fw.visitField(context, "faxServerNotConfigured", this.faxServerNotConfigured, Boolean.class, false); 
          }
       }


} // NetworkConfiguration
