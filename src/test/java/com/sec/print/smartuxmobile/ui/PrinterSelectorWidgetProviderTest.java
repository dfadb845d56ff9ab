/*
 * Checks the printer selector widget on the home screen: what it shows for a selected printer,
 * that tapping its title opens printer selection, and how it changes once the printer is
 * disconnected. Widget views are found through the phone by the provider name in WIDGET and a view
 * id name.
 */
package com.sec.print.smartuxmobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.List;

import standin.printerservices.PrinterSelectionActivity;
import standin.printerservices.PrinterServices;
import start.PhoneTestBase;

public class PrinterSelectorWidgetProviderTest extends PhoneTestBase {

    private static final String WIDGET = "PrinterSelectorWidgetProvider";

    @Test
    public void showsTheSelectedPrinterAndOpensPrinterSelection() throws Exception {
        launch();
        List<String> texts = phone.texts();
        assertTrue(texts.contains("Loopback MFP 4300 Series"));
        assertTrue(texts.contains("127.0.0.1"));
        assertEquals(View.VISIBLE, phone.widgetView(WIDGET, "infoIcon").getVisibility());

        phone.tapWidget(WIDGET, "title");

        assertTrue(phone.top() instanceof PrinterSelectionActivity);
    }

    @Test
    public void disconnectedPrinterShowsPressToConnect() throws Exception {
        launch();
        // Clearing the selection first means that when the widget redraws after the broadcast, no
        // printer is selected.
        PrinterServices.get(app).clearSelection();
        // The widget is checked only after this broadcast, so the assertions below follow the
        // disconnect action.
        phone.broadcast(new Intent("com.sec.android.action.UP_DISCONNECTED"));

        List<String> texts = phone.texts();
        assertTrue(texts.contains("Press to connect"));
        // The address line and the info icon both go away when no printer is connected.
        assertFalse(texts.contains("127.0.0.1"));
        assertEquals(View.GONE, phone.widgetView(WIDGET, "infoIcon").getVisibility());
    }
}
