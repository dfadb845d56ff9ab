/*
 * Owns one PrintJob and one PrintingStatusMonitor for the service's lifetime, both built in
 * onCreate before any client can bind. Every client gets the same binder. Its calls register
 * status callbacks in a list the monitor reports to, and start or cancel the single job. print
 * hands the call straight to the job on the caller's thread.
 */
package com.sec.print.mobileprint;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.sec.print.mobileprint.PrintingStatusMonitor.EnumPrintingStatusType;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

/**
 * The print service that PrintingFramework binds. Each print call runs one PrintJob; the job's
 * status goes to the registered callbacks. A print call made while a job runs is refused with
 * error 5 (still running).
 */
public class PrintJobService extends Service {

    /**
     * Sent to the callbacks as a status error, not thrown; the refused print call returns
     * normally.
     */
    private static final int ERROR_RUNNING = 5;

    /**
     * Shared with the monitor, so a callback registered through the binder receives the job's
     * status.
     */
    private final RemoteCallbackList<IPrintStatusCallback> callbacks = new RemoteCallbackList<IPrintStatusCallback>();
    private PrintingStatusMonitor statusMonitor;
    private PrintJob printJob;

    /**
     * One binder serves every client, so all clients share one job and one callback list.
     */
    private final IBinder binder = new PrintServiceBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        statusMonitor = new PrintingStatusMonitor(callbacks);
        printJob = new PrintJob(getApplicationContext(), statusMonitor, getAssets());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The job is canceled before the callback list is killed; kill unregisters every callback
        // and makes later registrations fail.
        printJob.cancel();
        callbacks.kill();
        super.onDestroy();
    }

    private class PrintServiceBinder extends Binder implements IPrintService {

        @Override
        public void registerCallback(IPrintStatusCallback callback) {
            // RemoteCallbackList needs the callback's binder, so a null callback is ignored here
            // instead of throwing.
            if (callback != null) {
                callbacks.register(callback);
            }
        }

        @Override
        public void unregisterCallback(IPrintStatusCallback callback) {
            if (callback != null) {
                callbacks.unregister(callback);
            }
        }

        @Override
        public void print(PrintOptionAttributeSet attributeSet, PageSet pageSet, PrinterInfo printerInfo) {
            // A running job causes the new print to be refused through the status callbacks, so a
            // caller learns of the refusal only if it registered one.
            if (printJob.isProcessing()) {
                statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, ERROR_RUNNING);
                return;
            }
            printJob.print(attributeSet, pageSet, printerInfo);
        }

        @Override
        public void cancel() {
            // Goes straight to the job, whether or not one is running.
            printJob.cancel();
        }
    }
}
