package net.obsalio.ws;

import net.obsalio.ws.v1.IV1;
import net.obsalio.ws.v1.WebServiceDetails;

/**
 * The root of the Web Service API.
 */
@Features({})
public interface IWs extends IWSRoot<WebServiceDetails> {

    // Path segment naming this root of the Web Service API.
    public final static String PATH_STRING = "ws";

    /**
     * Obtains the details of the web service.
     * @return the overall details of the web service API
     */
    @IsIdempotentMethod
    @Features({})
    WebServiceDetails get() throws RequestException;
    
    /**
     * Access to API version 1
     * @return the version 1 resource
     */
    @Exposure(Exposure.ExposureType.XOA_WEB)
    @Features({})
    IV1 v1();
}
