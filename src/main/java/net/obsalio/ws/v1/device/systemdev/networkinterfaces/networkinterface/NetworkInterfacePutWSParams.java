/*
 * Adds the web-service request options, a jsWrapper string and a content filter list on top of
 * UpdateNetworkInterfaceParams, the type that INetworkInterface.update takes. visitFields lets
 * super visit the inherited update settings first. It then visits these three fields with their
 * limits.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * {@code IWSResourceUpdate.put} Update WS Input parameters.
 * 
 * 
 * 
 */

public class NetworkInterfacePutWSParams extends UpdateNetworkInterfaceParams {

    public static NetworkInterfacePutWSParams create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfacePutWSParams newInstance = new NetworkInterfacePutWSParams();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public RequestOptionsRequest requestOptions;

    /**
     * jsWrapper is passed this limit of 63 when visited. contentFilter is passed 255 together with
     * true for its list type.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public String jsWrapper;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    /**
     * Omittable(true) on the request side; the put return type marks its contentFilter
     * Omittable(false).
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public NetworkInterfacePutWSParams() {

    }

    /**
     * Lazily creates and stores an empty list, so callers can append filters without a null check.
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
		NetworkInterfacePutWSParams.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
	    this.requestOptions = formatter.visitField(context, "requestOptions",
		    this.requestOptions, RequestOptionsRequest.class, false);
	    this.jsWrapper = formatter.visitField(context, "jsWrapper",
		    this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
	    this.contentFilter = formatter.visitField(context, "contentFilter",
		    this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}
    }

}
