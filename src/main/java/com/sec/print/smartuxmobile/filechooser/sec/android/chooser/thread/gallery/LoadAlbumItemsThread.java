/*
 * Runs a background HandlerThread that lists the files of one album folder and hands the results
 * to registered observers as thumbnail view items. The caller runs start(albumPath), which starts
 * the thread, waits for its handler and posts one load message. handleMessage then runs loadItems
 * on this thread: it sorts the entries, keeps the visible image files (plus PDFs when enabled),
 * wraps each one as a PDF or image item and passes the list to every observer. terminate sets a
 * shared flag that loadItems polls, then quits the looper.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.gallery;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer.ItemExplorerObserver;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileUtil;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.SortByDateDesc;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemImage;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemPDF;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadAlbumItemsThread extends HandlerThread implements Handler.Callback {
    private static final int LOAD_ALBUM_ITEMS_MSG = 0;
    /**
     * Together with the 100 ms timeout below, start waits at most about 2 seconds (20 × 100 ms)
     * for the handler before giving up.
     */
    private static final int NUMBER_OF_ATTEMPTS_TO_SEND_MESSAGE_TO_HANDLER = 20;
    private static final long NEXT_ATTEMPT_TO_SEND_MESSAGE_TO_HANDLER_TIMEOUT = 100;

    private static Set<String> sSupportedFileExtensions;
    /**
     * Static, so it is shared by every instance; whichever register call ran last on any instance
     * decides whether PDFs pass isFileSupported.
     */
    private static boolean mIsSupportedFileExtensionsWithPdf = false;

    private Handler mHandler;
    /**
     * Written by terminate on the caller's thread and read by loadItems on this thread, so it is
     * atomic.
     */
    private AtomicBoolean mIsLoadingTerminated;
    /**
     * Every access (add, remove, notify) locks this list's own monitor.
     */
    private final ArrayList<ItemExplorerObserver> mObservers;

    static {
        initStatic();
    }

    public LoadAlbumItemsThread() {
        super(LoadAlbumItemsThread.class.getSimpleName());
        mHandler = null;
        mIsLoadingTerminated = new AtomicBoolean(false);
        mObservers = new ArrayList<ItemExplorerObserver>();
    }

    /**
     * Returns the result of sendMessage, or false if the handler was not ready after every retry
     * or the wait was interrupted.
     */
    public boolean start(final String albumPath) {
        boolean ret = false;
        start();

        // onLooperPrepared runs on the new thread after start(), so right after start() the looper
        // and mHandler may not exist yet.
        if (getLooper() == null || mHandler == null) {
            for (int i = 0; i < NUMBER_OF_ATTEMPTS_TO_SEND_MESSAGE_TO_HANDLER; i++) {
                try {
                    synchronized (this) {
                        // wait(timeout) needs the monitor and releases it while sleeping; without
                        // a notify it returns after 100 ms and the check below runs again.
                        this.wait(NEXT_ATTEMPT_TO_SEND_MESSAGE_TO_HANDLER_TIMEOUT);
                    }
                } catch (Exception e) {
                    Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", LoadAlbumItemsThread.class.getSimpleName(), e.getMessage()));
                    // An interrupted wait ends polling and start returns false with nothing
                    // posted.
                    break;
                }

                if (getLooper() != null && mHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = LOAD_ALBUM_ITEMS_MSG;
                    msg.obj = albumPath;
                    ret = mHandler.sendMessage(msg);
                    break;
                }
            }
        } else {
            Message msg = Message.obtain();
            msg.what = LOAD_ALBUM_ITEMS_MSG;
            msg.obj = albumPath;
            ret = mHandler.sendMessage(msg);
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void terminate() {
        // The flag is set before quitting so a scan already inside loadItems stops at its next
        // check instead of running to the end.
        mIsLoadingTerminated.set(true);
        // quitSafely still handles messages that are already due, while quit drops every pending
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            quitSafely();
        } else {
            quit();
        }
    }

    public void register(ItemExplorerObserver observer) {
    	// The one-argument overload turns PDF acceptance off for all instances.
    	mIsSupportedFileExtensionsWithPdf = false;
        synchronized (mObservers) {
            mObservers.add(observer);
        }
    }
    
    public void register(ItemExplorerObserver observer, boolean isSupportedFileWithPdf) {
        mIsSupportedFileExtensionsWithPdf = isSupportedFileWithPdf;
        synchronized (mObservers) {
            mObservers.add(observer);
        }
    }

    public void unregister(ItemExplorerObserver observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }

    private boolean loadItems(final String albumPath) {
        File root = new File(albumPath);
        File[] files = root.listFiles();
        // listFiles returns null when the path is not a readable directory; nothing is sent to
        // observers, but the method still returns true.
        if (files == null) {
            Log.i("SmartUXMobile", String.format("[%s] No items loaded", LoadAlbumItemsThread.class.getSimpleName()));
        } else {

            Arrays.sort(files, new SortByDateDesc());

            ArrayList<String> tmpList = new ArrayList<>();
            // The terminate flag is checked before each file, so a large folder can stop early.
            for (int i = 0; i < files.length && !mIsLoadingTerminated.get(); ++i) {
                if (!files[i].isHidden() && files[i].isFile() && isFileSupported(files[i].getName())) {
                    tmpList.add(files[i].getName());
                }
            }

            // If terminate ran during the scan, observers get no partial list.
            if (!mIsLoadingTerminated.get()) {
            	ArrayList<ViewItem> resultList = new ArrayList<>();
            	for (String fileName : tmpList) {
            		// Upper-casing makes the match ignore case, so "scan.pdf" also becomes a PDF
            		// item.
            		if (fileName.toUpperCase().endsWith(".PDF")) {
            			resultList.add(new ThumbnailViewItemPDF(-1, null, false, albumPath+"/"+fileName));
            			continue;
            		}
            		resultList.add(new ThumbnailViewItemImage(-1, null, false, albumPath+"/"+fileName));
            	}
                // Observers are called on this background thread while the list lock is held, so a
                // register or unregister from another thread blocks until every observer returns.
                synchronized (mObservers) {
                    for (ItemExplorerObserver observer : mObservers) {
                        observer.updateNewItems(resultList);
                    }
                }
            }
        }

        return true;
    }

    private static boolean isFileSupported(String fileName) {
        String extension = FileUtil.getFileExtension(fileName).toUpperCase();
        // Example: "photo.jpeg" gives "JPEG", which is in the set; "doc.pdf" gives "PDF", which
        // passes only when the PDF flag is true.
        return mIsSupportedFileExtensionsWithPdf ? sSupportedFileExtensions.contains(extension) || extension.equals("PDF") : sSupportedFileExtensions.contains(extension);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // Built on this thread, so the handler is bound to this thread's looper and sends its
        // messages to handleMessage here.
        mHandler = new Handler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle message, it's not valid", LoadAlbumItemsThread.class.getSimpleName()));
            return false;
        }

        Log.i("SmartUXMobile", String.format("[%s] Handle message: %d", LoadAlbumItemsThread.class.getSimpleName(), msg.what));
        boolean ret = false;

        // Any message code other than LOAD_ALBUM_ITEMS_MSG leaves ret false.
        switch (msg.what) {
            case LOAD_ALBUM_ITEMS_MSG: {
                final String albumPath = (String) msg.obj;
                ret = loadItems(albumPath);
                break;
            }
        }

        return ret;
    }

    private static void initStatic() {
        // Stored in upper case because isFileSupported upper-cases the extension before the
        // lookup.
        final String[] supportedFileExtensionsArray = new String[]{"PNG", "JPG", "JPEG", "GIF", "BMP"};
        List<String> tmpSupportedFileExtensionsList = Arrays.asList(supportedFileExtensionsArray);
        sSupportedFileExtensions = new HashSet<String>(tmpSupportedFileExtensionsList);
    }
}
