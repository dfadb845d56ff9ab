/*
 * Checks when the tutorial appears at launch and which buttons it shows. The Before method clears
 * the skipped flag, so each launch starts as a first run unless a test sets it. Skip leads to the
 * app guide, which appears only on the first pass, and Do not show again stores the flag that
 * sends later launches straight to the launcher.
 */
package com.sec.print.smartuxmobile.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sec.print.smartuxmobile.ui.Launcher;

import org.junit.Before;
import org.junit.Test;

import start.PhoneTestBase;

public class TutorialActivityTest extends PhoneTestBase {

    @Before
    public void firstRun() {
        TutorialActivity.setSkippedTutorial(app, false);
    }

    @Test
    public void firstRunShowsTheTutorialThenTheAppGuideOnce() throws Exception {
        launch();
        assertTrue(phone.top() instanceof TutorialActivity);

        phone.tap("Skip");
        // The app guide comes between the tutorial and the launcher on this first pass.
        assertTrue(phone.top() instanceof AppGuideActivity);
        phone.tap("Close");
        assertTrue(phone.top() instanceof Launcher);

        phone.back();
        launch();
        // Without Do not show again ticked, the tutorial returns on the next launch.
        assertTrue(phone.top() instanceof TutorialActivity);
        // Going to the last page replaces Skip with Start.
        phone.tap("ibTutorial4");
        assertNull(phone.find("Skip"));
        phone.tap("Start");
        // This time Start leads straight to the launcher, without the app guide.
        assertTrue(phone.top() instanceof Launcher);
    }

    @Test
    public void doNotShowAgainKeepsItClosed() throws Exception {
        launch();
        phone.tap("Do not show again");
        phone.tap("Skip");
        phone.tap("Close");
        phone.back();

        launch();
        assertTrue(phone.top() instanceof Launcher);
        // The flag is stored, so it holds across launches.
        assertTrue(TutorialActivity.isSkippedTutorial(app));
    }

    @Test
    public void viewedAgainFromSettingsItHasNoButtons() throws Exception {
        // With the flag set, launch goes to the launcher and the tutorial can only be reached from
        // Settings.
        TutorialActivity.setSkippedTutorial(app, true);
        launch();
        phone.tap("Settings");
        phone.tap("View tutorial again");
        phone.tap("ibTutorial4");

        assertTrue(phone.texts().contains("Apps"));
        assertNull(phone.find("Start"));
        assertNull(phone.find("Do not show again"));
        phone.back();
        // isAppGuideFirstTime is false after returning from the tutorial opened in Settings.
        assertFalse(TutorialActivity.isAppGuideFirstTime(app));
    }
}
