/*
 * Loads the hand-added printer list from one private app file by Java deserialization. Each lookup
 * reads the whole file again.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.content.Context;

import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * Reads the printers added by hand: a serialized list of ManualDeviceInfo in the app's files.
 */
public class ManualDeviceIO {
	public static final String MANUAL_DEVICE_FILENAME = "manual_device_info";

	/** Null when no list was stored or it cannot be read. */
	@SuppressWarnings("unchecked")
	public static ArrayList<ManualDeviceInfo> loadManualDeviceInfo(Context context) {
		try {
			// A missing file, a damaged stream or an unknown class all end in the catch below and
			// return null.
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(MANUAL_DEVICE_FILENAME));
			try {
				return (ArrayList<ManualDeviceInfo>) in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public static ManualDeviceInfo getManualDeviceInfo(Context context, int index) {
		ArrayList<ManualDeviceInfo> list = loadManualDeviceInfo(context);
		// A negative or too-large index gives null just as a missing file does, so callers cannot
		// tell the two apart.
		if (list == null || index < 0 || index >= list.size()) {
			return null;
		}
		return list.get(index);
	}
}
