/*
 * Fields a caller can send to change an installer: a list of InstallProcessingInfo entries, three
 * Boolean values and a SupportedFlag. InstallerPutWSParams extends this class, and its visitFields
 * visits these five after the base fields, in declaration order, assigning back the visitor's
 * result for each.
 */
package net.obsalio.ws.v1.appmgtext.installers.installer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.appmgtext.installers.InstallProcessingInfo;

public class InstallerUpdateParams extends StructureTypeBase {
    @Features({})
    public List<InstallProcessingInfo> uiActionInfo;
    /**
     * These are Boolean wrappers, so each can be null, and the visitor receives null as a value
     * distinct from false.
     */
    public Boolean eulaAccepted;
    public Boolean uiActionComplete;
    public Boolean ackExtracted;
    public SupportedFlag ackUiActive;

    public static InstallerUpdateParams create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        InstallerUpdateParams ret = new InstallerUpdateParams();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    /**
     * Returns the field's own list, creating an empty one first if the field is null; entries
     * added to it are what visitFields later hands to the visitor.
     */
    public List<InstallProcessingInfo> getUiActionInfo(){
        if (this.uiActionInfo==null) this.uiActionInfo=new ArrayList<InstallProcessingInfo>();
        return this.uiActionInfo;
    }
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        if( FieldVisitorOverride.visitFields( this, InstallerUpdateParams.class, visitor, context) )
            return;
        super.visitFields( visitor, context );
        // This is the only list field here, so it is the only one visited with true.
        this.uiActionInfo=visitor.visitField(context,"uiActionInfo",this.uiActionInfo,InstallProcessingInfo.class,true);
        this.eulaAccepted=visitor.visitField(context,"eulaAccepted",this.eulaAccepted,Boolean.class,false);
        this.uiActionComplete=visitor.visitField(context,"uiActionComplete",this.uiActionComplete,Boolean.class,false);
        this.ackExtracted=visitor.visitField(context,"ackExtracted",this.ackExtracted,Boolean.class,false);
        this.ackUiActive=visitor.visitField(context,"ackUiActive",this.ackUiActive,SupportedFlag.class,false);
    }
}
