/*
 * Opens the printing apps page from the launcher and checks both the loaded page and the error
 * path while the web host is down.
 */
package com.sec.print.smartuxmobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sec.print.smartuxmobile.ui.Launcher;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import start.PhoneTestBase;
import start.host.WebHost;

public class MarketActivityTest extends PhoneTestBase {

    @After
    public void webBack() throws Exception {
        // Restarts the web host after every test, because the error test stops it and later tests
        // need pages to load.
        WebHost.start();
    }

    @Test
    public void showsThePrintingAppsPage() throws Exception {
        launch();
        phone.tap("Printing apps");

        assertTrue(phone.top() instanceof MarketActivity);
        List<String> texts = phone.texts();
        assertEquals("web page https://printing.example.com/apps: Printing apps Mobile print Cloud print Secure print",
                texts.get(0));
        // the loading dialog is gone once the page is in
        assertFalse(texts.contains("Loading. Please wait\u2026"));
    }

    @Test
    public void unreachablePageShowsTheErrorAndCloses() throws Exception {
        launch();
        // Stopping the web host before the tap makes the page load fail.
        WebHost.stop();
        phone.tap("Printing apps");

        assertTrue(phone.texts().contains("Loading error"));
        // The message includes the load error code as reported.
        assertTrue(phone.texts().contains("The page could not be loaded (error -6)."));

        phone.tap("OK");
        // OK closes the market screen and returns to the launcher.
        assertTrue(phone.top() instanceof Launcher);
    }
}
