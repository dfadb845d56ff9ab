package com.sec.android.ngen.common.lib.ssp.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardServiceTest extends HostedTest {

    @Test
    public void aSwipedCardReachesTheObserver() {
        final List<Bundle> cards = new ArrayList<>();
        // Failures are ignored, so a swipe that fails shows up only as an empty list in the size
        // assertion below.
        CardService.AbstractCardletObserver observer = new CardService.AbstractCardletObserver(null) {
            @Override
            public void onComplete(String requestId, Bundle bundle) {
                cards.add(bundle);
            }

            @Override
            public void onFail(String requestId, Result result) {
            }
        };
        assertTrue(CardService.isSupported(mApp));
        observer.register(mApp);

        // The swipe must be accepted, and its bundle reaches the observer only after runJobs has
        // turned the main looper.
        assertTrue(mHost.swipeCard("04A1B2C3"));
        runJobs();

        assertEquals(1, cards.size());
        assertEquals("04A1B2C3", cards.get(0).getString(Cardlet.Keys.KEY_CARD_DATA));
        // The read time must be a positive value. A missing key would give the default 0 from
        // getLong and fail this check.
        assertTrue(cards.get(0).getLong(Cardlet.Keys.KEY_TIME_READ) > 0);
        observer.unregister(mApp);
    }

    @Test
    public void noCardReaderWithoutAConnectedPrinter() {
        mHost.setOnline(false);
        assertFalse(CardService.isSupported(mApp));
    }
}
