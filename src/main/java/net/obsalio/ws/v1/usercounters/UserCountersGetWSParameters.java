/*
 * Request parameters for the usercounters get call, holding request options, an optional jsWrapper
 * string and a content-filter list. create hands a new empty instance to the DataTypeCreator to
 * fill, and visitFields passes each field to a FieldVisitor and stores its return value back. The
 * contentFilter field is shared by the lazy getter and the visitor.
 */
package net.obsalio.ws.v1.usercounters;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class UserCountersGetWSParameters extends StructureTypeBase
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    /**
     * Length limits handed to the visitor: 255 with contentFilter and 63 with jsWrapper.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;

    public RequestOptionsRequest                                                  requestOptions;

    /**
     * To request jswrapper in response.
     */
    public                                                                        String jsWrapper;

    /**
     * See {@link #getContentFilter()}
     */
    @Features({})
    @Omittable(true)
    public                                                                        List<String> contentFilter;

    public UserCountersGetWSParameters()
    {
    }

    public static UserCountersGetWSParameters create(DataTypeCreator creator, Object context, String fieldName)
    {
        UserCountersGetWSParameters userCountersGetWSParameters = new UserCountersGetWSParameters();
        // The creator fills this instance in place, and its return value is kept in extraFields.
        userCountersGetWSParameters.extraFields = creator.populateCompoundObject(context, userCountersGetWSParameters, fieldName);
        return userCountersGetWSParameters;
    }

    /**
     * all required content of type in response
     */
    public  List<String> getContentFilter()
    {
        // Replaces null with an empty list on first call, but the visitor reads the raw field and
        // can still see null.
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override hook already handled the visit, so the default walk is
        // skipped.
        if(!FieldVisitorOverride.visitFields(this, UserCountersGetWSParameters.class, visitor, context))
        {
            super.visitFields(visitor, context);
    
            requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
            // jsWrapper is visited as a single String with its own limit of 63, while
            // contentFilter below uses the list flag and the 255 limit.
            jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
}
