/*
 * Drives the SMB explorer activity under Robolectric against a Samba server started once for the
 * class, checking what it lists, what it hands back and when it finishes. explore() marks the
 * network as Wi-Fi and builds the activity on the server's address. names() reads the list rows,
 * tap() clicks one by name, and loginDialog() with logIn() answer the credentials prompt. Helpers
 * that read the screen first pass their check to Host.until.
 */
package com.sec.print.smartuxmobile.filechooser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer.SambaExplorer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jcifs.smb.SmbFile;
import standin.smb.SambaHost;

/**
 * The SMB explorer on this machine's Samba (SambaHost, 127.0.0.1): its shares, a guest share's
 * file downloaded and handed back, a user's share behind a login.
 */
@RunWith(RobolectricTestRunner.class)
public class SambaExplorerTest {

    /**
     * Shared by every test: started before the first and closed after the last, so all tests see
     * the same shares and files.
     */
    private static SambaHost samba;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by explore() or by a test that builds the activity itself. Each test starts with a fresh
     * instance, so closeExplorer skips tests that never opened one.
     */
    private ActivityController<SambaExplorer> controller;

    @BeforeClass
    public static void startSamba() throws Exception {
        samba = SambaHost.start(null);
    }

    @AfterClass
    public static void stopSamba() {
        if (samba != null) {
            samba.close();
        }
    }

    /** Its receivers go, as the app's broadcast manager outlives a test. */
    @After
    public void closeExplorer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED));
    }

    private SambaExplorer explore() {
        // Wi-Fi is set before setup(); on a mobile network the explorer shows a Wi-Fi-only notice
        // instead of browsing, as the last test checks.
        network(ConnectivityManager.TYPE_WIFI);
        Intent start = new Intent(app, SambaExplorer.class).setData(Uri.parse(SambaHost.ADDRESS));
        controller = Robolectric.buildActivity(SambaExplorer.class, start).setup();
        return controller.get();
    }

    /** The names the explorer lists. */
    private static List<String> names(SambaExplorer explorer) {
        List<String> names = new ArrayList<>();
        // The adapter of the ListFragment in android.R.id.content is null until one is set, and
        // the loop's null check turns that case into an empty list.
        ListAdapter rows = ((ListFragment) explorer.getFragmentManager().findFragmentById(android.R.id.content)).getListAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            // Rows are jcifs SmbFiles, whose names end in a slash for shares and directories,
            // hence "public/" and "Forms/" in the tests.
            names.add(((SmbFile) rows.getItem(i)).getName());
        }
        return names;
    }

    private static void tap(SambaExplorer explorer, String name) throws Exception {
        // The row is waited for, then its position is looked up again, since the list can change
        // between reads; the click passes no view and an id of 0.
        Host.until(() -> names(explorer).contains(name));
        ((ListFragment) explorer.getFragmentManager().findFragmentById(android.R.id.content)).getListView()
                .performItemClick(null, names(explorer).indexOf(name), 0);
    }

    /** The login dialog shown after the last one. */
    private static Dialog loginDialog(Dialog last) throws Exception {
        // The latest dialog must differ from last, so after a refused login this returns the new
        // prompt, not the one just filled in; the first call passes null.
        Host.until(() -> ShadowDialog.getLatestDialog() != last && ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void logIn(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.userEntry)).setText(SambaHost.USER);
        ((EditText) dialog.findViewById(R.id.passwordEntry)).setText(password);
        // button1 is the id of an AlertDialog's positive button, which submits the entered user
        // and password.
        Host.tap(dialog.findViewById(android.R.id.button1));
    }

    @Test
    public void listsTheSharesAndHandsBackADownloadedFile() throws Exception {
        SambaExplorer explorer = explore();
        Host.until(() -> names(explorer).containsAll(Arrays.asList("public/", "private/")));
        tap(explorer, "public/");
        tap(explorer, "report.pdf");

        Host.until(explorer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(explorer).getResultCode());
        // The result intent's data is a file URI. Its path is read as a local file and compared
        // byte for byte with the share's copy under SambaHost.DIR.
        File downloaded = new File(shadowOf(explorer).getResultIntent().getData().getPath());
        assertArrayEquals(Files.readAllBytes(new File(SambaHost.DIR, "shares/public/report.pdf").toPath()),
                Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void theSameFileDownloadedAgain_isHandedBackAgain() throws Exception {
        for (int time = 0; time < 2; time++) {
            // closeExplorer only takes down the last activity, so the first round's activity must
            // go here before the field is overwritten; in the first round the field is still null.
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            SambaExplorer explorer = explore();
            tap(explorer, "public/");
            tap(explorer, "report.pdf");

            Host.until(explorer::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(explorer).getResultCode());
        }
    }

    @Test
    public void aPauseWhileBrowsing_leavesTheExplorerOpen() throws Exception {
        SambaExplorer explorer = explore();
        tap(explorer, "public/");

        // A pause and resume mid-browse must not finish the explorer, and browsing must still go
        // on into the Forms/ folder inside the share.
        controller.pause().resume();
        assertFalse(explorer.isFinishing());
        tap(explorer, "Forms/");
        Host.until(() -> names(explorer).contains("form.txt"));
    }

    @Test
    public void aWrongLoginIsRefused_theRightOneOpensTheShare() throws Exception {
        SambaExplorer explorer = explore();
        tap(explorer, "private/");

        Dialog first = loginDialog(null);
        logIn(first, "wrong");
        // refused: the login is asked again, and nothing is listed
        Dialog again = loginDialog(first);
        // Read right after the new prompt appears: a refused login leaves the list empty.
        assertEquals(Collections.emptyList(), names(explorer));
        logIn(again, SambaHost.PASSWORD);
        Host.until(() -> names(explorer).contains("plans.txt"));
    }

    @Test
    public void onAMobileNetwork_sharesAreNotBrowsed() {
        network(ConnectivityManager.TYPE_MOBILE);

        // Built with no intent data. The notice is expected as soon as setup() returns, with no
        // wait, and confirming it must finish the activity.
        controller = Robolectric.buildActivity(SambaExplorer.class).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.shares_discovery_wifi_only), shadowOf(dialog).getMessage().toString());
        Host.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(controller.get().isFinishing());
    }
}
