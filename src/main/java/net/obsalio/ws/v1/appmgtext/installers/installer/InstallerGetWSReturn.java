/*
 * Response to the get call, wrapping the returned Installer in body alongside response options and
 * a content filter. visitFields visits the inherited fields, then requestOptions, contentFilter
 * and body in that order, replacing each with the visitor's result.
 */
package net.obsalio.ws.v1.appmgtext.installers.installer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.appmgtext.installers.Installer;

public class InstallerGetWSReturn extends StructureTypeBase {

    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public RequestOptionsResponse requestOptions;
    @Features({})
    @Omittable(false)
    public List<String> contentFilter;
    /**
     * The Installer returned by the call, visited as a single value of class Installer; because
     * Installer has subclasses such as ExtInstallerChangedEv, a subclass instance may be held
     * here.
     */
    public Installer body;

    public static InstallerGetWSReturn create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        InstallerGetWSReturn ret = new InstallerGetWSReturn();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    /**
     * A null list left by visiting is replaced by an empty one only when this getter is called.
     */
    public List<String> getContentFilter(){
        if (this.contentFilter==null) this.contentFilter=new ArrayList<String>();
        return this.contentFilter;
    }
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        if( FieldVisitorOverride.visitFields( this, InstallerGetWSReturn.class, visitor, context) )
            return;
        super.visitFields( visitor, context );
        this.requestOptions=visitor.visitField(context,"requestOptions",this.requestOptions,RequestOptionsResponse.class,false);
        this.contentFilter=visitor.visitField(context,"contentFilter",this.contentFilter,String.class,true,CONTENTFILTER_MAX_LENGTH);
        this.body=visitor.visitField(context,"body",this.body,Installer.class,false);
    }
}
