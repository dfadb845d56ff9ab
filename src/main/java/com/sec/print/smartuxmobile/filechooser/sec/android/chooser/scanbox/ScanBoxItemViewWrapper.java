/*
 * Caches child views of one inflated thumbnail grid cell so repeated binds skip repeated lookups.
 * Each getter calls findViewById on the base view only while its field is still null, then returns
 * the stored reference. A lookup that finds nothing stays null and is retried on the next call.
 * The grid adapter creates one wrapper per inflated cell and keeps it in that cell's tag.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.scanbox;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sec.print.smartuxmobile.R;

public class ScanBoxItemViewWrapper {
    /**
     * Root of the cell that every lookup searches beneath, so it must be set before any getter
     * runs.
     */
    View         mBase          = null;
    FrameLayout  mLayoutView    = null;
    ImageView    mImageView     = null;
    RelativeLayout mCheckBox    = null;
    ProgressBar  mProgressBar   = null;
    ImageView    mImageViewEmpty   = null;
    ImageView    mImageViewPDF   = null;

    ScanBoxItemViewWrapper(View base) {
        this.mBase = base;
    }


    public FrameLayout getLayoutView() {
        if (mLayoutView == null) {
            mLayoutView = (FrameLayout) mBase.findViewById(R.id.thumbnail_Item);
        }
        return mLayoutView;
    }


    public ImageView getImageView() {
        if (mImageView == null) {
            mImageView = (ImageView) mBase.findViewById(R.id.thumbnail_view_item_image);
        }
        return mImageView;
    }

    public ImageView getImageViewEmpty() {
        if (mImageViewEmpty == null) {
            mImageViewEmpty = (ImageView) mBase.findViewById(R.id.thumbnail_view_item_image_empty);
        }
        return mImageViewEmpty;
    }


    public RelativeLayout getCheckBox() {
        if (mCheckBox == null) {
            // The selection marker is a RelativeLayout, not a CompoundButton, so callers only
            // toggle its visibility and tag.
            mCheckBox = (RelativeLayout) mBase.findViewById(R.id.layout_selected);
        }
        return mCheckBox;
    }


    public ProgressBar getProgressBar() {
        if (mProgressBar == null) {
            mProgressBar = (ProgressBar) mBase.findViewById(R.id.thumbnail_view_item_progress);
        }
        return mProgressBar;
    }

    public ImageView getImageViewPDF() {
        if (mImageViewPDF == null) {
            mImageViewPDF = (ImageView) mBase.findViewById(R.id.savedlist_kind_item_image);
        }
        return mImageViewPDF;
    }
}
