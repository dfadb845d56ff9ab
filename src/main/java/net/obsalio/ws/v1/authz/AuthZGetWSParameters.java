/*
 * Carries the GET parameters of the AuthZ root: request options, an omittable list of content
 * filter strings and a wrapper string. create lets a DataTypeCreator fill a new instance, and
 * visitFields passes each field through a FieldVisitor and stores back whatever it returns.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
* Preset representation of parameters expected by the GET operation of the WebService resource
*
*/
@SuppressWarnings("all")
public class AuthZGetWSParameters extends StructureTypeBase{

    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;

    @Omittable(true)
    @Features({})
    public java.util.List<java.lang.String> contentFilter;

    /**
     * Equals 255, the same limit that visitFields passes as a literal, so the constant and the
     * literal must be changed together.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 0xffl;

    public java.lang.String jsWrapper;

    public static final long JSWRAPPER_MAX_LENGTH = 0x3fl;

    public static AuthZGetWSParameters create(DataTypeCreator dataTypeCreator, Object parentPath, String fieldName){
        AuthZGetWSParameters ret = new AuthZGetWSParameters();
        ret.extraFields=dataTypeCreator.populateCompoundObject(parentPath, ret,fieldName);
        return ret;
    }

    /**
     * Replaces a null list with an empty ArrayList on first call, so this never returns null;
     * later walks then see an empty list instead of null.
     */
    public java.util.List<java.lang.String> getContentFilter(){
        if(this.contentFilter==null)
            this.contentFilter=new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object parentPath){
        // The default walk runs only when the override hook returns false; the parent's fields are
        // visited first, then these three in this order.
        if(!FieldVisitorOverride.visitFields(this, AuthZGetWSParameters.class, fieldVisitor, parentPath)){
            super.visitFields(fieldVisitor, parentPath);
            requestOptions=fieldVisitor.visitField(parentPath, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class,false);
            jsWrapper=fieldVisitor.visitField(parentPath, "jsWrapper", jsWrapper, java.lang.String.class, false, 0x3fl);
            contentFilter=fieldVisitor.visitField(parentPath, "contentFilter", contentFilter, java.lang.String.class, true, 0xffl);
        }
    }
}
