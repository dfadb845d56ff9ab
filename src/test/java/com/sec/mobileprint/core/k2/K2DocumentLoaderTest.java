/*
 * Loads a generated 80x30 PNG through K2DocumentLoader, then checks its page count and orientation
 * and that destroy releases the handle.
 */
package com.sec.mobileprint.core.k2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class K2DocumentLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loadDocumentBlocking_opensTheDocumentIntoPages() throws Exception {
        File doc = tmp.newFile("wide.png");
        // The image is 80 wide by 30 high, so its single page is wider than tall, which
        // isLandscape must report.
        ImageIO.write(new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB), "png", doc);
        K2DocumentLoader loader = new K2DocumentLoader();

        assertTrue(loader.loadDocumentBlocking(RuntimeEnvironment.getApplication(), doc.getAbsolutePath(), ""));

        assertEquals(1, loader.getTotalPageCount());
        // -999 is the value getHandle returns after destroy, so any other value means a document
        // is open.
        assertNotEquals(-999, loader.getHandle());
        assertTrue(loader.isLandscape());
        loader.destroy();
        assertEquals(-999, loader.getHandle());
    }
}
