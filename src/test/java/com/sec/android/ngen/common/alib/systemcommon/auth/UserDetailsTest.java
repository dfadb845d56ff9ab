package com.sec.android.ngen.common.alib.systemcommon.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sec.android.ngen.common.alib.systemcommon.utils.AAUtil;
import com.sec.android.ngen.common.lib.ssp.HostedTest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsTest extends HostedTest {

    @Test
    public void theUserLoggedInAtThePrinterIsSeen() {
        assertNull(UserDetails.getUserName(mApp));
        assertEquals("AM_BASIC", UserDetails.getAuthMode(mApp));
        // basic mode without a user: nobody to list
        assertTrue(AAUtil.getUsers(mApp).isEmpty());

        // The login name carries a domain prefix. getUserName returns it without the prefix, while
        // getUsers keeps the whole name.
        mHost.logIn("DOMAIN\\alice", "alice@example.org");

        assertEquals("alice", UserDetails.getUserName(mApp));
        assertEquals("alice@example.org", UserDetails.getUserEmail(mApp));
        assertEquals(Collections.singletonList("DOMAIN\\alice"), AAUtil.getUsers(mApp));

        mHost.logOut();
        assertNull(UserDetails.getUserName(mApp));
    }

    @Test
    public void aDisconnectedPrinterHasNoUserList() {
        mHost.setOnline(false);
        // Offline gives null rather than the empty list seen above when nobody is logged in.
        assertNull(AAUtil.getUsers(mApp));
    }
}
