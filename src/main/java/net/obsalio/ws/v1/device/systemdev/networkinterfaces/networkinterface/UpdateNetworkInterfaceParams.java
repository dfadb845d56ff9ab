package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.systemdev.network.EthernetSpeed;

/**
 *  * Network interface parameters 
 */
public class UpdateNetworkInterfaceParams
extends StructureTypeBase
{
    /**
     * Ethernet speeds 
     */
    public EthernetSpeed ethernetSpeed;

    /**
     * Line Printer Daemon (LPD is a print spooler protocol)
     */
    public Boolean lpdPrintingEnable;

    /**
     * Raw Printing 
     */
    public Boolean rawPrintingEnable;

    /**
     * IPP Printing (Internet Printing Protocol)  
     */
    public Boolean ippEnable;

    /**
     * Simple Network Time Protocol (SNTP)
     */
    public Boolean sntpEnable;

    /**
     * Common Internet File System (CIFS)
     */
    public Boolean cifsEnable;

    /**
     * Telnet 
     */
    public Boolean telnetEnable;

    /**
     * ThinPrint
     */
    public Boolean thinPrintEnable;

    /**
     * Creates an instance populated from the given context.
     */
    public static UpdateNetworkInterfaceParams create( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        UpdateNetworkInterfaceParams obj = new UpdateNetworkInterfaceParams();
        // All fields start as null and remain null unless the creator sets them.
        obj.extraFields = creator.populateCompoundObject( context, obj, extraFieldsKey);
        return obj;
    }

	/**
     * Visit the fields in this class with the given FieldVisitor
     * @param v The field visitor to use
     * @param user User object passed through the visitor
     */
    @Override
    public void visitFields(FieldVisitor v, Object user)
    {
        // A handled override skips the base fields as well as every field below.
        if (!FieldVisitorOverride.visitFields(this, UpdateNetworkInterfaceParams.class, v, user))
        {
            super.visitFields(v, user);
            // The visitor sees the quoted name, not the Java identifier. Renaming a field keeps
            // its visited name unless the literal is edited too. Every field here is boxed and may
            // be null, so unboxing one directly throws NullPointerException.
            this.ethernetSpeed = v.visitField( user, "ethernetSpeed", this.ethernetSpeed, EthernetSpeed.class , false ); //$NON-NLS-1$
            this.lpdPrintingEnable = v.visitField( user, "lpdPrintingEnable", this.lpdPrintingEnable, Boolean.class , false ); //$NON-NLS-1$
            this.rawPrintingEnable = v.visitField( user, "rawPrintingEnable", this.rawPrintingEnable, Boolean.class , false ); //$NON-NLS-1$
            this.ippEnable = v.visitField( user, "ippEnable", this.ippEnable, Boolean.class , false ); //$NON-NLS-1$
            this.sntpEnable = v.visitField( user, "sntpEnable", this.sntpEnable, Boolean.class , false ); //$NON-NLS-1$
            this.cifsEnable = v.visitField( user, "cifsEnable", this.cifsEnable, Boolean.class , false ); //$NON-NLS-1$
            this.telnetEnable = v.visitField( user, "telnetEnable", this.telnetEnable, Boolean.class , false ); //$NON-NLS-1$
            this.thinPrintEnable = v.visitField( user, "thinPrintEnable", this.thinPrintEnable, Boolean.class , false ); //$NON-NLS-1$
        }
    }
}
