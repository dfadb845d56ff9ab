package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Union CreateSmartCardStatus.<br><p>
 * This object describes current card reader status.</p>
 */
public interface CreateSmartCardStatus extends PolymorphBase
{
	/**
	 * One map is held per union type. CardIoError, NoSmartCardInserted and
	 * SmartCardCreateCapExceeded are the types here that implement this union.
	 */
	public static PolymorphMap<CreateSmartCardStatus> POLYMORPH_MAP
		= new PolymorphMap<CreateSmartCardStatus>(CreateSmartCardStatus.class);
}
