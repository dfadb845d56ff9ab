/*
 * Declares the XMPP server collection: an idempotent paged get and update, a create that is not
 * marked idempotent and takes CreateXmppServerParams, and xmppserver(id) to reach one member. get,
 * update and create each take an aWaitForValue list typed to the items they concern.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.xmpp.xmppservers.xmppserver.IXmppserver;

@Features({})
public interface IXmppServers extends IWSCollectionResource<XmppServers>
{
  String PATH_STRING = "xmppservers";
  // Names the member resource that xmppserver(int) returns.
  String COLLECTED_RESOURCE = "xmppserver";

  @IsIdempotentMethod
  @Features({})
  XmppServers get(GetXmppServersParams pParameters, int pOffset, int pLimit,
      List<GlobalXmppServer> aWaitForValue)
                                                throws RequestException;

  // Takes the update parameters plus a filter, offset and limit for the view it returns.
  @IsIdempotentMethod
  @Features({})
  XmppServers update(UpdateXmppServersParams pParameters,
      GetXmppServersParams aViewFilter, int aViewOffset, int aViewLimit,
      List<GlobalXmppServer> aWaitForValue)
                                                throws RequestException;

  @Features({})
  GlobalXmppServer create(CreateXmppServerParams pBody,
      List<CreateXmppServerStatus> aWaitForValue)
                                                throws RequestException;

  @Features({})
  IXmppserver xmppserver(int id);

}
