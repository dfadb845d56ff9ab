package net.obsalio.ws.v1.appmgtext.installers.installer;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.appmgtext.installers.Installer;

/**
 * An event that carries an Installer's fields. EVENT_TOPIC is this class's package and name
 * without the leading "net.obsalio." part.
 */
public class ExtInstallerChangedEv extends Installer implements EventBase {

    public final static String EVENT_TOPIC = "ws.v1.appmgtext.installers.installer.ExtInstallerChangedEv";

    /**
     * Returns Installer so it has the same signature as the parent factory. Use createConcrete when the
     * concrete type is needed.
     */
    public static Installer create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        return createConcrete(creator, wrapperContext, fieldName);
    }

    public static ExtInstallerChangedEv createConcrete( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        ExtInstallerChangedEv ret = new ExtInstallerChangedEv();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        // If the override returns true, the inherited Installer fields are not visited either.
        if( FieldVisitorOverride.visitFields( this, ExtInstallerChangedEv.class, visitor, context) )
            return;
        super.visitFields( visitor, context );

    }
}
