/*
 * Polymorphic base for credential types; POLYMORPH_MAP is built from this interface's class.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

public interface XmppCredentials extends PolymorphBase
{
  public static final PolymorphMap<XmppCredentials>
    POLYMORPH_MAP = new PolymorphMap<>(XmppCredentials.class);
}
