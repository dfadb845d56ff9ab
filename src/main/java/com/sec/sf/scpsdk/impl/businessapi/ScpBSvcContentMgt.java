/*
 * Creates the content-management firmware requests: getting the latest firmware, and getting,
 * adding and updating a firmware task. Each factory method builds its request from a copy of the
 * authentication obtained through authenticationCopy. It then passes the request through
 * configure, so the builder can adjust it before it reaches the caller. None of the methods send
 * anything; they only return a request object.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBFirmwareTask;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBAddFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetFirmwareTaskResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBGetLatestFirmwareResponse;
import com.sec.sf.scpsdk.businessapi.contentmgtsvc.ScpBUpdateFirmwareTaskResponse;
import com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc.AddFirmwareTaskRequest;
import com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc.GetFirmwareTaskRequest;
import com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc.GetLatestFirmwareRequest;
import com.sec.sf.scpsdk.impl.businessapi.contentmgtsvc.UpdateFirmwareTaskRequest;

public class ScpBSvcContentMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcContentMgt {
	public ScpBSvcContentMgt(ScpBusinessApi aBuiler) {
		super(aBuiler);
	}

    @Override
    public ScpRequest<ScpBGetLatestFirmwareResponse> createGetLatestFirmwareRequest(boolean aIsBySerialNumber, String aSerialNumberOrModelName, String aCurrentFirmwareVersion, boolean aGenerateUrl) {
        return configure(new GetLatestFirmwareRequest(authenticationCopy(), aIsBySerialNumber, aSerialNumberOrModelName, aCurrentFirmwareVersion, aGenerateUrl));
    }

    @Override
    public ScpRequest<ScpBGetFirmwareTaskResponse> createGetFirmwareTaskRequest(String aSerialNumber) {
        return configure(new GetFirmwareTaskRequest(authenticationCopy(), aSerialNumber));
    }

    @Override
    public ScpRequest<ScpBAddFirmwareTaskResponse> createAddFirmwareTaskRequest(ScpBFirmwareTask aTask) {
        return configure(new AddFirmwareTaskRequest(authenticationCopy(), aTask));
    }

    @Override
    public ScpRequest<ScpBUpdateFirmwareTaskResponse> createUpdateFirmwareTaskRequest(ScpBFirmwareTask aTask) {
        return configure(new UpdateFirmwareTaskRequest(authenticationCopy(), aTask));
    }
}
