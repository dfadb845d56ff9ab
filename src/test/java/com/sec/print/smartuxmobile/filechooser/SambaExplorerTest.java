package com.sec.print.smartuxmobile.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer.SambaExplorer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The SMB explorer. No SMB server stands in here: listing a host on this machine is followed to
 * the network call, which finds no server and is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
public class SambaExplorerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void listingAHostWithoutAServer_reportsThatItCannotBeReached() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        Intent start = new Intent(app, SambaExplorer.class).setData(Uri.parse("127.0.0.1"));
        ActivityController<SambaExplorer> controller = Robolectric.buildActivity(SambaExplorer.class, start).setup();
        SambaExplorer explorer = controller.get();
        assertEquals("smb://127.0.0.1/", explorer.mHost);
        assertEquals("\\\\127.0.0.1\\", explorer.getTitle().toString());

        final String cannotReach = app.getString(R.string.failed_to_access);
        Host.until(() -> cannotReach.equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
    }

    @Test
    public void onAMobileNetwork_sharesAreNotBrowsed() {
        network(ConnectivityManager.TYPE_MOBILE);

        SambaExplorer explorer = Robolectric.buildActivity(SambaExplorer.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.shares_discovery_wifi_only), shadowOf(dialog).getMessage().toString());
        Host.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(explorer.isFinishing());
    }
}
