/*
 * Declares the resource for a single hard disk drive module: a many-valued resource of
 * HardDiskDrive whose idempotent get takes GetHardDiskDriveParams and may throw RequestException.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

 @Features(value = {})
 public interface IHardDiskDrive extends IWSManyValuedResource<HardDiskDrive>
 {
	 public static final String PATH_STRING = "harddiskdrive";

	 /**
	  * Retrieves specific hard disk drive module.
	  */
  @Features(value = {})
  @IsIdempotentMethod()
	 HardDiskDrive get(GetHardDiskDriveParams nonBlockingParams) throws RequestException;
	}
