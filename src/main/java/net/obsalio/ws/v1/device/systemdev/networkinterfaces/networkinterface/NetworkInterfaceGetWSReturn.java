/*
 * Wraps the answer to a get request: the response options, the content filter and the
 * NetworkInterface itself in body. It mirrors NetworkInterfaceGetWSParams, with
 * RequestOptionsResponse in place of RequestOptionsRequest and contentFilter marked
 * Omittable(false). After the inherited fields, visitFields visits requestOptions, contentFilter
 * and body in that order.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * {@code IWSResourceGet.get} Query WS Return values.
 * 
 * 
 * 
 */

public class NetworkInterfaceGetWSReturn extends StructureTypeBase {

    public static NetworkInterfaceGetWSReturn create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfaceGetWSReturn newInstance = new NetworkInterfaceGetWSReturn();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public RequestOptionsResponse requestOptions;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    /**
     * Marked Omittable(false), unlike the request side. When visited it is passed the 255 limit
     * through CONTENTFILTER_MAX_LENGTH.
     */
    @Features({})
    @Omittable(false)
    public List<String> contentFilter;

    public NetworkInterface body;

    public NetworkInterfaceGetWSReturn() {

    }

    /**
     * Creates the list on the first call and keeps it, so the field is null only until this getter
     * is used.
     */
    public List<String> getContentFilter() {
	if (this.contentFilter == null) {
	    this.contentFilter = new ArrayList<String>();
	}
	return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	if (FieldVisitorOverride.visitFields(this,
		NetworkInterfaceGetWSReturn.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
	    this.requestOptions = formatter.visitField(context, "requestOptions",
		    this.requestOptions, RequestOptionsResponse.class, false);
	    this.contentFilter = formatter.visitField(context, "contentFilter",
		    this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	    // body has the same type that INetworkInterface.get returns.
	    this.body = formatter.visitField(context, "body", this.body,
		    NetworkInterface.class, false);
	}
    }

}
