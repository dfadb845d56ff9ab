/*
 * Opens Information from Settings and checks the version text and the two web pages it links to.
 * Web content appears in phone.texts() as one line made of the words web page, the URL and the
 * page text, which is what the assertions compare.
 */
package com.sec.print.smartuxmobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import org.junit.Test;

import start.PhoneTestBase;

public class InformationActivityTest extends PhoneTestBase {

    @Test
    public void showsTheVersionAndOpensTheWebPages() throws Exception {
        launch();
        phone.tap("Settings");
        phone.tap("Information");

        assertEquals("Version 1.0", text("application_version"));

        phone.tap("Website");
        assertTrue(phone.top() instanceof WebViewActivity);
        // The Website page opens with the action bar hidden, while the licences page below shows
        // it with its own title.
        assertFalse(((AppCompatActivity) phone.top()).getSupportActionBar().isShowing());
        assertEquals("web page https://printing.example.com/: Mobile printing Print, scan, copy and fax from your phone.",
                phone.texts().get(0));

        // Back returns to Information so the second link can be tapped.
        phone.back();
        phone.tap("Open source licences");
        assertEquals("Legal information", ((AppCompatActivity) phone.top()).getSupportActionBar().getTitle().toString());
        // Only the start of the line is compared, so the rest of the licence text can change.
        assertTrue(phone.texts().get(0).startsWith("web page https://printing.example.com/legal/open-source-licences: Open source licences"));
    }
}
