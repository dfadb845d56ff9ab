/*
 * Lets the user walk device storage and return one folder path to the caller under the
 * "selected_path" extra. Each opened folder replaces the FileListFragment and pushes a back stack
 * entry named with its path. A horizontal breadcrumb gains one item per level after a fixed
 * "Device Storage" root item. Back presses and breadcrumb taps pop entries and breadcrumb items
 * together, and onBackStackChanged resets mPath from the top entry name, so both must stay in
 * step. Done returns mPath, while back at the root or media removal returns null.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;

import java.io.File;
import java.util.StringTokenizer;

public class FolderChooserActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, FileListFragment.Callbacks,
		View.OnClickListener {

	public static final String PATH = "path";
	/**
	 * Used as the result code for every outcome, so callers tell a cancel apart only by a null
	 * selected_path.
	 */
	public static final int REQ_RESPONSE_SELECT_PATH = 1;

	private FragmentManager mFragmentManager;
	private String mPath;
	private RecyclerView folderPathNavi;
	private FolderPathNaviAdapter mAdapter;

	/**
	 * Media removal cancels the pick by returning a null path.
	 */
	private BroadcastReceiver mStorageListener = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (context != null && intent != null) {

				Toast.makeText(context, R.string.storage_removed, Toast.LENGTH_LONG).show();
				finishWithResult(null);
			}
		}
	};
	private File lastFolder = Environment.getExternalStorageDirectory();
	private String mCurrentFolder = null;
	private FolderPathNaviAdapter.FolderNameListener folderNameListener = new FolderPathNaviAdapter.FolderNameListener() {
		@Override
		public void clickPosition(int clickPosition) {
			// Breadcrumb item i stands for back stack depth i, with item 0 being the root. With
			// two folders open the count is 2: tapping item 0 pops twice back to the root, tapping
			// item 1 pops once, and tapping item 2 pops nothing.
			FragmentManager fm = getFragmentManager();
			int count = fm.getBackStackEntryCount();
			// Pop back to the clicked folder, dropping the deeper navigation entries
			for (int i = count; i > clickPosition; i--) {
				fm.popBackStack();
				removeFolderPathNavi();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.folder_chooser_activity);
		
		mFragmentManager = getFragmentManager();
		mFragmentManager.addOnBackStackChangedListener(this);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		folderPathNavi = (RecyclerView) findViewById(R.id.folder_path_navi);
		folderPathNavi.setLayoutManager(layoutManager);
		mAdapter = new FolderPathNaviAdapter(this, folderNameListener);
		folderPathNavi.setAdapter(mAdapter);
		
		if (getIntent() != null) {
			// Optional path to open on start; changeFragment walks it one folder at a time.
			mCurrentFolder = getIntent().getStringExtra("extra_current_folder_name");
		}
		
		if (savedInstanceState == null) {
			// The root fragment is added without a back stack entry, so an empty stack means the
			// storage root.
			mPath = Constants.EXTERNAL_STORAGE_PATH;
			addFragment();
			addFolderPathNavi("Device Storage", mPath);
			if (mCurrentFolder != null) {
				changeFragment(mCurrentFolder);
			}

		} else {
			// The adapter is not saved, so the breadcrumb is rebuilt from the restored back stack,
			// labelling each entry with the last segment of its path.
			mPath = savedInstanceState.getString(PATH);
			addFolderPathNavi("Device Storage", Constants.EXTERNAL_STORAGE_PATH);
			for (int i = 0; i < mFragmentManager.getBackStackEntryCount(); i++) {
				String entryPath = mFragmentManager.getBackStackEntryAt(i).getName();
				addFolderPathNavi(new File(entryPath).getName(), entryPath);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.folder_chooser_menu, menu);
		return true;
	}

	/**
	 * Setup ActionBar
	 */
	@Override
	protected void setUpActionBar(ActionBar actionBar) {

		super.setUpActionBar(actionBar);
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.scan_actionbar_background)));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerStorageListener();
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterStorageListener();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		outState.putString(PATH, mPath);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result;

		switch (item.getItemId()) {

			case R.id.done:
				finishWithResult(mPath);
				result = true;
				break;

			default:
				result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	private void addFragment() {

		FileListFragment fragment = FileListFragment.newInstance(mPath);
		mFragmentManager.beginTransaction().add(R.id.folderContainer, fragment).commit();
	}

	// Opens each folder of the given path in turn, creating missing ones
	private void changeFragment(String currentPath) {

		// Each remaining segment is appended to the root, the folder is created if absent, and a
		// fragment plus a breadcrumb item is pushed for it. Among the first three segments, any
		// contained in EXTERNAL_STORAGE_PATH are skipped. If the root were /storage/emulated/0,
		// the path /storage/emulated/0/Scan/2 would push .../Scan and then .../Scan/2, making two
		// back stack entries.
		if (currentPath != null) {
			try {
				StringBuilder makePath = new StringBuilder(Constants.EXTERNAL_STORAGE_PATH);

				StringTokenizer st = new StringTokenizer(currentPath, "/,\\");
				String temp;
				int index = 0;
				while (st.hasMoreTokens()) {
					index++;
					temp = st.nextToken().trim();
					if (index <= 3 && Constants.EXTERNAL_STORAGE_PATH.contains(temp))
						continue;
					makePath.append("/" + temp);
					File path = new File(makePath.toString());

					if (!path.exists()) {
						// mkdir makes one level, the earlier levels having been made in earlier
						// passes; its return value is not checked.
						path.mkdir();
					}
					replaceFragmentUsingPath(makePath.toString());
					addFolderPathNavi(temp, makePath.toString());
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

	/**
	 * The back stack entry is named with the path, which onBackStackChanged and the restore branch
	 * of onCreate read back.
	 */
	private void replaceFragmentUsingPath(String path) {
		mPath = path;
		lastFolder = new File(path);
		FileListFragment fragment = FileListFragment.newInstance(mPath);
		FragmentTransaction transaction =
				mFragmentManager.beginTransaction().replace(R.id.folderContainer, fragment)
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(mPath);
		transaction.commit();
	}

	private void replaceFragment(File file) {
		mPath = file.getAbsolutePath();
		lastFolder = file;
		FileListFragment fragment = FileListFragment.newInstance(mPath);
		FragmentTransaction transaction =
				mFragmentManager.beginTransaction().replace(R.id.folderContainer, fragment)
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(mPath);
		transaction.commit();
	}

	private void finishWithResult(String path) {

		Intent intent = new Intent();
		intent.putExtra("selected_path", path);
		setResult(REQ_RESPONSE_SELECT_PATH, intent);
		finish();
	}

	@Override
	public void onFileSelected(File file) {
		if (file != null) {
			if (file.isDirectory()) {
				// Opening a folder pushes a back stack entry and a breadcrumb item together; files
				// only prompt for a folder.
				replaceFragment(file);
				addFolderPathNavi(file.getName(), file.getAbsolutePath());
			}
			else{
                Toast.makeText(FolderChooserActivity.this, R.string.select_the_folder, Toast.LENGTH_SHORT).show();
            }
		}
		else {
			Toast.makeText(FolderChooserActivity.this, R.string.error_selecting_file, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackStackChanged() {

		// Keeps mPath on the folder of the top back stack entry, or on the root when none remain,
		// so Done returns what is shown.
		int count = mFragmentManager.getBackStackEntryCount();
		if (count > 0) {
			FragmentManager.BackStackEntry fragment = mFragmentManager.getBackStackEntryAt(count - 1);
			mPath = fragment.getName();
		}
		else {
			mPath = Constants.EXTERNAL_STORAGE_PATH;
		}
		invalidateOptionsMenu();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.tvDone:
				finishWithResult(mPath);
				break;
		}
	}

	@Override
	public void onBackPressed() {

		FragmentManager fm = getFragmentManager();
		// The breadcrumb item is dropped with each popped entry to keep both in step; at the root,
		// back cancels with a null path.
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStack();
			removeFolderPathNavi();
		}
		else {
			finishWithResult(null);
		}
	}

	private void registerStorageListener() {

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_MEDIA_REMOVED);
		registerReceiver(mStorageListener, filter);
	}

	private void unregisterStorageListener() {

		unregisterReceiver(mStorageListener);
	}

	/**
	 * Appends a breadcrumb item and scrolls the strip toward its end.
	 */
	private void addFolderPathNavi(String folderName, String folderPath) {
		FolderNameItem item = new FolderNameItem(folderName, folderPath);
		mAdapter.add(item);
		folderPathNavi.smoothScrollToPosition(mAdapter.getItemCount());
	}

	/**
	 * Called once per popped back stack entry, keeping the breadcrumb count equal to the depth
	 * plus the root item.
	 */
	private void removeFolderPathNavi() {
		mAdapter.remove();
		folderPathNavi.smoothScrollToPosition(mAdapter.getItemCount());
	}

}
