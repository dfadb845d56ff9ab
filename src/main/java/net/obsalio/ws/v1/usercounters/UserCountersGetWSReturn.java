/*
 * Response structure for the usercounters get call, wrapping the service details in body together
 * with response request options and a content-filter list. create fills a new instance through the
 * DataTypeCreator, and visitFields passes each field to a FieldVisitor and stores what it returns.
 * contentFilter is marked Omittable(false) here, whereas the matching request parameters mark it
 * true.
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
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.WebServiceServiceDetails;

/**
 * Describes the status of the web service.
 */
public class UserCountersGetWSReturn extends StructureTypeBase
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Holds the WebServiceServiceDetails payload; it is declared first but visited last.
     */
    public WebServiceServiceDetails                                               body;

    public RequestOptionsResponse                                                 requestOptions;

    /**
     * See {@link #getContentFilter()}
     */
    @Features({})
    @Omittable(false)
    public                                                                        List<String> contentFilter;

    public UserCountersGetWSReturn()
    {
    }

    public static UserCountersGetWSReturn create(DataTypeCreator creator, Object context, String fieldName)
    {
        UserCountersGetWSReturn userCountersGetWSReturn = new UserCountersGetWSReturn();
        // The creator fills this instance, and its return value is kept in extraFields.
        userCountersGetWSReturn.extraFields = creator.populateCompoundObject(context, userCountersGetWSReturn, fieldName);
        return userCountersGetWSReturn;
    }

    /**
     * all required content of type in response
     */
    public  List<String> getContentFilter()
    {
        // Creates an empty list on first call so callers never get null.
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // If the override hook returns true, the default walk below is skipped entirely.
        if(!FieldVisitorOverride.visitFields(this, UserCountersGetWSReturn.class, visitor, context))
        {
            super.visitFields(visitor, context);
    
            requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // body is visited after requestOptions and contentFilter, not in declaration order, so
            // moving these lines changes the order in which a visitor meets the fields.
            body = visitor.visitField(context, "body", body, WebServiceServiceDetails.class, false);
        }
    }
}
