/*
 * Tests how ChooseFileSourceActivity routes a pick. Each test builds the chooser with extras,
 * clicks a source row, and builds the started activity from the intent the chooser launched. It
 * then drives that activity and hands its result back with receiveResult. Whether the chooser
 * broadcasts, sets its own result or stays open depends on the extras and the result code. Host
 * supplies storage files and looper waits, and MediaStoreHost feeds the gallery's images.
 */
package com.sec.print.smartuxmobile.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.ChooseFileSourceActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.FileAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.document.DocsListActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.gallery.ImageGallery;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileForm;
import com.sec.print.smartuxmobile.scp.activity.ValidateSCPRegistration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.media.MediaStoreHost;

/** Picking files through the file sources: gallery, documents, cloud drive, and a cancelled pick. */
@RunWith(RobolectricTestRunner.class)
public class ChooseFileSourceTest {

    private Application app;

    @Before
    public void setUp() {
        // Storage is cleared first so files from earlier tests don't appear in albums or document
        // lists.
        Host.cleanStorage();
        app = RuntimeEnvironment.getApplication();
    }

    private ChooseFileSourceActivity chooser(Intent extras) {
        // putExtras copies the caller's extras onto an intent aimed at the chooser; setup runs the
        // activity through to resumed.
        Intent intent = new Intent(app, ChooseFileSourceActivity.class).putExtras(extras);
        return Robolectric.buildActivity(ChooseFileSourceActivity.class, intent).setup().get();
    }

    private static Intent pickSource(ChooseFileSourceActivity chooser, int position) {
        ListView sources = (ListView) chooser.findViewById(R.id.lv_file_source);
        // The row is clicked with a null view and the position as its id. The intent the chooser
        // started is then taken from the shadow, which removes it from the queue.
        sources.performItemClick(null, position, position);
        return shadowOf(chooser).getNextStartedActivity();
    }

    @Test
    public void imagesPickedInAnAlbum_areBroadcastToTheWidgetWithItsId() throws Exception {
        // Installed before any image is added with addImage.
        MediaStoreHost.install(app);
        File trip = new File(Constants.EXTERNAL_STORAGE_PATH, "DCIM/Trip");
        // Two images in DCIM/Trip, one older and one newer, plus one in DCIM/Home, give two
        // albums.
        File older = Host.file(trip, "beach.png", null, 1000000L);
        File newer = Host.file(trip, "hill.png", null, 2000000L);
        MediaStoreHost.addImage(app, older);
        MediaStoreHost.addImage(app, newer);
        MediaStoreHost.addImage(app, Host.file(new File(Constants.EXTERNAL_STORAGE_PATH, "DCIM/Home"), "cat.png", null, 3000000L));

        // With BROADCAST_ON_SELECTION set, the pick goes out as a broadcast to the given component
        // and action, carrying widget id 7 back.
        Intent extras = new Intent()
                .putExtra(ChooseFileSourceActivity.BROADCAST_ON_SELECTION, true)
                .putExtra(ChooseFileSourceActivity.BROADCAST_DESTINATION_COMPONENT, new ComponentName(app, "widget.Provider"))
                .putExtra(ChooseFileSourceActivity.BROADCAST_DESTINATION_ACTION, "FILE_SELECTED")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        ChooseFileSourceActivity chooser = chooser(extras);
        Intent galleryIntent = pickSource(chooser, ChooseFileSourceActivity.SOURCE_IMAGE);
        assertEquals(ImageGallery.class.getName(), galleryIntent.getComponent().getClassName());

        ImageGallery gallery = Robolectric.buildActivity(ImageGallery.class, galleryIntent).setup().get();
        final GridView albums = (GridView) gallery.findViewById(R.id.gallery_albums);
        // The grid must show both albums before Trip is found by its name and opened.
        Host.until(() -> albums.getChildCount() == 2);
        albumCell(albums, "Trip").findViewById(R.id.imgGalleryAlbum).performClick();

        final GridView items = (GridView) gallery.findViewById(R.id.gallery_album_items);
        Host.until(() -> items.getChildCount() == 2);
        // Both Trip images are tapped, then menu item 1 ends the gallery with RESULT_OK.
        items.getChildAt(0).findViewById(R.id.thumbnail_view_item_image).performClick();
        items.getChildAt(1).findViewById(R.id.thumbnail_view_item_image).performClick();
        shadowOf(gallery).clickMenuItem(1);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());

        // Gives the gallery's result to the chooser as the answer to galleryIntent.
        shadowOf(chooser).receiveResult(galleryIntent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());

