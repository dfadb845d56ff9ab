/*
 * Cancel request parameters for the web-service POST call, adding request options, a jsWrapper
 * string and an optional content filter list to CancelInstallerParams. visitFields walks the
 * inherited fields first and then these three in declaration order. It writes back whatever the
 * visitor returns, so a visitor can replace each value. The length limits are handed to the
 * visitor with each string field.
 */
package net.obsalio.ws.v1.appmgtext.installers.installer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class InstallerCancelPostWSParams extends CancelInstallerParams {

    /**
     * These limits are passed to the visitor: 63 for jsWrapper and 255 for contentFilter.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63l;
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public RequestOptionsRequest requestOptions;
    public String jsWrapper;
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * Returns the parent type to match CancelInstallerParams.create; use createConcrete to reach
     * the added fields without a cast.
     */
    public static CancelInstallerParams create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        return createConcrete(creator, wrapperContext, fieldName);
    }

    public static InstallerCancelPostWSParams createConcrete( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        InstallerCancelPostWSParams ret = new InstallerCancelPostWSParams();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    /**
     * Creates an empty list on first call so callers can add entries without a null check; the
     * field itself stays null until then.
     */
    public List<String> getContentFilter(){
        if (this.contentFilter==null) this.contentFilter=new ArrayList<String>();
        return this.contentFilter;
    }
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        if( FieldVisitorOverride.visitFields( this, InstallerCancelPostWSParams.class, visitor, context) )
            return;
        super.visitFields( visitor, context );
        this.requestOptions=visitor.visitField(context,"requestOptions",this.requestOptions,RequestOptionsRequest.class,false);
        this.jsWrapper=visitor.visitField(context,"jsWrapper",this.jsWrapper,String.class,false,JSWRAPPER_MAX_LENGTH);
        this.contentFilter=visitor.visitField(context,"contentFilter",this.contentFilter,String.class,true,CONTENTFILTER_MAX_LENGTH);
    }
}
