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
     Xmpp servers creation parameters container.
    The parameters and the contentFilter and/or jsWrapper values are sent as JSON within an HTTP request.
    If any error occurs or either the parameters or contentFilter are invalid, no xmpp servers are created and an error is returned.
    The response is sent as JSON with the created collection as result within an HTTP return.
**/
public class XmppServersPostWSParams extends CreateXmppServerParams
{
    /**
     * The JSONP wrapper name may be at most 63 characters, and each filter entry at most 255.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public RequestOptionsRequest requestOptions;
    /** This parameter will wrap the body within a JavaScript expression so that it can be used for JSonp queries. **/
    public String jsWrapper;
    /**
        This parameter will be used to filter returned parameters in case a large number of parameters is requested.
        The format will be: field_name1, field_name2...
        Only the specified fields will be sent. If no fields are specified, all of them are returned in the result.
    **/
    @Features({  })
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * Returns CreateXmppServerParams to match the base create, which this hides. createConcrete returns
     * the concrete type.
     */
    public static CreateXmppServerParams create(DataTypeCreator creator, Object ctx, String fieldKey) {
        return XmppServersPostWSParams.createConcrete(creator, ctx, fieldKey); }
    public static XmppServersPostWSParams createConcrete(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        // Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
        XmppServersPostWSParams field = new XmppServersPostWSParams();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /** Filter used to limit result items. **/
    public List<String> getContentFilter()
    {
        // The filter is omittable, but this getter stores an empty list. After the call an omitted
        // filter reads as empty, which the description above treats as returning all fields.
        if (contentFilter == null)
            contentFilter = new ArrayList<String>();
        return contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        // If the override handles this class, the fields of CreateXmppServerParams and this class
        // are both skipped.
        if (FieldVisitorOverride.visitFields(this, XmppServersPostWSParams.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        this.requestOptions = visitor.visitField(ctx, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(ctx, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(ctx, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
