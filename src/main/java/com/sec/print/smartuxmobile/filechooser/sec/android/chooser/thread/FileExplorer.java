/*
 * Worker thread that scans one folder at a time for image files, plus PDF files outside gallery
 * mode, and hands the results to registered observers. Once the thread is started, run scans
 * mTargetPath, then waits on the thread's own monitor until seekOnThread sets a new target or
 * terminate ends the loop; the first pass runs on the initial target before any request arrives.
 * Each scan lists non-hidden regular files in SortByDateDesc order and filters them by extension.
 * The matches are wrapped as PDF or image view items and delivered through notifyNewItems on this
 * thread. terminate also cuts short a scan in progress.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread;

import android.util.Log;

import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer.ItemExplorerObserver;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.explorer.ItemExplorerSubject;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.SortByDateDesc;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemImage;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemPDF;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FileExplorer extends Thread implements ItemExplorerSubject {

    /* registered observers */
    ArrayList<ItemExplorerObserver> observerList = new ArrayList<ItemExplorerObserver>();

    /* thread control */
    private volatile boolean mActive = true;

    /* thread stop */
    private volatile boolean mContinue = true;

    /* target path */
    private String mTargetPath = "";

    /* gallery option */
    private boolean mIsGallery = false;

    private boolean mIsSavedList = false;

    /* a seek requested and not yet started */
    private boolean mSeekRequested = false;

    @Override
    public void register(ItemExplorerObserver observer) {
        // Observers may register or unregister from other threads while the worker is notifying,
        // so every access holds this list's lock.
        synchronized (observerList) {
            observerList.add(observer);
        }
    }

    @Override
    public void unregister(ItemExplorerObserver observer) {
        synchronized (observerList) {
            observerList.remove(observer);
        }
    }

    @Override
    public void notifyNewItems(ArrayList<ViewItem> items) {
        // Observers are called on this worker thread, over a copy of the list taken under its lock.
        ArrayList<ItemExplorerObserver> observers;
        synchronized (observerList) {
            observers = new ArrayList<ItemExplorerObserver>(observerList);
        }
        for (ItemExplorerObserver observer : observers) {
            observer.updateNewItems(items);
        }
    }

    @Override
    public void notifyAddItems(ArrayList<ViewItem> items) {
    }

    @Override
    public void notifyReplaceItem(ViewItem orgItem, ViewItem changedItem) {
    }

    /**
     * Each item's path is the folder path, a slash and the file name. A name ending ".pdf" in any
     * case becomes a PDF item; every other name becomes an image item.
     */
    public void notifyNewFileList(String folderPath, ArrayList<String> fileNameList) {
        ArrayList<ViewItem> items = new ArrayList<ViewItem>();
        for (String fileName : fileNameList) {
            if (fileName.toUpperCase().endsWith(".PDF")) {
                items.add(new ThumbnailViewItemPDF(-1, null, false, folderPath + '/' + fileName));
            } else {
                items.add(new ThumbnailViewItemImage(-1, null, false, folderPath + '/' + fileName));
            }
        }
        notifyNewItems(items);
    }

    private void seek(String path) {
        File folder = new File(path);
        seek(folder);
    }

    /**
     * Receives only the file name; the test is on the upper-cased name, so "scan.Pdf" and
     * "IMG.jpeg" both match.
     */
    private boolean isFindFile(String filePath) {
        String upperFilePath = filePath.toUpperCase();
        // Gallery mode accepts images only; otherwise PDF files are accepted as well
        return mIsGallery ?
                upperFilePath.endsWith(".PNG") || upperFilePath.endsWith(".JPG")
                || upperFilePath.endsWith(".JPEG") || upperFilePath.endsWith(".GIF")
                || upperFilePath.endsWith(".BMP")
            :
                upperFilePath.endsWith(".PNG") || upperFilePath.endsWith(".JPG")
                || upperFilePath.endsWith(".JPEG") || upperFilePath.endsWith(".GIF")
                || upperFilePath.endsWith(".BMP") || upperFilePath.endsWith(".PDF");
    }

    private void seek(File fileDir) {
        // listFiles returns null when the path is not a readable directory. In that case no list
        // is sent and observers keep their previous items.
        File[] fileList = fileDir.listFiles();
        if (fileList != null) {
            /* Sort by date */
            Arrays.sort(fileList, new SortByDateDesc());
            String folderPath = fileDir.getPath();
            ArrayList<String> fileNameList = new ArrayList<String>();

            for (int i = 0; i < fileList.length; i++) {
                // Do not for loop forever, even if thread stop signal is occured
                if (!mContinue) {
                    return;
                }

                if (!fileList[i].isHidden() // not hidden file
                        && fileList[i].isFile()) { // !isDirectory()
                    if (isFindFile(fileList[i].getName())) {
                        fileNameList.add(fileList[i].getName());
                    }
                }
            }

            // Checked again so that a terminate arriving after the last file is examined still
            // suppresses delivery.
            if (mContinue) {
                // A folder with no matching files still sends an empty list.
                notifyNewFileList(folderPath, fileNameList);
            }

        }
    }

    @Override
    public void run() {
        while (mActive) {
            if (mTargetPath != null) {
                seek(mTargetPath);
            }
            synchronized (this) {
                try {
                    // A request made while the folder was being scanned is not waited for.
                    if (!mSeekRequested && mActive) {
                        // wait releases the monitor so seekOnThread or terminate can enter and
                        // call notifyAll.
                        wait();
                    }
                } catch (InterruptedException e) {
                    // After an interrupt, the loop rescans the current target as if a request had
                    // arrived.
                    Log.w(getClass().getName(), "unexpected interrupt");
                }
                // Cleared under the lock, so several requests made during one scan collapse into a
                // single rescan of the latest target.
                mSeekRequested = false;
            }
        }
    }

    /**
     * Sets the new target, mode and pending flag together under the monitor run waits on, then
     * wakes it. Only the last target set before the next scan is used.
     */
    public synchronized void seekOnThread(String folderPath, boolean isGallery, boolean isSavedList) {
        mIsGallery = isGallery;
        mTargetPath = folderPath;
        mIsSavedList = isSavedList;
        mSeekRequested = true;
        notifyAll();
    }

    /**
     * Clearing mContinue aborts a scan in progress, and clearing mActive ends run after its
     * current pass. notifyAll releases a waiting run so the thread can exit.
     */
    public synchronized void terminate() {
        mContinue = false;
        mActive = false;
        notifyAll();
    }
}
