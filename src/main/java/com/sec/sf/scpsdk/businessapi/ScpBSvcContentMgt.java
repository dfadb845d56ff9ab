package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBAddFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetLatestFirmwareResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBUpdateFirmwareTaskResponse;

/**
 * ContentMgt Service Interface
 */
public interface ScpBSvcContentMgt {

    /**
     * This is the request creator for the AddFirmwareTask method
     *
     *
     * This method is used to add a new Firmware task.
     *
     * @param task
     *            [BFirmwareTask] The Firmware task to be added.
     * @return a ScpBAddFirmwareTaskResponse object.
     */
    public ScpRequest<ScpBAddFirmwareTaskResponse> createAddFirmwareTaskRequest(ScpBFirmwareTask task);

    /**
     * This is request creator for the GetFirmwareTask method
     *
     *
     * This method is used to get a specified Firmware task.
     *
     * @param taskId
     *            [String] Firmware Task Id.
     * @return a ScpBGetFirmwareTaskResponse object.
     */
    public ScpRequest<ScpBGetFirmwareTaskResponse> createGetFirmwareTaskRequest(String taskId);

    /**
     * This is request creator for the GetLatestFirmware method
     *
     *
     * This method is used to get the latest Firmware content.
     *
     * @param cacheRequest
     *            [Boolean] Whether the request is a cache request.
     * @param modelName
     *            [String] Device Model Name.
     * @param firmwareType
     *            [String] Firmware type.
     * @param forceUpdate
     *            [Boolean] Force update flag.
     * @return a ScpBGetLatestFirmwareResponse object.
     */
    public ScpRequest<ScpBGetLatestFirmwareResponse> createGetLatestFirmwareRequest(boolean cacheRequest,
            String modelName, String firmwareType, boolean forceUpdate);

    /**
     * This is the request creator for the UpdateFirmwareTask method
     *
     *
     * This method is used to update an existing Firmware task.
     *
     * @param task
     *            [BFirmwareTask] The Firmware task to be updated.
     * @return a ScpBUpdateFirmwareTaskResponse object.
     */
    public ScpRequest<ScpBUpdateFirmwareTaskResponse> createUpdateFirmwareTaskRequest(ScpBFirmwareTask task);

}
