/*
 * Checks the printer services install check. With the app missing it asks to install it and opens
 * the store, shows a toast when the store link cannot be opened, and closes by itself when the app
 * is present. launch(false) starts the phone without the printer services app, and otherAppsOpened
 * lists the intents sent outside the app.
 */
package com.sec.print.smartuxmobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sec.print.smartuxmobile.ui.Launcher;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.PhoneTestBase;

public class ValidateSdkInstallationTest extends PhoneTestBase {

    @Test
    public void missingPrinterServicesAppIsOfferedFromTheStore() throws Exception {
        launch(false);
        // The widget title leads to the check when the app is missing, and the second test reaches
        // it through Select printer.
        phone.tapWidget("PrinterSelectorWidgetProvider", "title");

        assertTrue(phone.top() instanceof ValidateSdkInstallation);
        assertTrue(phone.texts().contains("The printer services app is needed. Install it now?"));

        phone.tap("Yes");
        assertEquals("market://details?id=com.sec.android.ssp.app.support.mobile",
                phone.otherAppsOpened().get(0).getDataString());
        assertTrue(phone.top() instanceof Launcher);
    }

    @Test
    public void withoutStoreOrBrowserTheOfferFails() throws Exception {
        launch(false);
        // After the store package is removed, no installed app handles the market link.
        shadowOf(app.getPackageManager()).removePackage("com.android.vending");
        phone.tap("Select printer");
        phone.tap("Yes");

        assertEquals("The app store could not be opened.", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof Launcher);
    }

    @Test
    public void presentPrinterServicesAppClosesTheCheck() throws Exception {
        launch();
        // With the app installed, starting the check directly returns to the launcher without
        // opening anything else.
        phone.start(new Intent(app, ValidateSdkInstallation.class));

        assertTrue(phone.top() instanceof Launcher);
        assertTrue(phone.otherAppsOpened().isEmpty());
    }
}
