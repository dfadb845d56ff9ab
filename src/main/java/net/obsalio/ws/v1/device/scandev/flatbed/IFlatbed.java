/*
 * Declares the Flatbed resource at path flatbed, gated by the ScanDevFlatbedModule feature, with
 * one idempotent read that may throw RequestException.
 */
package net.obsalio.ws.v1.device.scandev.flatbed;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

@Features("ScanDevFlatbedModule")
public interface IFlatbed extends IWSResource<Flatbed> {
    public final static String PATH_STRING = "flatbed";
    @Features({})
    @IsIdempotentMethod
    public Flatbed get(net.obsalio.ws.v1.device.scandev.flatbed.GetFlatbedParams getFlatbedParams)
            throws RequestException;
    
};
