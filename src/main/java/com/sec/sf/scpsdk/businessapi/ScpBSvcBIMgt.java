package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;

/** * BIMgt Service Interface */
public interface ScpBSvcBIMgt {

    /**
     * This is request creator for the AddBIEventList method
     *
     *
     * This method is used to add multiple BusinessInfoEvent.
     *
     * @param eventList
     *            List of BIEvent to add
     * @return a ScpEmptyResponse object.
     */
    public ScpRequest<ScpEmptyResponse> createAddBIEventListRequest(ScpBBIEvent[] eventList);

}
