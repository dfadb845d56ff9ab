package net.obsalio.ws.v1.xmpp.xmppservers;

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
     Xmpp server creation return container.
    This is used as return type for xoa WS call.
    The structure successfully representing request specific information.
**/
public class XmppServersPostWSReturn extends StructureTypeBase
{
    /**
     * The same 255 limit as the request's contentFilter.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    /**
        This parameter will contain a copy of the original parameters object plus the effective values of any used default parameters.
        This copy is only returned if requested by the caller using returnRequestOptions parameter.
    **/
    public RequestOptionsResponse requestOptions;
    /**
        This parameter will be used to filter returned parameters in case a large number of parameters is requested.
        The format will be: field_name1, field_name2...
        Only the specified fields will be sent. If no fields are specified, all of them are returned in the result.
    **/
    @Features({  })
    @Omittable(false)
    public List<String> contentFilter;
    /**
        Status information. This is only returned if returnStatus parameter has been set.
        The list of status are provided in the same order of the corresponding server.
    **/
    public List<CreateXmppServerStatus> status;
    /** This used by API to expose created xmpp server key information. **/
    public GlobalXmppServer body;

    /**
     * Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
     */
    public static XmppServersPostWSReturn create(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServersPostWSReturn field = new XmppServersPostWSReturn();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /** Filter used to limit result items. **/
    public List<String> getContentFilter()
    {
        // Null becomes a stored empty list. In the return the filter is not omittable.
        if (contentFilter == null)
            contentFilter = new ArrayList<String>();
        return contentFilter;
    }

    /**
        Status information. This is only returned if returnStatus parameter has been set.
        The list of status are provided in the same order of the corresponding server.
    **/
    public List<CreateXmppServerStatus> getStatus()
    {
        // Status may be absent when it was not requested, but this getter turns that into a stored
        // empty list. Check the field itself to tell the two apart.
        if (status == null)
            status = new ArrayList<CreateXmppServerStatus>();
        return status;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        if (FieldVisitorOverride.visitFields(this, XmppServersPostWSReturn.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        // body holds a single GlobalXmppServer here, unlike the get and put returns, which carry
        // an XmppServers summary. status is visited as a list, in the same order as the servers.
        this.requestOptions = visitor.visitField(ctx, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(ctx, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.status = visitor.visitField(ctx, "status", status, CreateXmppServerStatus.class, true);
        this.body = visitor.visitField(ctx, "body", body, GlobalXmppServer.class, false);
    }
}
