/*
 * Builds request objects that read, add, update, delete and list notification registrations.
 * Registrations are addressed either by their own resource id or by a destination id, and lists
 * are narrowed by a resource filter. Each method hands authenticationCopy() from ScpBSvcBase,
 * together with its arguments, to a new request class and returns the result of configure() on it.
 * Nothing is kept between calls beyond the ScpBusinessApi held by the base class.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBNotificationRegistration;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBAddNotificationRegistrationResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationListResponse;
import com.sec.sf.scpsdk.businessapi.notifymgtsvc.ScpBGetNotificationRegistrationResponse;
import com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc.AddNotificationRegistrationRequest;
import com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc.DeleteNotificationRegistrationByDestIdRequest;
import com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc.DeleteNotificationRegistrationRequest;
import com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc.GetNotificationRegistrationByDestIdRequest;
import com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc.GetNotificationRegistrationListRequest;
import com.sec.sf.scpsdk.impl.businessapi.notifymgtsvc.UpdNotificationRegistrationRequest;

public class ScpBSvcNotifyMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcNotifyMgt {
	/**
	 * The business API object goes to ScpBSvcBase, which supplies the authentication value and the
	 * configure step used by every method.
	 */
	public ScpBSvcNotifyMgt(ScpBusinessApi scpBusinessApi) {
		super(scpBusinessApi);
	}

	@Override
	public ScpRequest<ScpBGetNotificationRegistrationResponse> createGetNotificationRegistrationByDestinationRequest(
			String destinationId) {
		// A lookup by destination id, not by registration resource id, returns a single
		// registration response.
		return configure(new GetNotificationRegistrationByDestIdRequest(
				authenticationCopy(), destinationId));
	}

	@Override
	public ScpRequest<ScpBAddNotificationRegistrationResponse> createAddNotificationRegistrationRequest(
			ScpBNotificationRegistration notiReg, String lang,
			String country) {
		// The lang and country strings go to the request unchanged; this method does not check or
		// combine them.
		return configure(new AddNotificationRegistrationRequest(
				authenticationCopy(), notiReg, lang, country));
	}

	@Override
	public ScpRequest<ScpBAddNotificationRegistrationResponse> createUpdateNotificationRegistrationRequest(
			ScpBNotificationRegistration notiReg, String lang,
			String country) {
		// Update builds UpdNotificationRegistrationRequest but returns the same response type as
		// add, ScpBAddNotificationRegistrationResponse, so callers read both results the same way.
		return configure(new UpdNotificationRegistrationRequest(
				authenticationCopy(), notiReg, lang, country));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createDeleteNotificationRegistrationRequest(
			String notiRegResourceId) {
		// The key here is the registration's resource id; the destination-id variant below uses a
		// separate request class.
		return configure(new DeleteNotificationRegistrationRequest(
				authenticationCopy(), notiRegResourceId));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createDeleteNotificationRegistrationByDestIdRequest(
			String destinationId) {
		// This removes registrations by destination id and, like the delete above, yields an empty
		// response.
		return configure(new DeleteNotificationRegistrationByDestIdRequest(
				authenticationCopy(), destinationId));
	}

	@Override
	public ScpRequest<ScpBGetNotificationRegistrationListResponse> createGetNotificationRegistrationListRequest(
			ScpBResourceFilter resourceFilter) {
		// The filter is passed as given, so what the list includes depends entirely on it.
		return configure(new GetNotificationRegistrationListRequest(
				authenticationCopy(), resourceFilter));
	}
}
