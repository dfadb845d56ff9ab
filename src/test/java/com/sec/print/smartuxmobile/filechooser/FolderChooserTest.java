/*
 * Tests StorageChooserActivity together with FolderChooserActivity. The storage chooser is built
 * with broadcast extras, and a click on the device-storage row starts the folder chooser for
 * result. The test builds that activity from the started intent, walks into a folder and passes
 * its result back. The folder list is looked up afresh each time because entering a folder puts a
 * new list on screen, and the breadcrumb RecyclerView counts one item per level.
 */
package com.sec.print.smartuxmobile.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.FolderChooserActivity;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.StorageChooserActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.FileAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/** Choosing a storage and a folder on it, an empty folder, and backing out of the choice. */
@RunWith(RobolectricTestRunner.class)
public class FolderChooserTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private StorageChooserActivity storageChooser() {
        // The storage chooser broadcasts FOLDER_SELECTED to widget.Provider instead of returning a
        // result.
        Intent start = new Intent(app, StorageChooserActivity.class)
                .putExtra(StorageChooserActivity.BROADCAST_ON_SELECTION, true)
                .putExtra(StorageChooserActivity.BROADCAST_DESTINATION_COMPONENT, new ComponentName(app, "widget.Provider"))
                .putExtra(StorageChooserActivity.BROADCAST_DESTINATION_ACTION, "FOLDER_SELECTED");
        return Robolectric.buildActivity(StorageChooserActivity.class, start).setup().get();
    }

    private static ListView folderList(FolderChooserActivity folders) {
        // Looked up on each call, since the list view changes when a folder is entered.
        return (ListView) folders.findViewById(android.R.id.list);
    }

    @Before
    public void cleanStorage() {
        Host.cleanStorage();
    }

    @Test
    public void folderChosenOnTheDeviceStorage_isBroadcastToTheCaller() throws Exception {
        File scans = new File(Constants.EXTERNAL_STORAGE_PATH, "Scans");
        // Scans is left empty, with readme.txt beside it at the storage root.
        scans.mkdirs();
        Host.file(new File(Constants.EXTERNAL_STORAGE_PATH), "readme.txt", "text", 1000000L);
        StorageChooserActivity storage = storageChooser();
        storage.findViewById(R.id.linearLayout1).performClick();
        // Clicking linearLayout1 starts the folder chooser for result, and its intent is taken
        // from the shadow.
        Intent foldersIntent = shadowOf(storage).getNextStartedActivityForResult().intent;

        final FolderChooserActivity folders = Robolectric.buildActivity(FolderChooserActivity.class, foldersIntent).setup().get();
        // Waits until the root list has rows; the Scans row is then found by folder name.
        Host.until(() -> folderList(folders) != null && folderList(folders).getAdapter().getCount() > 0);
        ListView root = folderList(folders);
        int scansRow = -1;
        for (int i = 0; i < root.getAdapter().getCount(); i++) {
            FileForm row = ((FileAdapter) root.getAdapter()).getFileForm(i);
            if (row.IsFolder() && "Scans".equals(row.GetFolderName())) {
                scansRow = i;
            }
        }
        root.performItemClick(null, scansRow, scansRow);
        // Entering Scans replaces the list view, so the wait is for a list other than root.
        Host.until(() -> folderList(folders) != root);

        // the empty folder says so, and the breadcrumb has gained its level
        TextView empty = (TextView) folderList(folders).getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.empty_directory), empty.getText().toString());
        assertEquals(2, ((RecyclerView) folders.findViewById(R.id.folder_path_navi)).getAdapter().getItemCount());

        shadowOf(folders).clickMenuItem(R.id.done);
        // Done answers with REQ_RESPONSE_SELECT_PATH as the result code, not RESULT_OK, and that
        // code is passed to the storage chooser unchanged.
        assertEquals(FolderChooserActivity.REQ_RESPONSE_SELECT_PATH, shadowOf(folders).getResultCode());
        shadowOf(storage).receiveResult(foldersIntent, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());

        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent broadcast = broadcasts.get(broadcasts.size() - 1);
        assertEquals("FOLDER_SELECTED", broadcast.getAction());
        // The broadcast carries the absolute path of Scans, and the storage chooser finishes.
        assertEquals(scans.getAbsolutePath(), broadcast.getStringExtra(StorageChooserActivity.EXTRA_SELECTED_FOLDER_NAME));
        assertTrue(storage.isFinishing());
    }

    @Test
    public void backingOutOfTheFolders_returnsNoPath_andTheStorageChooserStaysOpen() {
        StorageChooserActivity storage = storageChooser();
        storage.findViewById(R.id.linearLayout1).performClick();
        Intent foldersIntent = shadowOf(storage).getNextStartedActivityForResult().intent;
        FolderChooserActivity folders = Robolectric.buildActivity(FolderChooserActivity.class, foldersIntent).setup().get();

        // Back at the root level finishes the folder chooser.
        folders.onBackPressed();

        assertTrue(folders.isFinishing());
        // The result intent exists but holds no selected_path.
        assertNull(shadowOf(folders).getResultIntent().getStringExtra("selected_path"));
        shadowOf(storage).receiveResult(foldersIntent, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        // Given that result, the storage chooser stays open.
        assertFalse(storage.isFinishing());
    }

    @Test
    public void afterRotationAFolderDeep_theBreadcrumbKeepsItsLevels_andBackStillWorks() throws Exception {
        File scans = new File(Constants.EXTERNAL_STORAGE_PATH, "Scans");
        scans.mkdirs();
        // Built with no intent; onFileSelected enters Scans directly, adding one back-stack entry.
        ActivityController<FolderChooserActivity> controller = Robolectric.buildActivity(FolderChooserActivity.class).setup();
        controller.get().onFileSelected(scans);
        Host.until(() -> controller.get().getFragmentManager().getBackStackEntryCount() == 1);

        // recreate rebuilds the activity as a rotation would, and the breadcrumb must still show
        // both levels.
        controller.recreate();
        FolderChooserActivity folders = controller.get();
        RecyclerView crumbs = (RecyclerView) folders.findViewById(R.id.folder_path_navi);
        assertEquals(2, crumbs.getAdapter().getItemCount());

        // Back pops Scans: the breadcrumb drops to 1, and the chooser, now at the root, does not
        // finish.
        folders.onBackPressed();
        assertEquals(1, crumbs.getAdapter().getItemCount());
        assertFalse(folders.isFinishing());
    }
}
