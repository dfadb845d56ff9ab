/*
 * Service contract for a single installer resource: get and update return an Installer, cancel
 * returns nothing, and each may throw RequestException.
 */
package net.obsalio.ws.v1.appmgtext.installers.installer;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.appmgtext.installers.Installer;

@Features({})
public interface IInstaller extends IWSManyValuedResource<Installer> {
    @Features({})
    @IsIdempotentMethod
    Installer get(GetInstallerParams params) throws RequestException;
    @Features({})
    @IsIdempotentMethod
    Installer update(InstallerUpdateParams params) throws RequestException;
    // Unlike get and update, cancel carries no IsIdempotentMethod marker.
    @Features({})
    void cancel(CancelInstallerParams params) throws RequestException;

    public static final String PATH_STRING = "installer";
}
