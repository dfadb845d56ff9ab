/*
 * Copies one remote SMB file to local storage behind a progress dialog and reports the result to
 * the host activity. newInstance stores the path in the arguments, onCreate reads it back, and
 * onCreateDialog starts a DownloadTask that copies the file on a background thread into a folder
 * under the public Downloads directory. The task holds the fragment only weakly and hands its byte
 * count and output path to onDownloaded on the main thread. onDownloaded then calls the activity
 * through Callbacks, which is set in onAttach and cleared in onDetach. The Cancel button and
 * onPause both cancel the task and dismiss the dialog.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.sec.print.smartuxmobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;

public class DownloadDialogFragment extends DialogFragment {
    /**
     * Passes the path through the arguments bundle, which the framework keeps when it recreates
     * the fragment; onCreate reads it back.
     */
    public static DownloadDialogFragment newInstance(String file) {

        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle args = new Bundle();
        args.putString(PATH, file);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String PATH = "path";
    /**
     * Non-null only between onAttach and onDetach, so a result that arrives after detach is
     * dropped in onDownloaded.
     */
    private Callbacks mParent;
    private String mPath = "";
    /**
     * Created in onCreateDialog, and cancelled by both the Cancel button and onPause.
     */
    private DownloadTask mDownloadTask;

    /**
     * onDownloadFinished gets the absolute local path of the copy; onDownloadFailed covers a zero
     * byte count, which includes an empty path, an I/O error and an empty remote file.
     */
    interface Callbacks {
        void onDownloadFinished(String outputName);
        void onDownloadFailed();
    }

    public DownloadDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Callbacks, or attaching the fragment throws.
        if (!(activity instanceof Callbacks)) {
            throw new IllegalArgumentException("Activity should implement Callbacks");
        }

        mParent = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mParent = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the path stays empty, and the task then returns 0 at once, which
        // reports a failure.
        mPath = (getArguments() == null) ? "" :  getArguments().getString(PATH);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setTitle(R.string.wait_while_downloading);
        progress.setMessage(String.format(getString(R.string.downloading_message), mPath));
        progress.setIndeterminate(true);
        // The dialog ignores back presses and outside touches, so only the Cancel button or a
        // pause ends it early.
        progress.setCancelable(false);
        progress.setButton(Dialog.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel(false) does not interrupt the thread; the copy loop polls isCancelled
                // after each chunk. A cancelled AsyncTask skips onPostExecute, so no callback
                // follows.
                mDownloadTask.cancel(false);
                DownloadDialogFragment.this.dismiss();
            }
        });


        // A new task starts each time the dialog is created, using the path read in onCreate.
        mDownloadTask = new DownloadTask(this);
        mDownloadTask.execute(mPath);

        return progress;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground abandons the download instead of letting it continue in the
        // background.
        mDownloadTask.cancel(false);
        this.dismiss();
    }

    /**
     * Any positive byte count counts as success; zero, including an empty remote file, counts as
     * failure.
     */
    private synchronized void onDownloaded(Integer downloadedSize, String outputName) {
        if (mParent != null) {
            if (downloadedSize > 0) {
                mParent.onDownloadFinished(outputName);
            } else {
                mParent.onDownloadFailed();
            }
        }
    }

    /**
     * Static, with a WeakReference to the fragment, so a running copy does not keep a finished
     * fragment in memory.
     */
    private static class DownloadTask extends AsyncTask<String, Void, Integer> {
        private static final String TAG = "DownloadTask";
        private static final String TEMP_SMB_PATH = "TempSharedFiles";
        private WeakReference<DownloadDialogFragment> mOwner;
        private NtlmPasswordAuthentication mUserAuth;
        /**
         * Written on the background thread and read in onPostExecute; it stays null if the task
         * fails before the name is built.
         */
        private String mOutName = null;

        private DownloadTask(DownloadDialogFragment owner) {
            mOwner  = new WeakReference<>(owner);
        }

        @Override
        protected Integer doInBackground(String... params) {
            int bytesCopied = 0;
            String path = params[0];
            if (TextUtils.isEmpty(path)) {
                return bytesCopied;
            }

            // Stored credentials for this path are used if present; otherwise the SmbFile is
            // opened without explicit authentication.
            mUserAuth = PreferenceHelper.getInstance().getAuth(path);
            SmbFileInputStream in = null;
            FileOutputStream out = null;
            try {
                SmbFile f;
                if (mUserAuth != null) {
                    f = new SmbFile(path, mUserAuth);
                } else {
                    f = new SmbFile(path);
                }

                String parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + TEMP_SMB_PATH;

                int sep = path.lastIndexOf("/") + 1;
                if (sep <= 0) {
                    Log.e(TAG, "Invaldi filename was received");
                    throw new IOException("Invalid file name was provided");
                }

                mOutName = parent + "/" + path.substring(sep);

                File temp = new File(parent);
                // Creates the folder when it is missing; failing to create it ends the task with 0
                // bytes.
                if (!temp.isDirectory() && !temp.mkdirs()) {
                    Log.e(TAG, "Failed to make parent folders");
                    throw new IOException("No parent directory");
                }

                // Every entry in the folder is deleted before the copy, so it holds only the
                // newest download. Failed deletions, such as non-empty subfolders, are logged and
                // skipped.
                temp = new File(parent);
                if (temp.isDirectory()) {
                    String[] children = temp.list();
                    if (children != null) {
                        for (String aChildren : children) {
                            if(!new File(temp, aChildren).delete()){
                                Log.w(TAG, "Failed to remove " + aChildren);
                            }
                        }
                    }
                }

                in = new SmbFileInputStream(f);
                out = new FileOutputStream(mOutName);
                long now = System.currentTimeMillis();
                bytesCopied = 0;
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[2048];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                    bytesCopied += count;
                    // After a cancel the result becomes 0, and the part already written stays on
                    // disk.
                    if (this.isCancelled()) {
                        bytesCopied = 0;
                        Log.d(TAG, "Download cancelled!");
                        break;
                    }
                }
                now = System.currentTimeMillis() - now;

                in.close();
                out.close();
            } catch (IOException e){
                Log.e(TAG, "Failed to download the file: " + e);
                bytesCopied = 0;
            } finally {
                // Closes the streams again here, which covers the exception path where the
                // explicit closes were skipped.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Failed to close: " + e);
                    }
                }

                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Failed to close: " + e);
                    }
                }
            }

            return bytesCopied;
        }

        /**
         * Returns parent/name+extension, or the first name_N variant that does not exist yet, with
         * N counting from 1; for example, if "a.pdf" exists, it tries "a_1.pdf".
         */
        private static String validateFileName(String parent, String name, String extension) {
            String newName = parent + "/" + name + extension;
            File f= new File(newName);
            int num= 1;
            while(f.exists()) {
                newName = parent + "/" + name + String.format("_%d", num++) + extension;
                f = new File(newName);
            }

            return newName;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // If the fragment has been garbage-collected, the result is discarded.
            if (mOwner.get() != null) {
                mOwner.get().onDownloaded(integer, mOutName);
            }
        }
    }
}
