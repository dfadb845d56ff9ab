/*
 * Shows one SMB location as a list that an SmbFileLoader, run through the LoaderManager, fills off
 * the UI thread. onActivityCreated sets up the adapter, hides the list behind the progress view
 * and starts the loader; onLoadFinished fills the adapter and shows the list, and refresh repeats
 * the load. Taps pass the chosen SmbFile to the Callbacks listener, which is held only while the
 * fragment is attached.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.app.Activity;
import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;

import java.util.List;

import jcifs.smb.SmbFile;

/**
 * Lists the shares of a host, or the entries of a share folder, through SmbFileLoader. A tap hands
 * the entry to the hosting activity, which must implement Callbacks.
 */
public class SmbFileListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<SmbFile>> {

    public interface Callbacks {
        void onFileSelected(SmbFile file);
    }

    /**
     * Argument key written by newInstance and read in onCreate.
     */
    private static final String ARG_PATH = "path";

    private String mPath;
    private SmbFileAdapter mAdapter;
    private Callbacks mListener;

    public static SmbFileListFragment newInstance(String path) {
        SmbFileListFragment fragment = new SmbFileListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Failing at attach exposes a host without Callbacks at once rather than at the first tap.
        if (!(activity instanceof Callbacks)) {
            throw new IllegalArgumentException("Activity should implement SmbFileListFragment.Callbacks");
        }
        mListener = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so the fragment must be made through
        // newInstance.
        mPath = getArguments().getString(ARG_PATH);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyText(getString(R.string.empty_directory));
        mAdapter = new SmbFileAdapter(getActivity());
        setListAdapter(mAdapter);
        // Shows the progress indicator until onLoadFinished shows the list.
        setListShown(false);
        // initLoader reuses a loader already registered under this id, such as after a
        // configuration change, instead of starting a new load.
        getLoaderManager().initLoader(LoaderIds.LOADER_ID_FILES, null, this);
    }

    /**
     * Lists the path again, e.g. once login details were entered for it.
     */
    public void refresh() {
        setListShown(false);
        // restartLoader drops the old loader and its results, and onCreateLoader builds a fresh
        // SmbFileLoader for the same path.
        getLoaderManager().restartLoader(LoaderIds.LOADER_ID_FILES, null, this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (mListener != null) {
            mListener.onFileSelected(mAdapter.getItem(position));
        }
    }

    @Override
    public Loader<List<SmbFile>> onCreateLoader(int id, Bundle args) {
        // The host is the explorer's current server; a login failure on the path is reported for it.
        String host = (getActivity() instanceof SambaExplorer) ? ((SambaExplorer) getActivity()).mHost : mPath;
        return new SmbFileLoader(getActivity(), host, mPath);
    }

    @Override
    public void onLoadFinished(Loader<List<SmbFile>> loader, List<SmbFile> data) {
        // The list is replaced, not appended to, so a refresh never duplicates rows.
        mAdapter.clear();
        mAdapter.addAll(data);

        // The list is animated in only while the fragment is resumed; before that it appears
        // without animation.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<SmbFile>> loader) {
        // Drops the entries so the adapter keeps no results from a loader that is being reset.
        mAdapter.clear();
    }

    /**
     * One text row per entry, showing its name ("docs/" for a folder or share).
     */
    private static class SmbFileAdapter extends ArrayAdapter<SmbFile> {
        SmbFileAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // simple_list_item_1 rows are TextViews; their text is overwritten with getName in
            // place of the adapter's default toString.
            TextView row = (TextView) super.getView(position, convertView, parent);
            row.setText(getItem(position).getName());
            return row;
        }
    }
}
