/*
 * Response to the cancel POST call, holding response options and a content filter list but no
 * body, in line with cancel returning void in IInstaller. visitFields visits the base fields and
 * then requestOptions and contentFilter, assigning back the visitor's result for each.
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

public class InstallerCancelPostWSReturn extends StructureTypeBase {

    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public RequestOptionsResponse requestOptions;
    /**
     * Marked Omittable(false) here, whereas the request-side contentFilter is Omittable(true).
     */
    @Features({})
    @Omittable(false)
    public List<String> contentFilter;

    public static InstallerCancelPostWSReturn create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        InstallerCancelPostWSReturn ret = new InstallerCancelPostWSReturn();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    /**
     * Lazily creates an empty list, so the returned list is never null and later additions land in
     * the field.
     */
    public List<String> getContentFilter(){
        if (this.contentFilter==null) this.contentFilter=new ArrayList<String>();
        return this.contentFilter;
    }
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        if( FieldVisitorOverride.visitFields( this, InstallerCancelPostWSReturn.class, visitor, context) )
            return;
        super.visitFields( visitor, context );
        this.requestOptions=visitor.visitField(context,"requestOptions",this.requestOptions,RequestOptionsResponse.class,false);
        // The true argument is passed only for List fields in these classes, and 255 goes with it
        // as the length limit.
        this.contentFilter=visitor.visitField(context,"contentFilter",this.contentFilter,String.class,true,CONTENTFILTER_MAX_LENGTH);
    }
}
