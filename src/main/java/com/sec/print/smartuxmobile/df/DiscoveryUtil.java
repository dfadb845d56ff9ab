/*
 * Treats a network interface as usable unless it is loopback, down or virtual, calling these three
 * checks through reflection. If a method is missing or its call fails, the remaining checks are
 * skipped and the interface counts as working.
 */
package com.sec.print.smartuxmobile.df;

import java.lang.reflect.InvocationTargetException;
import java.net.NetworkInterface;

public class DiscoveryUtil {

	public static boolean isNetworkIntefaceWorking(NetworkInterface newtworkInterface) {
		try {

			if ((Boolean) NetworkInterface.class.getMethod("isLoopback").invoke(newtworkInterface)) {
		        return false; // ignore loopback interfaces
		    }
			if (!(Boolean) NetworkInterface.class.getMethod("isUp").invoke(newtworkInterface)) {
		       return false;
		    }
			if ((Boolean) NetworkInterface.class.getMethod("isVirtual").invoke(newtworkInterface)) {
		       return false;
		    }
		}
		catch (NoSuchMethodException e) {
			// NOT AVAILABLE IN OLDER VERSIONS
		}
		catch (InvocationTargetException e) {
		}
		catch (IllegalAccessException e) {
		}

		return true;
    }
}
