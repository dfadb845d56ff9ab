// Stand-in for the print SDK's status monitor: Notify hands each status of a job to every callback
// registered in the given list, as statusChanged(status value, page/percentage/error code).
// The first eight values are the job statuses that the app's listeners read (PrintObject.PRINT_TYPE_*);
// the file-job values follow them.
package com.sec.print.mobileprint;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

public class PrintingStatusMonitor {

    public enum EnumPrintingStatusType {
        PRINTING_STATUSTYPE_PREPARE(0),
        PRINTING_STATUSTYPE_START_JOB(1),
        PRINTING_STATUSTYPE_START_PAGE(2),
        PRINTING_STATUSTYPE_PRINTING(3),
        PRINTING_STATUSTYPE_COMPLETED_PAGE(4),
        PRINTING_STATUSTYPE_COMPLETED_JOB(5),
        PRINTING_STATUSTYPE_CANCELED(6),
        PRINTING_STATUSTYPE_ERROR(7),
        PRINTING_STATUSTYPE_START_MAKE_FILE_DATA(8),
        PRINTING_STATUSTYPE_END_MAKE_FILE_DATA(9),
        PRINTING_STATUSTYPE_START_SEND_FILE_DATA(10),
        PRINTING_STATUSTYPE_START_SEND_FILE_PROGRESS(11),
        PRINTING_STATUSTYPE_END_SEND_FILE_DATA(12),
        PRINTING_STATUSTYPE_COMPLETED_FILE_JOB(13);

        private final int value;

        EnumPrintingStatusType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final RemoteCallbackList<IPrintStatusCallback> callbacks;

    public PrintingStatusMonitor(RemoteCallbackList<IPrintStatusCallback> callbacks) {
        this.callbacks = callbacks;
    }

    public void Notify(EnumPrintingStatusType type, int value) {
        MPLogger.d(this, type + " " + value);
        if (callbacks == null) {
            return;
        }
        // the callbacks are called after the broadcast has ended, so that a callback may start
        // another notification
        IPrintStatusCallback[] targets;
        synchronized (callbacks) {
            int n = callbacks.beginBroadcast();
            targets = new IPrintStatusCallback[n];
            for (int i = 0; i < n; i++) {
                targets[i] = callbacks.getBroadcastItem(i);
            }
            callbacks.finishBroadcast();
        }
        for (IPrintStatusCallback callback : targets) {
            try {
                callback.statusChanged(type.getValue(), value);
            } catch (RemoteException e) {
                // the callback's process has died; the list drops it
            }
        }
    }
}
