/*
 * Checks that AbstractSecureActivity turns a cancelled result from its login screen into exactly
 * one AUTHCHECK_FAIL passed to onAuthCheck, using a minimal subclass that records every result it
 * is given.
 */
package com.sec.android.ngen.common.alib.systemcommon.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AbstractSecureActivityTest {

    /**
     * Every abstract callback is a no-op except onAuthCheck, which appends to mResults so the test
     * compares the full list of reported results, not just the last one.
     */
    public static class SecureActivity extends AbstractSecureActivity {
        final List<AuthCheckResult> mResults = new ArrayList<>();

        @Override
        public void onAuthCheck(AuthCheckResult aResult) {
            mResults.add(aResult);
        }

        @Override
        public void onAuthzChanged() {
        }

        @Override
        public String getAppId() {
            return "test";
        }

        @Override
        protected void onAAAvailable() {
        }

        @Override
        protected void onAANotAvailable() {
        }

        @Override
        public void onLogoutResult(int result) {
        }
    }

    @Test
    public void aCancelledLoginAtThePanel_isReportedAsFailed() {
        // The model is set before buildActivity, so the activity is created with it already in
        // Build.
        ShadowBuild.setModel("samsung-printer-tablet");
        // get() without create() gives an instance on which no lifecycle method has run, so
        // onActivityResult is called directly on a fresh activity.
        SecureActivity activity = Robolectric.buildActivity(SecureActivity.class).get();

        // the login screen's request code
        activity.onActivityResult(0xFF01, Activity.RESULT_CANCELED, null);

        // Comparing with a singleton list means a second, duplicated callback fails the test too.
        assertEquals(Collections.singletonList(AbstractSecureActivity.AuthCheckResult.AUTHCHECK_FAIL), activity.mResults);
    }
}
