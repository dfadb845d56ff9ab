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
     Xmpp servers collection update return container.
    This is used as return type for xoa WS call.
    The structure successfully representing request specific information.
**/
public class XmppServersPutWSReturn extends StructureTypeBase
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
    /** Filter used to limit result items. **/
    @Features({  })
    @Omittable(false)
    public List<String> contentFilter;
    /** This used by API to expose xmpp servers after update. **/
    public XmppServers body;
    /** Xoa resources result of the requested update operation. **/
    @Features({  })
    @Omittable(false)
    public List<GlobalXmppServer> xmppservers;

    /**
     * Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
     */
    public static XmppServersPutWSReturn create(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServersPutWSReturn field = new XmppServersPutWSReturn();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /** Filter used to limit result items. **/
    public List<String> getContentFilter()
    {
        // Null becomes a stored empty list. The filter is not omittable in the return.
        if (contentFilter == null)
            contentFilter = new ArrayList<String>();
        return contentFilter;
    }

    /** This used by API to expose xmpp server collection key information. **/
    public List<GlobalXmppServer> getXmppservers()
    {
        // Null becomes a stored empty list, so an update that touched no servers yields an empty
        // array and never null.
        if (xmppservers == null)
            xmppservers = new ArrayList<GlobalXmppServer>();
        return xmppservers;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        if (FieldVisitorOverride.visitFields(this, XmppServersPutWSReturn.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        // The return carries both an XmppServers summary in body and the updated server list. Each
        // is visited on its own.
        this.requestOptions = visitor.visitField(ctx, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(ctx, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.body = visitor.visitField(ctx, "body", body, XmppServers.class, false);
        this.xmppservers = visitor.visitField(ctx, "xmppservers", xmppservers, GlobalXmppServer.class, true);
    }
}
