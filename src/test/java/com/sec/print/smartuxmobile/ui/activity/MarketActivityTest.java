package com.sec.print.smartuxmobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sec.print.smartuxmobile.ui.Launcher;

import org.junit.After;
import org.junit.Test;

import start.PhoneTestBase;
import start.host.WebHost;

public class MarketActivityTest extends PhoneTestBase {

    @After
    public void webBack() throws Exception {
        WebHost.start();
    }

    @Test
    public void showsThePrintingAppsPage() throws Exception {
        launch();
        phone.tap("Printing apps");

        assertTrue(phone.top() instanceof MarketActivity);
        // the loading dialog is gone once the page is in
        assertEquals(1, phone.texts().size());
        assertEquals("web page https://printing.example.com/apps: Printing apps Mobile print Cloud print Secure print",
                phone.texts().get(0));
    }

    @Test
    public void unreachablePageShowsTheErrorAndCloses() throws Exception {
        launch();
        WebHost.stop();
        phone.tap("Printing apps");

        assertTrue(phone.texts().contains("Loading error"));
        assertTrue(phone.texts().contains("The page could not be loaded (error -6)."));

        phone.tap("OK");
        assertTrue(phone.top() instanceof Launcher);
    }
}
