/*
 * Stand-in for the printer-services app ("SmartUX Services"): its printer selection screen
 * (action com.sec.android.action.SELECT_PRINTER). It lists the printers the host finds (the one
 * of the settings) and selects the one tapped, then returns RESULT_OK to the caller.
 */
package standin.printerservices;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;

import java.util.ArrayList;
import java.util.List;

public class PrinterSelectionActivity extends Activity {

    public static final String ACTION = "com.sec.android.action.SELECT_PRINTER";

    private final List<SpsPrinterInfo> mPrinters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select printer");
        SpsPrinterInfo printer = PrinterServices.get(this).describePrinter();
        List<String> rows = new ArrayList<>();
        if (printer != null) {
            mPrinters.add(printer);
            rows.add(printer.getDisplayName() + " (" + printer.getIP() + ")");
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrinterServices.get(PrinterSelectionActivity.this).select(mPrinters.get(position));
                setResult(RESULT_OK);
                finish();
            }
        });
        setContentView(list);
    }
}
