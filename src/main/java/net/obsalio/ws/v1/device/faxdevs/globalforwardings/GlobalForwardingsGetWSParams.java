/*
 * Holds the request parameters for reading global forwardings. It adds request options, a wrapper
 * string, a content filter list and two paging values to the fields inherited from
 * GetForwardingsParams. An instance is made through create or createConcrete, which give a new
 * object to the DataTypeCreator to fill. visitFields later walks the inherited fields first and
 * then this class's five fields in declaration order, storing whatever value the visitor returns
 * for each.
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
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.GetForwardingsParams;

/**
Request parameter variables for this operation.
*/
public class GlobalForwardingsGetWSParams extends GetForwardingsParams
{

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;

    @Features({})
    @Omittable(true)
    public List<String> contentFilter;

    /**
    The maximum number of results to return in the response.
    */
    public Integer maxResults;

    /**
    The starting index of the first required Global Forwarding.
    */
    public Integer startIndex;

    /**
     * Declared to return GetForwardingsParams. Use createConcrete when the concrete parameter type is
     * needed.
     */
    public static GetForwardingsParams create(DataTypeCreator creator, Object context, String fieldPath){
        return GlobalForwardingsGetWSParams.createConcrete(creator, context, fieldPath);
    }

    public static GlobalForwardingsGetWSParams createConcrete(DataTypeCreator creator, Object context, String fieldPath){
        GlobalForwardingsGetWSParams object = new GlobalForwardingsGetWSParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldPath);
        return object;
    }

    /**
     * Creates the list on first call, so callers can add filters without a null check. Until this
     * is called the field stays null, and that null is what visitFields passes to the visitor.
     */
    public List<String> getContentFilter()
    {
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    public static final long JSWRAPPER_MAX_LENGTH = 63;

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public static final long MAXRESULTS_LOW_BOUND = 0;
    
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647;

    /**
     * The startIndex range begins at 1 while the maxResults range begins at 0, so a startIndex of
     * 0 falls outside its bounds but a maxResults of 0 does not. Both upper bounds equal
     * Integer.MAX_VALUE, so every non-negative Integer fits within the maxResults range.
     */
    public static final long STARTINDEX_LOW_BOUND = 1;
    
    public static final long STARTINDEX_HIGH_BOUND = 2147483647;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // The class-specific override is tried first, and the default walk runs only when it
        // returns false. In that walk the superclass fields are visited before these, so the
        // inherited fields come first.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingsGetWSParams.class, visitor, context))
        {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
            this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            this.maxResults = visitor.visitField(context, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
            this.startIndex = visitor.visitField(context, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
        }
    }

}
