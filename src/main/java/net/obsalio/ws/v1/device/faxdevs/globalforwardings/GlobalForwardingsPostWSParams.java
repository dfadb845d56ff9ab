/*
 * Holds the request parameters for creating global forwardings, adding request options, a wrapper
 * string and a content filter to the fields inherited from CreateForwardingsParams. Unlike the
 * read parameters, it has no paging fields. createConcrete fills a new instance through the
 * DataTypeCreator and keeps the returned extra fields. visitFields visits the parent's fields
 * before these three.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.CreateForwardingsParams;

/**
Request parameter variables for this operation.
*/
public class GlobalForwardingsPostWSParams extends CreateForwardingsParams
{

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    /**
     * Declared to return CreateForwardingsParams. createConcrete gives the concrete type.
     */
    public static CreateForwardingsParams create(DataTypeCreator creator, Object context, String fieldPath){
        // Returns the concrete instance typed as the parent, so callers of create see only the
        // CreateForwardingsParams members unless they cast.
        return GlobalForwardingsPostWSParams.createConcrete(creator, context, fieldPath);
    }

    public static GlobalForwardingsPostWSParams createConcrete(DataTypeCreator creator, Object context, String fieldPath){
        GlobalForwardingsPostWSParams object = new GlobalForwardingsPostWSParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldPath);
        return object;
    }

    public List<String> getContentFilter()
    {
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
     * These 63 and 255 limits equal the values on the read parameters, which declare their own
     * separate constants.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingsPostWSParams.class, visitor, context))
        {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            // contentFilter is visited last, with the list flag set to true and
            // CONTENTFILTER_MAX_LENGTH passed as its limit argument.
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }

}
