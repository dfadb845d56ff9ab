/*
 * A dialog-styled screen that waits for a printer connection. The connection is checked on every
 * onResume and again after the selection activity returns. Once a printer is connected, it
 * finishes and sends ACTION_PRINTER_CONNECTED as an explicit broadcast to PrintWidgetProvider.
 */
package com.sec.print.smartuxmobile.printwidget;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider;

/**
 * Shown by the print widget when no printer is connected. button1 closes it and button2 opens the
 * printer selection. Once a printer is connected, it finishes and sends PRINTER_CONNECTED to
 * PrintWidgetProvider.
 */
public final class SelectPrinterDialogActivity extends AppCompatActivity {

    private static final String TAG = "PrinterDialogActivity";
    private static final int LAUNCH_PRINTER_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_printer_dialog);
        setTitle(R.string.printer_not_found);
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty Bundle is passed as options. The returned result is not read;
                // onActivityResult only checks the connection again.
                Ssp.Printer.openSelectionActivity(SelectPrinterDialogActivity.this, LAUNCH_PRINTER_CODE, new Bundle());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:" + resultCode);
        // Any result code, a cancel included, leads to the same check, because the connection
        // state is read from the content resolver, not from the returned intent.
        notifyIfConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also catches a printer connected elsewhere while this dialog was in the background, and
        // closes at once if one was already connected when it opened.
        notifyIfConnected();
    }

    private void notifyIfConnected() {
        if (Ssp.Printer.isConnected(getApplicationContext().getContentResolver())) {
            // finish() only schedules the close, so the broadcast below is still sent.
            finish();
            Intent intent = new Intent(getApplicationContext(), PrintWidgetProvider.class);
            intent.setAction(PrintWidgetProvider.ACTION_PRINTER_CONNECTED);
            sendBroadcast(intent);
        }
    }
}
