/*
 * Builds the call that lists notification registrations matching a resource filter. It addresses
 * the collection path with no path part, and the filter is the body; the constructor sets all of
 * it.
 */
package com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Lists notification registrations matching the filter.
 */
public class GetNotificationRegistrationListRequest extends JsonHttpRequest<ScpBGetNotificationRegistrationListResponse> {
public GetNotificationRegistrationListRequest(ScpBAuthParameters authentication, ScpBResourceFilter resourceFilter) {
   super(authentication, "Get Notification Registration List");

   setResponseParser(new ResponseParserBusiness<ScpBGetNotificationRegistrationListResponse>(ScpBGetNotificationRegistrationListResponse.class));
   // AddNotificationRegistrationRequest sends a plain POST to this same path; the override header
   // below is what separates listing from creating.
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("notificationmgtsvc/notificationregistrations");
   // The filter travels as a POST body, and the override header asks the server to handle the call
   // as a GET.
   addHeader("X-HTTP-Method-Override", "GET");
   setBody(resourceFilter);
}
}
