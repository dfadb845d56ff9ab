/*
 * Checks SmartUXMobile's application-level timers once the app has been launched through
 * PhoneTestBase. One test looks for the heartbeat's capability query in the log after a minute.
 * The other checks that foreground and background are reported only after a second without another
 * screen taking over.
 */
package com.sec.print.smartuxmobile.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.PhoneTestBase;

public class SmartUXMobileTest extends PhoneTestBase {

    @Test
    public void heartbeatAsksThePrinterForItsCapabilitiesEveryMinute() throws Exception {
        launch();

        // 61 s is just past one minute, so the heartbeat's first delayed run comes due.
        // phone.settle is then called before the log is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        phone.settle();

        boolean asked = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SmartUXMobile")) {
            // Accepts any SmartUXMobile log line from the heartbeat's getCapabilities call that
            // ends in "(-1)".
            asked |= item.msg.startsWith("[HeartbeatService] PrinterService.getCapabilities") && item.msg.endsWith("(-1)");
        }
        assertTrue(asked);
    }

    @Test
    public void reportsForegroundAndBackgroundAfterOneSecond() throws Exception {
        final List<String> reports = new ArrayList<>();
        // The observer is registered before launch, so the first foreground report is caught.
        SmartUXMobile.getInstance().registerApplicationModeObserver(new BaseApplication.ApplicationModeObserver() {
            @Override
            public void onApplicationModeChangedToForeground(Activity foregroundActivity) {
                reports.add("foreground " + foregroundActivity.getClass().getSimpleName());
            }

            @Override
            public void onApplicationModeChangedToBackground() {
                reports.add("background");
            }
        });

        launch();
        // Right after launch the mode is still INTERMEDIATE, because reports wait for the
        // one-second delay.
        assertEquals(BaseApplication.Mode.INTERMEDIATE, SmartUXMobile.getInstance().getMode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // moving to another screen within the second reports nothing
        phone.tap("Settings");
        phone.back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The last back leaves the app; one second later it is reported as background.
        phone.back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Exactly one report each way: the Settings round trip added nothing.
        assertEquals(java.util.Arrays.asList("foreground Launcher", "background"), reports);
        assertEquals(BaseApplication.Mode.BACKGROUND, SmartUXMobile.getInstance().getMode());
    }
}
