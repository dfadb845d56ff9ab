package net.obsalio.ws.v1.device.systemdev.cardreader;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.GetCardReaderParams;

/**
 * Resource CardReader
 */
@Features({})
public interface ICardReader extends IWSResource<net.obsalio.ws.v1.device.systemdev.cardreader.CardReader> {

   /**
    * Sub-paths of this resource
    */
   public final static String PATH_STRING = "cardreader";
     
   /**
    * Get device element.
    */
   @IsIdempotentMethod
   @Features({})
   public net.obsalio.ws.v1.device.systemdev.cardreader.CardReader get(GetCardReaderParams params) throws RequestException;
}
