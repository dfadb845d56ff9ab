/*
 * Covers two screens. ScanBoxActivity shows the images found in Constants.SCAN_PATH.
 * FileShareActivity lists the folder given in its start intent. Files are made through Host.file
 * with a name, optional text content and a modification time. The tests check that only images
 * appear in the scan box, ordered by that time with the newest first, and that a tapped scan is
 * shared through a chooser wrapping ACTION_SEND. They also check that tapping a folder in the
 * share list is refused with a toast, while tapping a file shares it with its MIME type.
 */
package com.sec.print.smartuxmobile.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.FileShareActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.scanbox.ScanBoxActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The scan folder: browsed newest first, a scan shared, an empty folder; sharing from a folder. */
@RunWith(RobolectricTestRunner.class)
public class ScanBoxTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cleanStorage() {
        // Clears storage before each test so earlier files do not change the counts.
        Host.cleanStorage();
    }

    @Test
    public void scansAreListedNewestFirst_andTheSelectedOneIsShared() throws Exception {
        File scans = new File(Constants.SCAN_PATH);
        Host.file(scans, "scan_old.jpg", null, 1000000L);
        File newest = Host.file(scans, "scan_new.jpg", null, 3000000L);
        // Its time lies between the two scans, yet as a text file it is not counted, so only two
        // items are expected.
        Host.file(scans, "notes.txt", "not a scan", 2000000L);

        final ScanBoxActivity box = Robolectric.buildActivity(ScanBoxActivity.class).setup().get();
        final GridView grid = (GridView) box.findViewById(R.id.scan_box_list);
        // Waits for both the item manager's count and the laid-out grid children; itemManager is
        // read straight from the activity.
        Host.until(() -> box.itemManager.getTotalItemCnt() == 2 && grid.getChildCount() == 2);
        // Position 0 must hold scan_new.jpg, since its time 3000000 is later than scan_old.jpg's
        // 1000000.
        assertEquals(newest.getPath(), ((ThumbnailViewItem) box.itemManager.getThumbnailItem(0)).getFileFullPath());

        // Selects the first grid item so the share action has something to send.
        grid.getChildAt(0).findViewById(R.id.thumbnail_view_item_image).performClick();
        shadowOf(box).clickMenuItem(R.id.menu_action_share);

        // The share goes out as a chooser, with the real ACTION_SEND intent carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(box).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(newest), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyScanFolder_showsNoImages() {
        // The folder exists but holds nothing, so the no-image layout must show.
        new File(Constants.SCAN_PATH).mkdirs();

        ScanBoxActivity box = Robolectric.buildActivity(ScanBoxActivity.class).setup().get();

        assertEquals(View.VISIBLE, box.findViewById(R.id.layoutNoImage).getVisibility());
    }

    @Test
    public void fileShare_refusesAFolder_andSharesAFile() throws Exception {
        File scans = new File(Constants.SCAN_PATH);
        File pdf = Host.file(scans, "scan.pdf", "%PDF-1.4", 1000000L);
        // A subfolder next to the PDF gives the list two rows, the folder first.
        new File(scans, "Old").mkdirs();
        Intent start = new Intent(app, FileShareActivity.class)
                .putExtra(FileShareActivity.EXTRA_CURRENT_FOLDER_PATH, scans.getPath());
        FileShareActivity share = Robolectric.buildActivity(FileShareActivity.class, start).setup().get();
        Host.until(() -> share.findViewById(android.R.id.list) != null);
        android.widget.ListView list = (android.widget.ListView) share.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // Row 0 is the folder, which is refused with the select_a_file toast.
        list.performItemClick(null, 0, 0);
        assertEquals(app.getString(R.string.select_a_file), ShadowToast.getTextOfLatestToast());

        // Row 1 is the PDF; its share intent carries the type application/pdf, taken from the
        // file.
        list.performItemClick(null, 1, 1);
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertEquals(Uri.fromFile(pdf), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The path label ends with the last two folder names joined by " > ".
        assertTrue(((android.widget.TextView) share.findViewById(R.id.tv_folder_path)).getText().toString()
                .endsWith("SmartUXMobile > Scan"));
    }
}
