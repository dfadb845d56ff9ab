/*
 * Declares the notification-registration operations as typed ScpRequest factories. Registrations
 * can be reached either by notificationId or by destId, so most operations exist in both keyings.
 * Deletes return ScpEmptyResponse, and add and update share one response type.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBAddNotificationRegistrationResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationListResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationResponse;

public interface ScpBSvcNotifyMgt {
    ScpRequest<ScpBGetNotificationRegistrationListResponse> createGetNotificationRegistrationListRequest(
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetNotificationRegistrationResponse> createGetNotificationRegistrationByDestinationRequest(
            String destId);

    /**
     * Both delete methods return ScpEmptyResponse. This one is keyed by notificationId, and the
     * next one by destId.
     */
    ScpRequest<ScpEmptyResponse> createDeleteNotificationRegistrationRequest(String notificationId);

    ScpRequest<ScpEmptyResponse> createDeleteNotificationRegistrationByDestIdRequest(String destId);

    /**
     * Update and add have identical parameters and the same response type,
     * ScpBAddNotificationRegistrationResponse. Only the method chosen tells them apart.
     */
    ScpRequest<ScpBAddNotificationRegistrationResponse> createUpdateNotificationRegistrationRequest(
            ScpBNotificationRegistration notification, String notificationId, String destId);

    ScpRequest<ScpBAddNotificationRegistrationResponse> createAddNotificationRegistrationRequest(
            ScpBNotificationRegistration notification, String notificationId, String destId);
}
