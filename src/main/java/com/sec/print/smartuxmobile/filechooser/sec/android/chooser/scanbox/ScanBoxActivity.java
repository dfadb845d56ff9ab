/*
 * Shows the files in the scan folder as a thumbnail grid and lets the user select, delete and
 * share them. setMPGridView wires the pieces: a FileExplorer seeks the scan folder and feeds a
 * GalleryListItemManager, which pushes item updates to a ScanBoxThumbnailViewManager adapter on
 * the MPGridView. Selection state lives in the item manager, capped at 50 when selecting all.
 * setSelectedCounts mirrors that state into the count bar, the select-all label and the delete and
 * share menu items. Deleting removes image rows from the media store, then the files, then
 * restarts the activity to rebuild the grid.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.scanbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.FileExplorer;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileUtil;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.Utils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.GalleryListItemManager;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ListItemManager;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ListItemViewAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.MPGridView;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.OnDisplayedItemChangedSubject;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItem;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemImage;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ThumbnailViewItemPDF;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view.ViewItem;

import java.io.File;
import java.util.ArrayList;

public class ScanBoxActivity extends BaseActivity implements View.OnClickListener {
    private View mItemListView  = null;
    private MPGridView MPgridView   = null;
    boolean bExiting    = false;
    int prevCount = 0;
    
    private RelativeLayout layoutNoImage;
    RelativeLayout layoutSelected;
    TextView tvCount;

    MenuItem deleteItem, shareItem;
    
    private Button btnSelectAll;
    
    /**
     * Column counts for tablets, applied on rotation in onConfigurationChanged.
     */
    final int TABLET_LANDSCAPE_NUMCOLUMNS = 7; 
    final int TABLET_PORTRAIT_NUMCOLUMNS = 4;
    
    /**
     * Set when a share chooser opens and cleared in onResume, so further share taps are ignored
     * until the user comes back to this screen.
     */
    boolean isClickShareBtn = false;
    
    
    /**
     * Filled by deleteFilesController and read later by deleteFiles, which may run from a media
     * scanner callback.
     */
    ArrayList<ThumbnailViewItemImage> imageItems;
    ArrayList<ThumbnailViewItemPDF> pdfItems;   
  
    public ListItemManager itemManager = null;
    private ListItemViewAdapter adapterViewManager = null;
    private FileExplorer fileExplorer = null;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
		Log.d("SCP", "[ImageGallery] onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_box_activity);

        layoutNoImage = (RelativeLayout) findViewById(R.id.layoutNoImage);
        
        // Must run before the seek below, as it creates fileExplorer and registers the item
        // manager that receives its results.
        setMPGridView();
        
        fileExplorer.seekOnThread(Constants.SCAN_PATH, false, false);
        MPgridView.notifyDisplayedItemListChanged(0, 23);
        Log.d("SCP", "[ImageGallery] before find image list");

        // isEmptyDir returns true when a usable file exists, so the no-image layout is shown only
        // when none does.
        if (!isEmptyDir())
        	layoutNoImage.setVisibility(View.VISIBLE);
    }


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.scan_box_menu, menu);

		// These stay null until the menu is built, and setSelectedCounts uses them without a
		// check, so it needs the menu to exist first.
		deleteItem = menu.findItem(R.id.menu_action_delete);
		shareItem = menu.findItem(R.id.menu_action_share);

		return true;
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		isClickShareBtn = false;
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	
	@Override
	public void onBackPressed() {
		// With a selection, back clears it; only with nothing selected does it leave the screen.
		if (itemManager.getSelectedItem().size() > 0) {
			unSelectAll();
		} else {
			finish();
			super.onBackPressed();
		}
	}


	@Override
	protected void setUpActionBar(ActionBar actionbar) {
		super.setUpActionBar(actionbar);
		if (actionbar != null)
			actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.scan_actionbar_background)));
	}
    
	/*====================================================================
	 * Create MPGridView.
	 ====================================================================*/ 
    private void setMPGridView() {
        mItemListView = findViewById(R.id.scan_box_list);
        itemManager = new GalleryListItemManager(this);
        MPgridView  = (MPGridView)mItemListView;
        adapterViewManager = new ScanBoxThumbnailViewManager(this, itemManager, MPgridView);
        MPgridView.setAdapter(adapterViewManager);
        
        MPgridView.setOnDisplayedItemChangedListener(itemManager);
        ((OnDisplayedItemChangedSubject)mItemListView).setOnDisplayedItemChangedListener(itemManager);
        // The adapter gets item UI updates from the manager, which is started before the explorer
        // is registered to feed it.
        itemManager.setItemUIUpdateListener(adapterViewManager);
        itemManager.start();
        
        fileExplorer = new FileExplorer();
        fileExplorer.start();
        
        fileExplorer.register(itemManager);

        layoutSelected = (RelativeLayout) findViewById(R.id.layout_selected);
        layoutSelected.setVisibility(View.GONE);
        btnSelectAll = (Button) findViewById(R.id.btn_select_all);
        btnSelectAll.setOnClickListener(this);

        tvCount = (TextView) findViewById(R.id.tv_selected);        
    }
	

	 @Override
	 protected void onDestroy() {
	  super.onDestroy();
	  // Undoes the registration and start done in setMPGridView, in reverse order.
	  fileExplorer.unregister(itemManager);
	  fileExplorer.terminate();
	  fileExplorer = null;
	 }
    
    
    @Override
    protected void onStart() {
        super.onStart();
        bExiting = false;
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        bExiting = true;
    }

    
    /**
     * Example: 3 of 10 items selected shows the bar with "3 selected" and both menu items; 0
     * selected hides the bar and both items.
     */
    public void setSelectedCounts() {
		final int count = itemManager.getSelectedItem().size();
		prevCount = count;
    	if ( count > 0 ) {
    		layoutSelected.setVisibility(View.VISIBLE);
    		tvCount.setText(count+" "+getString(R.string.selected));
    		deleteItem.setVisible(true);
    		shareItem.setVisible(true);
    	} else {
    		layoutSelected.setVisibility(View.GONE);
    		deleteItem.setVisible(false);
    		shareItem.setVisible(false);
    	}
    	
    	// The label flips to unselect when all items are selected or the 50 cap is reached.
    	// Example: 50 of 80 selected shows unselect-all, matching the limit in selectAll_. An
    	// empty grid, where 0 equals the total, also shows it.
    	if (count == itemManager.getTotalItemCnt() || count >= 50) {
    		btnSelectAll.setText(R.string.txt_unselect_all);
    	} else {
    		btnSelectAll.setText(R.string.txt_select_all);
    	}

    }


	private void deleteSelectedItem() {
        if(itemManager != null)
        {
        	// The selection is read when Yes is pressed, not when the dialog opens; No does
        	// nothing.
        	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        		@Override
        	    public void onClick(DialogInterface dialog, int which) {
        	        switch (which){
        	        case DialogInterface.BUTTON_POSITIVE:
        	        	ArrayList<ViewItem> items = itemManager.getSelectedItem();
        	        	deleteFilesController(items);
        	            break;

        	        case DialogInterface.BUTTON_NEGATIVE:
        	            break;
        	        }
        	    }
        	};
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	builder.setMessage(R.string.delete_file).setPositiveButton(R.string.yes, dialogClickListener)
        	    .setNegativeButton(R.string.no, dialogClickListener).show();
        }
    } // end of deleteSelectedItem()
	
	
	private void deleteFilesController(ArrayList<ViewItem> deleteItems) {
		imageItems = new ArrayList<ThumbnailViewItemImage>();
		pdfItems = new ArrayList<ThumbnailViewItemPDF>();
		
		// The PDF test comes first, so an item matching both types goes to the PDF list; items of
		// neither type are not deleted.
		for (ViewItem item : deleteItems) {
			if (item instanceof ThumbnailViewItemPDF ) {
				ThumbnailViewItemPDF viewItem = (ThumbnailViewItemPDF) item;
				pdfItems.add(viewItem);
			} else {
				if (item instanceof ThumbnailViewItemImage) {
					ThumbnailViewItemImage viewItem = (ThumbnailViewItemImage) item;
					imageItems.add(viewItem);
				}
			}
		}
		
		// Each image is passed to the media scanner so its callback gets a content URI, and that
		// media store row is deleted before the file itself.
		if (imageItems.size() > 0) {
			final String lastPath = imageItems.get(imageItems.size() - 1)
					.getFileFullPath();
			for (ThumbnailViewItemImage deleteData : imageItems) {
				MediaScannerConnection.scanFile(this, new String[] { deleteData
						.getFileFullPath() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, Uri uri) {

								try {
									if (ScanBoxActivity.this.getContentResolver() != null) {
										if (uri != null)
											ScanBoxActivity.this
													.getContentResolver()
													.delete(uri, null, null);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

								// Only the callback for the last image's path starts deleteFiles,
								// so the files are removed once.
								if (lastPath.equals(path))
									deleteFiles();
							}
						});
			}
		} else {
			// With no images there is nothing to remove from the media store, so the files are
			// deleted at once.
			deleteFiles();
		}

	}
	
	private void deleteFiles() {
		
		for (ThumbnailViewItemImage deleteData : imageItems) {
			FileUtil.deleteFile(deleteData.getFileFullPath());
		}
		for (ThumbnailViewItemPDF deleteData : pdfItems) {
			FileUtil.deleteFile(deleteData.getFileFullPath());
			// The thumbnail name is the text from the last slash up to the last dot. For
			// /scan/doc1.pdf that is /doc1, so PDF_THUMBNAIL_PATH followed by /doc1 is deleted.
			FileUtil.deleteFile(Constants.PDF_THUMBNAIL_PATH + deleteData.getFileFullPath().substring(deleteData.getFileFullPath().lastIndexOf('/'), deleteData.getFileFullPath().lastIndexOf(".")));
		}

		// Finishing and relaunching with the same intent rebuilds the grid from the folder's new
		// contents.
		finish();
		startActivityForResult(getIntent(), 0);
	}

    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean bConsumed = false;
        
        if(item != null)
        {
            switch (item.getItemId()) {

                case R.id.menu_action_delete:
                	deleteSelectedItem();
                    bConsumed = true;
                    break;
                    
                case R.id.menu_action_share:
                	// With nothing selected, or a chooser already opened, the item is not consumed
                	// and false is returned.
                	if(itemManager.getSelectedItem().size() >= 1) {
                		if (!isClickShareBtn) {
                			isClickShareBtn = true;
                    		ArrayList<ViewItem> selectedItems = itemManager.getSelectedItem();
                    		ArrayList<Uri> uris = new ArrayList<Uri> ();
                    		
                    		boolean hasPDFFile = false;
                    		boolean hasImageFile = false;
                        	for(ViewItem temp : selectedItems) {
                        		// Every selected item must be a ThumbnailViewItem for this cast.
                        		File filein = new File(((ThumbnailViewItem)temp).getFileFullPath());
                        		Uri uri = Uri.fromFile(filein);
                        		uris.add(uri);
                        		
                        		// Only a case-insensitive pdf extension counts as PDF; any other
                        		// extension counts as an image.
                        		if (FileUtil.getFileExtension(filein.getName()).toUpperCase().equals("PDF")) {
                        			hasPDFFile = true;
                        		} else {
                        			hasImageFile = true;
                        		}
                        	}
                        	Intent shareIntent = null;

							if (uris.size() == 1) {
                        		shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                        		if (hasPDFFile) {
                        			shareIntent.setType("application/pdf");
                        		} else {
                        			shareIntent.setType("image/*");
                        		}

                        		shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                        		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
							} else {
                        		if (hasImageFile == true && hasPDFFile == false) {
                        			shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			                    	shareIntent.setType("image/*");
			                    	shareIntent.putExtra(Intent.EXTRA_STREAM,uris);
			                    	startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                        		} else {
                        			shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			                    	shareIntent.setType("file/*");
			                    	shareIntent.putExtra(Intent.EXTRA_STREAM,uris);
			                    	startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                        		}
                        	}
                        	
                        	bConsumed = true;
                		}
                	}
                    break;
                    
                
                default:
                    bConsumed = super.onOptionsItemSelected(item);
            }
        } // end of if(item != null)
        
        return bConsumed;
    }
    
    
    private void unSelectAll() {
    	selectAll_(false);
    }

    private void selectAll() {
    	selectAll_(true);
    }
    
    /**
     * Runs on the UI thread and walks every item, changing only those whose selection differs from
     * flag and adding each changed item to the list from getSelectedItem. Afterwards it redraws
     * those items and refreshes the counts.
     */
    public void selectAll_(final boolean flag)
    {
        runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ArrayList<ViewItem> items = itemManager.getSelectedItem();
				
	        	for(int i = 0; i < itemManager.getTotalItemCnt(); i++) {
	        		if(flag != itemManager.getThumbnailItem(i).isSelected()) {
	        		    // When selecting, the walk stops with a toast once that list holds 50
	        		    // entries. Example: with 30 already selected and 40 left, 20 are added and
	        		    // the walk stops at the 21st.
	        		    if(flag && items.size() >= 50) {
	        		        Toast.makeText(ScanBoxActivity.this, getString(R.string.cant_exceed_50_Images), Toast.LENGTH_LONG).show();
	        		        break;
	        		    }
    	        		itemManager.getThumbnailItem(i).setSelect(flag);
    	        		items.add(itemManager.getThumbnailItem(i));
	        		}
	        	}
	        	adapterViewManager.updateDrawItemOnUI(items);
	        	setSelectedCounts();
			}
		});
    }

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);	
	}
	
    
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	
        // Only tablets change column count; phones and other orientations keep the grid's current
        // setting.
        if ( Utils.isTablet( this ) ) {
            if( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE )
            	MPgridView.setNumColumns(TABLET_LANDSCAPE_NUMCOLUMNS);
            else if( newConfig.orientation == Configuration.ORIENTATION_PORTRAIT )
            	MPgridView.setNumColumns(TABLET_PORTRAIT_NUMCOLUMNS);
        }
    }
	

	@Override
	public void onClick(View v) {
        if(v == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle \"on click\"", ScanBoxActivity.class.getSimpleName()));
            return;
        }
        else if(v.getId() == R.id.ivBack || v.getId() == R.id.tvTitle)
        {
            // The back arrow and title go through onBackPressed, so they too clear a selection
            // first.
            onBackPressed();
        }
        else if(v.getId() == R.id.btn_select_all) {
        	// The action follows the button's current label, which setSelectedCounts keeps in step
        	// with the selection.
        	if (btnSelectAll.getText().equals(getString(R.string.txt_unselect_all))){
        		unSelectAll();
        	} else {
        		selectAll();
        	}
        }
	}    
	

	// Returns true if the scan folder holds at least one non-empty png, jpg or pdf file.
	private boolean isEmptyDir() {
		boolean result = false;
		File scanDir = new File(Constants.SCAN_PATH);

		File[] files = scanDir.listFiles();

		if (files != null) {
			try {
				for (int i = 0; i < files.length; i++) {
					// Zero-length files are skipped. The extension test is on the lowercased full
					// path, so .PNG or .Jpg also count.
					if (files[i].length() > 0) {
						String strTmp = files[i].getPath();
						if (strTmp.toLowerCase().endsWith(".png")
								|| strTmp.toLowerCase().endsWith(".jpg")
								|| strTmp.toLowerCase().endsWith(".pdf"))
							return true;

					}
				}
			} catch (Exception e) {
				// An exception while checking leaves the result false, so the no-image layout
				// shows.
				e.printStackTrace();
			}
		}

		return result;
    } 

} // end of class ScanBoxActivity
