/*
 * Lists what the network module can support: a set of Ethernet speeds and one SupportedFlag for
 * each of LPD, raw and IPP printing, SMTP, SNTP, CIFS, Telnet, ThinPrint, HTTP, HTTPS and more.
 * Network holds two of these, caps and dynamicCaps. visitFields hands each field to the
 * FieldVisitor in declaration order after the base fields, with the list flag true only for
 * ethernetSpeedCap, and stores back what the visitor returns.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

public    class NetworkCaps extends StructureTypeBase {

    public static NetworkCaps create(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkCaps result = new NetworkCaps();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    /**
     * The element type is EthernetSpeed, so entries are the same extensible enum instances that
     * NetworkConfiguration's speed fields use.
     */
    @Features({  })
    public List<EthernetSpeed> ethernetSpeedCap; // ethernetSpeedCap
    
    /**
     * Creates the list on first use so speeds can be appended directly.
     */
    public List<EthernetSpeed> getEthernetSpeedCap() {
       if (ethernetSpeedCap == null) {
          ethernetSpeedCap = new ArrayList<>();
       }
       return ethernetSpeedCap;
    }
  

    /**
     * Each SupportedFlag field holds a single value and stays null until something sets it.
     */
    public SupportedFlag lpdPrintingCap; 

    public SupportedFlag rawPrintingCap; 

    public SupportedFlag ippPrintingCap; 

    public SupportedFlag smtpCap; 

    public SupportedFlag sntpCap; 

    public SupportedFlag cifsEnableCap; 

    public SupportedFlag telnetEnableCap; 

    public SupportedFlag thinPrintCap; 

    public SupportedFlag httpCap; 

    public SupportedFlag httpsCap; 

    public SupportedFlag setIpClientCap; 

    public SupportedFlag swsCap; 

    public SupportedFlag swsAdminRestrictCap; 

   /**
    * When FieldVisitorOverride.visitFields returns true, the override has handled this object and
    * none of the default visits below run.
    */
   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkCaps.class, fw, context)) {
            super.visitFields(fw, context);
            this.ethernetSpeedCap = fw.visitField(context, "ethernetSpeedCap", this.ethernetSpeedCap, EthernetSpeed.class, true); // ethernetSpeedCap
            this.lpdPrintingCap = fw.visitField(context, "lpdPrintingCap", this.lpdPrintingCap, SupportedFlag.class, false); 
            this.rawPrintingCap = fw.visitField(context, "rawPrintingCap", this.rawPrintingCap, SupportedFlag.class, false); 
            this.ippPrintingCap = fw.visitField(context, "ippPrintingCap", this.ippPrintingCap, SupportedFlag.class, false); 
            this.smtpCap = fw.visitField(context, "smtpCap", this.smtpCap, SupportedFlag.class, false); 
            this.sntpCap = fw.visitField(context, "sntpCap", this.sntpCap, SupportedFlag.class, false); 
            this.cifsEnableCap = fw.visitField(context, "cifsEnableCap", this.cifsEnableCap, SupportedFlag.class, false); 
            this.telnetEnableCap = fw.visitField(context, "telnetEnableCap", this.telnetEnableCap, SupportedFlag.class, false); 
            this.thinPrintCap = fw.visitField(context, "thinPrintCap", this.thinPrintCap, SupportedFlag.class, false); 
            this.httpCap = fw.visitField(context, "httpCap", this.httpCap, SupportedFlag.class, false); 
            this.httpsCap = fw.visitField(context, "httpsCap", this.httpsCap, SupportedFlag.class, false); 
            this.setIpClientCap = fw.visitField(context, "setIpClientCap", this.setIpClientCap, SupportedFlag.class, false); 
            this.swsCap = fw.visitField(context, "swsCap", this.swsCap, SupportedFlag.class, false); 
            // A new capability field needs its own visitField line here, or the default visit
            // skips it.
            this.swsAdminRestrictCap = fw.visitField(context, "swsAdminRestrictCap", this.swsAdminRestrictCap, SupportedFlag.class, false); 
          }
       }


} // NetworkCaps
