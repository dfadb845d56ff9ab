/*
 * Shows a "printer not found" dialog screen: one button closes it and the other opens the SDK's
 * printer selection. On each resume, and on return from the selection screen, it checks whether a
 * printer is connected. If so, it finishes and sends an explicit PRINTER_CONNECTED broadcast to
 * CopyWidgetProvider.
 */
package com.sec.print.smartuxmobile.copywidget;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetProvider;

public final class SelectPrinterDialogActivity extends AppCompatActivity
{

    private static final String TAG = "PrinterDialogActivity";
    private static final int PRINTER_SELECTION_TASK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copy_select_printer_dialog);
        setTitle(R.string.printer_not_found);
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Request code 2 identifies this selection, but onActivityResult ignores the
                // request and result codes and checks the connection directly.
                Ssp.Printer.openSelectionActivity(SelectPrinterDialogActivity.this, PRINTER_SELECTION_TASK, new Bundle());
            }
        });
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:"+resultCode);
        // Finish is called before the broadcast is sent; the broadcast still goes out because
        // finish only schedules the close.
        if ( Ssp.Printer.isConnected( getApplicationContext()
                .getContentResolver() ) ) {
            finish();
            Intent intent = new Intent(getApplicationContext(), CopyWidgetProvider.class);
            intent.setAction("com.sec.android.ngen.app.sample.copywidget.PRINTER_CONNECTED");
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Also covers a printer that was connected while the dialog was in the background, so the
        // user does not have to press a button.
        if ( Ssp.Printer.isConnected( getApplicationContext()
                .getContentResolver() ) )
        {
            finish();
            Intent intent = new Intent(getApplicationContext(), CopyWidgetProvider.class);
            intent.setAction("com.sec.android.ngen.app.sample.copywidget.PRINTER_CONNECTED");
            sendBroadcast(intent);
        }
    }

}
