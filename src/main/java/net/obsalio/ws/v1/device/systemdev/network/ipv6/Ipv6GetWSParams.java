/*
 * Concrete request parameters for the IPv6 get call, adding request options, a jsWrapper string
 * and a content filter list to GetIpV6Params. Both factories build this subtype, and visitFields
 * walks the parent's fields first and then these three, writing the visitor's results back.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv6;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class Ipv6GetWSParams extends net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    public static final long JSWRAPPER_MAX_LENGTH = 63L;
    /**
     * Hides the base factory and keeps its return type. Use createConcrete when the subtype is needed
     * without a cast.
     */
    public static net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params create(DataTypeCreator creator, Object context, String baseName) {
        // A call through either class name yields an Ipv6GetWSParams, because this static method
        // hides the parent's and forwards to createConcrete.
        return createConcrete(creator, context, baseName);
    }
    public static net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSParams createConcrete(DataTypeCreator creator, Object context, String baseName) {
        net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSParams result = new net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSParams();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public RequestOptionsRequest requestOptions;
    public String jsWrapper; // maxLength = 63
    /**
     * Marked omittable in this request, unlike the same field in the return type, where it is
     * marked not omittable.
     */
    @Features({})
    @Omittable(true)
    public java.util.List<String> contentFilter; // maxLength = 255
    /**
     * Lazily creates an empty ArrayList on first access, so callers get a non-null list while the
     * raw field may still be null.
     */
    public java.util.List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new java.util.ArrayList<String>();
        }
        return contentFilter;
    }
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSParams.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSParams.JSWRAPPER_MAX_LENGTH);
            // The true flag is passed only for List fields in these files; the 255 limit constant
            // goes along with it.
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, net.obsalio.ws.v1.device.systemdev.network.ipv6.Ipv6GetWSParams.CONTENTFILTER_MAX_LENGTH);
        }
    }
}
