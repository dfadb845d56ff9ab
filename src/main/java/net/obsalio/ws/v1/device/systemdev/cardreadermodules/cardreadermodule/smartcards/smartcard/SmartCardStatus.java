/*
 * Status type for the channel and transmit methods of ISmartcard, exposing one PolymorphMap built
 * from its own class.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

public interface SmartCardStatus
    extends PolymorphBase
{
    public static final PolymorphMap<SmartCardStatus> POLYMORPH_MAP = new PolymorphMap<SmartCardStatus>(SmartCardStatus.class);
}
