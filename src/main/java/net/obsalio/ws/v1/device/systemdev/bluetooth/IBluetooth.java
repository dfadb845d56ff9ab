package net.obsalio.ws.v1.device.systemdev.bluetooth;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * Resource providing access to the bluetooth module.
 */
@Features({})
public interface IBluetooth extends IWSResource<Bluetooth> 
{
	// Path segment of this resource; get is marked idempotent and accepts any GetBluetoothParams,
	// including BluetoothGetWSParams.
	public static final String PATH_STRING = "bluetooth";

	/**
	 * Gets the bluetooth module.
	 * @param request The parameters of the request.
	 * @return The bluetooth module.
	 * @throws RequestException If the request fails.
	 */
	@Features({})
	@IsIdempotentMethod
	Bluetooth get(final GetBluetoothParams request) throws RequestException;
}
