/*
 * Runs the launcher on the PhoneTestBase phone and checks the home screen and its printer selector
 * widget. The first test reads the printer name and address the widget shows, the entry labels and
 * the widget's bind options, then opens Settings. The second launches twice with a back in between
 * and checks that no second widget gets bound.
 */
package com.sec.print.smartuxmobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.ui.activity.SettingsActivity;

import org.junit.Test;

import java.util.List;

import start.PhoneTestBase;

public class LauncherTest extends PhoneTestBase {

    @Test
    public void showsItsWidgetAndEntriesAndOpensSettings() throws Exception {
        launch();

        List<String> texts = phone.texts();
        // Passing the text list as the message prints everything on screen if the printer name is
        // missing.
        assertTrue(texts.toString(), texts.contains("Loopback MFP 4300 Series"));
        assertTrue(texts.contains("127.0.0.1"));
        assertTrue(texts.containsAll(java.util.Arrays.asList("Select printer", "Printer web page", "Printing apps", "Settings")));
        // the configure activities accept only widgets bound with this option
        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, PrinterSelectorWidgetProvider.class));
        // Exactly one widget of this provider is bound after the first launch.
        assertEquals(1, ids.length);
        assertTrue(AppWidgetManager.getInstance(app).getAppWidgetOptions(ids[0]).getBoolean(Constants.INTENT_EXTRA_SMART_UX_MOBILE_WIDGET));

        phone.tap("Settings");

        assertTrue(phone.top() instanceof SettingsActivity);
        // Only the first five texts are compared; the second is the account state, which
        // AccountInfoActivityTest sees change to On.
        assertEquals(java.util.Arrays.asList("Account", "Off", "Wi-Fi setup", "View tutorial again", "Information"),
                phone.texts().subList(0, 5));
    }

    @Test
    public void keepsItsWidgetAcrossStarts() throws Exception {
        launch();
        // Back closes the launcher, so the second launch goes through startup again.
        phone.back();
        launch();

        // The second start reuses the bound widget rather than binding another, so the count stays
        // at 1.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, PrinterSelectorWidgetProvider.class)).length);
        assertTrue(phone.texts().contains("Loopback MFP 4300 Series"));
    }
}
