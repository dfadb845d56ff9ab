package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBCreateLoginCredentialsResponse;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBAddNotificationRegistrationResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationListResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationResponse;
import com.sec.sf.scpsdk.slukapi.ScpSlukServiceInfo;

/**
 * Base for the role-specific wrappers. Each method only delegates to a service group of the api
 * created in the constructor and returns the request built there.
 */
public class ScpApiWrapperCommon {
    protected ScpBusinessApi api;

    public ScpApiWrapperCommon() {
        api = ScpBusinessApi.Create();
    }

    /** Sets the request URL of the API from the SLUK service information.
     *
     * @param service
     *       The SLUK service information.
     */
    public void setService(ScpSlukServiceInfo service) {
        // Overwrites the request URL held in the parameters of this wrapper's api.
        api.parameters().requestUrl().setFromServiceUrl(service);
    }

    /**
     * Returns the authentication parameters of this wrapper's own api, so changes made through
     * them apply to requests built by this wrapper.
     */
    public ScpBAuthParameters authentication()  {
        return api.authentication();
    }

    /** Creates a login request using client credentials.
     * @param clientId      clientID for the credentials
     * @param clientSecret  clientSecret for the credentials
     * @return a request yielding ScpBLoginResponse
     */

    public ScpRequest<ScpBLoginResponse> createLoginClientCredentialsRequest(String clientId, String clientSecret)  {
        return api.idmmgtsvc().createLoginClientCredentialsRequest(clientId, clientSecret);
    }

    /** Creates a login request using user name credentials.
     * @param email     user's e-mail
     * @param password  user's password
     * @return a request yielding ScpBLoginResponse
     */

    public ScpRequest<ScpBLoginResponse> createLoginUserNameCredentialsRequest(String email, String password)  {
        return api.idmmgtsvc().createLoginUserNameCredentialsRequest(email, password);
    }

    /** Creates a logout request.
     * @return a request yielding ScpEmptyResponse
     */

    public ScpRequest<ScpEmptyResponse> createLogoutRequest()  {
        return api.idmmgtsvc().createLogoutRequest();
    }

    /** Creates a request to create new client credentials with the scope specified.
     *
     * @param scope         scope of the credentials
     * @param clientName    client name for the credentials
     * @param authMethod    authentication method
     * @return a request yielding ScpBCreateLoginCredentialsResponse
     */

    public ScpRequest<ScpBCreateLoginCredentialsResponse> createCreateClientCredentialsRequest(
            ScpBClientCredentialsScope scope, String clientName, ScpBClientCredentialsAuthMethod authMethod)  {
        return api.idmmgtsvc().createCreateClientCredentialsRequest(scope, clientName, authMethod);
    }

    /** Creates a request to create new client credentials with the scope specified.
     *
     * @param scope         scope of the credentials
     * @param clientName    client name for the credentials
     * @return a request yielding ScpBCreateLoginCredentialsResponse
     */

    public ScpRequest<ScpBCreateLoginCredentialsResponse> createCreateClientCredentialsRequest(
            ScpBClientCredentialsScope scope, String clientName)  {
        // Omits the authentication method and leaves it to the idmmgtsvc overload that takes none.
        return api.idmmgtsvc().createCreateClientCredentialsRequest(scope, clientName);
    }

    public ScpRequest<ScpBGetNotificationRegistrationResponse> createGetNotificationRegistrationByDestinationRequest(
            String destId )  {
        // Looks a registration up by destination id, not by its resource id.
        return api.notificationmgt().createGetNotificationRegistrationByDestinationRequest(destId);
    }

    public ScpRequest<ScpBAddNotificationRegistrationResponse> createAddNotificationRegistrationRequest(
            ScpBNotificationRegistration notificationRegistration, String lang, String country)  {
        // lang and country are passed through unchanged alongside the registration.
        return api.notificationmgt().createAddNotificationRegistrationRequest(notificationRegistration, lang, country);
    }

    public ScpRequest<ScpEmptyResponse> createDeleteNotificationRegistrationRequest(
            String registrationResourceId)  {
        // Takes the registration's resource id, not the destination id used for lookup.
        return api.notificationmgt().createDeleteNotificationRegistrationRequest(registrationResourceId);
    }

    /**
     * Despite the Response suffix, this returns a request built by
     * createGetNotificationRegistrationListRequest.
     */
    public ScpRequest<ScpBGetNotificationRegistrationListResponse> createGetNotificationRegistrationListResponse(
    		ScpBResourceFilter resourceFilter)  {
        return api.notificationmgt().createGetNotificationRegistrationListRequest(resourceFilter);
    }
}
