/*
 * Shows a non-cancelable dialog in which the user either picks an SMB host found by three parallel
 * HostsLoader scans or types an IPv4 address, and reports the choice or a cancel to the hosting
 * activity through PickCallbacks. onStart wires the buttons, radio group and list once the dialog
 * exists, then starts the scans. Each finished loader appends its hosts to a shared ArrayAdapter
 * and records its count in mLoadedLoader. The progress view gives way to the list as soon as any
 * scan finds a host or all three have finished. Refresh, pause and switching to manual entry
 * destroy the loaders and clear the adapter and the counts, so a later start scans again instead
 * of reusing cached results.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.sec.print.smartuxmobile.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PickDialogFragment extends DialogFragment implements
        LoaderManager.LoaderCallbacks<List<String>>, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener

{
    private PickCallbacks mCallbacks = null;
    private ArrayAdapter<String> mAdapter = null;
    private ListView mList = null;
    /**
     * Maps each finished loader id to the number of hosts it returned. Its size is how many of the
     * three scans have reported, and it is cleared whenever loading stops.
     */
    private SparseIntArray mLoadedLoader = new SparseIntArray();
    /**
     * Holds the two panes: child CHILD_LIST shows the scanned hosts and child CHILD_ENTRY holds
     * the manual address field.
     */
    private ViewSwitcher mSiwtcher = null;

    /**
     * Requires four groups of digits separated by dots. The positive button handler applies it
     * with matches(), so the whole input must fit and any surrounding text or trailing slash is
     * rejected.
     */
    final Pattern IP_ADDRESS_PATTERN = Pattern.compile("(\\d+){1,3}\\.(\\d+){1,3}\\.(\\d+){1,3}\\.(\\d+){1,3}");

    private static final String TAG = "PickListDialog";

    /**
     * Tracks whether the list (true) or the progress view (false) is showing, so setListShown can
     * skip calls that would not change anything.
     */
    private boolean mListShown;
    private View mProgressContainer;
    private View mListContainer;

    /**
     * Indexes of the ViewSwitcher children, compared with getDisplayedChild() in the positive
     * button handler.
     */
    private static final int CHILD_LIST = 0;
    private static final int CHILD_ENTRY = 1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The positive and neutral buttons get empty listeners here. Their real handlers are set
        // in onStart, because AlertDialog's buttons only exist once the dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.input_address)
                .setView(R.layout.pick_dialog_content)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        //DO Nothing
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Cancel keeps the builder listener, so the dialog closes by default and
                        // the activity is told through onPickCancelled.
                        mCallbacks.onPickCancelled();
                    }
                })
                .setNeutralButton(R.string.refresh, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        //Do Nothing
                    }
                });

        return builder.create();
    }

    @Override
    public void onStart ()
    {
        super.onStart();

        // getDialog() is null for a fragment not shown as a dialog, and in that case all the
        // wiring below is skipped.
        AlertDialog d = (AlertDialog) getDialog();

        if (d != null) {

            mSiwtcher = (ViewSwitcher) d.findViewById(R.id.switcher);

            // validate the entered address before closing the dialog
            final Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            // Replacing the button's View listener after the dialog is shown removes AlertDialog's
            // automatic dismiss. Invalid input therefore leaves the dialog open, and only a
            // matching address reaches dismiss().
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mSiwtcher.getDisplayedChild()) {
                        case CHILD_ENTRY: {
                            // Reads the entry pane's EditText again on every click.
                            Editable ipAddress = ((EditText) PickDialogFragment.this.getDialog().findViewById(R.id.entry_edit)).getText();
                            if (ipAddress != null) {
                                String inputIP = ipAddress.toString();
                                Matcher valid_ip = IP_ADDRESS_PATTERN.matcher(inputIP);

                                if (valid_ip.matches()) {
                                    handleHostSelection(ipAddress.toString());
                                    d.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), R.string.invalid_ip_input, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), R.string.input_address_toast, Toast.LENGTH_LONG).show();
                            }

                            break;
                        }
                        case CHILD_LIST:
                            // In list mode OK only shows a prompt. A host is chosen by tapping a
                            // row, which onItemClick handles.
                            Toast.makeText(getActivity(), R.string.please_select_ip, Toast.LENGTH_LONG).show();
                            break;
                        default:
                            break;
                    }
                }
            });

            Button neutralButton = d.getButton(Dialog.BUTTON_NEUTRAL);
            neutralButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Destroying the loaders first makes the initLoader calls in startListLoading
                    // create new loaders. If the old ones were still alive, LoaderManager would
                    // reuse them and hand back the cached hosts.
                    stopListLoading();
                    setListShown(false, false);
                    startListLoading();
                }
            });

            RadioGroup checks = (RadioGroup) d.findViewById(R.id.radioPickOptionGroup);
            RadioButton radio1 = (RadioButton) d.findViewById(R.id.radioPickList);

            // The default radio is checked before the listener is attached, so this initial check
            // does not fire onCheckedChanged and switch panes.
            radio1.setChecked(true);
            checks.setOnCheckedChangeListener(this);

            mList = (ListView) d.findViewById(R.id.list);

            // Starts empty; loader results are appended with addAll in onLoadFinished.
            mAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1);

            mList.setAdapter(mAdapter);

            // Keeps the list hidden behind the progress view until the scans report.
            setListShown(false, false);

            startListLoading();

        }
    }

    private void handleHostSelection (String host) {
        String formattedHost = host;

        // If input had one of delimeters, remove it
        if (host.startsWith("\\\\"))
            formattedHost = host.substring(2);
        if (host.startsWith("\\"))
            formattedHost = host.substring(1);
        if (host.startsWith("//"))
            formattedHost = host.substring(2);
        if (host.startsWith("/"))
            formattedHost = host.substring(1);

        if (host.endsWith("\\"))
            formattedHost = host.substring(0, host.length() - 1);
        if (host.endsWith("/"))
            formattedHost = host.substring(0, host.length() - 1);

        formattedHost = "smb://" + formattedHost + "/";
        mCallbacks.onPicked(formattedHost);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment);
        // Back presses and outside touches do not dismiss the dialog. It closes only through its
        // buttons or a list selection, and each of these reports to mCallbacks.
        setCancelable(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check fragment parent is plug in service
        if (!(activity instanceof PickCallbacks)) {
            // A host activity that does not implement PickCallbacks fails here at attach time, so
            // mCallbacks is only ever set to a PickCallbacks.
            throw new IllegalArgumentException();
        }

        // Set plug in callbacks
        mCallbacks = (PickCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        mCallbacks = null;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Empties the list and destroys the three scans when the dialog leaves the foreground.
        stopListLoading();
    }

    @Override
    public Loader<List<String>> onCreateLoader(int id, Bundle args)
    {
        // Splits hosts 2 to 255 into three ranges by loader id. divi = (255 - 2) / 3 = 84, so id 2
        // gets start 2 and end 86, id 3 gets 86 and 170, and id 4 gets 170 and 255. Any other id
        // keeps the full range from 2 to 255.
        int start = 2;
        int end = 255;
        // Each loader scans about a third of the host range
        int divi = (end - start) / 3;

        switch(id)
        {
            case LOADER_ID1:
                end = start + divi;
                break;

            case LOADER_ID2:
                start = start + divi;
                end = start + divi;
                break;

            case LOADER_ID3:
                start = start + divi * 2;
                break;
            default:
                break;
        }

        // Created with the computed bounds; the scan itself runs inside HostsLoader.
        HostsLoader hostLoader = new HostsLoader(getActivity(), start, end);
        return hostLoader;
    }

    @Override
    public void onLoadFinished(Loader<List<String>> loader, List<String> hosts)
    {
        // Results from all three loaders collect in one adapter, in the order the loaders finish.
        mAdapter.addAll(hosts);

        // Because entries are keyed by loader id, a loader that reports twice still counts only
        // once toward the three.
        mLoadedLoader.put(loader.getId(), hosts.size());

        Log.d(TAG, "Loaded " + loader.getId());

        // If there are loaded addresses or all loaders were done, show the list
        if (hosts.size() > 0 || mLoadedLoader.size() == 3) {
            // Fade animations run only while the fragment is resumed; otherwise the views switch
            // at once.
            if (isResumed())
                setListShown(true, true);
            else
                setListShown(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<String>> loader)
    {

    }

    /**
     * Ids passed to initLoader and destroyLoader; onCreateLoader chooses the scan range from them.
     */
    private static final int LOADER_ID1 = 2;
    private static final int LOADER_ID2 = 3;
    private static final int LOADER_ID3 = 4;

    private void setListShown(boolean shown, boolean animate) {
        // Looks the containers up on first use, because they live in the dialog's content view
        // rather than the fragment's view.
        ensureList();

        if (mProgressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (mListShown == shown) {
            return;
        }
        mListShown = shown;
        // When shown, the progress view can fade out and the list fade in. When hidden, any
        // running fade is cancelled before the visibility swaps, so a half-finished animation
        // cannot leave a view faded.
        if (shown) {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            }
            mProgressContainer.setVisibility(View.GONE);
            mListContainer.setVisibility(View.VISIBLE);
        } else {
            mProgressContainer.clearAnimation();
            mListContainer.clearAnimation();
            mProgressContainer.setVisibility(View.VISIBLE);
            mListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the progress container, list container, list and empty view from the dialog once;
     * later calls return at the first check. On the first call from onStart, mList is already set
     * but mProgressContainer is not. The lookup therefore runs and sets mListShown to true, and
     * the caller's setListShown(false, false) then hides the list.
     */
    private void ensureList() {
        if (mList != null && mProgressContainer != null) {
            return;
        }

        Dialog dialog = getDialog();
        // The empty view starts hidden and is handed to the ListView below, which makes it visible
        // whenever the adapter has no rows.
        TextView standardEmptyView = (TextView) dialog.findViewById(R.id.internalEmpty);

        mProgressContainer = dialog.findViewById(R.id.progressContainer);
        mListContainer = dialog.findViewById(R.id.listContainer);

        standardEmptyView.setVisibility(View.GONE);

        View rawListView = dialog.findViewById(R.id.list);
        if (!(rawListView instanceof ListView)) {
            throw new RuntimeException(
                    "Content has view with id attribute 'R.id.list' that is not a ListView class");
        }
        mList = (ListView)rawListView;
        mListShown = true;
        mList.setEmptyView(standardEmptyView);
        // Row taps go to onItemClick, which reports the host and closes the dialog.
        mList.setOnItemClickListener(this);
        if (mAdapter != null) {
            setListAdapter();
        } else {
            if (mProgressContainer != null) {
                setListShown(false, false);
            }
        }
    }

    /**
     * Attaches mAdapter to the list, but only once the list has been found.
     */
    public void setListAdapter() {
        boolean hadAdapter = mAdapter != null;
        if (mList != null) {
            mList.setAdapter(mAdapter);
            if (!mListShown && !hadAdapter) {
                // The list was hidden, and previously didn't have an
                // adapter.  It is now time to show it.
                setListShown(true, true);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        String selectedIp = mAdapter.getItem(position);

        if (TextUtils.isEmpty(selectedIp)) {
            Log.e(TAG, "Not able to select empty address");
        }

        mCallbacks.onPicked("smb://" + selectedIp + "/");
        this.dismiss();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The refresh button is shown or hidden here, since it only applies to the scanned list.
        final AlertDialog dialog = ((AlertDialog)this.getDialog());
        Button neutralButton = dialog.getButton(Dialog.BUTTON_NEUTRAL);

        if (checkedId == R.id.radioPickEnter) {
            // showNext moves from CHILD_LIST to CHILD_ENTRY and showPrevious moves back. This
            // depends on the switcher having exactly these two children in that order.
            mSiwtcher.showNext();
            // Scans stop in entry mode and their partial results are cleared; going back to the
            // list starts new loaders.
            stopListLoading();

            // hide refresh button
            neutralButton.setVisibility(View.GONE);
        }
        else if (checkedId == R.id.radioPickList) {
            mSiwtcher.showPrevious();
            startListLoading();

            // show refresh button
            neutralButton.setVisibility(View.VISIBLE);

        }

    }
    /**
     * Must run before startListLoading to get a fresh scan. It empties the adapter, destroys all
     * three loaders and resets the finished-loader counts that onLoadFinished checks.
     */
    private void stopListLoading ()
    {
        mAdapter.clear();
        getLoaderManager().destroyLoader(LOADER_ID1);
        getLoaderManager().destroyLoader(LOADER_ID2);
        getLoaderManager().destroyLoader(LOADER_ID3);
        mLoadedLoader.clear();
    }

    /**
     * Hides the list, then creates the three loaders or reconnects to them. initLoader reuses an
     * existing loader with the same id and delivers its last result again.
     */
    private void startListLoading ()
    {
        setListShown(false, false);
        getLoaderManager().initLoader(LOADER_ID1, null, this);
        getLoaderManager().initLoader(LOADER_ID2, null, this);
        getLoaderManager().initLoader(LOADER_ID3, null, this);
    }

}
