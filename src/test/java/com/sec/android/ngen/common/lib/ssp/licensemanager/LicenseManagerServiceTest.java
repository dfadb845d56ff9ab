/*
 * Checks that asking for a license on this host gives null, with RESULT_INVALID_STATE written into
 * the caller's Result, and that the license service reports itself as unsupported.
 */
package com.sec.android.ngen.common.lib.ssp.licensemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseManagerServiceTest extends HostedTest {

    @Test
    public void theLicenceIsRefused() {
        Result result = new Result();

        // getLicense reports its outcome through the Result argument rather than by throwing, so
        // the null return and the code are checked together.
        assertNull(LicenseManagerService.getLicense(mApp, result));
        assertEquals(Result.RESULT_INVALID_STATE, result.mCode);
        // licences are handled on printer panels only
        assertFalse(LicenseManagerService.isSupported(mApp));
    }
}
