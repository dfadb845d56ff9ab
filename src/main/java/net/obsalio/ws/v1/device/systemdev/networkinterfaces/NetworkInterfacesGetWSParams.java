/*
 * Concrete request parameters for reading the network interfaces collection. It adds request
 * options, a jsWrapper string, a content filter list and two paging numbers to
 * GetNetworkInterfacesParams, and both factories produce this subtype. visitFields walks the
 * parent's fields first, then these five in declaration order, passing each limit constant and
 * storing the visitor's result back.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class NetworkInterfacesGetWSParams extends GetNetworkInterfacesParams {
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    public static final long JSWRAPPER_MAX_LENGTH = 63L;
    public static final long MAXRESULTS_LOW_BOUND = 0L;
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
    /**
     * startIndex starts at 1 while maxResults may be 0: a startIndex of 0 falls below
     * STARTINDEX_LOW_BOUND, whereas a maxResults of 0 is inside its range.
     */
    public static final long STARTINDEX_LOW_BOUND = 1L;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
    /**
     * Hides the base factory and keeps the base return type. Use createConcrete to get the subtype
     * directly.
     */
    public static GetNetworkInterfacesParams create(DataTypeCreator creator, Object context, String baseName) {
        // Forwards to createConcrete, so a call through either class name builds a
        // NetworkInterfacesGetWSParams.
        return createConcrete(creator, context, baseName);
    }
    public static NetworkInterfacesGetWSParams createConcrete(DataTypeCreator creator, Object context, String baseName) {
        NetworkInterfacesGetWSParams result = new NetworkInterfacesGetWSParams();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public RequestOptionsRequest requestOptions;
    public String jsWrapper; // maxLength = 63
    @Features({})
    @Omittable(true)
    public java.util.List<String> contentFilter; // maxLength = 255
    /**
     * Creates an empty ArrayList on first call, so callers get a non-null list; the field itself
     * is omittable and may stay null.
     */
    public java.util.List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new java.util.ArrayList<String>();
        }
        return contentFilter;
    }
    /**
     * Boxed Integer, so null is possible here, unlike the int arguments of INetworkInterfaces.get.
     */
    public Integer maxResults; // minimum=0 maximum=2147483647
    public Integer startIndex; // minimum=1 maximum=2147483647
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, NetworkInterfacesGetWSParams.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, NetworkInterfacesGetWSParams.JSWRAPPER_MAX_LENGTH);
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, NetworkInterfacesGetWSParams.CONTENTFILTER_MAX_LENGTH);
            this.maxResults = visitor.visitField(context, "maxResults", this.maxResults, Integer.class, false, NetworkInterfacesGetWSParams.MAXRESULTS_LOW_BOUND, NetworkInterfacesGetWSParams.MAXRESULTS_HIGH_BOUND);
            this.startIndex = visitor.visitField(context, "startIndex", this.startIndex, Integer.class, false, NetworkInterfacesGetWSParams.STARTINDEX_LOW_BOUND, NetworkInterfacesGetWSParams.STARTINDEX_HIGH_BOUND);
        }
    }
}
