/*
 * Parameter structure for reading an installer, with no fields of its own; InstallerGetWSParams
 * extends it and calls this visitFields before visiting its own fields.
 */
package net.obsalio.ws.v1.appmgtext.installers.installer;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetInstallerParams extends StructureTypeBase {

    /**
     * The new instance is passed to the creator, and the creator's result becomes extraFields.
     */
    public static GetInstallerParams create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        GetInstallerParams ret = new GetInstallerParams();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        if( FieldVisitorOverride.visitFields( this, GetInstallerParams.class, visitor, context) )
            return;
        super.visitFields( visitor, context );

    }
}
