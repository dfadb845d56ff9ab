/*
 * Runs a background service that, once a minute, asks the printer for its print capabilities and
 * logs the result. onCreate starts a dedicated HandlerThread, binds a Handler with this class as
 * callback to its looper, and posts the first poll one interval later. Each handled poll posts the
 * next one, so the loop keeps rescheduling itself. Removing the task or destroying the service
 * drops all pending messages, which ends the loop.
 */
package com.sec.print.smartuxmobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.printer.PrinterService;

public class HeartbeatService extends Service implements Handler.Callback {

    private static final int OBTAIN_PRINTER_CAPABILITIES_MESSAGE = 1;

    /**
     * Sixty seconds, used both for the first delay after creation and for the gap between polls.
     */
    private static final long OBTAIN_PRINTER_CAPABILITIES_INTERVAL = 60 * 1000L;

    private Handler mHandler = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        HandlerThread handlerThread = startBackgroundThread();

        // Without a looper no handler is created, so no poll is ever scheduled.
        if (handlerThread == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to start heartbeat service", HeartbeatService.class.getSimpleName()));
            return;
        }

        Log.v("SmartUXMobile", String.format("[%s] heartbeat service started", HeartbeatService.class.getSimpleName()));

        mHandler = new Handler(handlerThread.getLooper(), this);
        mHandler.sendEmptyMessageDelayed(OBTAIN_PRINTER_CAPABILITIES_MESSAGE, OBTAIN_PRINTER_CAPABILITIES_INTERVAL);

        try {
            // Runs right after the first poll is scheduled, which is a minute away; a failure here
            // is only logged.
            Ssp.getInstance().initialize(this);
        } catch (Exception exception) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to initialize SDK", HeartbeatService.class.getSimpleName()));
            Log.e("SmartUXMobile",
                    String.format("[%s] Exception message: %s", HeartbeatService.class.getSimpleName(), exception.getMessage()));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // START_NOT_STICKY: if the system kills the process, the service is not recreated until it
        // is started again.
        return START_NOT_STICKY;
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean handled = false;

        if (message == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle message", HeartbeatService.class.getSimpleName()));
            return handled;
        }

        switch (message.what) {
        case OBTAIN_PRINTER_CAPABILITIES_MESSAGE: {
            try {
                // Capabilities are requested only while the SDK reports a connected printer;
                // otherwise this round just logs and waits for the next one.
                if (Ssp.Printer.isConnected(getContentResolver())) {
                    Result result = new Result();
                    PrintAttributesCaps printAttributesCaps = PrinterService.getCapabilities(this, result);

                    Log.v("SmartUXMobile", String.format("[%s] PrinterService.getCapabilities: %s(%d)",
                            HeartbeatService.class.getSimpleName(), result.mCause, result.mCode));

                    // Color modes are logged only when the result code is -1 and capabilities were
                    // returned.
                    if (result.mCode == -1 && printAttributesCaps != null) {
                        Log.d("SmartUXMobile", String.format("[%s] Received Caps as: ColorMode: %s",
                                HeartbeatService.class.getSimpleName(), printAttributesCaps.getColorModeList().toString()));
                    }

                } else {
                    Log.e("SmartUXMobile", String.format("[%s] printer is not connected", HeartbeatService.class.getSimpleName()));
                }
            } catch (Exception exception) {
                Log.e("SmartUXMobile", String.format("[%s] Failed to obtain printer capabilities", HeartbeatService.class.getSimpleName()));
                Log.e("SmartUXMobile",
                        String.format("[%s] Exception message: %s", HeartbeatService.class.getSimpleName(), exception.getMessage()));
            }

            // Rescheduled after the try block, so an exception or a disconnected printer does not
            // stop the loop.
            mHandler.sendEmptyMessageDelayed(OBTAIN_PRINTER_CAPABILITIES_MESSAGE, OBTAIN_PRINTER_CAPABILITIES_INTERVAL);

            handled = true;
        }
            break;
        default:
            break;
        }

        return handled;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    private HandlerThread startBackgroundThread() {
        HandlerThread handlerThread = new HandlerThread(HeartbeatService.class.getSimpleName());
        handlerThread.start();
        // Polls every 100 ms, up to 20 times (about two seconds), for the looper; running out of
        // tries or an exception during the wait returns null.
        if (handlerThread.getLooper() == null) {
            // Wait up to 20 * 100 ms for the thread's looper to become available
            int count = 0;
            while (true) {
                try {
                    // wait must be called while holding this object's monitor, which is why the
                    // block synchronizes on this.
                    synchronized (this) {
                        wait(100);
                    }

                    if (handlerThread.getLooper() != null) {
                        break;
                    }

                    count += 1;
                    if (count >= 20) {
                        handlerThread = null;
                        break;
                    }
                } catch (Exception exception) {
                    Log.e("SmartUXMobile",
                            String.format("[%s] Exception message : %s", HeartbeatService.class.getSimpleName(), exception.getMessage()));
                    handlerThread = null;
                    break;
                }
            }
        }

        return handlerThread;
    }

}
