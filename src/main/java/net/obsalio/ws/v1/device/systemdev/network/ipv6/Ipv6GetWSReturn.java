/*
 * Response envelope for the IPv6 get call: response options, a content filter list and an IpV6
 * settings structure in body. visitFields passes these three fields to the visitor after the
 * inherited ones and stores each result back.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv6;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class Ipv6GetWSReturn extends StructureTypeBase {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    public static net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSReturn create(DataTypeCreator creator, Object context, String baseName) {
        net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSReturn result = new net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSReturn();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public RequestOptionsResponse requestOptions;
    /**
     * Marked not omittable here, whereas the request's contentFilter is marked omittable.
     */
    @Features({})
    @Omittable(false)
    public java.util.List<String> contentFilter; // maxLength = 255
    /**
     * Returns the list, first creating an empty ArrayList when the field is still null.
     */
    public java.util.List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new java.util.ArrayList<String>();
        }
        return contentFilter;
    }
    /**
     * Holds an IpV6 structure, the same type IIpv6.get returns; it is visited last, with the false
     * flag used for single values.
     */
    public net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6 body; // value : Object representation of [ipV6]
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSReturn.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSReturn.CONTENTFILTER_MAX_LENGTH);
            this.body = visitor.visitField(context, "body", this.body, net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6.class, false);
        }
    }
}
