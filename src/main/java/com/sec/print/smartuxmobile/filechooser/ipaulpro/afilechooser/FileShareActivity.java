/*
 * Lets the user browse device storage in a FileListFragment and sends a tapped file to the system
 * share chooser. The start folder comes from EXTRA_CURRENT_FOLDER_PATH or defaults to the storage
 * root, and a breadcrumb label for it is built once on a fresh start. mPath follows navigation
 * through the names of back stack entries and is saved across recreation. A media-removed
 * receiver, registered only between onResume and onPause, shows a message and closes the screen.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;

import java.io.File;
import java.util.StringTokenizer;

public class FileShareActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, FileListFragment.Callbacks {

    public static final String PATH = "path";
    public static final String EXTRA_CURRENT_FOLDER_PATH="extra_current_folder_path";
    private static final String TAG = "FileShareActivity";

    private FragmentManager mFragmentManager;
    private String mPath;
    private TextView tvFolderPath;

    /**
     * Registered for ACTION_MEDIA_REMOVED only; any delivery closes the screen after a message.
     */
    private BroadcastReceiver mStorageListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (context != null && intent != null) {

                Toast.makeText(context, R.string.storage_removed, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };
    private File lastFolder = Environment.getExternalStorageDirectory();
    private String mCurrentFolder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_share_activity);
        mFragmentManager = getFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(this);

        tvFolderPath = (TextView) findViewById(R.id.tv_folder_path);
        if(getIntent()!=null)
        {
        	mCurrentFolder = getIntent().getStringExtra(EXTRA_CURRENT_FOLDER_PATH);
        }
        
        // On recreation the FragmentManager restores the fragment itself, so only mPath is taken
        // from the bundle and no fragment is added twice.
        if (savedInstanceState == null) {
        	if(mCurrentFolder!=null)
        	{
        		mPath = mCurrentFolder;
        	}
        	else
        	{
        		mPath = Constants.EXTERNAL_STORAGE_PATH;
        	}
        	addFragment();
        	displayFolderPath(mPath);
        } else {
            mPath = savedInstanceState.getString(PATH);
        }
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
        // Registering here and unregistering in onPause keeps the pair balanced; unregistering a
        // receiver that was never registered throws.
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

    private void addFragment() {

        FileListFragment fragment = FileListFragment.newInstance(mPath, true);
        mFragmentManager.beginTransaction().add(R.id.fileContainer, fragment).commit();
    }

    /**
     * Builds a breadcrumb that starts with "Device Storage", splitting on slash, backslash and
     * comma. Among the first three segments, any that appear within EXTERNAL_STORAGE_PATH are
     * dropped. If the root were /storage/emulated/0, the path /storage/emulated/0/Download/a would
     * read "Device Storage > Download > a". A null path leaves the label unchanged.
     */
    private void displayFolderPath(String currentPath) {

        if (currentPath != null) {
            StringBuilder makePath = new StringBuilder("Device Storage");

            StringTokenizer st = new StringTokenizer(currentPath, "/,\\");
            String temp;
            int index = 0;
            while (st.hasMoreTokens()) {
                index++;
                temp = st.nextToken().trim();
                // Skip the leading segments that belong to the storage root
                if (index <= 3 && Constants.EXTERNAL_STORAGE_PATH.contains(temp))
                    continue;
                makePath.append(" > " + temp);
            }
            tvFolderPath.setText(makePath.toString());
        }
    }

    @Override
    public void onFileSelected(File file) {
        // A null file shows an error and a folder shows a prompt; only non-folders reach
        // shareFile.
        if (file != null) {
            if(file.isDirectory()){
            	Toast.makeText(FileShareActivity.this, R.string.select_a_file, Toast.LENGTH_SHORT).show();
            } else {
                shareFile(file);
            }
        } else {
            Toast.makeText(FileShareActivity.this, R.string.error_selecting_file, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackStackChanged() {

        // Back stack entry names are read as folder paths: the top entry is the current folder,
        // and an empty stack means the storage root.
        int count = mFragmentManager.getBackStackEntryCount();
        if (count > 0) {
            FragmentManager.BackStackEntry fragment = mFragmentManager.getBackStackEntryAt(count - 1);
            mPath = fragment.getName();
        } else {
            mPath = Constants.EXTERNAL_STORAGE_PATH;
        }
        // Rebuilds the options menu for the new folder.
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {

        FragmentManager fm = getFragmentManager();
        // Back steps up one folder while entries remain, and only leaves the activity from the
        // first level.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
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

    private void shareFile(File file) {
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = Uri.fromFile(file);
            if (file.getName().toLowerCase().endsWith(".pdf")) {
                intent.setType("application/pdf");
            } else if (file.getName().toLowerCase().endsWith(".jpg")) {
                intent.setType("image/*");
            } else {
                intent.setType("*/*");
            }

            Log.d(TAG, "Launch sending with uri: " + uri);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            Intent sendIntent = Intent.createChooser(intent, getString(R.string.share));
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(sendIntent);
        }
    }
}
