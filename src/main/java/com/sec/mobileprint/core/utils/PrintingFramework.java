/*
 * Keeps one binding to the in-process print service and exposes its interface in the public
 * PrintService field. InitializePrintingService starts the binding; when Android reports the
 * connection, the field is filled and every registered listener is called. The field goes back to
 * null on disconnect or releaseService, so callers must check it before each use. A listener added
 * after the connection is not called until the service connects again.
 */
package com.sec.mobileprint.core.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sec.print.mobileprint.IPrintService;
import com.sec.print.mobileprint.PrintJobService;

import java.util.ArrayList;

/**
 * Binds the print service and hands it on in PrintService once connected; listeners are told
 * when that happens.
 */
public class PrintingFramework {

    public IPrintService PrintService = null;

    private final Context mContext;
    private final ArrayList<IPrintServiceConnectedListener> mListeners = new ArrayList<IPrintServiceConnectedListener>();
    /**
     * True only after bindService succeeded, so releaseService unbinds only a binding that was
     * made; unbinding one that was never bound throws IllegalArgumentException.
     */
    private boolean mBound = false;

    public PrintingFramework(Context context) {
        mContext = context;
    }

    public void addPrintServiceConnectedListener(IPrintServiceConnectedListener listener) {
        synchronized (mListeners) {
            // Adding the same listener twice keeps one entry, so it is called once per connection.
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public void removePrintServiceConnectedListener(IPrintServiceConnectedListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    public void InitializePrintingService() {
        Intent intent = new Intent(mContext, PrintJobService.class);
        // bindService returns false when the service cannot be bound; no listener is called then.
        mBound = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    public void releaseService() {
        if (mBound) {
            mBound = false;
            mContext.unbindService(mConnection);
        }
        PrintService = null;
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because the service hands back its own binder object in this process;
            // a binder from another process does not implement IPrintService, and the cast would
            // throw.
            PrintService = (IPrintService) service;
            ArrayList<IPrintServiceConnectedListener> listeners;
            synchronized (mListeners) {
                // Listeners run on a copy taken under the lock, so a listener may add or remove
                // listeners during its callback, and the lock is not held while they run.
                listeners = new ArrayList<IPrintServiceConnectedListener>(mListeners);
            }
            for (IPrintServiceConnectedListener listener : listeners) {
                listener.onPrintServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays in place, so Android may call onServiceConnected again later, and
            // then the listeners are called again.
            PrintService = null;
        }
    };

    public interface IPrintServiceConnectedListener {
        void onPrintServiceConnected();
    }
}
