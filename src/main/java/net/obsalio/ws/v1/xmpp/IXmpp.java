/*
 * Declares the xmpp web-service resource: an idempotent get that returns WebServiceServiceDetails,
 * and xmppServers(), which leads to the collection of XMPP servers under it.
 */
package net.obsalio.ws.v1.xmpp;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSService;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.WebServiceServiceDetails;
import net.obsalio.ws.v1.xmpp.xmppservers.IXmppServers;

@Features({})
public interface IXmpp extends IWSService<WebServiceServiceDetails>
{
  String PATH_STRING = "xmpp";
  @IsIdempotentMethod
  @Features({})
  WebServiceServiceDetails get()
                                            throws RequestException;

  @Features({})
  IXmppServers xmppServers();

}
