/*
 * Shows one folder's entries for the file chooser and reports taps to the host. newInstance stores
 * the path and filter flag in the arguments, and onCreate reads them back, falling back to
 * external storage. onActivityCreated lists the folder once and fills the FolderAdapter, and
 * onListItemClick forwards the tapped entry through the Callbacks listener held between onAttach
 * and onDetach. Nothing here lists the folder again, so showing another folder takes a new
 * fragment.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.utils.FileUtils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.FileAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileForm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists one folder: its subfolders first, then its files, each group by name ignoring case. A tap hands the file
 * or folder to the hosting activity, which must implement Callbacks.
 */
public class FileListFragment extends ListFragment {

    public interface Callbacks {
        void onFileSelected(File file);
    }

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String ARG_PATH = "path";
    private static final String ARG_ACCEPTED_FILES_ONLY = "accepted_files_only";

    private String mPath;
    private boolean mAcceptedFilesOnly;
    private FileAdapter mAdapter;
    private Callbacks mListener;

    public static FileListFragment newInstance(String path) {
        return newInstance(path, false);
    }

    /**
     * With acceptedFilesOnly, files the app cannot print (FileUtils.accept) are left out; folders
     * are always listed.
     */
    public static FileListFragment newInstance(String path, boolean acceptedFilesOnly) {
        FileListFragment fragment = new FileListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putBoolean(ARG_ACCEPTED_FILES_ONLY, acceptedFilesOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Failing at attach exposes a host without Callbacks at once rather than at the first tap.
        if (!(activity instanceof Callbacks)) {
            throw new IllegalArgumentException("Activity should implement FileListFragment.Callbacks");
        }
        mListener = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a tap after detach reaches no activity; onListItemClick checks for null.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Arguments are kept across fragment recreation, so the path and flag survive it.
        mPath = (args != null) ? args.getString(ARG_PATH) : null;
        if (mPath == null) {
            mPath = Constants.EXTERNAL_STORAGE_PATH;
        }
        // Missing arguments mean no filtering.
        mAcceptedFilesOnly = args != null && args.getBoolean(ARG_ACCEPTED_FILES_ONLY, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyText(getString(R.string.empty_directory));
        mAdapter = new FolderAdapter(getActivity());
        mAdapter.setFileList(listFolder());
        setListAdapter(mAdapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        FileForm fileForm = mAdapter.getFileForm(position);
        if (mListener != null) {
            // A position without a FileForm hands null to the listener.
            mListener.onFileSelected(fileForm != null ? fileForm.GetFile() : null);
        }
    }

    /**
     * Hidden entries are skipped. An unreadable or missing folder gives an empty list.
     */
    private ArrayList<FileForm> listFolder() {
        ArrayList<FileForm> folders = new ArrayList<FileForm>();
        ArrayList<FileForm> files = new ArrayList<FileForm>();

        // listFiles returns null for a path that is missing, is not a folder or cannot be read;
        // then both lists stay empty.
        File[] children = new File(mPath).listFiles();
        if (children != null) {
            // Sorting once before the split keeps each group in name order. Example: b.pdf, music
            // (folder), a.txt and Docs (folder) sort to a.txt, b.pdf, Docs, music, and the final
            // list is Docs, music, a.txt, b.pdf.
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            });
            for (File child : children) {
                if (child.isHidden()) {
                    continue;
                }
                // Folders skip the acceptance test; with mAcceptedFilesOnly a file such as
                // movie.mp4 is dropped.
                if (child.isDirectory()) {
                    folders.add(new FileForm(true, child));
                } else if (!mAcceptedFilesOnly || FileUtils.accept(child.getName())) {
                    files.add(new FileForm(false, child));
                }
            }
        }

        // The files are appended after the folders, and the folders list itself is returned as the
        // result.
        folders.addAll(files);
        return folders;
    }

    /**
     * The document list's rows, with a folder shown by its name rather than its whole path.
     */
    private static class FolderAdapter extends FileAdapter {
        FolderAdapter(Context context) {
            super(context, R.layout.doc_file_search_rowlist);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = super.getView(position, convertView, parent);
            FileForm fileForm = getFileForm(position);
            if (fileForm.IsFolder()) {
                ((TextView) row.findViewById(R.id.tv_DirectoryName)).setText(fileForm.GetFolderName());
            }
            return row;
        }
    }
}
