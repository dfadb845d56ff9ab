/*
 * Get request parameters for the web-service call, adding request options, a jsWrapper string and
 * an optional content filter to GetInstallerParams. Instances come from create or createConcrete,
 * which hand the new object to the DataTypeCreator. visitFields then walks the inherited fields
 * before requestOptions, jsWrapper and contentFilter, storing whatever the visitor returns.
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

public class InstallerGetWSParams extends GetInstallerParams {

    /**
     * jsWrapper is visited with a limit of 63 and contentFilter with 255.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63l;
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public RequestOptionsRequest requestOptions;
    public String jsWrapper;
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * Returns GetInstallerParams to match the parent factory. createConcrete returns the concrete type.
     */
    public static GetInstallerParams create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        // Delegates, so both factories build the same subclass instance.
        return createConcrete(creator, wrapperContext, fieldName);
    }

    public static InstallerGetWSParams createConcrete( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        InstallerGetWSParams ret = new InstallerGetWSParams();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    /**
     * Returns the same list on every call, creating it once if the field is null.
     */
    public List<String> getContentFilter(){
        if (this.contentFilter==null) this.contentFilter=new ArrayList<String>();
        return this.contentFilter;
    }
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        // If the override reports true, none of the fields below are visited.
        if( FieldVisitorOverride.visitFields( this, InstallerGetWSParams.class, visitor, context) )
            return;
        super.visitFields( visitor, context );
        this.requestOptions=visitor.visitField(context,"requestOptions",this.requestOptions,RequestOptionsRequest.class,false);
        this.jsWrapper=visitor.visitField(context,"jsWrapper",this.jsWrapper,String.class,false,JSWRAPPER_MAX_LENGTH);
        this.contentFilter=visitor.visitField(context,"contentFilter",this.contentFilter,String.class,true,CONTENTFILTER_MAX_LENGTH);
    }
}
