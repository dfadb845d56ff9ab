/*
 * Wraps the answer to an update request: response options, the content filter, the status messages
 * and the updated NetworkInterface in body. Both list fields are created lazily by their getters.
 * After the inherited fields, visitFields visits requestOptions, contentFilter, status and body in
 * that order.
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
import net.obsalio.ws.v1.device.systemdev.network.UpdateNetworkStatus;

/**
 * {@code IWSResourceUpdate.put} Update WS Return values.
 * 
 * 
 * 
 */

public class NetworkInterfacePutWSReturn extends StructureTypeBase {

    public static NetworkInterfacePutWSReturn create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	NetworkInterfacePutWSReturn newInstance = new NetworkInterfacePutWSReturn();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public RequestOptionsResponse requestOptions;

    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    /**
     * Omittable(false) on the return side, the opposite of NetworkInterfacePutWSParams.
     */
    @Features({})
    @Omittable(false)
    public List<String> contentFilter;

    /**
     * Same element type as the status list that INetworkInterface.update receives. That method's
     * documentation describes the list as warnings and information reported while processing the
     * update.
     */
    public List<UpdateNetworkStatus> status;

    public NetworkInterface body;

    public NetworkInterfacePutWSReturn() {

    }

    public List<String> getContentFilter() {
	if (this.contentFilter == null) {
	    this.contentFilter = new ArrayList<String>();
	}
	return this.contentFilter;
    }

    /**
     * Returns the stored status list, first creating an empty ArrayList if none exists, so
     * appended messages are kept and later visited.
     */
    public List<UpdateNetworkStatus> getStatus() {
	if (this.status == null) {
	    this.status = new ArrayList<UpdateNetworkStatus>();
	}
	return this.status;
    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	if (FieldVisitorOverride.visitFields(this,
		NetworkInterfacePutWSReturn.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
	    this.requestOptions = formatter.visitField(context, "requestOptions",
		    this.requestOptions, RequestOptionsResponse.class, false);
	    this.contentFilter = formatter.visitField(context, "contentFilter",
		    this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	    // status and contentFilter are the two fields passed true here, and both are List-typed.
	    this.status = formatter.visitField(context, "status", this.status,
		    UpdateNetworkStatus.class, true);
	    this.body = formatter.visitField(context, "body", this.body,
		    NetworkInterface.class, false);
	}
    }

}
