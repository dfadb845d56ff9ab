/*
 * Binds to an external discovery service through an explicit intent, in one of two modes.
 * initializeDiscoveryBlockFunction starts and binds the service, then blocks on a monitor until
 * onServiceConnected signals it. InitializeDiscovery returns right after binding; registered
 * listeners are told later, when the connection arrives, and that path also takes a
 * reference-counted Wi-Fi multicast lock. Either way the IDiscoveryService proxy ends up in the
 * public discoveryService field. releaseService unbinds the connection and releases the lock, so
 * it pairs with either initializer.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.sec.print.mobileprint.MPLogger;
import com.sec.print.smartuxmobile.df.IDiscoveryService;

import java.util.ArrayList;

public class MFPDiscovery {

	private static final String TAG = "MFPDiscovery";


    Handler handler;
    Context mContext;
    public IDiscoveryService discoveryService;
    MFPDiscoveryServiceConnection serviceConnection;
    WifiManager wifi = null;
    WifiManager.MulticastLock lock = null;
    Activity mActivity;
    /**
     * Chooses which branch onServiceConnected takes: wake a blocked caller, or acquire the
     * multicast lock and notify listeners.
     */
    boolean isBlockFunction = false;
    /**
     * Set under lockObjectCheckConnected by the callback, so a connection that arrives before the
     * caller starts waiting is not missed.
     */
    boolean isConnected = false;
    Object lockObjectCheckConnected = new Object();

    private ArrayList<DiscoveryServiceListener> dicoverySeriveListenerList = new ArrayList<DiscoveryServiceListener>();

    public MFPDiscovery(Context context) {
        mContext = context;
    }

    class MFPDiscoveryServiceConnection implements ServiceConnection {
		public void onServiceConnected(ComponentName className,
				IBinder boundService) {
			// Turns the raw binder into the AIDL proxy that callers use through discoveryService.
			discoveryService = IDiscoveryService.Stub.asInterface(boundService);
			if (isBlockFunction) {
				// wake up the thread waiting in initializeDiscoveryBlockFunction
				synchronized (lockObjectCheckConnected) {
					isConnected = true;
					lockObjectCheckConnected.notifyAll();
				}

			} else {
				try {
	                wifi = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
	                if (wifi!=null){
	                	
	                    lock = wifi.createMulticastLock("fliing_lock");
	                    // With reference counting, each acquire needs its own release;
	                    // releaseService releases once and drops the reference.
	                    lock.setReferenceCounted(true);
	                    lock.acquire();
	                }
	                
	            } catch (Exception e) {
	                e.printStackTrace();
	            }                
                // Iterates over a copy, so a listener can remove itself inside
                // onDiscoveryServiceStarted without a ConcurrentModificationException.
                for (DiscoveryServiceListener listener : new ArrayList<DiscoveryServiceListener>(dicoverySeriveListenerList)) {
                    listener.onDiscoveryServiceStarted();
                }
	        }
	      }


		public void onServiceDisconnected(ComponentName className) {
			// Only clears the proxy; nothing here rebinds or notifies listeners.
			discoveryService = null;
		}
	}

    public void addDiscoveryServiceListener(DiscoveryServiceListener dicoverySeriveListener) {

        dicoverySeriveListenerList.add(dicoverySeriveListener);
    }

    public boolean removeDiscoveryServiceListener(DiscoveryServiceListener dicoverySeriveListener) {
        return dicoverySeriveListenerList.remove(dicoverySeriveListener);
    }

    public interface DiscoveryServiceListener {
        public void onDiscoveryServiceStarted();
    }

    /**
     * Must not be called on the main thread: Android delivers onServiceConnected there, and this
     * method waits for that callback before returning.
     */
    public boolean initializeDiscoveryBlockFunction() {
    	Log.d(TAG, "InitializeDiscoveryBlockFunction");
        isBlockFunction = true;
        boolean ret = true;
        serviceConnection = new MFPDiscoveryServiceConnection();
        Intent i = new Intent("com.sec.print.smartuxmobile.DiscoveryService");
        i.setPackage("com.sec.print.smartuxmobile");
        isConnected = false;
        // bindService is tried only when startService resolves the service, which it reports with
        // a non-null ComponentName.
        if (mContext != null && mContext.startService(i) != null) {
			ret = mContext.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
			if (ret) {
				synchronized (lockObjectCheckConnected) {
					// Waits only if the callback has not already set isConnected; the flag and the
					// wait share one monitor, so the notify cannot slip in between the check and
					// the wait.
					if (!isConnected) {
						try {
							lockObjectCheckConnected.wait();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				MPLogger.e(this, "erorr bindService ruturn error");
			}
		}
		return ret;
    }

    /**
     * Returns true only when the service starts and the bind is accepted; the proxy itself arrives
     * later through onServiceConnected and the listeners.
     */
    public boolean InitializeDiscovery() {
    	Log.d(TAG, "InitializeDiscovery");
        boolean ret = false;
        serviceConnection = new MFPDiscoveryServiceConnection();
		Intent i = new Intent("com.sec.print.smartuxmobile.DiscoveryService");
		i.setPackage("com.sec.print.smartuxmobile");
		if (mContext != null) {
			if( mContext.startService(i)!=null)
				ret = mContext.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
		}
        return ret;
    }

    public void releaseService() {
    	Log.d(TAG, "releaseService");
    	// unbindService throws IllegalArgumentException for a connection that is not bound; it is
    	// caught here so the fields are still reset and the lock is still released.
    	try {
    		if (mContext != null && serviceConnection != null) {
    			mContext.unbindService(serviceConnection);
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	serviceConnection = null;
    	isConnected = false;
    	// The lock is null after blocking-mode setup or when no WifiManager was available, so
    	// there is nothing to release.
    	if(lock != null){
    		lock.release();
    		lock = null;
    		}
    }
}
