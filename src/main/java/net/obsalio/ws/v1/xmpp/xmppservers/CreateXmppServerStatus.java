/*
 * Polymorphic result type for server creation; XmppCreateCapExceeded and XmppCreateConflict
 * implement it.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

public interface CreateXmppServerStatus extends PolymorphBase
{
  public static final PolymorphMap<CreateXmppServerStatus>
    POLYMORPH_MAP = new PolymorphMap<>(CreateXmppServerStatus.class);
}
