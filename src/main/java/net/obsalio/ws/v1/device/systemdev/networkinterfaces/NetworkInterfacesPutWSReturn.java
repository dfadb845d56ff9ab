/*
 * Response envelope for updating the network interfaces collection: response options, a content
 * filter list, a list of UpdateNetworkStatus entries, the NetworkInterfaces body and the item
 * list. It holds the same fields as the get response plus the status list. The lazy getters turn
 * null lists into empty ones, and visitFields visits the inherited fields and then these five in
 * declaration order, storing each result back.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.network.UpdateNetworkStatus;
import net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.NetworkInterface;

public class NetworkInterfacesPutWSReturn extends StructureTypeBase {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    public static NetworkInterfacesPutWSReturn create(DataTypeCreator creator, Object context, String baseName) {
        NetworkInterfacesPutWSReturn result = new NetworkInterfacesPutWSReturn();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public RequestOptionsResponse requestOptions;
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
     * status is the one list field here without Features or Omittable annotations.
     */
    public java.util.List<UpdateNetworkStatus> status;
    /**
     * Creates an empty ArrayList on first call when the field is null, so callers can add entries
     * without a null check.
     */
    public java.util.List<UpdateNetworkStatus> getStatus() {
        if (status == null) {
            status = new java.util.ArrayList<UpdateNetworkStatus>();
        }
        return status;
    }
    /**
     * body carries the collection summary, while networkinterfaces below carries the item
     * structures.
     */
    public NetworkInterfaces body; // value : Object representation of [networkInterfaces]
    @Features({})
    @Omittable(false)
    public java.util.List<NetworkInterface> networkinterfaces;
    /**
     * Same lazy creation as the other list getters.
     */
    public java.util.List<NetworkInterface> getNetworkinterfaces() {
        if (networkinterfaces == null) {
            networkinterfaces = new java.util.ArrayList<NetworkInterface>();
        }
        return networkinterfaces;
    }
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, NetworkInterfacesPutWSReturn.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, NetworkInterfacesPutWSReturn.CONTENTFILTER_MAX_LENGTH);
            // The status list is visited between contentFilter and body, with the true flag used
            // for List fields.
            this.status = visitor.visitField(context, "status", this.status, UpdateNetworkStatus.class, true);
            this.body = visitor.visitField(context, "body", this.body, NetworkInterfaces.class, false);
            this.networkinterfaces = visitor.visitField(context, "networkinterfaces", this.networkinterfaces, NetworkInterface.class, true);
        }
    }
}
