/*
 * An activity that lets the user browse SMB shares with jcifs and pick one file, which is
 * downloaded and returned to the caller as a local file URI. A host comes from the launching
 * intent or a pick dialog; onPicked normalises it to an smb URL, sets jcifs options and shows the
 * root list fragment. Each opened folder pushes a list fragment named by its smb path onto the
 * back stack, and onBackStackChanged turns the top name into a backslash title. Login and pick
 * requests arrive as local broadcasts while the activity is resumed, and SMB errors are mapped to
 * messages by getNtStatusString.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.utils.FileUtils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;

import java.io.File;

import jcifs.Config;
import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

public class SambaExplorer extends BaseActivity implements
        FragmentManager.OnBackStackChangedListener,
        PickCallbacks, SmbFileListFragment.Callbacks,
        DownloadDialogFragment.Callbacks, SambaLoginDialogFragment.LoginCallbacks {
    private static final String TAG = "SambaExplorer";

    private static final String HOST_INSTANCE_STATE = "Host";
    private static final String PATH_INSTANCE_STATE = "Path";
    private static final String PICK_DIALOG_FRAGMENT_TAG = "pickDialogTag";
    private static final String DOWNLOADING_DIALOG = "downloading_dialog_tag";

    /**
     * Set in onCreate before any other use, and used for the back stack, its listener and every
     * list fragment transaction.
     */
    private FragmentManager mFragmentManager;

    public String mHost;
    /**
     * Holds the raw smb path after replaceFragment, but is then rewritten in backslash form by
     * onPicked and onBackStackChanged for the title.
     */
    public String mPath;

    public static final String ACTION_REQUEST_LOGIN = "com.sec.android.print.sambaexplorer.LOGIN";
    public static final String ACTION_REQUEST_PICK = "com.sec.android.print.sambaexplorer.PICK";
    public static final String PATH = "ARG_PATH";


    private static final String LOGIN_DIALOG = "login_dialog";
    /**
     * The smb path of the file being downloaded, returned as the "fileSource" extra when the
     * download finishes.
     */
    private String mSource;

    private static String ipAddressToString(int ipAddress) {
        StringBuffer b = new StringBuffer();
        b.append(ipAddress & 0xFF).append('.');
        ipAddress >>>= 8;
        b.append(ipAddress & 0xFF).append('.');
        ipAddress >>>= 8;
        b.append(ipAddress & 0xFF).append('.');
        ipAddress >>>= 8;
        b.append(ipAddress & 0xFF);
        return b.toString();
    }

    @Override
    public void onBackStackChanged() {
        // Entries are named with their smb path by replaceFragment, so the top entry names the
        // folder now shown; the root list added by addFragment has no entry.
        int count = mFragmentManager.getBackStackEntryCount();
        if (count > 0) {
            FragmentManager.BackStackEntry lastEntry = mFragmentManager
                    .getBackStackEntryAt(count - 1);
            mPath = lastEntry.getName().replace("smb://", "\\\\")
                    .replace("/", "\\");
        } else {
            // last exit
            mPath = mHost.replace("smb://", "\\\\")
                    .replace("/", "\\");
        }

        setTitle(mPath);
        // Rebuilds the menu so onCreateOptionsMenu can show or hide the up button for the new
        // stack depth.
        invalidateOptionsMenu();
    }

    @Override
    public void onFileSelected(SmbFile file) {
        // The entry keeps the login it was listed with, for its own list or its download.
        PreferenceHelper.getInstance().setAuth(file.getPath(), (NtlmPasswordAuthentication) file.getPrincipal());
        try {
            // isDirectory can raise SmbException, so the catch below covers folder entry and
            // download start alike.
            boolean isDirectory = file.isDirectory();
            if (isDirectory) {
                replaceFragment(file);
            } else {
                if (FileUtils.accept(file.getName())) {
                    DownloadDialogFragment.newInstance(file.getPath())
                            .show(getFragmentManager(), DOWNLOADING_DIALOG);
                    // Kept only for accepted files, so the result always names the file that was
                    // downloaded.
                    mSource = file.getPath();
                }
                else {
                    String errorString = getString(R.string.error_selecting_file) + ": " + getString(R.string.error_file_format);
                    Toast.makeText(this, errorString, Toast.LENGTH_LONG).show();
                }
            }
        } catch (SmbException e) {
            e.printStackTrace();
            Log.e(TAG, "Failed to get file properties");
            // The NT status from jcifs chooses between share, login and generic messages.
            String errorString = getNtStatusString(this, e.getNtStatus());
            errorString = getString(R.string.error_selecting_file) + ": " + errorString;
            Toast.makeText(this, errorString, Toast.LENGTH_LONG).show();
        }
    }

    private void replaceFragment(SmbFile file) {
        mPath = file.getPath();

        Fragment fragment = SmbFileListFragment.newInstance(mPath);
        // The transaction is added to the back stack under the smb path, which is what
        // onBackStackChanged later reads to rebuild the title.
        mFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(mPath).commit();
    }

    @Override
    public void onDownloadFinished(String path) {
        File file = new File(path);
        Uri uriFromFile = Uri.fromFile(file);

        Toast.makeText(this, String.format(getString(R.string.downloaded_to), path), Toast.LENGTH_LONG).show();
        // The caller gets a file URI for the local copy, with the remote smb path alongside it.
        setResult(RESULT_OK, new Intent().setData(uriFromFile).putExtra("fileSource", mSource));
        finish();
    }

    @Override
    public void onDownloadFailed() {
        Toast.makeText(this, R.string.download_failed, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onEntered() {
        // Runs after a successful login and assumes the fragment in the content container is a
        // list fragment; it reloads that list with the new credentials.
        SmbFileListFragment fragment = (SmbFileListFragment) getFragmentManager()
                .findFragmentById(android.R.id.content);
        fragment.refresh();
    }

    @Override
    public void onCancel() {
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.smbexplorer_main);

        mFragmentManager = this.getFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(this);

        ConnectivityManager cm = (ConnectivityManager)
                                    getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // Browsing goes ahead only when there is an active network that is not mobile; with no
        // network or a mobile one, a dialog is shown and closing it finishes the activity.
        if (ni != null && ni.getType() != ConnectivityManager.TYPE_MOBILE) {
            if (savedInstanceState == null) {
                // A fresh start takes the host from the intent data; without it the user is asked
                // to pick one.
                mHost = getIntent().getDataString();
                if (mHost == null) {
                    PickDialogFragment dialogFragment = new PickDialogFragment();
                    dialogFragment.show(getFragmentManager(), PICK_DIALOG_FRAGMENT_TAG);
                }
                else {
                    onPicked(mHost);
                }
            } else {
                // After recreation only host and path are read back here, and the shown fragments
                // come from the fragment manager's own restore.
                mPath = savedInstanceState.getString(PATH_INSTANCE_STATE);
                mHost = savedInstanceState.getString(HOST_INSTANCE_STATE);
            }
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.shares_discovery_wifi_only)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate.
        mFragmentManager.removeOnBackStackChangedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        int id = item.getItemId();

        if (id == R.id.changeHost) {
            PickDialogFragment dialogFragment = new PickDialogFragment();
            dialogFragment.show(getFragmentManager(), PICK_DIALOG_FRAGMENT_TAG);
        } else if (id == android.R.id.home) {
            // Up steps back one folder, as the system back key does when the stack is not empty.
            mFragmentManager.popBackStack();
        } else {
            // Returning false lets the framework handle any other item.
            result = false;
        }
        return result;
    }

    @Override
    public void onPicked(String host) {
        mHost = host;

        // jcifs settings are global and are set before the smb URL handler is registered, ahead of
        // any list fragment opening a connection.
        Config.setProperty("jcifs.encoding",
                "Cp1252");
        Config.setProperty("jcifs.smb.lmCompatibility",
                "3");
        Config.setProperty("jcifs.netbios.hostname",
                "SmartUXSDK_" + Build.MODEL);
        Config.registerSmbURLHandler();

        if (!mHost.startsWith("smb:/")) {
            if (mHost.startsWith("/")) {
                mHost = "smb:/" + mHost + "/";
            }
            else {
                mHost = "smb://" + mHost + "/";
            }
        }

        mPath = mHost.replace("smb://", "\\\\").replace("/", "\\");

        setTitle(mPath);

        // The listener is off while the old host's whole stack is popped, so that pop does not
        // rerun the title and menu updates; it is added back before the new root list is shown.
        mFragmentManager.removeOnBackStackChangedListener(this);
        // Clears stored logins using the host string as it was passed in, before the normalising
        // above.
        PreferenceHelper.getInstance().clearAuth(host);
        getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mFragmentManager.addOnBackStackChangedListener(this);

        addFragment();

    }

    @Override
    public void onPickCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void addFragment() {
        // The root list is not added to the back stack, so a back stack count of zero means the
        // user is at the host root.
        Fragment fragment = SmbFileListFragment.newInstance(mHost);
        mFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The up button is shown only when there is a folder level to go back to.
        boolean hasBack = (mFragmentManager.getBackStackEntryCount() > 0);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(hasBack);
            actionBar.setHomeButtonEnabled(hasBack);
        }

        getMenuInflater().inflate(R.menu.options, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PATH_INSTANCE_STATE, mPath);
        outState.putString(HOST_INSTANCE_STATE, mHost);
    }

    private BroadcastReceiver mLoginRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both checks guard the lookups below against a null context or intent.
            if (context == null || intent == null)
                return;

            String action = intent.getAction();

            if (ACTION_REQUEST_LOGIN.equals(action)) {
                // The path of the share that needs a login is handed to the dialog, and onEntered
                // reloads the list after it succeeds.
                String path = intent.getStringExtra(PATH);

                SambaLoginDialogFragment dialog= SambaLoginDialogFragment.newInstance(context, path);
                dialog.show(getFragmentManager(), LOGIN_DIALOG);
            } else if (ACTION_REQUEST_PICK.equals(action)) {
                PickDialogFragment dialog = new PickDialogFragment();
                dialog.show(getFragmentManager(), PICK_DIALOG_FRAGMENT_TAG);
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so login and pick dialogs are shown only
        // while the activity is in the foreground.
        IntentFilter filter = new IntentFilter(ACTION_REQUEST_LOGIN);
        filter.addAction(ACTION_REQUEST_PICK);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mLoginRequestReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mLoginRequestReceiver);

        // Only on the way out; a mere pause (home, screen off, another activity on top) keeps browsing.
        if (isFinishing()) {
            onPickCancelled();
        }
    }

    public static String getNtStatusString(Context c, int ntStatus) {
        // Fallback message for any status not listed below.
        int errorString = R.string.failed_to_access;

        // The listed statuses fall into two groups: the first gives the share access message and
        // the second gives the login failure message.
        switch (ntStatus) {
            case -1073741821:
            case -1073741757:
            case -1073741712:
            case -1073741623:
            case -1073741622:
            case -1073741620:
            case -1073741606:
            case -1073741534:
                errorString = R.string.failed_to_access_share;
                break;
            case -1073741819:
            case -1073741790:
            case -1073741730:
            case -1073741724:
            case -1073741715:
            case -1073741714:
            case -1073741713:
            case -1073741710:
            case -1073741601:
            case -1073741477:
            case -1073741429:
            case -1073741415:
            case -1073741260:
                errorString = R.string.failed_to_login;
                break;
            default:
                break;
        }

        return c.getResources().getString(errorString);
    }

    @Override
    public void onBackPressed() {
        // This local manager is the same one as the field, since both come from
        // getFragmentManager.
        FragmentManager mFragmentManager = getFragmentManager();
        // Back goes up one folder while there are entries on the stack. At the root, default
        // handling finishes the activity, and onPause then reports a cancelled result.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        }
        else {
            super.onBackPressed();
        }
    }

}
