/*
 * Holds the reply to reading one feeder: response request options, the content filter list, and
 * the Feeder itself as body. create fills a new instance through the DataTypeCreator, keeping
 * unmatched input in extraFields. visitFields visits the base fields, then these three in
 * declaration order.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 *  Return object of default function feederGet
 **/
public class FeederGetWSReturn extends StructureTypeBase
{
    public static FeederGetWSReturn create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeederGetWSReturn obj = new FeederGetWSReturn();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public RequestOptionsResponse requestOptions;
    @Omittable(value = false)
    @Features({})
    public List<String> contentFilter;
    /**
     * An absent filter list becomes an empty ArrayList on first access.
     */
    public List<String> getContentFilter()
    {
        if(this.contentFilter == null){
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }
    public Feeder body;

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, FeederGetWSReturn.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.requestOptions = visitor.visitField(data, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        // contentFilter is the only field here given a limit, the 255 of CONTENTFILTER_MAX_LENGTH.
        this.contentFilter = visitor.visitField(data, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // body is visited as a nested Feeder structure with its own visitFields.
        this.body = visitor.visitField(data, "body", this.body, Feeder.class, false);
    }

    public static final long CONTENTFILTER_MAX_LENGTH = 255;
}
