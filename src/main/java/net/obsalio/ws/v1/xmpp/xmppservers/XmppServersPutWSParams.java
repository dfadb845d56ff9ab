package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
     Xmpp servers update parameters container.
    The XMPP Servers are queried using the specified parameters.
    If any error occurs or either the parameters or contentFilter are invalid, no xmpp servers are updated and an error is returned.
    The response is sent as JSON with the full updated collection as result within an HTTP return.
**/
public class XmppServersPutWSParams extends UpdateXmppServersParams
{
    /**
     * startIndex is bounded from 1, so the first filtered resource is index 1. maxResults may be
     * 0. Both upper bounds are Integer.MAX_VALUE.
     */
    public static final long STARTINDEX_HIGH_BOUND = 2147483647;
    public static final long STARTINDEX_LOW_BOUND = 1;
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647;
    public static final long MAXRESULTS_LOW_BOUND = 0;
    /**
     * The JSONP wrapper name may be at most 63 characters, and each filter entry at most 255.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public RequestOptionsRequest requestOptions;
    public String jsWrapper;
    /** Filter used to limit result items. **/
    @Features({  })
    @Omittable(true)
    public List<String> contentFilter;
    /**
        Index of the first filtered resource to be returned. If let empty result will not be paginated.
        If this parameter is specified then 'maxResults' parameter shall also be specified.
    **/
    public Integer startIndex;
    /** Maximum number of filtered resources to be returned. **/
    public Integer maxResults;

    /**
     * Returns UpdateXmppServersParams to match the base create, which this hides. createConcrete returns
     * the concrete type.
     */
    public static UpdateXmppServersParams create(DataTypeCreator creator, Object ctx, String fieldKey) {
        return XmppServersPutWSParams.createConcrete(creator, ctx, fieldKey); }
    public static XmppServersPutWSParams createConcrete(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        // Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
        XmppServersPutWSParams field = new XmppServersPutWSParams();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /** Filter used to limit result items. **/
    public List<String> getContentFilter()
    {
        // The filter is omittable, but calling this getter stores an empty list, so omitted and
        // empty can no longer be told apart.
        if (contentFilter == null)
            contentFilter = new ArrayList<String>();
        return contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        // If the override handles this class, neither the inherited update fields nor the own
        // fields are visited.
        if (FieldVisitorOverride.visitFields(this, XmppServersPutWSParams.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        this.requestOptions = visitor.visitField(ctx, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(ctx, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(ctx, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // maxResults is visited before startIndex, the reverse of the declaration order. Nothing
        // here checks that both are given together.
        this.maxResults = visitor.visitField(ctx, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
        this.startIndex = visitor.visitField(ctx, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }
}
