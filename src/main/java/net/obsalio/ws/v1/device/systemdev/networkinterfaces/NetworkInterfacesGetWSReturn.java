/*
 * Response envelope for reading the network interfaces collection: response options, a content
 * filter list, a NetworkInterfaces body and a list of NetworkInterface items. visitFields visits
 * the inherited fields, then these four in order, writing each visitor result back to its field.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.NetworkInterface;

public class NetworkInterfacesGetWSReturn extends StructureTypeBase {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    public static NetworkInterfacesGetWSReturn create(DataTypeCreator creator, Object context, String baseName) {
        NetworkInterfacesGetWSReturn result = new NetworkInterfacesGetWSReturn();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public RequestOptionsResponse requestOptions;
    /**
     * Not omittable in the response, though the request's contentFilter is marked omittable.
     */
    @Features({})
    @Omittable(false)
    public java.util.List<String> contentFilter; // maxLength = 255
    public java.util.List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new java.util.ArrayList<String>();
        }
        return contentFilter;
    }
    /**
     * The body holds the collection summary with ids and counts, while networkinterfaces carries
     * the item structures themselves.
     */
    public NetworkInterfaces body; // value : Object representation of [networkInterfaces]
    @Features({})
    @Omittable(false)
    public java.util.List<NetworkInterface> networkinterfaces;
    /**
     * Like the other list getters, it replaces a null field with a new empty ArrayList before
     * returning it.
     */
    public java.util.List<NetworkInterface> getNetworkinterfaces() {
        if (networkinterfaces == null) {
            networkinterfaces = new java.util.ArrayList<NetworkInterface>();
        }
        return networkinterfaces;
    }
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, NetworkInterfacesGetWSReturn.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, NetworkInterfacesGetWSReturn.CONTENTFILTER_MAX_LENGTH);
            this.body = visitor.visitField(context, "body", this.body, NetworkInterfaces.class, false);
            // The item list is visited last, with the true flag used for List fields.
            this.networkinterfaces = visitor.visitField(context, "networkinterfaces", this.networkinterfaces, NetworkInterface.class, true);
        }
    }
}