        Intent broadcast = lastBroadcast();
        assertEquals("FILE_SELECTED", broadcast.getAction());
        assertEquals(7, broadcast.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals("IMAGE", broadcast.getStringExtra(ChooseFileSourceActivity.EXTRA_FILE_SOURCE));
        // hill.png, modified at 2000000, comes before beach.png at 1000000.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                broadcast.getStringArrayListExtra(ChooseFileSourceActivity.EXTRA_SELECTED_FILE_NAME));
        // The chooser finishes once the broadcast is sent.
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void documentPickedFromDownload_isReturnedWithTheCallersWidgetId() throws Exception {
        // External storage is set to mounted before the documents are listed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = new File(Constants.EXTERNAL_STORAGE_PATH);
        // report.pdf goes in Download and notes.txt in Documents. Only report is picked, but both
        // must be listed.
        File report = Host.file(new File(storage, Environment.DIRECTORY_DOWNLOADS), "report.pdf", "%PDF-1.4", 1000000L);
        Host.file(new File(storage, Environment.DIRECTORY_DOCUMENTS), "notes.txt", "notes", 1000000L);

        // There are no broadcast extras, so the pick comes back as the chooser's own result, with
        // widget id 9.
        ChooseFileSourceActivity chooser = chooser(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9));
        Intent docsIntent = pickSource(chooser, ChooseFileSourceActivity.SOURCE_DOCUMENT);
        DocsListActivity docs = Robolectric.buildActivity(DocsListActivity.class, docsIntent).setup().get();
        final ListView list = (ListView) docs.findViewById(R.id.listViewer);
        final View progress = docs.findViewById(R.id.myprogress);
        // Loading is done when the progress view is hidden and the list has at least one row.
        Host.until(() -> progress.getVisibility() != View.VISIBLE && list.getAdapter().getCount() > 0);

        List<String> names = new ArrayList<String>();
        int reportRow = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            FileForm row = ((FileAdapter) list.getAdapter()).getFileForm(i);
            // Folder names are bracketed, but the names list only serves as the assertion message.
            names.add(row.IsFolder() ? "[" + row.GetFolderName() + "]" : row.GetFileName());
            if ("report.pdf".equals(row.GetFileName())) {
                reportRow = i;
            }
        }
        assertTrue(names.toString(), names.contains("notes.txt") && reportRow >= 0);
        // The click selects the report.pdf row found above; menu item 3 then returns RESULT_OK.
        list.performItemClick(null, reportRow, reportRow);
        shadowOf(docs).clickMenuItem(3);
        assertEquals(Activity.RESULT_OK, shadowOf(docs).getResultCode());

        shadowOf(chooser).receiveResult(docsIntent, Activity.RESULT_OK, shadowOf(docs).getResultIntent());

        // The chooser's own result carries source DOCUMENT, the single path and the caller's
        // widget id.
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("DOCUMENT", result.getStringExtra(ChooseFileSourceActivity.EXTRA_FILE_SOURCE));
        assertEquals(Arrays.asList(report.getAbsolutePath()),
                result.getStringArrayListExtra(ChooseFileSourceActivity.EXTRA_SELECTED_FILE_NAME));
        assertEquals(9, result.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void cancelledPick_leavesTheSourcesOpenAndSendsNothing() {
        ChooseFileSourceActivity chooser = chooser(new Intent()
                .putExtra(ChooseFileSourceActivity.BROADCAST_ON_SELECTION, true)
                .putExtra(ChooseFileSourceActivity.BROADCAST_DESTINATION_ACTION, "FILE_SELECTED"));
        Intent galleryIntent = pickSource(chooser, ChooseFileSourceActivity.SOURCE_IMAGE);
        // Counts the broadcasts recorded so far, to show that the cancel adds none.
        int broadcasts = shadowOf(app).getBroadcastIntents().size();

        // RESULT_CANCELED arrives with no data.
        shadowOf(chooser).receiveResult(galleryIntent, Activity.RESULT_CANCELED, null);

        // The chooser stays open for another source.
        assertFalse(chooser.isFinishing());
        assertEquals(broadcasts, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void cloudDriveWithoutRegistration_goesToTheRegistrationCheckAndCloses() {
        // This test sets up no registration.
        ChooseFileSourceActivity chooser = chooser(new Intent());

        Intent next = pickSource(chooser, ChooseFileSourceActivity.SOURCE_MY_DRIVE);

        // Picking the cloud drive starts ValidateSCPRegistration, and the chooser finishes with
        // RESULT_CANCELED.
        assertEquals(ValidateSCPRegistration.class.getName(), next.getComponent().getClassName());
        assertTrue(chooser.isFinishing());
        ShadowActivity shadow = shadowOf(chooser);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    }

    /**
     * Finds a cell by its album name text; contentEquals compares against the CharSequence that
     * getText returns. A missing album fails the test.
     */
    private static View albumCell(GridView albums, String name) {
        for (int i = 0; i < albums.getChildCount(); i++) {
            TextView albumName = (TextView) albums.getChildAt(i).findViewById(R.id.txtAlbumName);
            if (name.contentEquals(albumName.getText())) {
                return albums.getChildAt(i);
            }
        }
        throw new AssertionError("no album " + name);
    }

    private Intent lastBroadcast() {
        // The newest broadcast the shadow recorded; an empty list throws.
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        return broadcasts.get(broadcasts.size() - 1);
    }
}
