/*
 * Carries the GET response of the AuthZ root: response request options, a content filter list that
 * is not marked omittable, and the service details body. create has a DataTypeCreator fill a new
 * instance, and visitFields sends each field through a FieldVisitor and keeps the value it
 * returns.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
* Preset representation of body reponse of the GET operation of the WebService resource
*
*/
@SuppressWarnings("all")
public class AuthZGetWSReturn extends StructureTypeBase{

    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;

    @Omittable(false)
    @Features({})
    public java.util.List<java.lang.String> contentFilter;

    /**
     * Equals 255 and matches the literal limit given for contentFilter in visitFields, so keep the
     * two in step.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 0xffl;

    public net.obsalio.ws.v1.WebServiceServiceDetails body;

    public static AuthZGetWSReturn create(DataTypeCreator dataTypeCreator, Object parentPath, String fieldName){
        AuthZGetWSReturn ret = new AuthZGetWSReturn();
        ret.extraFields=dataTypeCreator.populateCompoundObject(parentPath, ret,fieldName);
        return ret;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null, so the result is never null.
     */
    public java.util.List<java.lang.String> getContentFilter(){
        if(this.contentFilter==null)
            this.contentFilter=new java.util.ArrayList<java.lang.String>();
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object parentPath){
        // A true result from the override hook skips the whole default walk, including the
        // parent's fields.
        if(!FieldVisitorOverride.visitFields(this, AuthZGetWSReturn.class, fieldVisitor, parentPath)){
            super.visitFields(fieldVisitor, parentPath);
            requestOptions=fieldVisitor.visitField(parentPath, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class,false);
            contentFilter=fieldVisitor.visitField(parentPath, "contentFilter", contentFilter, java.lang.String.class, true, 0xffl);
            body=fieldVisitor.visitField(parentPath, "body", body, net.obsalio.ws.v1.WebServiceServiceDetails.class,false);
        }
    }
}
