/*
 * Update request parameters for the web-service PUT call, extending InstallerUpdateParams with
 * request options, a jsWrapper string and an optional content filter. Because visitFields calls
 * super first, the update fields from InstallerUpdateParams are visited before these three. Each
 * value is replaced by what the visitor returns.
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

public class InstallerPutWSParams extends InstallerUpdateParams {

    /**
     * Same limits as the get and cancel parameter classes: 63 for jsWrapper, 255 for
     * contentFilter.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63l;
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public RequestOptionsRequest requestOptions;
    public String jsWrapper;
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * Returns InstallerUpdateParams to match the parent factory. createConcrete returns
     * InstallerPutWSParams.
     */
    public static InstallerUpdateParams create( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        return createConcrete(creator, wrapperContext, fieldName);
    }

    /**
     * The creator is given the new instance itself, and its return value goes to extraFields.
     */
    public static InstallerPutWSParams createConcrete( DataTypeCreator creator, Object wrapperContext, String fieldName) {
        InstallerPutWSParams ret = new InstallerPutWSParams();
        ret.extraFields = creator.populateCompoundObject( wrapperContext, ret, fieldName );
        return ret;
    }
   
    /**
     * Never returns null; the first call stores a new empty list in the field.
     */
    public List<String> getContentFilter(){
        if (this.contentFilter==null) this.contentFilter=new ArrayList<String>();
        return this.contentFilter;
    }
    @Override
    public void visitFields( FieldVisitor visitor, Object context) {
        if( FieldVisitorOverride.visitFields( this, InstallerPutWSParams.class, visitor, context) )
            return;
        super.visitFields( visitor, context );
        this.requestOptions=visitor.visitField(context,"requestOptions",this.requestOptions,RequestOptionsRequest.class,false);
        this.jsWrapper=visitor.visitField(context,"jsWrapper",this.jsWrapper,String.class,false,JSWRAPPER_MAX_LENGTH);
        // Visited last, after jsWrapper, with the list flag set to true.
        this.contentFilter=visitor.visitField(context,"contentFilter",this.contentFilter,String.class,true,CONTENTFILTER_MAX_LENGTH);
    }
}
