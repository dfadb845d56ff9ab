/*
 * Parameter structure for cancelling an installer, with no fields of its own;
 * InstallerCancelPostWSParams extends it and calls this visitFields before visiting its own
 * fields.
 */
package net.obsalio.ws.v1.appmgtext.installers.installer;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class CancelInstallerParams extends StructureTypeBase {

    public static CancelInstallerParams create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        CancelInstallerParams ret = new CancelInstallerParams();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        // A true result from the override means it handled this class, so the inherited fields are
        // not visited.
        if( FieldVisitorOverride.visitFields( this, CancelInstallerParams.class, visitor, context) )
            return;
        super.visitFields( visitor, context );

    }
}
