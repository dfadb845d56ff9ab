/*
 * Drives the ImageGallery activity under Robolectric against a media store filled through
 * MediaStoreHost. The tests check the placeholder shown for an empty store and the cap on selected
 * images. They also check that back from an album returns to the album grid, and that Done with
 * nothing selected neither finishes nor returns a result until back is pressed twice. Each test
 * installs the media store itself and starts from storage cleared by the @Before step, so images
 * written by one test never show up in another.
 */
package com.sec.print.smartuxmobile.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.GridView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.GalleryAlbumItemsAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.gallery.ImageGallery;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.media.MediaStoreHost;

/** The gallery's rules: an empty media store, the 50-image limit, back from an album, no selection. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cleanStorage() {
        // Runs before every test so files left by an earlier test are not found when the media
        // store is filled.
        Host.cleanStorage();
    }

    @Test
    public void emptyMediaStore_showsNoImages() {
        // Installed with no images added, so the gallery finds nothing to list.
        MediaStoreHost.install(app);

        ImageGallery gallery = Robolectric.buildActivity(ImageGallery.class).setup().get();

        assertEquals(View.VISIBLE, gallery.findViewById(R.id.gallery_no_images).getVisibility());
    }

    @Test
    public void albumOf51Images_refusesThe51stSelection_andBackReturnsToTheAlbums() throws Exception {
        MediaStoreHost.install(app);
        File folder = new File(Constants.EXTERNAL_STORAGE_PATH, "Pictures/Many");
        // Adds 51 images, one more than the 50 that the assertions below expect
        // Constants.LIMIT_IMAGE_COUNT to allow. Each image gets a modification time 1000 apart
        // from the next.
        for (int i = 0; i < 51; i++) {
            MediaStoreHost.addImage(app, Host.file(folder, "p" + i + ".png", null, 1000000L + i * 1000L));
        }
        ImageGallery gallery = Robolectric.buildActivity(ImageGallery.class).setup().get();
        final GridView albums = (GridView) gallery.findViewById(R.id.gallery_albums);
        // All 51 images sit in one folder, so exactly one album is expected in the grid.
        Host.until(() -> albums.getChildCount() == 1);
        albums.getChildAt(0).findViewById(R.id.imgGalleryAlbum).performClick();
        final GridView items = (GridView) gallery.findViewById(R.id.gallery_album_items);
        // Waits for the adapter to hold all 51 images and for the grid to lay out at least one
        // child, since the click below needs a real child view.
        Host.until(() -> items.getAdapter().getCount() == 51 && items.getChildCount() > 0);

        GalleryAlbumItemsAdapter adapter = (GalleryAlbumItemsAdapter) items.getAdapter();
        // Selects indices 1 to 50 directly on the items, leaving item 0 (the first grid child) as
        // the one tapped past the limit.
        for (int i = 1; i < 51; i++) {
            ((ViewItem) adapter.getItem(i)).setSelect(true);
        }
        // the 51st, tapped last
        items.getChildAt(0).findViewById(R.id.thumbnail_view_item_image).performClick();

        // The refused tap leaves item 0 unselected and the count at the limit.
        assertFalse(((ViewItem) adapter.getItem(0)).isSelected());
        assertEquals(Constants.LIMIT_IMAGE_COUNT, adapter.getSelectedItems().size());
        assertEquals(app.getString(R.string.cant_exceed_50_Images), ShadowToast.getTextOfLatestToast());

        // Back from the album's items shows the album grid again instead of finishing the
        // activity.
        gallery.onBackPressed();
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals(View.GONE, items.getVisibility());
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void doneWithoutSelection_keepsTheGalleryOpen() throws Exception {
        MediaStoreHost.install(app);
        MediaStoreHost.addImage(app, Host.file(new File(Constants.EXTERNAL_STORAGE_PATH, "DCIM/One"), "a.png", null, 1000000L));
        ImageGallery gallery = Robolectric.buildActivity(ImageGallery.class).setup().get();
        final GridView albums = (GridView) gallery.findViewById(R.id.gallery_albums);
        Host.until(() -> albums.getChildCount() == 1);
        albums.getChildAt(0).findViewById(R.id.imgGalleryAlbum).performClick();

        // Menu item 1 acts as Done here. With nothing selected, the gallery stays open and shows
        // the please_select_vaild_file toast.
        shadowOf(gallery).clickMenuItem(1);

        assertFalse(gallery.isFinishing());
        assertEquals(app.getString(R.string.please_select_vaild_file), ShadowToast.getTextOfLatestToast());
        // The first back leaves the album; the second closes the gallery with RESULT_CANCELED and
        // no file.
        gallery.onBackPressed();
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
    }
}
