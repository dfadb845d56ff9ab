/*
 * Resource interface for a config, reached under the path "config", with get, update and delete
 * over Config values. Each method is marked idempotent and may throw RequestException. update
 * takes a status list beside its params, matching the status field of ConfigPutWSReturn.
 */
package net.obsalio.ws.v1.appmgtext.configs.config;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.appmgtext.configs.Config;
import net.obsalio.ws.v1.appmgtext.configs.UpdateConfigStatus;

@Features({})
public interface IConfig extends IWSManyValuedResource<Config> {
  public static final String PATH_STRING = "config";

  @IsIdempotentMethod
  @Features({})
  public Config get(net.obsalio.ws.v1.appmgtext.configs.config.GetConfigParams params)
      throws RequestException;

  @IsIdempotentMethod
  @Features({})
  public Config update(net.obsalio.ws.v1.appmgtext.configs.config.UpdateConfigParams params,
      List<UpdateConfigStatus> status)
      throws RequestException;

  @IsIdempotentMethod
  @Features({})
  public void delete()
      throws RequestException;

}
