/*
 * Adapts a list item manager's thumbnails to a grid of scan-box cells, each showing an image, a
 * selection marker, an empty placeholder and a PDF badge. getView inflates or reuses a cell and
 * binds the item at that position. For PDF items it decodes a cached thumbnail file, or builds one
 * from the item's bitmap and caches it. Taps on the image toggle selection under a 50-item cap,
 * then refresh the grid and the activity's selected count. The update callbacks free item bitmaps
 * where allowed and call notifyDataSetChanged so the grid rebinds.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.scanbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ListItemManager;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ListItemViewAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemPDF;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ScanBoxThumbnailViewManager extends ListItemViewAdapter {
    /**
     * Supplies the layout inflater, the toast strings and the selected-count refresh after each
     * toggle.
     */
    private ScanBoxActivity mActivity = null;
    /**
     * Source of the item count, the item at each position and the current selection.
     */
    private ListItemManager mListItemManager = null;
    /**
     * While true, the checked-change listener ignores events.
     */
    boolean flag = false;


    public ScanBoxThumbnailViewManager(ScanBoxActivity activity, ListItemManager listItemManager, GridView parentView) {
        super();
        this.mActivity = activity;
        this.mListItemManager = listItemManager;
    }

    public void destroy() {

    }

    @Override
    public boolean getItemSize(ItemSize out) {
        // Fallback size used when the sample cell's image has no layout params.
        int widthHeight = 280;
        int margin = 20;

        // Binds a throwaway cell for position 0 to measure it; its tag is a wrapper because
        // getView sets one on every view it inflates.
        View item = getView(0, null, null);
        ScanBoxItemViewWrapper holder = (ScanBoxItemViewWrapper) item.getTag();
        if (holder != null) {
            ViewGroup.LayoutParams lp = holder.getImageView().getLayoutParams();
            if (lp != null) {
                // The side length comes from the image's layout width and the margin from the cell
                // frame's top padding.
                widthHeight = lp.width;
                margin = holder.getLayoutView().getPaddingTop();
            }
        }
        out.mItemWidthHeight = widthHeight;
        out.mItemMargin = margin;

        if (Constants.DEBUG) {
            Log.d("ThumbnailViewManager", "ITEMSIZE2 : widthHeight:" + widthHeight + ", margin: " + margin);
        }
        return true;
    }

    class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


            // When the item tag is null, the list still receives a null entry; updateDrawItemOnUI
            // ignores the list and just refreshes.
            if (!flag) {
            ViewItem item = (ViewItem) buttonView.getTag();
            if (item == null) {
                if (Constants.DEBUG) {
                    Log.d("", "ERROR : getTag is null");
                }
            } else {

                buttonView.setSelected(isChecked);
                item.setSelect(isChecked);
            }

            ArrayList<ViewItem> list = new ArrayList<ViewItem>();
            list.add(item);

            updateDrawItemOnUI(list);
            mActivity.setSelectedCounts();
        }
        }
    }


    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {

    }

    OnCheckedChangeListener mOnCheckedChangeListener = new OnCheckedChangeListener();


    @Override
    public void setOnClickListener(View.OnClickListener l) {

    }

    ClickEventListener mOnClickEventListener = new ClickEventListener();




    class ClickEventListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            ViewItem item = (ViewItem) v.getTag();

            // Change in the selected count that this tap would cause: +1 when selecting, -1 when
            // deselecting. With 50 already selected, selecting another gives 51 and shows the
            // toast, while deselecting one gives 49 and goes through.
            int plus = !item.isSelected() ? + 1 : - 1;

            // max items selected check
            if (mListItemManager.getSelectedItem().size() + plus > 50) {
                Toast.makeText(mActivity, mActivity.getString(R.string.cant_exceed_50_Images), Toast.LENGTH_LONG).show();
            } else {
                // The view's selected state and the item's flag are both flipped from the item's
                // old value, which keeps them in step.
                v.setSelected(!item.isSelected());
                item.setSelect(item.isSelected() ? false : true);

                ArrayList<ViewItem> list = new ArrayList<ViewItem>();
                list.add(item);

                updateDrawItemOnUI(list);
                mActivity.setSelectedCounts();
            }
        }
    }

    @Override
    public int getCount() {
        // Grid length follows the manager's total; getItem and getItemId give no per-position
        // data.
        return this.mListItemManager.getTotalItemCnt();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItem item = null;

        View view = convertView;
        ScanBoxItemViewWrapper viewWrapper = null;
        // A new cell gets its wrapper stored as the tag; a recycled cell reuses the wrapper
        // already in its tag.
        if (view == null) {
            LayoutInflater inflater = this.mActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.thumbnail_view_item_scan_box, null);
            viewWrapper = new ScanBoxItemViewWrapper(view);
            view.setTag(viewWrapper);
        } else {
            viewWrapper = (ScanBoxItemViewWrapper) view.getTag();
        }

        item = this.mListItemManager.getThumbnailItem(position);
        Bitmap bitmap = null;
        if (item != null) {
			// PDF file: use the cached thumbnail if present
			if (item instanceof ThumbnailViewItemPDF) {
	        	String temp = ((ThumbnailViewItemPDF) item).getFileFullPath();
	        	// Takes the name between the last slash and the last dot and keeps the leading
	        	// slash, so "/sdcard/scan/doc1.pdf" gives "/doc1", which names the cached JPEG.
	        	String tempFileName = temp.substring(temp.lastIndexOf('/'), temp.lastIndexOf("."));
	        	File file = new File(Constants.PDF_THUMBNAIL_PATH, tempFileName);
	        	if (file.exists()) {
	        		try {
	        			// Decodes at half size first; on OutOfMemoryError it retries at quarter
	        			// size, and if that also fails it falls back to the item's own bitmap.
	        			bitmap = getBitmapFromFile(file, 2);
		        		item.setThumbnailBitmap(bitmap);

	        		} catch (OutOfMemoryError e) {
	        			try {
	        				bitmap = getBitmapFromFile(file, 4);
	        				item.setThumbnailBitmap(bitmap);
	        			} catch (OutOfMemoryError err) {
	        				// don't have memory
	        				bitmap = item.getThumbnailBitmap();
	        				bitmap = makeSquareBitmap(bitmap, tempFileName);
	        			} catch (Exception e1) {
	        				bitmap = item.getThumbnailBitmap();
	        				bitmap = makeSquareBitmap(bitmap, tempFileName);
	        			}
	        		} catch (Exception e) {
	        			bitmap = item.getThumbnailBitmap();
	        			bitmap = makeSquareBitmap(bitmap, tempFileName);
	        		}

	        	} else {
	        		// With no cached file yet, squares the item's bitmap and writes the cache for
	        		// later binds.
	        		bitmap = item.getThumbnailBitmap();
	        		bitmap = makeSquareBitmap(bitmap, tempFileName);
	        	}
			// not a PDF file
			} else {
				bitmap = item.getThumbnailBitmap();
			}

            // A null bitmap shows the placeholder and clears the image, so a recycled cell keeps
            // no old picture.
            if (bitmap == null) {
                viewWrapper.getImageViewEmpty().setVisibility(View.VISIBLE);
                viewWrapper.getImageView().setImageBitmap(null);
            } else {
                viewWrapper.getImageViewEmpty().setVisibility(View.GONE);
                viewWrapper.getImageView().setImageBitmap(bitmap);
            }

            // The tags carry the item so a listener can find it from the view it receives.
            viewWrapper.getCheckBox().setTag(item);

            flag = true;
            flag = false;
            viewWrapper.getImageView().setTag(item);
            // Selection state is set on every bind because cells are reused across positions.
            viewWrapper.getImageView().setSelected(item.isSelected());
            viewWrapper.getImageView().setOnClickListener(mOnClickEventListener);

            if (item.isSelected()) {
                viewWrapper.getCheckBox().setVisibility(View.VISIBLE);
            } else {
                viewWrapper.getCheckBox().setVisibility(View.GONE);
            }


            // for PDF file
            if (item instanceof ThumbnailViewItemPDF) {
            	viewWrapper.getImageViewPDF().setVisibility(View.VISIBLE);
            } else {
            	viewWrapper.getImageViewPDF().setVisibility(View.GONE);
            }
        }
        return view;
    }


    // for PDF file: decode and crop to a centered square
    private Bitmap getBitmapFromFile(File file, int sampleSize) {
    	// Decodes with inSampleSize dividing each dimension, then crops the centered square whose
    	// side is min(width, height). An 800x600 file at sample 2 becomes 400x300 and is cropped
    	// from x=50 to a 300x300 square.
    	BitmapFactory.Options options = new BitmapFactory.Options();
    	options.inSampleSize = sampleSize;
  		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);

        if (bitmap.getWidth() >= bitmap.getHeight()) {

        	 bitmap = Bitmap.createBitmap(
        			 bitmap,
        			 bitmap.getWidth()/2 - bitmap.getHeight()/2,
        			 0,
        			 bitmap.getHeight(),
        			 bitmap.getHeight()
        			 );

        	} else {

        	 bitmap = Bitmap.createBitmap(
        			 bitmap,
        			 0,
        			 bitmap.getHeight()/2 - bitmap.getWidth()/2,
        			 bitmap.getWidth(),
        			 bitmap.getWidth()
        			 );

        }
        return bitmap;
    }

    // for PDF file: crop to a centered square and cache the source bitmap
    private Bitmap makeSquareBitmap(Bitmap bitmap, String tempFileName) {
    	Bitmap squareBitmap;
    	// A null bitmap is returned as is and nothing is written.
    	if (bitmap != null) {
    		if (bitmap.getWidth() >= bitmap.getHeight()) {

   	        	 squareBitmap = Bitmap.createBitmap(
   	        			 bitmap,
   	        			 bitmap.getWidth()/2 - bitmap.getHeight()/2,
   	        			 0,
   	        			 bitmap.getHeight(),
   	        			 bitmap.getHeight()
   	        			 );

   	        	} else {

   	        	 squareBitmap = Bitmap.createBitmap(
   	        			 bitmap,
   	        			 0,
   	        			 bitmap.getHeight()/2 - bitmap.getWidth()/2,
   	        			 bitmap.getWidth(),
   	        			 bitmap.getWidth()
   	        			 );

    		}
    		// Saves the uncropped source bitmap, not the square, as JPEG at quality 70 under the
    		// thumbnail path plus the name with its leading slash; write errors are only printed.
    		try {
    			File file = new File(Constants.PDF_THUMBNAIL_PATH);
        		// Creates the cache directory if it is absent so the stream can open.
        		file.mkdirs();
        		String filePath = Constants.PDF_THUMBNAIL_PATH + tempFileName;
        		FileOutputStream out = new FileOutputStream(filePath);
        		if (out != null) {
        			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        			out.close();
        		}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}

    	} else {
    		squareBitmap = bitmap;
    	}
    	return squareBitmap;
    }



    @Override
    public void updateDrawItemOnUI(ArrayList<ViewItem> list) {
        // The list argument is unused; every visible cell is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public void updateRemoveBitmapOnUI(ArrayList<ViewItem> remove) {

        // A null list is skipped without a refresh.
        if (remove != null) {
            for (ViewItem item : remove) {
                destoryThumbnail(item);
            }

            this.notifyDataSetChanged();
        }
    }

    @Override
    public void updateRemoveItemOnUI(ArrayList<ViewItem> remove) {

        for (ViewItem item : remove) {
            destoryThumbnail(item);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public void updateChangedItemCntOnUI(Integer totalSize) {
        this.notifyDataSetChanged();
    }

    @Override
    public void updateAddItemCntOnUI() {


    }

    /**
     * Drops the item's bitmap reference, recycles the bitmap only when the item allows it, then
     * clears that permission.
     */
    private void destoryThumbnail(ViewItem item) {
        Bitmap bmThumbnail = item.getThumbnailBitmap();
        if (bmThumbnail != null) {
            item.setThumbnailBitmap(null);

            if (item.canDestoryThumbnail()) {
                bmThumbnail.recycle();
            }

            item.setCanDestoryThumbnail(false);
        }
    }
}
