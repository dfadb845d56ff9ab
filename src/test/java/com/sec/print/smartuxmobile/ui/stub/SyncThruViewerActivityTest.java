/*
 * Checks that the printer web page entry loads the selected printer's address in a WebView, and
 * loads nothing once the selection is cleared.
 */
package com.sec.print.smartuxmobile.ui.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.WebView;

import org.junit.Test;

import standin.printerservices.PrinterServices;
import start.PhoneTestBase;

public class SyncThruViewerActivityTest extends PhoneTestBase {

    @Test
    public void showsTheSelectedPrintersWebPage() throws Exception {
        launch();
        phone.tap("Printer web page");

        // The page address is http followed by the printer IP the widget shows.
        assertEquals("web page http://127.0.0.1: Printer home Status: Ready", phone.texts().get(0));
    }

    @Test
    public void loadsNothingWithoutAConnectedPrinter() throws Exception {
        launch();
        PrinterServices.get(app).clearSelection();
        phone.tap("Printer web page");

        // A null URL means no load was ever started on the WebView.
        assertNull(((WebView) phone.find("webView")).getUrl());
    }
}
