/*
 * Declares the Adf resource at path adf, gated by the ScanDevAdfModule feature, with one
 * idempotent read that may throw RequestException.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

@Features("ScanDevAdfModule")
public interface IAdf extends IWSResource<Adf> {
    public final static String PATH_STRING = "adf";
    @Features({})
    @IsIdempotentMethod
    public Adf get(net.obsalio.ws.v1.device.scandev.adf.GetAdfParams getAdfParams)
            throws RequestException;
    
};
