/*
 * The start command's session (run by Start, not by the test suite): installs the hosts, launches
 * the Launcher or the component named on the command line, and carries out the steps, showing the
 * screen after each.
 */
package start;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.sec.print.mobileprint.ui.wifisetup.WifiDirectHostShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.smb.SambaHost;
import start.host.ActivityStartsShadow;
import start.host.WebHost;
import start.host.WebViewShadow;
import start.host.WidgetHostShadow;
import start.host.WidgetManagerShadow;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the host has no native document renderer library: instrumenting the packages that load it makes
// System.loadLibrary a no-op
@Config(qualifiers = Start.QUALIFIERS, shadows = {WidgetManagerShadow.class, WidgetHostShadow.class, WebViewShadow.class,
        ActivityStartsShadow.class, WifiDirectHostShadow.class},
        instrumentedPackages = {"com.sec.mobile.core.service", "com.sec.print.smartuxmobile.faxwidget.service"})
public class StartRun {

    @Test
    public void run() throws Exception {
        // The limit of -1 keeps empty elements. With no arguments the default "" splits to [""],
        // and the next line removes that to give [].
        List<String> args = new ArrayList<>(Arrays.asList(System.getProperty(Start.ARGS_PROPERTY, "").split(Start.SEPARATOR, -1)));
        args.removeIf(String::isEmpty);

        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The default target is the Launcher, named from the application's package, so package p
        // gives p/p.ui.Launcher.
        intent.setComponent(new ComponentName(packageName, packageName + ".ui.Launcher"));
        String label = "start Launcher";
        // am start style options come first: -n component, -a action, -d data, --es/--ez/--ei extras;
        // --without <host> leaves a host out; -D<setting>=<value> sets a stand-in's setting
        while (!args.isEmpty() && args.get(0).startsWith("-")) {
            String option = args.remove(0);
            switch (option) {
                case "-n":
                    String name = args.remove(0);
                    // A name containing "/" is read as package/class. Otherwise a leading dot
                    // makes it relative to the app's package (".ui.Foo" becomes packageName +
                    // ".ui.Foo"), and any other name is taken as a full class name.
                    ComponentName component = name.contains("/")
                            ? ComponentName.unflattenFromString(name)
                            : new ComponentName(packageName, name.startsWith(".") ? packageName + name : name);
                    // The new Intent keeps only the action and drops the LAUNCHER category along
                    // with any data or extras set before it. So -n must come before -d and the
                    // extras, or they are lost.
                    intent = new Intent(intent.getAction()).setComponent(component);
                    label = "start " + component.getShortClassName();
                    break;
                case "-a":
                    intent.setAction(args.remove(0));
                    break;
                case "-d":
                    intent.setData(Uri.parse(args.remove(0)));
                    break;
                case "--es":
                    intent.putExtra(args.remove(0), args.remove(0));
                    break;
                case "--ez":
                    intent.putExtra(args.remove(0), Boolean.parseBoolean(args.remove(0)));
                    break;
                case "--ei":
                    intent.putExtra(args.remove(0), Integer.parseInt(args.remove(0)));
                    break;
                case "--without":
                    // Each --without overwrites the same property, so only the last one counts.
                    System.setProperty("start.without", args.remove(0));
                    break;
                default:
                    // -D<setting>=<value>: a stand-in's setting, as java -D gives it
                    if (!option.startsWith("-D") || !option.contains("=")) {
                        throw new IllegalArgumentException("unknown option " + option);
                    }
                    // The value is split at the first '=', so "-Dk=a=b" sets k to "a=b".
                    System.setProperty(option.substring(2, option.indexOf('=')), option.substring(option.indexOf('=') + 1));
            }
        }

        // this run's screenshots only
        File[] shots = new File("target/start").listFiles();
        for (File shot : shots == null ? new File[0] : shots) {
            shot.delete();
        }

        Phone phone = new Phone(System.out);
        Hosts.install(RuntimeEnvironment.getApplication());
        // Try-with-resources closes the Samba host before the printer, in reverse order. The
        // finally block stops WebHost even when a step throws.
        try (Closeable printer = Hosts.installPrinter(RuntimeEnvironment.getApplication(), System.out);
             Closeable smb = SambaHost.start(System.out)) {
            // The services the application started while it was created run now that the hosts are in.
            phone.settle();
            phone.start(intent);
            // The screen after the launch is shown under the start label, and each step's screen
            // is shown under the step's own text.
            phone.show(label);

            for (String step : args) {
                // A step that throws ends the run, and Start then prints the trace and exits with
                // 1.
                Steps.run(phone, step);
                phone.show(step);
            }
        } finally {
            WebHost.stop();
        }
    }
}
