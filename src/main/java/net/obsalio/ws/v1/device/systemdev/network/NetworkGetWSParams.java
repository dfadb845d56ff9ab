/*
 * Extends the network get parameters with request options, a jsWrapper string and a content filter
 * list. Each string field has a length constant that visitFields passes to the visitor: 63 for
 * jsWrapper and 255 for contentFilter. The filter is marked omittable here, unlike in
 * NetworkGetWSReturn.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public   class NetworkGetWSParams extends GetNetworkParams {

    /**
     * This returns the parent type so the signature matches GetNetworkParams.create. Use createConcrete
     * for the subtype.
     */
    public static GetNetworkParams create(DataTypeCreator creator, Object context, String fieldKey) {
        return createConcrete(creator, context, fieldKey);
    }

    /**
     * Returns the concrete type, so callers can reach requestOptions, jsWrapper and contentFilter
     * without a cast.
     */
    public static NetworkGetWSParams createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkGetWSParams result = new NetworkGetWSParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    public RequestOptionsRequest requestOptions; 

    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    public String jsWrapper; // jsWrapper

    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    
    @Omittable(true)
    @Features({  })
    public List<String> contentFilter; // contentFilter
    
    /**
     * Lazily creates the filter list, so an untouched filter stays null and an accessed one is an
     * empty list.
     */
    public List<String> getContentFilter() {
       if (contentFilter == null) {
          contentFilter = new ArrayList<>();
       }
       return contentFilter;
    }
  

   @Override
   public void visitFields(FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkGetWSParams.class, fw, context)) {
            // Calling super first visits the GetNetworkParams fields before the three added here.
            super.visitFields(fw, context);
            this.requestOptions = fw.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false); 
            this.jsWrapper = fw.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH); // jsWrapper
            this.contentFilter = fw.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH); // contentFilter
          }
       }


} // NetworkGetWSParams
