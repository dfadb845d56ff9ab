/*
 * Shows a printer-not-found dialog whose first button just closes it and whose second opens the
 * SDK printer selection screen. On return from that screen and on every resume it checks whether a
 * printer is connected. If one is, it finishes and sends a PRINTER_CONNECTED broadcast addressed
 * directly to ScanWidgetProvider.
 */
package com.sec.print.smartuxmobile.scanwidget;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetProvider;

/**
 * SelectPrinterDialogActivity Activity launching Printer Selection Activity
 */
public final class SelectPrinterDialogActivity extends AppCompatActivity {
    private static final String TAG = "PrinterDialogActivity";
    /**
     * Request code for the selection screen; onActivityResult never compares it, so any returned
     * result triggers the connection check.
     */
    private static final int LAUNCH_PRINTER_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_printer_dialog);
        setTitle(R.string.printer_not_found);
        findViewById(R.id.button1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );

        findViewById(R.id.button2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Ssp.Printer.openSelectionActivity(
                                SelectPrinterDialogActivity.this,
                                LAUNCH_PRINTER_CODE,
                                new Bundle());
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:" + resultCode);

        // The result code is only logged and the connection state decides, so a cancelled
        // selection still closes the dialog if a printer is connected.
        if (Ssp.Printer.isConnected(getApplicationContext().getContentResolver())) {
            finish();

            Intent intent = new Intent(getApplicationContext(),
                    ScanWidgetProvider.class);
            intent.setAction("com.sec.android.ngen.app.sample.scan.PRINTER_CONNECTED");
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also covers a printer connected while the dialog was in the background, or already
        // connected when the dialog first opens.
        if (Ssp.Printer.isConnected(getApplicationContext().getContentResolver())) {
            finish();

            Intent intent = new Intent(getApplicationContext(),
                    ScanWidgetProvider.class);
            intent.setAction("com.sec.android.ngen.app.sample.scan.PRINTER_CONNECTED");
            sendBroadcast(intent);
        }
    }
}
