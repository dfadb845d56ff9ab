/*
 * Extends the empty get parameters with the web-service request options, a jsWrapper string and a
 * content filter list. visitFields first visits the inherited fields through super and then these
 * three. It passes length limits for the two string-valued fields.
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
 * {@code IWSResourceGet.get} Query WS Input parameters.
 * 
 * 
 * 
 */

public class NetworkInterfaceGetWSParams extends GetNetworkInterfaceParams {

    public static NetworkInterfaceGetWSParams create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfaceGetWSParams newInstance = new NetworkInterfaceGetWSParams();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public RequestOptionsRequest requestOptions;

    /**
     * These limits are handed to visitField: 63 with jsWrapper and 255 with contentFilter. The
     * contentFilter call also passes true because that field is a list.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    public String jsWrapper;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    /**
     * Marked Omittable(true) here, while both return types mark their contentFilter
     * Omittable(false).
     */
    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    public NetworkInterfaceGetWSParams() {

    }

    /**
     * Returns the stored list, creating an empty one on the first call so that appended filters
     * stay on this object.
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
		NetworkInterfaceGetWSParams.class, formatter, context) == false) {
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
