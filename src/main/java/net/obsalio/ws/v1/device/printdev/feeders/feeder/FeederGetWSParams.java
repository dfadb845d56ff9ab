/*
 * Carries the request parameters for reading one feeder: request options, a jsWrapper string and a
 * content filter list. It extends GetFeederParams; create returns this subclass typed as the base,
 * while createConcrete returns it typed as itself. visitFields visits the inherited fields first,
 * then the three fields, handing the strings their length limits.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 *  Params of default function to read a feeder resource
 **/
public class FeederGetWSParams extends GetFeederParams
{
    // Hides the base class factory; the instance created is of this subclass.
    public static GetFeederParams create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        // Cast the result to FeederGetWSParams to reach requestOptions, jsWrapper and
        // contentFilter.
        return createConcrete(creator, data, ownerDebugStr);
    }

    public static FeederGetWSParams createConcrete(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeederGetWSParams obj = new FeederGetWSParams();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public RequestOptionsRequest requestOptions;
    public String jsWrapper;
    @Omittable(value = true)
    @Features({})
    public List<String> contentFilter;
    /**
     * Creates the filter list on first use, so it is never returned as null.
     */
    public List<String> getContentFilter()
    {
        if(this.contentFilter == null){
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, FeederGetWSParams.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.requestOptions = visitor.visitField(data, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(data, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(data, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

    /**
     * 63 limits jsWrapper, and 255 is passed with the contentFilter list.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
}
