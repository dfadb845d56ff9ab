/*
 * An interface for polymorphic status types whose one constant is a PolymorphMap built for this
 * interface's own class.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

public interface UpdateSmartCardStatus extends PolymorphBase {

    public static final PolymorphMap<UpdateSmartCardStatus> POLYMORPH_MAP = new PolymorphMap<UpdateSmartCardStatus>(UpdateSmartCardStatus.class);
}
