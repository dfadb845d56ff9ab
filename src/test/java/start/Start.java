/*
 * The start command: runs the app on the Robolectric host (see README, "Start the app").
 *   java ... start.Start [-n component] [--es|--ez|--ei key value]... [step]...
 */
package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {

    static final String ARGS_PROPERTY = "start.args";
    /**
     * The unit-separator character joins all the arguments into one property value, and StartRun
     * splits them on it again.
     */
    static final String SEPARATOR = "\u001f";
    /** The phone's screen. */
    static final String QUALIFIERS = "w360dp-h640dp-xhdpi";

    private Start() {
    }

    public static void main(String[] args) {
        // JUnitCore cannot pass arguments to a test class, so they travel through a system
        // property that StartRun.run reads back.
        System.setProperty(ARGS_PROPERTY, String.join(SEPARATOR, args));
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the run passed, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
