/*
 * Holds the reply to a get on the feeders collection: response request options, the content filter
 * as a list, a Feeders summary as body, and the list of Feeder records. create fills a new
 * instance from the input data through the DataTypeCreator. visitFields visits the base fields,
 * then the four fields in declaration order.
 */
package net.obsalio.ws.v1.device.printdev.feeders;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.printdev.feeders.feeder.Feeder;

/**
 *  Get all feeders of a printer
 **/
public class FeedersGetWSReturn extends StructureTypeBase
{
    public static FeedersGetWSReturn create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeedersGetWSReturn obj = new FeedersGetWSReturn();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public RequestOptionsResponse requestOptions;
    @Omittable(value = false)
    @Features({})
    public List<String> contentFilter;
    /**
     * Both list getters create an empty list when the field is null, so reading them never yields
     * null.
     */
    public List<String> getContentFilter()
    {
        if(this.contentFilter == null){
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }
    public Feeders body;
    @Omittable(value = false)
    @Features({})
    public List<Feeder> feeders;
    /**
     * Returns the Feeder list, creating it empty on first use.
     */
    public List<Feeder> getFeeders()
    {
        if(this.feeders == null){
            this.feeders = new java.util.ArrayList<Feeder>();
        }
        return this.feeders;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, FeedersGetWSReturn.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.requestOptions = visitor.visitField(data, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        // Only contentFilter carries a length limit, CONTENTFILTER_MAX_LENGTH of 255; body and
        // feeders are visited as the nested Feeders and Feeder types.
        this.contentFilter = visitor.visitField(data, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.body = visitor.visitField(data, "body", this.body, Feeders.class, false);
        this.feeders = visitor.visitField(data, "feeders", this.feeders, Feeder.class, true);
    }

    public static final long CONTENTFILTER_MAX_LENGTH = 255;
}
