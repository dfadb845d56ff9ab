/*
 * Describes the network resource of a device: one idempotent get that takes GetNetworkParams and
 * returns a Network, plus accessors for the IPv4 and IPv6 sub-resources.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.network.ipv4.IIpv4;
import net.obsalio.ws.v1.device.systemdev.network.ipv6.IIpv6;

@Features({  })
public    interface  INetwork
 extends  IWSResource<Network>
 {

    /**
    * get
    * @IdempotentMethod
   * @return Network
    * @throws RequestException
     **/
    @Features({  })
    @IsIdempotentMethod
     Network get(GetNetworkParams params) throws RequestException;    
      
    // Interface constants are implicitly public static final, so every implementation shares this
    // value.
    String PATH_STRING = "network";

    @Features({  })
     IIpv4 ipv4();

    @Features({  })
     IIpv6 ipv6();

} // INetwork
