/*
 * Groups system device module types under PolymorphBase and keeps one static PolymorphMap built
 * from this interface's class.
 */
package net.obsalio.ws.v1.device.systemdev;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A module of the system device (Bluetooth, BootSession, CardReader, FileStore, Network, ...).
 */
public interface SystemDevModule extends PolymorphBase {
	public static final PolymorphMap<SystemDevModule> POLYMORPH_MAP = new PolymorphMap<>(SystemDevModule.class);
}
