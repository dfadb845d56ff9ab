/*
 * Stand-in for the printer-services app ("SmartUX Services"): its receiver of the library's request
 * broadcasts (print, scan, copy, fax, job monitoring).
 */
package standin.printerservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RequestReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PrinterServices.get(context).onRequest(intent);
    }
}
