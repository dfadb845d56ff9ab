/*
 * Lets the user pick one document file from device storage and returns its absolute path as the
 * activity result. onCreate fills the static extension map and directory sets, then, when external
 * storage is mounted, DisplayFileList resets the filters, binds a FileAdapter and starts
 * SearchFileTask, which walks the preferred directories first and then the storage roots on a
 * background thread. Each accepted file reaches the UI thread through onProgressUpdate, which
 * appends it to both the adapter and originalFileList. Typed search text rebuilds the adapter from
 * originalFileList. The filter dialog edits checkSortedExtension, which DocsFileFilter reads
 * during the next scan, and the Done menu item returns the selected row.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.document;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter.FileAdapter;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.CheckBoxUtils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileForm;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileUtil;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.SortByDate;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.SortByName;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.Utils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as its own listener for list item clicks, editor actions, focus changes of the search
 * field, action-view expand and collapse, and clicks on the cancel-search button.
 */
public class DocsListActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener,
                MenuItem.OnActionExpandListener, View.OnClickListener {
    public static final String TAG = "DocsList";
    
    /**
     * Indexes into the nine-slot SortedExtension and checkSortedExtension arrays, and the values
     * stored in EXTENSION_INDEX_MAP; for example "ppt" and "pptx" both map to EXT_PPT, so one
     * checkbox governs both.
     */
    public static final int EXT_PDF = 0;
    public static final int EXT_PPT = 1;
    public static final int EXT_DOC = 2;
    public static final int EXT_XLS = 3;
    public static final int EXT_HWP = 4;
    public static final int EXT_TXT = 6;
    
    /**
     * Indexes into checkSortedByValue; sortList tests VAL_ATOZ first, so name order wins when both
     * flags are set.
     */
    public static final int VAL_ATOZ= 0;
    public static final int VAL_DATE= 1;

    /**
     * Item ids given to menu.add in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    private final int MENU_DONE = 3;
    private final int MENU_SEARCH = 2;
    private final int MENU_FILTER = 1;

    /**
     * Extension set last confirmed with the dialog's OK button; opening the filter dialog resets
     * the checkboxes from it, so unconfirmed edits are not shown again.
     */
    private boolean[] SortedExtension = new boolean[9];
    /**
     * Working extension flags: the checkbox listeners write them as boxes toggle, and
     * DocsFileFilter reads them on the scan thread to decide which files to accept.
     */
    private boolean[] checkSortedExtension = new boolean[9];
    private boolean[] checkSortedByValue = new boolean[2];

    /**
     * Set to true only on the branch where storage is mounted and the list is built; each error
     * branch leaves it false after showing the dialog.
     */
    private boolean isFailToStart = false;
    /**
     * Whether a file row, not a folder, is currently selected; updateFilerBrower maintains it and
     * onResume clears it.
     */
    private boolean isSelected = false;
    private String filterText = null;

    private CheckBox allBtn;
    private CheckBox pdfBtn;
    private CheckBox pptBtn;
    private CheckBox docBtn;
    private CheckBox xlsBtn;
    private CheckBox hwpBtn;
    private CheckBox txtBtn;

    private RelativeLayout selectallLayout;
    private RelativeLayout pdfLayout;
    private RelativeLayout pptLayout;
    private RelativeLayout docLayout;
    private RelativeLayout xlsLayout;
    private RelativeLayout hwpLayout;
    private RelativeLayout txtLayout;

    private RadioButton AtoZBtn;
    private RadioButton DateBtn;

    private Button okButton;
    private Button cancelButton;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private ListView mListView;
    private FileAdapter mListAdapter;
    private ProgressBar mProgressbar;
    /**
     * Search field; every text change runs the text watcher, which refilters the adapter from
     * originalFileList.
     */
    EditText filterEdit;
    MenuItem test;
    ImageButton btnCancelSearch;

    /**
     * Every entry the scan has found, in discovery order; text filtering and folder open/close
     * always start from this list, while the adapter holds the filtered and sorted view.
     */
    private ArrayList<FileForm> originalFileList;
    private SearchFileTask searchFileTask;
    /**
     * Uses the mask form of setDisplayOptions, so only the DISPLAY_SHOW_HOME bit is cleared and
     * the other display flags stay as they are.
     */
    private final Runnable mHideActionBarIcon = new Runnable() {
        @Override
        public void run() {
            final ActionBar actionBar = getActionBar();
            if(actionBar != null) {
                actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
            }
        }
    };
    /**
     * Created with the activity, on the main thread, so its posts run on the UI thread; the scan
     * uses it to hand sortList back to that thread.
     */
    private final Handler mMainHandler = new Handler();
    Handler mSearchHandler = new Handler();;
    
    /**
     * Static, so shared by all instances of the activity; initStatic adds to them during every
     * onCreate.
     */
    private static final HashMap<String, Integer> EXTENSION_INDEX_MAP;
    private static final HashSet<String> DIRECTORIES_TO_SEARCH_FIRST;
    private static final HashSet<String> DIRECTORIES_EXCLUDED_FROM_SEARCH;
    
    static {
        EXTENSION_INDEX_MAP = new HashMap<String, Integer>();
        DIRECTORIES_TO_SEARCH_FIRST = new HashSet<String>();
        DIRECTORIES_EXCLUDED_FROM_SEARCH = new HashSet<String>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(Constants.DEBUG) Log.d("SCP","[DocsListActivity] onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_file_search);

        // Must run before DisplayFileList, because the scan reads EXTENSION_INDEX_MAP through
        // DocsFileFilter and reads both directory sets.
        initStatic();

        filterEdit = (EditText) findViewById(R.id.searchList);
        filterEdit.addTextChangedListener(filterTextWatcher);
        filterEdit.setOnFocusChangeListener(this);
        // Enter key events are swallowed here so the single-line search does not react to Enter.
        filterEdit.setOnKeyListener(keyListner);
        filterEdit.setText(filterText);
        
        btnCancelSearch = (ImageButton) findViewById(R.id.btn_cancel_search);
        btnCancelSearch.setOnClickListener(this);
        
        // Only the mounted state starts a scan; unmounted or unmountable, shared, and every other
        // state each show an error dialog whose OK button closes the activity.
        String extState = Environment.getExternalStorageState();
        if(Environment.MEDIA_MOUNTED.equals(extState)) {
            isFailToStart = true;

            DisplayFileList();

            if(Constants.DEBUG) Log.d("SCP","[DocsListActivity] onCreate end");
        } else if(Environment.MEDIA_UNMOUNTED.equals(extState) || Environment.MEDIA_UNMOUNTABLE.equals(extState)) {
            showAlertDialog(getString(R.string.txt_NoSDcard_unMount));
            isFailToStart = false;
        } else if (Environment.MEDIA_SHARED.equals(extState)) {
            showAlertDialog(getString(R.string.txt_NoSDcard_Share));
            isFailToStart = false;
        } else {
            showAlertDialog(getString(R.string.txt_SDcard_error));
            isFailToStart = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops the file-selected flag on every resume; the adapter's selected position is not
        // touched here.
        isSelected = false;
        if(test != null) {
            test.collapseActionView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if(Constants.DEBUG) Log.d(TAG,"onStart");

        if(!isFailToStart) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(Constants.DEBUG) Log.d(TAG,"onPause");

        // The null check covers the case where storage was not mounted, so DisplayFileList never
        // ran and no progress bar was looked up.
        if(mProgressbar != null)
            mProgressbar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(Constants.DEBUG) Log.d(TAG,"onDestroy");

        // cancel(true) interrupts the scan thread; the scan loops also poll isCancelled, so the
        // walk stops before the next directory entry.
        if(searchFileTask != null && searchFileTask.getStatus() == AsyncTask.Status.RUNNING) {
            if(Constants.DEBUG) Log.d(TAG,"Canceling downloadImageTask");
            boolean ret = searchFileTask.cancel(true);
            if(Constants.DEBUG) Log.d(TAG,"Cancel downloadImageTask returened "+ret);
            searchFileTask = null;
        }

        Utils.recursiveRecycle(getWindow().getDecorView());
        System.gc();

        // Removes any pending icon-hiding post so it cannot run against a destroyed activity.
        mMainHandler.removeCallbacks(mHideActionBarIcon);
    }

    @Override
    public void onBackPressed() {
        // With search text present, Back clears it and restores the full list instead of leaving;
        // setText also fires the text watcher, which refilters as well.
        if(filterEdit != null && !filterEdit.getText().toString().equals("")) {
            filterEdit.setText("");
            SearchAndUpdateList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items are always shown in the action bar; only the filter item carries an icon.
        menu.add(Menu.NONE, MENU_FILTER, Menu.NONE, R.string.menu_filter).setIcon(R.drawable.icon_sort).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.scan_actionbar_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case MENU_FILTER:
                // Selection and search text are cleared first, so the rescan that OK triggers
                // starts from an unfiltered, unselected list.
                if(mListAdapter != null) mListAdapter.setSelectedItem(-1);
                if(filterEdit != null) filterEdit.setText("");
                // alertDialog stays null when storage was not mounted, because getFilterDialog is
                // only reached through DisplayFileList; the menu then does nothing.
                if(alertDialog != null && !alertDialog.isShowing()) {
                    // The All box is checked only when all six confirmed flags are set; one
                    // unchecked type leaves it clear.
                    if(SortedExtension[EXT_PDF] && SortedExtension[EXT_PPT] && SortedExtension[EXT_DOC] && SortedExtension[EXT_XLS] && SortedExtension[EXT_HWP] && SortedExtension[EXT_TXT]) {
                        allBtn.setChecked(true);
                    } else {
                        allBtn.setChecked(false);
                    }
                    // Checkboxes come from SortedExtension, not checkSortedExtension, so a
                    // previous session closed with Cancel does not carry its unconfirmed changes
                    // into the dialog.
                    pdfBtn.setChecked(SortedExtension[EXT_PDF]);
                    pptBtn.setChecked(SortedExtension[EXT_PPT]);
                    docBtn.setChecked(SortedExtension[EXT_DOC]);
                    xlsBtn.setChecked(SortedExtension[EXT_XLS]);
                    hwpBtn.setChecked(SortedExtension[EXT_HWP]);
                    txtBtn.setChecked(SortedExtension[EXT_TXT]);
                    alertDialog.show();
                }
                break;
            case MENU_DONE:
                // Returns directly so the framework handler is not called for Done.
                executeDone();
                return result;
                
            case android.R.id.home:
                // Clears the selection and hides the keyboard before finishing, so no result
                // intent is set on this path.
                if(mListAdapter != null) mListAdapter.setSelectedItem(-1);
                Utils.hideSoftKeyBoard(this, filterEdit);;
                finish();
                break;

            default:
                break;
        }
        // Filter, home and unknown items all fall through to the framework handler.
        result = super.onOptionsItemSelected(item);
        return result;
    }
    
    /**
     * Simulates a tap on the field 100 ms later by sending a synthetic ACTION_DOWN then ACTION_UP
     * at (0, 0), so the field gains focus as if touched; the Handler binds to the caller's thread,
     * which must have a Looper.
     */
    public static void setKeyboardFocus(final EditText primaryTextField) {
        final Handler handler = new Handler();
        final int focusMetaState = 0;
        final int initialFocusDelay = 100;

        handler.postDelayed(new Runnable() {
            @Override
            @SuppressLint("Recycle")
            public void run() {
                primaryTextField.dispatchTouchEvent(MotionEvent
                        .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, focusMetaState));
                primaryTextField.dispatchTouchEvent(MotionEvent
                        .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, focusMetaState));
            }
        }, initialFocusDelay * 1);
    }

    /**
     * Inflates the filter layout, stores every row, checkbox and button in fields that
     * filterListner compares against by identity, and keeps the created dialog in alertDialog; the
     * builder is created once and reused.
     */
    private Dialog getFilterDialog() {
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.doc_file_filter, null);

        selectallLayout = (RelativeLayout) layout.findViewById(R.id.selectall_layout);
        // Tapping anywhere on a row goes through filterListner, which clicks that row's checkbox,
        // so the whole row toggles.
        selectallLayout.setOnClickListener(filterListner);
        pdfLayout = (RelativeLayout) layout.findViewById(R.id.pdf_layout);
        pdfLayout.setOnClickListener(filterListner);
        pptLayout = (RelativeLayout) layout.findViewById(R.id.ppt_layout);
        pptLayout.setOnClickListener(filterListner);
        docLayout = (RelativeLayout) layout.findViewById(R.id.doc_layout);
        docLayout.setOnClickListener(filterListner);
        xlsLayout = (RelativeLayout) layout.findViewById(R.id.xls_layout);
        xlsLayout.setOnClickListener(filterListner);
        hwpLayout = (RelativeLayout) layout.findViewById(R.id.hwp_layout);
        hwpLayout.setOnClickListener(filterListner);
        txtLayout = (RelativeLayout) layout.findViewById(R.id.txt_layout);
        txtLayout.setOnClickListener(filterListner);

        allBtn = (CheckBox) layout.findViewById(R.id.all_checkBox);
        allBtn.setOnCheckedChangeListener(checkListner);

        pdfBtn = (CheckBox) layout.findViewById(R.id.pdf_checkBox);
        // Initial states come from checkSortedExtension through CheckBoxUtils.setSilentChecked
        // with checkListner passed along.
        CheckBoxUtils.setSilentChecked(pdfBtn, checkSortedExtension[EXT_PDF], checkListner);
        pptBtn = (CheckBox) layout.findViewById(R.id.ppt_checkBox);
        CheckBoxUtils.setSilentChecked(pptBtn, checkSortedExtension[EXT_PPT], checkListner);
        docBtn = (CheckBox) layout.findViewById(R.id.doc_checkBox);
        CheckBoxUtils.setSilentChecked(docBtn, checkSortedExtension[EXT_DOC], checkListner);
        xlsBtn = (CheckBox) layout.findViewById(R.id.xls_checkBox);
        CheckBoxUtils.setSilentChecked(xlsBtn, checkSortedExtension[EXT_XLS], checkListner);
        hwpBtn = (CheckBox) layout.findViewById(R.id.hwp_checkBox);
        CheckBoxUtils.setSilentChecked(hwpBtn, checkSortedExtension[EXT_HWP], checkListner);
        txtBtn = (CheckBox) layout.findViewById(R.id.txt_checkBox);
        CheckBoxUtils.setSilentChecked(txtBtn, checkSortedExtension[EXT_TXT], checkListner);

        // The All box starts checked only if all six types are enabled; DisplayFileList sets all
        // six before calling this, so it starts checked.
        if(checkSortedExtension[EXT_PDF] && checkSortedExtension[EXT_PPT] && checkSortedExtension[EXT_DOC] && checkSortedExtension[EXT_XLS] && checkSortedExtension[EXT_HWP] && checkSortedExtension[EXT_TXT]) {
            CheckBoxUtils.setSilentChecked(allBtn, true, allcheckListner);
        } else {
            CheckBoxUtils.setSilentChecked(allBtn, false, allcheckListner);
        }

        okButton = (Button)layout.findViewById(R.id.okButton);
        okButton.setOnClickListener(filterListner);
        cancelButton = (Button)layout.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(filterListner);
        if(builder == null) builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setTitle(R.string.menu_filter);

        alertDialog = builder.create();
        // Outside touches do not close the dialog, so it closes only through OK, Cancel or Back.
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    /**
     * Resets the filters to all six types and A-to-Z order, creates an empty originalFileList and
     * the adapter, starts the scan, then builds the filter dialog; calling it again replaces all
     * of these.
     */
    public void DisplayFileList() {
        mProgressbar = (ProgressBar)findViewById(R.id.myprogress);
        mProgressbar.bringToFront();

        originalFileList = new ArrayList<FileForm>();
        // VAL_DATE is never set here, so a fresh list is sorted by name.
        checkSortedByValue[VAL_ATOZ] = true;
        checkSortedExtension[EXT_PDF] = true;
        checkSortedExtension[EXT_PPT] = true;
        checkSortedExtension[EXT_DOC] = true;
        checkSortedExtension[EXT_XLS] = true;
        checkSortedExtension[EXT_HWP] = true;
        checkSortedExtension[EXT_TXT] = true;

        SortedExtension[EXT_PDF] = true;
        // Each of the six document types is enabled as already confirmed, matching the working
        // flags above.
        SortedExtension[EXT_PDF] = true;
        SortedExtension[EXT_PPT] = true;
        SortedExtension[EXT_DOC] = true;
        SortedExtension[EXT_XLS] = true;
        SortedExtension[EXT_HWP] = true;
        SortedExtension[EXT_TXT] = true;

        mListView = (ListView)findViewById(R.id.listViewer);
        registerForContextMenu(mListView);

        mListAdapter = new FileAdapter(this, R.layout.doc_file_search_rowlist);
        mListView.setClipToPadding(false);
        mListView.setAdapter(mListAdapter);
        mListView.setItemsCanFocus(true);
        mListView.setOnItemClickListener(this);

        searchFileTask = new SearchFileTask();
        // On Honeycomb and later, executeOnExecutor runs the task on the shared thread pool rather
        // than the serial executor.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            searchFileTask.execute();
        }

        // Built after the flags are set, so every checkbox starts checked.
        getFilterDialog();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean returnValue = false;

        // IME_NULL together with a key-down event means a hardware Enter reached the field; that
        // hides the keyboard and consumes the action.
        if(actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            Utils.hideSoftKeyBoard(this, filterEdit);
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Cancels any running scan, empties both lists and starts a fresh scan; DocsFileFilter then
     * applies the current checkSortedExtension, so a changed filter takes effect through a full
     * rescan rather than by filtering the old list.
     */
    public void ReDisplayFileList() {

        if(searchFileTask != null && searchFileTask.getStatus() == AsyncTask.Status.RUNNING) {
            if(Constants.DEBUG) Log.d(TAG,"Canceling downloadImageTask");
            boolean ret = searchFileTask.cancel(true);
            if(Constants.DEBUG) Log.d(TAG,"Cancel downloadImageTask returened "+ret);
            searchFileTask = null;
        }

        originalFileList.clear();
        // The adapter is emptied together with originalFileList so the two stay in step when the
        // new scan appends to both.
        mListAdapter.removeAll();
        mListAdapter.notifyDataSetChanged();

        searchFileTask = new SearchFileTask();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            searchFileTask.execute();
        }
    }

  /**
   * Error dialog for storage states that block scanning; its OK button finishes the activity, and
   * because it is cancelable Back dismisses it without finishing.
   */
  private void showAlertDialog(String msg) {

      new AlertDialog.Builder(this)
                      .setIcon(R.drawable.icon_alert)
                      .setTitle(getString(R.string.error))
                      .setCancelable(true)
                      .setMessage(msg)
                      .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

                      @Override
                      public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                      }
                     }).show();
    }

    private View.OnKeyListener keyListner = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Consumes both down and up events of Enter and lets every other key through.
            if(keyCode == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        }
    };

    /**
     * Filters originalFileList by the given query and replaces the adapter contents. For a
     * non-empty query an entry matches when its name plus extension contains the query anywhere,
     * ignoring case: "REP" matches "Report" joined with ".pdf". An empty query keeps every entry.
     */
    void SearchAndUpdateList(String query) {

        ArrayList<FileForm> results = new ArrayList<FileForm>();

        if(mListAdapter != null) {
            // Clears the selection before the rows change so a stored position cannot point at a
            // different row afterwards.
            mListAdapter.setSelectedItem(-1);
            updateFilerBrower(-1);
        }

        String text = query;

        if(text.length() == 0) {
            if(originalFileList != null) {
                results.addAll(originalFileList);
            }
        } else {
            // LITERAL makes regex characters plain text, so a query like "a.b" matches only a
            // literal dot, and UNICODE_CASE extends case folding beyond ASCII.
            Pattern pattern = Pattern.compile(text, Pattern.CASE_INSENSITIVE | Pattern.LITERAL | Pattern.UNICODE_CASE);

            for(int i=0; i<originalFileList.size(); i++) {
                if(originalFileList.get(i).GetFileName() != null) {
                    String fileName = originalFileList.get(i).GetFileName() + originalFileList.get(i).GetFileExtension();
                    if(fileName != null) {
                        Matcher matcher = pattern.matcher(fileName);

                        if(matcher.find()) {
                            results.add(originalFileList.get(i));
                        }
                    }
                }
            }
        }

        // Hidden non-folder entries are dropped before the adapter is refilled, so folder
        // open/close state is kept across searches.
        changeAdapterFileList(remakeDocumentCloseOpenList(results));
    }

    /**
     * Same filtering as the overload above, but reads the query from filterEdit and does not check
     * originalFileList for null, so DisplayFileList must have run first.
     */
    void SearchAndUpdateList() {

        ArrayList<FileForm> results = new ArrayList<FileForm>();

        if(mListAdapter != null) {
            mListAdapter.setSelectedItem(-1);
            updateFilerBrower(-1);
        }

        String text = filterEdit.getText().toString();

        if(text.length() == 0) {
            results.addAll(originalFileList);
        } else {
            Pattern pattern = Pattern.compile(text, Pattern.CASE_INSENSITIVE | Pattern.LITERAL | Pattern.UNICODE_CASE);

            for(int i=0; i<originalFileList.size(); i++) {
                String fileName = originalFileList.get(i).GetFileName() + originalFileList.get(i).GetFileExtension();
                if(fileName != null) {
                    Matcher matcher = pattern.matcher(fileName);
                    if(matcher.find()) {
                        results.add(originalFileList.get(i));
                    }
                }
            }
        }

        changeAdapterFileList(remakeDocumentCloseOpenList(results));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap hides the progress bar even while the scan is still running.
        if(mProgressbar.getVisibility() == View.VISIBLE) {
            mProgressbar.setVisibility(View.INVISIBLE);
        }

        // Runs before the selection changes, so updateFilerBrower compares the tapped position
        // with the previous selection.
        updateFilerBrower(position);

        // Tapping the selected row again deselects it (-1); tapping any other row moves the
        // selection there.
        if(mListAdapter.getSelectedItem() == position) {
            mListAdapter.setSelectedItem(-1);
        } else {
            mListAdapter.setSelectedItem(position);
        }

        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps isSelected in step with the selection. When the tapped position equals the current
     * selection, the flag flips; a different file sets it true; a folder or an empty position sets
     * it false. Example: nothing selected, tap file row 2 gives true; tap row 2 again, which now
     * equals the selection, gives false.
     */
    public void updateFilerBrower(int position) {
        FileForm form = mListAdapter.getFileForm(position);

        if(form != null && !form.IsFolder()) {
            if(mListAdapter.getSelectedItem() == position) {
                if(!isSelected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
            } else {
                if(!isSelected) {
                    isSelected = true;
                }
            }
        } else {
            isSelected = false;
        }
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true allows the action view to expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Restores the home, up and title display flags when the action view collapses; 100 ms
        // later mHideActionBarIcon removes the home icon again.
        getActionBar().setDisplayOptions(
                        ActionBar.DISPLAY_SHOW_HOME
                        | ActionBar.DISPLAY_HOME_AS_UP
                        | ActionBar.DISPLAY_SHOW_TITLE);

        mMainHandler.postDelayed(mHideActionBarIcon, 100);
        return true;
    }

    /**
     * Handles folder open and close requests whose arg1 is an adapter position. The folder is
     * located in originalFileList by absolute path, and the entries after it, up to the next
     * folder, are shown or hidden. This relies on originalFileList holding each folder directly
     * before its files.
     */
    public class DocsListHandler extends Handler {

        public static final int DOCU_CLOSE_FOLDER = 1;
        public static final int DOCU_OPEN_FOLDER = 2;
        /**
         * Scratch fields reused by every message; position first holds the adapter position, then
         * the index in originalFileList, then walks forward.
         */
        FileForm p;
        int position;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch(msg.what) {
                case DOCU_CLOSE_FOLDER:
                    position = msg.arg1;
                    p = mListAdapter.getFileForm(position);
                    if(p != null) {
                        for(int i=0; i<originalFileList.size(); i++) {
                            if(originalFileList.get(i).GetFile().getAbsolutePath().equals(p.GetFile().getAbsolutePath())) {
                                position = i;
                                break;
                            }
                        }
                        // Example: for [F1, a, b, F2, c], closing F1 marks F1, a and b as not
                        // showing and stops at F2, leaving c alone.
                        originalFileList.get(position).SetShowing(false);
                        position++;
                        // The walk ends at the next folder or, past the last entry, through the
                        // caught IndexOutOfBoundsException.
                        while(true) {
                            try
                            {
                                if(originalFileList.get(position).IsFolder())break;
                                originalFileList.get(position).SetShowing(false);
                            } catch(IndexOutOfBoundsException e)
                            {
                                break;
                            }
                            position++;
                        }
                        // Folders stay in the rebuilt list even when marked not showing, so a
                        // closed folder remains visible and can be opened again.
                        changeAdapterFileList(remakeDocumentCloseOpenList(originalFileList));
                    }
                    break;
                case DOCU_OPEN_FOLDER:
                    position = msg.arg1;
                    // The open path uses getItem and has no null check on the result.
                    p = mListAdapter.getItem(position);
                    for(int i=0; i<originalFileList.size(); i++) {
                        if(originalFileList.get(i).GetFile().getAbsolutePath().equals(p.GetFile().getAbsolutePath())) {
                            position = i;
                            break;
                        }
                    }
                    originalFileList.get(position).SetShowing(true);
                    position++;
                    while(true) {
                        try
                        {
                            if(originalFileList.get(position).IsFolder())break;
                            originalFileList.get(position).SetShowing(true);
                        } catch(IndexOutOfBoundsException e)
                        {
                            break;
                        }
                        position++;
                    }
                    changeAdapterFileList(remakeDocumentCloseOpenList(originalFileList));;
                    break;
            }
        }
    }

    /**
     * Walks storage on a background thread and publishes each accepted file as a FileForm progress
     * value; the Integer result is always 0.
     */
    private class SearchFileTask extends AsyncTask<Void, FileForm, Integer> {

        @Override
        protected Integer doInBackground(Void... args) {
            if(Constants.DEBUG) Log.d(TAG,"SearchFileTask:doInBackground start");

            int ret = 0;

            try {
                // Preferred directories are scanned first, skipping excluded ones, so their files
                // arrive first.
                makeFileList(DIRECTORIES_TO_SEARCH_FIRST, DIRECTORIES_EXCLUDED_FROM_SEARCH);

                // The roots are then walked skipping both sets, so preferred directories are not
                // listed twice and excluded ones are never entered.
                HashSet<String> directoriesToSkip = combineHashSets(DIRECTORIES_TO_SEARCH_FIRST, DIRECTORIES_EXCLUDED_FROM_SEARCH);

                Log.d(TAG, "[SearchFileTask] doInBackground: start SD Card");
                makeFileList(new File(Constants.SDCARD_ROOT_PATH), directoriesToSkip);

                Log.d(TAG, "[SearchFileTask] doInBackground: start external SD Card");
                // The removable card root is scanned only when getMicroSDCardDirectory finds one.
                String exdSdCard = getMicroSDCardDirectory();
                if(exdSdCard != null) {
                    makeFileList(new File(exdSdCard), directoriesToSkip);
                }

                Log.d(TAG,"SearchFileTask:doInBackground end");
            } catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

        @Override
        protected void onProgressUpdate(FileForm... item) {
            if(Constants.DEBUG) Log.d(TAG,"SearchFileTask : onProgressUpdate");

            super.onProgressUpdate(item);

            for(int i=0; i<item.length; i++) {
                mListAdapter.addItem(item[i]);
                originalFileList.add(item[i]);
            }
        }

        @Override
        protected void onPreExecute() {                     

            if(Constants.DEBUG) Log.d(TAG,"SearchFileTask : onPreExecute");
            // Shown when the scan starts and hidden again in onPostExecute, onPause or on a row
            // tap.
            mProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Integer result) {
            if(Constants.DEBUG) Log.d(TAG,"SearchFileTask : onPostExecute");
            
            // AsyncTask skips onPostExecute for a cancelled task, so a cancelled scan leaves the
            // progress bar and order as they were.
            mProgressbar.setVisibility(View.INVISIBLE);

            sortList();

            mListAdapter.notifyDataSetChanged();
        }

        /**
         * Depth-first walk: a directory whose absolute path is in excludedFolders is skipped with
         * its whole subtree, a directory that cannot be listed returns, and a directory's files
         * are published before any of its subdirectories are entered.
         */
        private void makeFileList(File fileDir, HashSet<String> excludedFolders) {
            if(excludedFolders != null && excludedFolders.contains(fileDir.getAbsolutePath())) {
                return;
            }
            
            mListAdapter.setSelectedItem(-1);

            // DocsFileFilter passes non-hidden directories and document files of enabled types, so
            // one listing feeds both loops below.
            File[] files = fileDir.listFiles(new DocsFileFilter());
            if(files == null || isCancelled()) {
                return;
            }
            
            // Posted once for each directory listed, so the partial list is re-sorted on the UI
            // thread while the scan continues.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    sortList();
                }
            });
            boolean fileExist = false;

            // The isCancelled check in the loop condition stops publishing within one entry of a
            // cancel.
            for(int i=0; (i<files.length) && !isCancelled(); i++) {
                if(files[i].isFile()) {
                    if(!fileExist) {
                        fileExist = true;
                    }
                    
                    this.publishProgress(new FileForm(false, files[i]));
                }
            }
            
            for(int i=0; (i<files.length) && !isCancelled(); i++) {
                if(files[i].isDirectory()) {
                    // Recursion passes excludedFolders down, so an excluded path is skipped at any
                    // depth.
                    makeFileList(files[i], excludedFolders);
                }
            }
        }
        
        /**
         * Joins parentDir with each name, as "/root" with "Download" giving "/root/Download",
         * scans each joined path with no exclusions and returns the joined set; a null parentDir
         * returns null without scanning.
         */
        private HashSet<String> makeFileList(String parentDir, HashSet<String> directoriesToSearch) {
            HashSet<String> directoriesToSearchAbsolutePath = null;
            
            if(parentDir != null) {
                directoriesToSearchAbsolutePath = new HashSet<String>();
                
                for(String directory : directoriesToSearch) {
                    directoriesToSearchAbsolutePath.add(String.format("%s/%s", parentDir, directory));
                }
                
                for(String directory : directoriesToSearchAbsolutePath) {
                    makeFileList(new File(directory), null);
                }
            }
            
            return directoriesToSearchAbsolutePath;
        }
        
        /**
         * Scans each listed path with the given exclusions; a null or empty set scans nothing, and
         * HashSet iteration order decides which path goes first.
         */
        private void makeFileList(HashSet<String> directoriesWhereToSearch, HashSet<String> directoriesExcludedFromSearch) {
            if((directoriesWhereToSearch != null) && (directoriesWhereToSearch.size() != 0)) {
                for(String directory : directoriesWhereToSearch) {
                    makeFileList(new File(directory), directoriesExcludedFromSearch);
                }
            }
        }
    }
    
    /**
     * Accepts a file only if its name has an extension that Utils accepts as a document and whose
     * type is enabled in checkSortedExtension, and only if it is not hidden; directories need only
     * be non-hidden.
     */
    private final class DocsFileFilter implements FileFilter {
        @Override
        public boolean accept(File file) {
            boolean accepted = false;
            
            if(file.isFile()) {
                String fileName = file.getName();
                // Example: "notes.txt" gives index 6 and extension "txt"; "README" has no dot, so
                // index is 0 and the file is rejected.
                int index = fileName.lastIndexOf(".") + 1;
                
                if(index <= 0) {
                    return accepted;
                }
                
                String fileExtension = fileName.substring(index);
                    
                // The extension check runs first, so getExtensionIndex is reached only for
                // extensions that check accepts.
                if(!Utils.checkFileExtension(fileExtension, Utils.FILTER_DOCUMENT) || !checkSortedExtension[getExtensionIndex(fileExtension)]) {
                    return accepted;
                }
            }
            
            // Also applies to directories, so hidden folders are never listed or descended into.
            if(!file.isHidden()) {
                accepted = true;
            }
        
            return accepted;
        }
    };

    /**
     * Sorts the adapter's backing list in place, by name when VAL_ATOZ is set and otherwise by
     * date when VAL_DATE is; it never notifies the adapter, so callers must do that to redraw.
     */
    private void sortList() {
        if(checkSortedByValue[VAL_ATOZ]) {
            SortByName sortMethod = new SortByName();
            Collections.sort(mListAdapter.getItemList(), sortMethod);
            // cleanUp is called on the name comparator once the sort finishes.
            sortMethod.cleanUp();
        } else if(checkSortedByValue[VAL_DATE]) {
            Collections.sort(mListAdapter.getItemList(), new SortByDate());
        }
    }

    /**
     * Finds the removable card's root. A mount point from /proc/mounts is kept only if vold.fstab
     * also lists it, it exists as a directory, isAvailableFileSystem accepts it and it holds at
     * least 1,000,000,000 bytes. Exactly one survivor is returned; none falls back to the second
     * external cache dir on KitKat and later; two or more return null.
     */
    private String getMicroSDCardDirectory() {
        String sdCardDirectory = null;
        List<String> mMounts = readMountsFile();
        List<String> mVold = readVoldFile();
        
        for(int i=0; i<mMounts.size(); i++) {
            String mount = mMounts.get(i);
            if(!mVold.contains(mount)) {
                // Removing at i and decrementing keeps the loop index on the element that slid
                // into that slot.
                mMounts.remove(i--);
                continue;
            } else {
                File root = new File(mount);
                if(!root.exists() || !root.isDirectory()) {
                    mMounts.remove(i--);
                    continue;
                }
            }

            if(!isAvailableFileSystem(mount)) {
                mMounts.remove(i--);
                continue;
            }

            if(!checkMicroSDCard(mount)) {
                mMounts.remove(i--);
                continue;
            }
        }

        if(mMounts.size() == 1) {
            sdCardDirectory = mMounts.get(0);
        } else if(mMounts.size() == 0) {
            try {
                if(Utils.isKitkatAndAbove()) {
                    // Example: a second cache dir "/storage/card/Android/data/pkg/cache" is cut at
                    // "/Android", giving "/storage/card".
                    File[] externalDirs = getExternalCacheDirs();
                    
                    if(externalDirs.length > 1) {
                        if(externalDirs[1] != null) {
                            String temp = externalDirs[1].getPath();
                            sdCardDirectory = temp.substring(0, temp.indexOf("/Android"));
                        }
                    }
                }
            } catch(NoSuchMethodError e) {
            }
        }
        
        return sdCardDirectory;
    }
    
    /**
     * Any read or parse failure is logged and whatever was collected so far is returned, possibly
     * an empty list.
     */
    private static List<String> readMountsFile() {
        List<String> mMounts = new ArrayList<String>();
        
        // Scan the /proc/mounts file and look for lines like this:
        // /dev/block/vold/179:1 /mnt/sdcard vfat rw,dirsync,nosuid,nodev,noexec,relatime,uid=1000,gid=1015,fmask=0602,dmask=0602,allow_utime=0020,codepage=cp437,iocharset=iso8859-1,shortname=mixed,utf8,errors=remount-ro 0 0
        // When one is found, split it into its elements and then pull out the path to the that mount point and add it to the arraylist
        try {
            Scanner scanner = new Scanner(new File("/proc/mounts"));
            while(scanner.hasNext()) {
                String line = scanner.nextLine();
                if(line.startsWith("/dev/block/vold/")) {
                    String[] arrayLine = line.split("[ \t]+");
                    String element = arrayLine[1];
                    mMounts.add(element);
                }
            }
            scanner.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return mMounts;
    }
 
    /**
     * Keeps the third whitespace-separated field of each dev_mount line, cut at its first colon,
     * so "/mnt/ext:x" becomes "/mnt/ext"; an unreadable file yields an empty list.
     */
    private static List<String> readVoldFile() {
        List<String> mVold = new ArrayList<String>();

        // Scan the /system/etc/vold.fstab file and look for lines like this:
        // dev_mount sdcard /mnt/sdcard 1 /devices/platform/s3c-sdhci.0/mmc_host/mmc0
        // When one is found, split it into its elements and then pull out the path
        // to the that mount point and add it to the arraylist
        try {
            Scanner scanner = new Scanner(new File("/system/etc/vold.fstab"));
            while(scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith("dev_mount")) {
                    String[] arrayLine = line.split("[ \t]+");
                    String element = arrayLine[2];
                    
                    if (element.contains(":")) {
                        element = element.substring(0, element.indexOf(":"));
                    }
                    
                    mVold.add(element);
                }
            }
            scanner.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return mVold;
    }
    
    /**
     * Multiplies in long so large cards do not overflow int: 4096-byte blocks times 1,000,000
     * blocks gives 4,096,000,000 bytes, which passes the decimal gigabyte limit.
     */
    private static boolean checkMicroSDCard(String fileSystemName) {
        int ONE_GIGABYTE = 1000 * 1000 * 1000;
        
        StatFs statFs = new StatFs(fileSystemName);
        long totalSize = (long)statFs.getBlockSize() * (long)statFs.getBlockCount();
        
        if(totalSize >= ONE_GIGABYTE) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Rejects a path that contains any listed system path anywhere, not just as a prefix, and also
     * the primary external storage directory itself; every other path is accepted.
     */
    private static boolean isAvailableFileSystem(String fileSystemName) {
        boolean available = false;
        String[] unAvailableFileSystemList = { "/dev", "/mnt/asec", "/mnt/obb", "/system", "/data", "/cache", "/efs", "/firmware" };
        
        for(String name : unAvailableFileSystemList) {
            if(fileSystemName.contains(name)) {
                return available;
            }
        }
        
        if(!Environment.getExternalStorageDirectory().getAbsolutePath().equals(fileSystemName)) {
            available = true;
        }
        
        return available;
    }

    /**
     * Replaces the adapter contents with the given list and redraws; does nothing before the
     * adapter exists.
     */
    private void changeAdapterFileList(ArrayList<FileForm> results) {
        if(mListAdapter != null) {
            mListAdapter.removeAll();
            mListAdapter.addAll(results);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list in the same order holding folders and entries marked showing, leaving the
     * input list unchanged.
     */
    private ArrayList<FileForm> remakeDocumentCloseOpenList(ArrayList<FileForm> orgFileList) {

        ArrayList<FileForm> result = new ArrayList<FileForm>();
        for(FileForm form : orgFileList) {
            if(form.GetShowing() || form.IsFolder()) {
                result.add(form);
            }
        }
        return result;
    }

    private TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke refilters from originalFileList and then re-sorts the adapter list.
            SearchAndUpdateList(s.toString());
            sortList();
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus clears the search, which the text watcher turns into a full list, and hides
        // the keyboard.
        if(!hasFocus) {
            filterEdit.setText("");
            Utils.hideSoftKeyBoard(this, filterEdit);
        }
    }

    /**
     * Applies the All box to all six flags and their checkboxes, setting each box silently so
     * checkListner does not run once for every box.
     */
    CompoundButton.OnCheckedChangeListener allcheckListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(buttonView == allBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_PDF] = true;
                    checkSortedExtension[EXT_PPT] = true;
                    checkSortedExtension[EXT_DOC] = true;
                    checkSortedExtension[EXT_XLS] = true;
                    checkSortedExtension[EXT_HWP] = true;
                    checkSortedExtension[EXT_TXT] = true;
                    CheckBoxUtils.setSilentChecked(pdfBtn, true, checkListner);
                    CheckBoxUtils.setSilentChecked(pptBtn, true, checkListner);
                    CheckBoxUtils.setSilentChecked(docBtn, true, checkListner);
                    CheckBoxUtils.setSilentChecked(xlsBtn, true, checkListner);
                    CheckBoxUtils.setSilentChecked(hwpBtn, true, checkListner);
                    CheckBoxUtils.setSilentChecked(txtBtn, true, checkListner);
                } else {
                    checkSortedExtension[EXT_PDF] = false;
                    checkSortedExtension[EXT_PPT] = false;
                    checkSortedExtension[EXT_DOC] = false;
                    checkSortedExtension[EXT_XLS] = false;
                    checkSortedExtension[EXT_HWP] = false;
                    checkSortedExtension[EXT_TXT] = false;
                    CheckBoxUtils.setSilentChecked(pdfBtn, false, checkListner);
                    CheckBoxUtils.setSilentChecked(pptBtn, false, checkListner);
                    CheckBoxUtils.setSilentChecked(docBtn, false, checkListner);
                    CheckBoxUtils.setSilentChecked(xlsBtn, false, checkListner);
                    CheckBoxUtils.setSilentChecked(hwpBtn, false, checkListner);
                    CheckBoxUtils.setSilentChecked(txtBtn, false, checkListner);
                }
            }
        }
    };

    /**
     * Records the changed box's type, then updates the All box only when the set of enabled types
     * moves into or out of all six. Example: all on, uncheck pdf, and All is cleared; only pdf
     * off, check it, and All is checked; two off, check one, and All is left unchanged.
     */
    CompoundButton.OnCheckedChangeListener checkListner = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            boolean all_flag_check = false;
            boolean all_flag_toggle = false;

            // Captures the state before this change so a move from all-on to not-all-on is still
            // detected.
            if(checkSortedExtension[EXT_PDF] && checkSortedExtension[EXT_PPT] && checkSortedExtension[EXT_DOC] && checkSortedExtension[EXT_XLS] && checkSortedExtension[EXT_HWP] && checkSortedExtension[EXT_TXT]) {
                all_flag_check = true;
            }

            if(buttonView == pdfBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_PDF] = true;
                } else {
                    checkSortedExtension[EXT_PDF] = false;
                }
            }

            if(buttonView == pptBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_PPT] = true;
                } else {
                    checkSortedExtension[EXT_PPT] = false;
                }
            }

            if(buttonView == docBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_DOC] = true;
                } else {
                    checkSortedExtension[EXT_DOC] = false;
                }
            }

            if(buttonView == xlsBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_XLS] = true;
                } else {
                    checkSortedExtension[EXT_XLS] = false;
                }
            }

            if(buttonView == hwpBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_HWP] = true;
                } else {
                    checkSortedExtension[EXT_HWP] = false;
                }
            }

            if(buttonView == txtBtn) {
                if(isChecked) {
                    checkSortedExtension[EXT_TXT] = true;
                } else {
                    checkSortedExtension[EXT_TXT] = false;
                }
            }

            if(all_flag_check) {
                all_flag_toggle = true;
            } else {
                if(checkSortedExtension[EXT_PDF] && checkSortedExtension[EXT_PPT] && checkSortedExtension[EXT_DOC] && checkSortedExtension[EXT_XLS] && checkSortedExtension[EXT_HWP] && checkSortedExtension[EXT_TXT]) {
                    all_flag_toggle = true;
                }
            }

            if(all_flag_toggle) {
                if(checkSortedExtension[EXT_PDF] && checkSortedExtension[EXT_PPT] && checkSortedExtension[EXT_DOC] && checkSortedExtension[EXT_XLS] && checkSortedExtension[EXT_HWP] && checkSortedExtension[EXT_TXT]) {
                    // Set silently so allcheckListner does not push the All state back onto the
                    // six boxes.
                    CheckBoxUtils.setSilentChecked(allBtn, true, allcheckListner);
                } else {
                    CheckBoxUtils.setSilentChecked(allBtn, false, allcheckListner);
                }
            }
        }
    };

    /**
     * OK copies the boxes into checkSortedExtension, rescans, then records the result as confirmed
     * in SortedExtension; Cancel closes without touching SortedExtension; a row tap clicks that
     * row's checkbox.
     */
    View.OnClickListener filterListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == okButton) {
                checkSortedExtension[EXT_PDF] = pdfBtn.isChecked();
                checkSortedExtension[EXT_PPT] = pptBtn.isChecked();
                checkSortedExtension[EXT_DOC] = docBtn.isChecked();
                checkSortedExtension[EXT_XLS] = xlsBtn.isChecked();
                checkSortedExtension[EXT_HWP] = hwpBtn.isChecked();
                checkSortedExtension[EXT_TXT] = txtBtn.isChecked();
                updateFilerBrower(mListAdapter.getSelectedItem());
                // Must follow the copy into checkSortedExtension, because the new scan's file
                // filter reads those flags.
                ReDisplayFileList();
                SortedExtension[EXT_PDF] = checkSortedExtension[EXT_PDF];
                SortedExtension[EXT_PPT] = checkSortedExtension[EXT_PPT];
                SortedExtension[EXT_DOC] = checkSortedExtension[EXT_DOC];
                SortedExtension[EXT_XLS] = checkSortedExtension[EXT_XLS];
                SortedExtension[EXT_HWP] = checkSortedExtension[EXT_HWP];
                SortedExtension[EXT_TXT] = checkSortedExtension[EXT_TXT];
                Utils.hideSoftKeyBoard(DocsListActivity.this, filterEdit);
                alertDialog.cancel();
                alertDialog.dismiss();
            } else if(v == cancelButton) {
                alertDialog.cancel();
                alertDialog.dismiss();
            } else if(v == selectallLayout) {
                allBtn.performClick();
            } else if(v == pdfLayout) {
                pdfBtn.performClick();
            } else if(v == pptLayout) {
                pptBtn.performClick();
            } else if(v == docLayout) {
                docBtn.performClick();
            } else if(v == xlsLayout) {
                xlsBtn.performClick();
            } else if(v == hwpLayout) {
                hwpBtn.performClick();
            } else if(v == txtLayout) {
                txtBtn.performClick();
            }
        }
    };

    /**
     * OK copies the two sort radio buttons into checkSortedByValue and rescans, so onPostExecute's
     * sortList applies the chosen order; Cancel just closes the dialog.
     */
    View.OnClickListener sortingListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == okButton) {
                checkSortedByValue[VAL_ATOZ] = AtoZBtn.isChecked();
                checkSortedByValue[VAL_DATE] = DateBtn.isChecked();
                ReDisplayFileList();
                alertDialog.cancel();
                alertDialog.dismiss();
            } else if(v == cancelButton) {
                alertDialog.cancel();
                alertDialog.dismiss();
            }
        }
    };

    private FileForm getSelectedItem() {
        int selectedItemPosition = mListAdapter.getSelectedItem();
        // A negative position means nothing is selected and gives null.
        return (selectedItemPosition < 0) ? null : mListAdapter.getFileForm(selectedItemPosition);
    }
    
    /**
     * Maps each supported base extension, and every variant FileUtil.getFileExtensionCombinations
     * produces for it, to its EXT_ index, then fills the two directory sets.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initStatic() {
        HashMap<String, Integer> supportedDocuments = new HashMap<String, Integer>() {
            private static final long serialVersionUID = 1L;
            {
                put("pdf", DocsListActivity.EXT_PDF);
                put("ppt", DocsListActivity.EXT_PPT);
                put("pptx", DocsListActivity.EXT_PPT);
                put("doc", DocsListActivity.EXT_DOC);
                put("docx", DocsListActivity.EXT_DOC);
                put("xls", DocsListActivity.EXT_XLS);
                put("xlsx", DocsListActivity.EXT_XLS);
                put("txt", DocsListActivity.EXT_TXT);
                put("hwp", DocsListActivity.EXT_HWP);
            }
        };
        
        for(Map.Entry<String, Integer> extensionIndexEntry : supportedDocuments.entrySet()) {
            HashSet<String> documentExtensionCombinations = FileUtil.getFileExtensionCombinations(extensionIndexEntry.getKey());
            
            for(String extension : documentExtensionCombinations) {
                EXTENSION_INDEX_MAP.put(extension, extensionIndexEntry.getValue());
            }
        }
        
        initDirectoriesToSearchFirst();
        initDirectoriesExcludedFromSearch();
    }
    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private final void initDirectoriesToSearchFirst() {
        // Stays empty below KitKat, where only the Download directory is added.
        String directoryDocuments = "";
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Environment.DIRECTORY_DOCUMENTS exists from KitKat on, which is why it is read only
            // inside this check.
            directoryDocuments = Environment.DIRECTORY_DOCUMENTS;
            
            DIRECTORIES_TO_SEARCH_FIRST
                .add(String.format("%s/%s", Constants.SDCARD_ROOT_PATH, directoryDocuments));
        }
        
        DIRECTORIES_TO_SEARCH_FIRST
            .add(String.format("%s/%s", Constants.SDCARD_ROOT_PATH, Environment.DIRECTORY_DOWNLOADS));
        
        // The same Documents and Download subdirectories are added under the removable card root
        // when one is detected.
        String sdCardDirectory = getMicroSDCardDirectory();
        
        if(sdCardDirectory != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                DIRECTORIES_TO_SEARCH_FIRST.add(String.format("%s/%s", sdCardDirectory, directoryDocuments));
            }
            
            DIRECTORIES_TO_SEARCH_FIRST
                .add(String.format("%s/%s", sdCardDirectory, Environment.DIRECTORY_DOWNLOADS));
        }
    }
    
    /**
     * Adds the directory named by the directory_android string under the primary root and, if
     * found, under the card root; the scan never enters these.
     */
    private final void initDirectoriesExcludedFromSearch() {
        String directoryAndroid = getString(R.string.directory_android);
        
        DIRECTORIES_EXCLUDED_FROM_SEARCH
            .add(String.format("%s/%s", Constants.SDCARD_ROOT_PATH, directoryAndroid));
        
        String sdCardDirectory = getMicroSDCardDirectory();
        
        if(sdCardDirectory != null) {
            DIRECTORIES_EXCLUDED_FROM_SEARCH
                .add(String.format("%s/%s", sdCardDirectory, directoryAndroid));
        }
    }
    
    private static int getExtensionIndex(String fileExtension) {
        Integer extensionIndex = EXTENSION_INDEX_MAP.get(fileExtension);
        // Returns -1 for an extension missing from the map.
        return (extensionIndex != null) ? extensionIndex : -1;
    }
    
    /**
     * Returns a new set holding both inputs, leaving the originals unchanged; both must be
     * non-null.
     */
    private static final <E> HashSet<E> combineHashSets(HashSet<E> set1, HashSet<E> set2) {
        HashSet<E> combinedHashSet = new HashSet<E>();
        
        combinedHashSet.addAll(set1);
        combinedHashSet.addAll(set2);
        
        return combinedHashSet;
    }

    @Override
    public void onClick(View view) {
        if(view == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle \"on click\"", DocsListActivity.class.getSimpleName()));
        } else if(view.getId() == R.id.btn_cancel_search) {
            filterEdit.setText("");
            SearchAndUpdateList();
            sortList();
        }
    }
    
    /**
     * Needs a selected row: with none, a toast is shown and the activity stays open. Otherwise it
     * returns RESULT_OK with "type" set to "DOCUMENT" and "path_list" holding one absolute path,
     * then finishes.
     */
    private void executeDone() {
        FileForm selectedForm = mListAdapter.getFileForm(mListAdapter.getSelectedItem());
        
        if(selectedForm == null) {
            Toast.makeText(this, getString(R.string.please_select_vaild_file), Toast.LENGTH_LONG).show();
            return;
        }
        
        ArrayList<String> fileList = new ArrayList<String>();
        fileList.add(selectedForm.GetFile().getAbsolutePath());
        
        Intent intent = new Intent();
        intent.putExtra("type", "DOCUMENT");
        intent.putExtra("path_list", fileList);
        setResult(Activity.RESULT_OK, intent);
        
        finish();
    }
}
