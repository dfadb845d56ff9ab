/*
 * Base of the app's Robolectric tests that go through the screens: the phone (Phone) with its
 * hosts, the Launcher started as the user starts the app.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sec.print.smartuxmobile.ui.Launcher;
import com.sec.print.smartuxmobile.ui.activity.TutorialActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import start.host.ActivityStartsShadow;
import start.host.WebViewShadow;
import start.host.WidgetHostShadow;
import start.host.WidgetManagerShadow;

/**
 * Robolectric runs these tests with the same screen qualifiers as the start command and the same
 * widget, WebView and activity-start shadows, so a test sees the same phone the start command
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Start.QUALIFIERS, shadows = {WidgetManagerShadow.class, WidgetHostShadow.class, WebViewShadow.class, ActivityStartsShadow.class})
public abstract class PhoneTestBase {

    protected Application app;
    protected Phone phone;

    @Before
    public void setUpPhone() {
        app = RuntimeEnvironment.getApplication();
        // The Phone gets a null output stream here, while StartRun passes System.out.
        phone = new Phone(null);
        // The tutorial keeps its preferences in a static; each test starts from a known choice.
        TutorialActivity.setSkippedTutorial(app, true);
        // Both preferences are written before any launch() call, so the first Launcher start
        // already reads these values.
        TutorialActivity.setAppGuideFirstTime(app, false);
    }

    /** Installs the hosts and starts the Launcher as the phone's home screen does. */
    protected Activity launch(boolean printerServices) throws IOException {
        // The hosts go in before settle(), the same order StartRun uses.
        Hosts.install(app, printerServices);
        phone.settle();
        // The intent is the one the home screen sends: the MAIN action, the LAUNCHER category and
        // an explicit component for the Launcher.
        return phone.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, Launcher.class)));
    }

    protected Activity launch() throws IOException {
        return launch(true);
    }

    /** The text of the shown view named by id or text. */
    protected String text(String target) {
        View view = phone.find(target);
        // The result is null when the found view is not a TextView; instanceof is also false when
        // find returns null.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
