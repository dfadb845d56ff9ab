package com.sec.android.ngen.common.lib.ssp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import standin.printerservices.PrinterServices;
import standin.printerservices.PrinterServicesHost;

/**
 * Tests of the SSP library against the printer-services stand-in installed in the Robolectric
 * host.
 */
public abstract class HostedTest {

    protected Application mApp;
    protected PrinterServices mHost;

    @Before
    public void installHost() {
        mApp = RuntimeEnvironment.getApplication();
        // Runs before every test, so each test gets a newly installed host and whatever it sets,
        // such as going offline, stays within that test.
        mHost = PrinterServicesHost.install(mApp);
    }

    /**
     * Lets the host's jobs run to their end and the broadcasts arrive.
     */
    protected static void runJobs() {
        // 40 steps of 500 ms advance the main looper by 20 seconds of simulated time. A job that
        // needs longer than that is still unfinished when runJobs returns.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * What an observer saw, in order: "progress", "complete", "fail:<code>", "cancel".
     */
    public static final class Seen {
        public final List<String> states = new ArrayList<>();
        public final List<Bundle> bundles = new ArrayList<>();
        /**
         * Set by the observers' onFail, so it holds the Result of the latest failure and stays
         * null if none arrived.
         */
        public Result failure;

        public void add(String state, Bundle bundle) {
            states.add(state);
            bundles.add(bundle);
        }

        public Bundle last() {
            // Throws IndexOutOfBoundsException when nothing has been recorded yet, since size() -
            // 1 is then -1.
            return bundles.get(bundles.size() - 1);
        }
    }
}
