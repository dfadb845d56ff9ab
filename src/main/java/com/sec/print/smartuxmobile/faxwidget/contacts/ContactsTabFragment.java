/*
 * Shows a searchable, multi-select contact list in a RecyclerView, loading either fax contacts or
 * all contacts from ContactsProvider depending on the FAX_ONLY argument. refreshContactsInDB loads
 * the list on a background task into a single adapter that the instance keeps across view
 * recreations. Tapping a row toggles that contact's checked flag, and updateSelectionPane then
 * recomputes the count, the select-all button and whether the Done menu item shows. Typing in the
 * search box re-reads the provider list and filters it by name or phone. Done returns the checked
 * contacts as the activity result, and also through a PendingIntent when the launching intent
 * carries one; Home dismisses.
 */
package com.sec.print.smartuxmobile.faxwidget.contacts;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactsTabFragment extends Fragment implements SearchView.OnQueryTextListener {

    private static final String TAG = "ContactsTabFrgmnt";

    public static final String FAX_ONLY = "fax_only";
    /**
     * Set once in onCreate, this flag decides between getFaxContacts and getAllContacts in every
     * load, search and result collection.
     */
    boolean mIsFaxOnly;

    private SearchView mSearchView;
    private RecyclerView mContacts;
    private ContactsListAdapter mAdapter;
    private TextView mStatusText;
    private Button mSelectAllButton;
    private RelativeLayout mSelectionPane;

    /**
     * Tracks whether at least one row is checked, so updateSelectionPane rebuilds the menu only
     * when that changes, and onCreateOptionsMenu shows Done from it.
     */
    private boolean mHasSelections;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setHasOptionsMenu(true);
        // The retained instance keeps mAdapter and its checked items across configuration changes,
        // and onPreExecute reuses that adapter instead of creating a new one.
        setRetainInstance(true);

        Bundle args = getArguments();

        // With no arguments, as for the all-contacts tab, mIsFaxOnly keeps its default of false.
        if (args != null) {
            mIsFaxOnly = getArguments().getBoolean(FAX_ONLY, false);
        }

        Log.d(TAG, "FaxOnly: " + mIsFaxOnly);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View v = inflater.inflate(R.layout.contacts_fragment, container, false);
        mContacts = (RecyclerView) v.findViewById(R.id.contacts_recycler_view);
        mContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSelectionPane = (RelativeLayout) v.findViewById(R.id.selection_pane);
        mSelectAllButton = (Button) v.findViewById(R.id.btn_select_all);
        mStatusText = (TextView) v.findViewById(R.id.status_text);
        mSearchView = (SearchView) v.findViewById(R.id.search_view);

        // The refresh must come before updateSelectionPane: execute() runs onPreExecute on this
        // thread before returning, which creates mAdapter, and updateSelectionPane dereferences
        // it. The list is still empty then, so the pane starts hidden.
        setupActions();
        refreshContactsInDB();
        updateSelectionPane();
        return v;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // mContacts is set only once a view exists, so this guard keeps onPreExecute from calling
        // setAdapter on null when attach comes before onCreateView.
        if (mContacts != null) {
            refreshContactsInDB();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.address_book_menu, menu);

        MenuItem doneItem = menu.findItem(R.id.menu_item_done);

        doneItem.setVisible(mHasSelections);
    }

    /**
     * Counts checked items in the adapter's current, possibly filtered list. For example, with 3
     * contacts of which 2 are checked, numSelected is 2 and allIsSelected is false, so the button
     * offers select all, the status shows 2 and the pane is visible.
     */
    private void updateSelectionPane() {
        Log.d(TAG, "updateSelectionPane");
        boolean allIsSelected = true;
        int numSelected = 0;

        if (mAdapter.mContacts != null && !mAdapter.mContacts.isEmpty()) {
            for (ContactItem item : mAdapter.mContacts) {
                if (item.isChecked()) {
                    ++numSelected;
                } else {
                    allIsSelected = false;
                }
            }
        } else {
            // An empty list counts as not all selected, so the button offers select all rather
            // than unselect all.
            allIsSelected = false;
        }

        if (allIsSelected) {
            // The listener is replaced on every call, so the one button switches between the two
            // actions.
            mSelectAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unselectAll();
                }
            });

            mSelectAllButton.setText(R.string.txt_unselect_all);
        } else {
            mSelectAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectAll();
                }
            });

            mSelectAllButton.setText(R.string.txt_select_all);
        }

        mStatusText.setText(
                getResources().getQuantityString(R.plurals.number_of_items_selected, numSelected, numSelected));

        mSelectionPane.setVisibility((numSelected > 0) ? View.VISIBLE : View.GONE);

        // The menu is invalidated only when the state crosses between none and some checked, not
        // on every tap.
        if (mHasSelections != (numSelected > 0)) {
            getActivity().invalidateOptionsMenu();
            mHasSelections = numSelected > 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContactsInDB();

    }

    /**
     * The checked state lives on ContactItem, not on the view, so recycled rows get it back in
     * bindContactItem.
     */
    private class ContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ContactItem mContactItem;
        private TextView mName;
        private TextView mPhone;

        public ContactHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            mName = (TextView) itemView.findViewById(R.id.contact_name);
            mPhone = (TextView) itemView.findViewById(R.id.contact_phone);
        }


        @Override
        public void onClick(View view) {
            mContactItem.setChecked(!mContactItem.isChecked());

            // The view's selected state mirrors the flag so the row shows whether it is checked.
            itemView.setSelected(mContactItem.isChecked());

            updateSelectionPane();
        }

        public void bindContactItem(ContactItem contact) {
            mContactItem = contact;
            itemView.setSelected(mContactItem.isChecked());
            mPhone.setText(contact.getPhone());
            mName.setText(contact.getName());
        }
    }

    /**
     * The adapter starts with an empty list, so getItemCount is 0 before the first load finishes.
     * Its list is replaced as a whole, never edited in place.
     */
    private class ContactsListAdapter extends RecyclerView.Adapter<ContactHolder> {
        private List<ContactItem> mContacts;

        ContactsListAdapter () {
            mContacts = Collections.emptyList();
        }

        public synchronized void updateContacts(List<ContactItem> items) {
            mContacts = items;
            notifyDataSetChanged();
        }

        @Override
        public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.contact_item, parent, false);
            return new ContactHolder(view);

        }

        @Override
        public void onBindViewHolder(ContactHolder holder, int position) {
            ContactItem contact = mContacts.get(position);
            holder.bindContactItem(contact);
        }

        @Override
        public int getItemCount() {
            return mContacts.size();
        }
    }

    private void  refreshContactsInDB() {
        Log.d(TAG, "refreshContactsInDB");

        new AsyncTask<Void, Void, Void>() {
            // This field is written in doInBackground and read afterwards in onPostExecute.
            List<ContactItem> items;
            @Override
            protected void onPreExecute() {
                if (mAdapter == null) {
                    mAdapter = new ContactsListAdapter();
                }

                mContacts.setAdapter(mAdapter);

            }

            @Override
            protected Void doInBackground(Void... voids) {

                if (mIsFaxOnly) {
                    items = ContactsProvider.getFaxContacts(getContext());
                } else {
                    items = ContactsProvider.getAllContacts(getContext());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void voids) {
                // Runs on the UI thread, where the adapter and its views may be updated.
                Log.d(TAG, "onPostExecute: items.size()=" + items.size());
                mAdapter.updateContacts(items);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();

        Log.d(TAG, "AsyncTask started!");
    }

    private void setupActions() {
        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Log.d(TAG, "onQueryTextSubmit");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        Log.d(TAG, "onQueryTextChange");
        List<ContactItem> list;
        if (mIsFaxOnly) {
            list = ContactsProvider.getFaxContacts(getContext());
        } else {
            list = ContactsProvider.getAllContacts(getContext());
        }

        List<ContactItem> filteredList = filter(list, query);
        mAdapter.mContacts = filteredList;
        mAdapter.notifyDataSetChanged();
        updateSelectionPane();
        return true;
    }

    /**
     * Name is tested first and continue skips the phone test, so an item is added at most once.
     * For example, the query "55" keeps a contact with phone "555-1234" whatever the name. An
     * empty query is contained in every string, so it keeps all items.
     */
    private List<ContactItem> filter(List<ContactItem> list, String query) {
        Log.d(TAG, "filter");
        final List<ContactItem> filtered = new ArrayList<>();
        // Name and phone are compared in lower case, so the query is too
        final String lowerQuery = query.toLowerCase();
        for (ContactItem item : list) {
            final String name = item.getName().toLowerCase();
            if (name.contains(lowerQuery)) {
                filtered.add(item);
                continue;
            }

            final String phone = item.getPhone().toLowerCase();
            if (phone.contains(lowerQuery)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Applies only to the adapter's current list, which may be filtered; notifyDataSetChanged
     * makes visible rows rebind and show the new state.
     */
    private void selectAll() {
        if (mAdapter != null) {
            for (ContactItem item: mAdapter.mContacts) {
                item.setChecked(true);
            }

          updateSelectionPane();
          mAdapter.notifyDataSetChanged();
        }
    }

    private void unselectAll() {
        if (mAdapter != null) {
            for (ContactItem item: mAdapter.mContacts) {
                item.setChecked(false);
            }

            updateSelectionPane();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the handled items; the default branch sets it to false so other handlers
        // may take the item.
        boolean result = true;
        Log.d(TAG, "onOptionsItemSelected: " + item.getTitle());
        Log.d(TAG, "onOptionsItemSelected: item id: " + item.getItemId());

        Activity activity = getActivity();
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.d(TAG, "Home pressed!");

                activity.setResult(FaxContactsChooser.RESULT_DISMISS);
                activity.finish();
                break;
            case R.id.menu_item_done:
                Log.d(TAG, "Done pressed!");

                // The PendingIntent route lets a caller receive the selection without an activity
                // result. A cancelled intent is only logged.
                if (getActivity().getIntent().hasExtra(FaxContactsChooser.ON_SELECTED_BROADCAST)) {
                    Log.d(TAG, "We have callback broadcast pending intent!");
                    PendingIntent callback = getActivity().getIntent().getParcelableExtra(FaxContactsChooser.ON_SELECTED_BROADCAST);

                    try {
                        callback.send(getActivity().getApplicationContext(), FaxContactsChooser.RESULT_SELECTED, createSelectedContactsData());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e(TAG, "Failed to send callback broadcast: ", e);
                    }
                }

                // The result is set even when the callback failed, and it builds its data again,
                // reading the provider once more.
                activity.setResult(FaxContactsChooser.RESULT_SELECTED, createSelectedContactsData());
                activity.finish();
                break;
            default:
                Log.d(TAG, "Unknown menu item!");
                result = false;
        }

        return result;
    }

    /**
     * putParcelableArrayListExtra requires ContactItem to be Parcelable.
     */
    private Intent createSelectedContactsData() {
        Intent data = new Intent();

        data.putParcelableArrayListExtra(FaxContactsChooser.SELECTED_PERSONS, getSelectedContacts());
        Log.d(TAG, "data: " + data.getExtras().toString());

        return data;
    }

    /**
     * Reads the whole list for this tab from the provider, not the adapter's possibly filtered
     * list, and keeps the checked items.
     */
    private ArrayList<ContactItem> getSelectedContacts() {

        ArrayList<ContactItem> result = new ArrayList<>();

        List<ContactItem> items;
        if (mIsFaxOnly) {
            items = ContactsProvider.getFaxContacts(getContext());
        } else {
            items = ContactsProvider.getAllContacts(getContext());
        }

        for (ContactItem item: items) {
            if (item.isChecked()) {
                result.add(item);
            }
        }

        return result;
    }
}
