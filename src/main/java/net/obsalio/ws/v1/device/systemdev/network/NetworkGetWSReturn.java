/*
 * Wraps the result of a network get: the response request options, the content filter list and the
 * Network itself as body. Here contentFilter is marked not omittable, while the request side marks
 * it omittable; both pass the same 255 length constant. visitFields visits the three fields in
 * that order after the base fields.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public   class NetworkGetWSReturn extends StructureTypeBase {

    public static NetworkGetWSReturn create(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkGetWSReturn result = new NetworkGetWSReturn();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    public RequestOptionsResponse requestOptions; 

    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    
    @Omittable(false)
    @Features({  })
    public List<String> contentFilter; // contentFilter
    
    /**
     * Returns the filter list, creating an empty one when none was set.
     */
    public List<String> getContentFilter() {
       if (contentFilter == null) {
          contentFilter = new ArrayList<>();
       }
       return contentFilter;
    }
  

    /**
     * The returned module; Network's own visitFields covers its nested config, caps and state.
     */
    public Network body; 

   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkGetWSReturn.class, fw, context)) {
            super.visitFields(fw, context);
            this.requestOptions = fw.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false); 
            this.contentFilter = fw.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH); // contentFilter
            this.body = fw.visitField(context, "body", this.body, Network.class, false); 
          }
       }


} // NetworkGetWSReturn
