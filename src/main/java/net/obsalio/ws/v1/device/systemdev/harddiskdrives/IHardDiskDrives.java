package net.obsalio.ws.v1.device.systemdev.harddiskdrives;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive.HardDiskDrive;
import net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive.IHardDiskDrive;

/**
  * The hard disk drives module collection within SystemDev.
  */
 @Features(value = {})
 public interface IHardDiskDrives extends IWSCollectionResource<HardDiskDrives>
 {
	// COLLECTED_RESOURCE matches the name of the hardDiskDrive(int) accessor; get takes primitive
	// int startIndex and maxResults, so callers cannot pass null for either.
	public static final String COLLECTED_RESOURCE = "hardDiskDrive" ;
	 public static final String PATH_STRING = "harddiskdrives";

	 /**
	  * Retrieves the hard disk drive module identifiers.
	  * @param startIndex The position in query results where to start this response.
	    * @param maxResults The desired maximum number of items retrieved.
	  */
  @Features(value = {})
  @IsIdempotentMethod()
	 HardDiskDrives get(GetHardDiskDrivesParams nonBlockingParams,int startIndex, int maxResults, List<HardDiskDrive> harddiskdrives) throws RequestException;
	/**
	 * Accesses a single hard disk drive module by its instance number.
	 */
 @Features(value = {})
	 IHardDiskDrive hardDiskDrive(int instanceNumber );
}
