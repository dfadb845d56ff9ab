package net.obsalio.ws.v1.device.printdev.stackers;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * Interface for accessing stackers in print device.
 */
@Features({})
public interface IStackers extends IWSCollectionResource<Stackers>
{

   /**
    * String containing the path to the resource relative to the containing resource.
    */
   public static final String PATH_STRING = "stackers";

   /**
    * List of collected resources
    */
   public final static String COLLECTED_RESOURCE = "stacker";

   /**
    * Method for getting information about stackers.
    * @param queryParms Note: net.obsalio.ws.v1.device.printdev.stackers#GetStackersParms is a
    *      derivable compound type and actual type of this parameter may be a sub type of
    *      net.obsalio.ws.v1.device.printdev.stackers#GetStackersParms.
    * @param startIndex Index number of the first entry to be returned.
    * @param maxResults Upper limit to the number of entries to be returned.
    * @param entries Stacker entries.
    * @return net.obsalio.ws.v1.device.printdev.stackers#Stackers
    * @throws RequestException
    */
   @Features({})
   @IsIdempotentMethod
   public net.obsalio.ws.v1.device.printdev.stackers.Stackers get(
         net.obsalio.ws.v1.device.printdev.stackers.GetStackersParms queryParms,
         int startIndex,
         int maxResults, List<net.obsalio.ws.v1.device.printdev.stackers.stacker.Stacker> entries)
         throws RequestException;

   /**
    * @param resourceId
    * @return net.obsalio.ws.v1.device.printdev.stackers.stacker#IStacker
    */
   @Features({})
   net.obsalio.ws.v1.device.printdev.stackers.stacker.IStacker stacker(
         int resourceId);

}
