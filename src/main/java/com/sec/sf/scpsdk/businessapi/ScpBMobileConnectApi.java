/*
 * Exposes the mobile-connect business operations as one facade that builds typed request objects
 * by forwarding each call to either the toner-provider service or the content service, both
 * reached through the inherited api field. No method checks or transforms its arguments: each
 * passes them unchanged, in the same order, and returns the request the service creates.
 * Toner-provider, device-provider, message-info and firmware-task requests therefore all share
 * whatever configuration the wrapper's api instance carries.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBAddFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetLatestFirmwareResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBUpdateFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBAddDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetMessageInfoResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderListResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBUpdateDeviceTonerProviderResponse;

/**
 * Business API: Mobile Connect API
 */

public class ScpBMobileConnectApi extends ScpApiWrapperCommon
{
    /**
     * Builds the get-toner-provider request keyed by a provider resource ID; the per-device lookup
     * by serial number is createGetDeviceTonerProviderRequest below.
     */
    public ScpRequest<ScpBGetTonerProviderResponse> getDeviceTonerProviderInfo(String providerResourceId)
    {
        return this.api.tonerprovmgtsvc().createGetTonerProviderRequest(providerResourceId);
    }

    public ScpRequest<ScpBGetTonerProviderListResponse> createGetTonerProviderListRequest(ScpBResourceFilter resourceFilter)
    {
        return this.api.tonerprovmgtsvc().createGetTonerProviderListRequest(resourceFilter);
    }

    public ScpRequest<ScpBGetDeviceTonerProviderResponse> createGetDeviceTonerProviderRequest(String deviceSerialNumber)
    {
        return this.api.tonerprovmgtsvc().createGetDeviceTonerProviderRequest(deviceSerialNumber);
    }

    /**
     * Add and update both take a whole ScpBDeviceTonerProvider, while delete takes only the
     * resource ID of the record to remove and yields an empty response type.
     */
    public ScpRequest<ScpBAddDeviceTonerProviderResponse> createAddDeviceTonerProviderRequest(ScpBDeviceTonerProvider deviceTonerProvider)
    {
        return this.api.tonerprovmgtsvc().createAddDeviceTonerProviderRequest(deviceTonerProvider);
    }

    public ScpRequest<ScpBUpdateDeviceTonerProviderResponse> createUpdateDeviceTonerProviderRequest(ScpBDeviceTonerProvider deviceTonerProvider)
    {
        return this.api.tonerprovmgtsvc().createUpdateDeviceTonerProviderRequest(deviceTonerProvider);
    }

    public ScpRequest<ScpEmptyResponse> createDeleteDeviceTonerProviderRequest(String deviceTonerProviderResourceId)
    {
        return this.api.tonerprovmgtsvc().createDeleteDeviceTonerProviderRequest(deviceTonerProviderResourceId);
    }

    /**
     * All five arguments are forwarded as given, with messageParams as one string; no defaulting
     * of language or country happens here.
     */
    public ScpRequest<ScpBGetMessageInfoResponse> createGetMessageInfoRequest(String serialNo, ScpBMessageType messageType, String lang, String country, String messageParams)
    {
        return this.api.tonerprovmgtsvc().createGetMessageInfoRequest(serialNo, messageType, lang, country, messageParams);
    }

    /**
     * The flag, the serial-number-or-model string, the current firmware version and the URL flag
     * go to the content service unchanged; this method does not interpret the flag itself.
     */
    public ScpRequest<ScpBGetLatestFirmwareResponse> createGetLatestFirmwareRequest(boolean getBySerialNumber, String serialNumberOrModel, String currentFWVersion, boolean generateUrl)
    {
        return this.api.contentmgtsvc().createGetLatestFirmwareRequest(getBySerialNumber, serialNumberOrModel, currentFWVersion, generateUrl);
    }

    public ScpRequest<ScpBGetFirmwareTaskResponse> createGetFirmwareTaskRequest(String serialNumber)
    {
        return this.api.contentmgtsvc().createGetFirmwareTaskRequest(serialNumber);
    }

    /**
     * Add and update both send a whole ScpBFirmwareTask, while reading a task needs only the
     * device serial number.
     */
    public ScpRequest<ScpBAddFirmwareTaskResponse> createAddFirmwareTaskRequest(ScpBFirmwareTask firmwareTask)
    {
        return this.api.contentmgtsvc().createAddFirmwareTaskRequest(firmwareTask);
    }

    public ScpRequest<ScpBUpdateFirmwareTaskResponse> createUpdateFirmwareTaskRequest(ScpBFirmwareTask firmwareTask)
    {
        return this.api.contentmgtsvc().createUpdateFirmwareTaskRequest(firmwareTask);
    }

}
