/*
 * Drives one fax home-screen widget: each broadcast the widget receives is routed by processAction
 * to a handler that changes the widget's persisted State, opens an activity, or hands a job to
 * FaxSendService. Handlers mostly just set the mStateChanged, mUiChanged and mScrollIsPossible
 * flags. The finally block of processAction then stores the state, rebuilds the RemoteViews
 * through updateAppWidget, and scrolls the number grid. updateAppWidget redraws the dialer display
 * and file bar from State and re-attaches a PendingIntent to each button, each pointing back at
 * FaxWidgetProvider with an action and extras that processAction later decodes.
 */
package com.sec.print.smartuxmobile.faxwidget.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;
import com.sec.print.smartuxmobile.faxwidget.contacts.ContactItem;
import com.sec.print.smartuxmobile.faxwidget.contacts.FaxContactsChooser;
import com.sec.print.smartuxmobile.faxwidget.display.ContactsRemoteViewsService;
import com.sec.print.smartuxmobile.faxwidget.service.FaxSendService;
import com.sec.print.smartuxmobile.faxwidget.settings.FaxSettingsActivity;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.ChooseFileSourceActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class WidgetLogic {
    /**
     * processAction lower-cases the incoming action before comparing, so these strings must stay
     * all lower case to match.
     */
    private static final String ACTION_CLICK = "smartux.print.sec.com.faxwidgetui.click";
    private static final String ACTION_NUMBER_SELECTED = "smartux.print.sec.com.faxwidgetui.numberselected";
    private static final String ACTION_FILE_SELECTED = "smartux.print.sec.com.faxwidgetui.fileselected";
    /**
     * Public, unlike the other actions; processAction maps these four to sendProgress, sendFailed,
     * sendFinished and sendCancelled on State.
     */
    public static final String ACTION_FAX_PROGRESS = "smartux.print.sec.com.faxwidgetui.faxprogress";
    public static final String ACTION_FAX_ERROR = "smartux.print.sec.com.faxwidgetui.faxerror";
    public static final String ACTION_FAX_SENT = "smartux.print.sec.com.faxwidgetui.faxsent";
    public static final String ACTION_FAX_CANCELLED = "smartux.print.sec.com.faxwidgetui.faxcancelled";
    private static final String ACTION_SELECT_FILE = "smartux.print.sec.com.faxwidgetui.selectfile";
    private static final String ACTION_SETTINGS = "smartux.print.sec.com.faxwidgetui.settings";
    private static final String ACTION_PHONEBOOK_NUMBERS_SELECTED = "smartux.print.sec.com.faxwidgetui.phoneselected";

    private static final int BUTTON_USE_SUGGESTED_CALLEE = 3000;
    /**
     * Request code of the grid's click template PendingIntent.
     */
    private static final int NUMBER_SELECTED_CODE = 4000;

    /**
     * These values travel in the button_type extra, and for setupButtonAction they are added to
     * BUTTON_BROADCAST_OFFSET to form request codes, e.g. send gives 2002, backspace 2007,
     * cancel-send 2015; settings (10) and select-file (13) are used as request codes directly.
     */
    private static final int BUTTON_SELECT_FILE = 13;
    private static final int BUTTON_CANCEL_SEND = 15;
    private static final int BUTTON_TYPE_ADD_CONTACT = 16;
    private static final int BUTTON_TYPE_ADD_RECIPIENT = 11;
    private static final int BUTTON_TYPE_SETTINGS = 10;
    private static final int BUTTON_TYPE_BACKSPACE = 7;
    private static final int BUTTON_TYPE_HATCH = 6;
    private static final int BUTTON_TYPE_ASTERISK = 5;
    private static final int BUTTON_TYPE_PAUSE = 4;
    private static final int BUTTON_TYPE_CANCEL = 3;
    private static final int BUTTON_TYPE_SEND = 2;
    private static final int BUTTON_TYPE_DIGIT = 1;
    private static final int BUTTON_TYPE_INVALID = -1;
    /**
     * Digit buttons use 1000 plus the digit (1000 to 1009) as request code, other buttons 2000
     * plus their type. Android tells PendingIntents apart by action, component and request code
     * but not extras, so with FLAG_UPDATE_CURRENT a shared code would let one button's extras
     * overwrite another's.
     */
    private static final int DIGIT_BUTTON_BROADCAST_OFFSET = 1000;
    private static final int BUTTON_BROADCAST_OFFSET = 2000;
    private static final String TAG = "WidgetLogic";

    private static final String BUTTON_TYPE_CODE = "button_type";
    private static final String BUTTON_DIGIT = "digit";
    /**
     * Extra key holding the text carried by progress and error broadcasts.
     */
    public static final String MESSAGE = "MESSAGE";

    /**
     * Class-wide lock held while requestFaxServiceToSendFax copies a State's contacts and
     * documents.
     */
    private static final Object MODEL_LOCK = new Object();

    private final FaxWidgetProvider mFaxWidgetProvider;
    private final AppWidgetManager mAppWidgetManager;
    private final Context mContext;
    /**
     * Either the id passed in or, from the short constructor, the first id the manager reports;
     * when it is INVALID_APPWIDGET_ID most handlers do nothing.
     */
    private final int mAppWidgetId;
    /**
     * Created lazily by getRemoteViewsInstance and then reused, so later set calls add to the same
     * RemoteViews object.
     */
    private RemoteViews mRemoteViews = null;
    /**
     * Loaded on every processAction call, or lazily by updateAppWidget when still null.
     */
    private State mState = null;
    /**
     * mStateChanged makes processAction persist State; mUiChanged makes it rebuild and push the
     * whole widget.
     */
    private boolean mStateChanged = false;
    private boolean mUiChanged = false;
    /**
     * Set by handlers that change the typed numbers or the selection; scrollContactsViewIfNeeded
     * acts only when it is true.
     */
    private boolean mScrollIsPossible = false;
    /**
     * Grid row count captured before the handler runs, compared afterwards to decide whether the
     * scroll must be delayed.
     */
    private int mLinesInGridViewBeforeUpdate = 0;

    /**
     * Finds the widget id itself through getFaxWidgetId, so with several fax widgets placed it
     * targets the first id the manager reports.
     */
    public WidgetLogic(FaxWidgetProvider faxWidgetProvider, Context context) {
        mFaxWidgetProvider = faxWidgetProvider;
        mContext = context ;
        mAppWidgetManager = AppWidgetManager.getInstance(mContext);
        mAppWidgetId = getFaxWidgetId(mContext,mAppWidgetManager);
    }

    public WidgetLogic(FaxWidgetProvider faxWidgetProvider, Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        mFaxWidgetProvider = faxWidgetProvider;
        mContext = context;
        mAppWidgetId = appWidgetId;
        mAppWidgetManager = appWidgetManager;
    }

    /**
     * Entry point for every broadcast: loads State, clears the flags, dispatches on the action,
     * and in the finally block applies whatever the handler flagged, so store, repaint and scroll
     * happen even after a handler throws.
     */
    public void processAction(Intent intent) {
        Log.d(TAG,"* processAction(): widgetId: " + mAppWidgetId + " action: " + intent.getAction());

        // Reloaded each time, so handlers work on the stored copy rather than anything left from
        // an earlier call.
        mState = State.get(mAppWidgetId, mContext);
        int contactsCountBeforeUpdate = mState.getFaxContactsCount();
        mLinesInGridViewBeforeUpdate = calcNumLines(contactsCountBeforeUpdate);
        mStateChanged = false;
        mUiChanged = false;

        try {
            // A null action throws here; the exception is caught below and the finally block still
            // runs, with every flag false.
            switch (intent.getAction().toLowerCase()) {
                case ACTION_CLICK:
                    processButtonClicked(intent.getExtras());
                    break;
                case ACTION_NUMBER_SELECTED:
                    selectPhoneNumber(intent);
                    break;
                case ACTION_FAX_SENT:
                    setFaxSent();
                    break;
                case ACTION_FILE_SELECTED:
                    setSelectedFile(intent);
                    break;
                case ACTION_SELECT_FILE:
                    openFileSelector(intent);
                    break;
                case ACTION_SETTINGS:
                    openSettings();
                    break;
                case ACTION_FAX_PROGRESS:
                    setFaxProgress(intent);
                    break;
                case ACTION_FAX_ERROR:
                    setFaxError(intent);
                    break;
                case ACTION_PHONEBOOK_NUMBERS_SELECTED:
                    addSelectedPhoneNumbersFromBook(intent);
                    break;
                case ACTION_FAX_CANCELLED:
                    setFaxCancelled();
                    break;
                default:
                    Log.e(TAG, "Unhandled action: " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "exception in onReceive(): ", e);
        } finally {
            if(mStateChanged) {
                int numberOfContactsAfterUpdate = mState.getFaxContactsCount();
                // Only a change in the number of contacts refreshes the grid's collection here;
                // same-count edits are redrawn through repaintAppWidget, whose grid setup may
                // notify as well.
                if(contactsCountBeforeUpdate != numberOfContactsAfterUpdate) {
                    mAppWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetId, R.id.fax_numbers_typing);

                }
                mState.store(mContext);
            }
            if(mUiChanged){
                repaintAppWidget();
            }
            // Runs after the repaint so the scroll is applied on top of the views just pushed.
            scrollContactsViewIfNeeded();
            Log.d(TAG, "* processAction() finished.");
        }
    }

    /**
     * Rows in a grid of three numbers per row; integer division rounds toward zero, so 0 to 3
     * contacts give 1 row, 4 gives 1 + 3/3 = 2, and 7 gives 1 + 6/3 = 3.
     */
    private int calcNumLines(int contactsCount) {
        return 1 + (contactsCount-1) / 3;
    }

    /**
     * Acts only when the handler allowed scrolling and at least two numbers exist. When the row
     * count grew, e.g. 3 to 4 contacts or 1 to 2 rows, the scroll is posted through the provider
     * 100 ms after the data-change notice; otherwise it runs at once. The task sends a partial
     * update, leaving the rest of the widget as last pushed.
     */
    private void scrollContactsViewIfNeeded() {
        if(mScrollIsPossible && mState.getFaxContactsCount() >1) {
            mAppWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetId, R.id.fax_numbers_typing);
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    scrollToProperNumber();
                    mAppWidgetManager.partiallyUpdateAppWidget(mAppWidgetId, getRemoteViewsInstance());
                }
            };
            int linesInGridViewAfterUpdate = calcNumLines(mState.getFaxContactsCount());
            if (linesInGridViewAfterUpdate > mLinesInGridViewBeforeUpdate) {
                mFaxWidgetProvider.executeAfterDelay(task, 100L);
            } else {
                task.run();
            }
        }
    }

    /**
     * Full redraw: makes sure State and RemoteViews exist, fills the display and file bar, then
     * re-binds every click action before pushing. A full update replaces the widget's whole view,
     * so skipping setupActions would leave the buttons without PendingIntents.
     */
    public void updateAppWidget() {
        Log.d(TAG, "* updateAppWidget");
        Log.d(TAG,"Getting state for widget with id=" + mAppWidgetId);
        if(mState == null) {
            mState = State.get(mAppWidgetId, mContext);
        }
        getRemoteViewsInstance();
        updateViews();
        setupActions();

        mAppWidgetManager.updateAppWidget(mAppWidgetId, mRemoteViews);
    }

    /**
     * Reads the button_type extra, which defaults to BUTTON_TYPE_INVALID, and dispatches. Digit,
     * asterisk, hatch and backspace mark state, UI and scrolling; cancel and pause redraw without
     * scrolling; send, add and cancel-send set flags inside their helpers. Nothing happens for an
     * invalid widget id.
     */
    private void processButtonClicked(Bundle extras) {
        Log.d(TAG, "* processButtonClicked");
        if(mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            int buttonType = extras.getInt(BUTTON_TYPE_CODE, BUTTON_TYPE_INVALID);
            Log.d(TAG,"buttonType=" + buttonType);
            // Cleared first so only the buttons that change the typed number request a scroll.
            mScrollIsPossible = false;
            switch (buttonType){
                case BUTTON_TYPE_INVALID:
                    Log.e(TAG,"Invalid button type");
                    break;
                case BUTTON_TYPE_DIGIT:
                    // A missing digit extra reaches State as -1.
                    mState.addDigit(extras.getInt(BUTTON_DIGIT, -1), mContext);
                    mUiChanged = true;
                    mStateChanged=true;
                    mScrollIsPossible = true;
                    break;
                case BUTTON_TYPE_CANCEL:
                    mState.cancelClicked();
                    mUiChanged = true;
                    mStateChanged=true;
                    break;
                case BUTTON_TYPE_PAUSE:
                    mState.pauseClicked(mContext);
                    mUiChanged = true;
                    mStateChanged=true;
                    break;
                case BUTTON_TYPE_ASTERISK:
                    mState.addCharacter("*", mContext);
                    mScrollIsPossible = true;
                    mUiChanged = true;
                    mStateChanged = true;
                    break;
                case BUTTON_TYPE_HATCH:
                    mState.addCharacter("#", mContext);
                    mScrollIsPossible = true;
                    mUiChanged = true;
                    mStateChanged = true;
                    break;
                case BUTTON_TYPE_BACKSPACE:
                    mState.deleteLastDigit(mContext);
                    mScrollIsPossible = true;
                    mUiChanged = true;
                    mStateChanged=true;
                    break;
                case BUTTON_TYPE_SEND:
                    processSendButtonClick();
                    break;
                case BUTTON_TYPE_ADD_RECIPIENT:
                    processAddRecipientClicked();
                    break;
                case BUTTON_TYPE_ADD_CONTACT:
                    processAddContactClicked();
                    break;
                case BUTTON_CANCEL_SEND:
                    cancelCurrentJob();
                    break;
                default:
                    Log.e(TAG,"Unhandled button type " + buttonType);
            }
        }
    }

    /**
     * Does nothing unless State allows a send. Otherwise it switches to SENDING with the
     * connecting message, and for a mobile source passes the contacts and documents to
     * FaxSendService.
     */
    private void processSendButtonClick() {
        if (mState.sendPossible(mContext)) {
            mState.setMode(State.Mode.SENDING);
            mState.setErrorMessage(mContext.getString(R.string.fax_status_connecting_device));
            mUiChanged = true;
            mStateChanged = true;

            if (mState.getSourceType() == State.SourceType.MOBILE) {
                requestFaxServiceToSendFax(mContext, mState);
                Log.v(TAG,"After requestFaxServiceToSendFax!");
            } else {
                Log.v(TAG,"After requestSendFaxFromMfpScanner!");
            }
        }
    }

    /**
     * Creates the fax_widget RemoteViews on the first call and returns that same object
     * afterwards; synchronized on this instance.
     */
    private synchronized RemoteViews getRemoteViewsInstance() {
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.fax_widget);
        }
        return mRemoteViews;
    }

    /**
     * For a mobile source it shows the initial prompt when no document is chosen, or the chosen
     * files otherwise, and makes the search icon visible; any other source shows the scanner
     * label. It writes to mRemoteViews directly, so getRemoteViewsInstance must have run.
     */
    private void updateFileBar() {
        CharSequence strFileName;
        if (mState.getSourceType() == State.SourceType.MOBILE) {
            if (mState.numDocuments() == 0) {
                strFileName = mContext.getResources().getText(R.string.file_selection_name_initial);
            } else {
                strFileName = Utils.displayedSelectedFiles(mState.getSelectedDocumentUris());
            }
            mRemoteViews.setViewVisibility(R.id.file_selection_search, View.VISIBLE);
        } else {
            strFileName = mContext.getText(R.string.fax_source_scanner);
        }
        mRemoteViews.setTextViewText(R.id.file_selection_name, strFileName);
    }

    /**
     * Hides all four display roots, then shows the one picked from the mode: idle, single-number
     * typing when exactly one contact exists in NUMBERS_EDIT, the multi-number grid otherwise, or
     * dialing for SENDING and ERROR.
     */
    private void updateDisplayState() {
        Log.d(TAG, "* updateDisplayState()");
        State.Mode mode = mState.getMode();
        RemoteViews rv = mRemoteViews;
        rv.setViewVisibility(R.id.display_root_dialing, View.GONE);
        rv.setViewVisibility(R.id.display_root_typing_single, View.GONE);
        rv.setViewVisibility(R.id.display_root_typing, View.GONE);
        rv.setViewVisibility(R.id.display_root_idle, View.GONE);

        int viewToChoose = -1;
        switch (mode) {
            case IDLE:
                viewToChoose = R.id.display_root_idle;
                rv.setImageViewResource(R.id.add_recipient_button, R.drawable.widget_fax_ic_addressbook);
                break;
            case NUMBERS_EDIT:
            case NUMBERS_SET:
                Log.d(TAG, "Fax numbers count: " + mState.getFaxContactsCount());
                Log.d(TAG, "Mode: " + mState.getMode());
                if (mState.getFaxContactsCount() == 1 && mode == State.Mode.NUMBERS_EDIT) {
                    Log.d(TAG,"Choosing single number view.");
                    viewToChoose = R.id.display_root_typing_single;
                } else {
                    Log.d(TAG, "Choosing multi-number view.");
                    viewToChoose = R.id.display_root_typing;
                }

                // In NUMBERS_EDIT both add buttons show the add icon, because
                // processAddContactClicked then commits the typed number; in NUMBERS_SET they show
                // the address book icon.
                int addRecipientButtonIcon ;
                if (mode == State.Mode.NUMBERS_EDIT){
                    addRecipientButtonIcon = R.drawable.widget_fax_ic_add;
                } else {
                    addRecipientButtonIcon = R.drawable.widget_fax_ic_addressbook;
                }
                rv.setImageViewResource(R.id.add_recipient_button, addRecipientButtonIcon);
                rv.setImageViewResource(R.id.add_contact_button, addRecipientButtonIcon);
                break;
            case SENDING:
            case ERROR:
                viewToChoose = R.id.display_root_dialing;
                break;
        }
        // Dialing text is written only when contacts exist or a send is under way; otherwise the
        // view keeps whatever it held.
        if (mState.getFaxContactsCount() > 0 || mode == State.Mode.SENDING) {
            rv.setTextViewText(R.id.fax_number_dialing, mState.createSendingDisplayText(mContext));
        }
        setupNumbersDisplay();

        // The status line mirrors State's error message, which also carries notices such as the
        // connecting text set on send.
        rv.setTextViewText(R.id.message_label_dialing, mState.getErrorMessage());

        if (viewToChoose != -1) {
            rv.setViewVisibility(viewToChoose, View.VISIBLE);
        }

    }

    /**
     * With no contacts nothing is written; one contact in NUMBERS_EDIT goes to the single text
     * view and every other case goes to the grid, matching the root chosen in updateDisplayState.
     */
    private void setupNumbersDisplay() {
        Log.d(TAG, "* setupNumbersDisplay");
        int count = mState.getFaxContactsCount();
        if (count != 0) {
            if ((count == 1) && (mState.getMode() == State.Mode.NUMBERS_EDIT)) {
                mRemoteViews.setTextViewText(R.id.fax_numbers_typing_single, mState.getContactDisplayable(0));
            } else {
                setupFaxNumbersGrid();
            }
        }
    }
    /**
     * The click template and remote adapter are set on the RemoteViews before the collection is
     * told its data changed.
     */
    private void setupFaxNumbersGrid() {
        Log.d(TAG,"* setupFaxNumbersGrid");
        setupOnClickIntentTemplate();
        setupDataSourceForNumbersGrid();
        mAppWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetId,R.id.fax_numbers_typing);
    }

    /**
     * Grid items fill in this template; their clicks return as ACTION_NUMBER_SELECTED and are
     * handled by selectPhoneNumber.
     */
    private void setupOnClickIntentTemplate() {
        Intent onClickIntent = new Intent(mContext, FaxWidgetProvider.class);
        onClickIntent.setAction(ACTION_NUMBER_SELECTED);
        PendingIntent onClickPendingIntent = PendingIntent.getBroadcast(mContext, NUMBER_SELECTED_CODE, onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setPendingIntentTemplate(R.id.fax_numbers_typing, onClickPendingIntent);
    }

    /**
     * Needs two or more numbers. Outside NUMBERS_EDIT it scrolls to the selected contact if one is
     * set; in NUMBERS_EDIT it scrolls to the last number, so five contacts while editing scroll to
     * position 4.
     */
    private void scrollToProperNumber() {
        Log.d(TAG, "* scrollToProperNumber");
        if (mState.getFaxContactsCount() >= 2) {
            State.Mode mode = mState.getMode();
            int posToScrollTo = -1;
            if ((mode != State.Mode.NUMBERS_EDIT) && (mState.getSelectedContactIndex() != -1)) {
                posToScrollTo = mState.getSelectedContactIndex();
            } else if ((mState.getMode() == State.Mode.NUMBERS_EDIT) && (mState.getFaxContactsCount() > 0)) {
                posToScrollTo = mState.getFaxContactsCount() - 1;
            }
            if (posToScrollTo != -1) {
                Log.d(TAG,"Scrolling to pos " + posToScrollTo);
                mRemoteViews.setInt(R.id.fax_numbers_typing, "smoothScrollToPosition", posToScrollTo);
            }
        }
    }

    /**
     * ContactsRemoteViewsService is asked for the items of this widget id; empty_view shows when
     * it supplies none.
     */
    private void setupDataSourceForNumbersGrid() {
        Log.d(TAG,"* setupDataSourceForNumbersGrid");
        Intent numbersSource = new Intent(mContext, ContactsRemoteViewsService.class);
        numbersSource.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        mRemoteViews.setRemoteAdapter(mAppWidgetId, R.id.fax_numbers_typing, numbersSource);
        mRemoteViews.setEmptyView(R.id.fax_numbers_typing, R.id.empty_view);
    }

    /**
     * Every button is re-bound on each full update.
     */
    private void setupActions() {
        setupDigitButtonsActions();

        setupButtonAction(R.id.button_root_backspace, BUTTON_TYPE_BACKSPACE);
        setupButtonAction(R.id.button_root_pause, BUTTON_TYPE_PAUSE);
        setupButtonAction(R.id.add_recipient_button, BUTTON_TYPE_ADD_RECIPIENT);
        setupButtonAction(R.id.add_contact_button, BUTTON_TYPE_ADD_CONTACT);
        setupButtonAction(R.id.add_contact_button_single, BUTTON_TYPE_ADD_CONTACT);

        setupButtonAction(R.id.button_root_send, BUTTON_TYPE_SEND);
        setupButtonAction(R.id.button_root_asterisk, BUTTON_TYPE_ASTERISK);
        setupButtonAction(R.id.button_root_hatch, BUTTON_TYPE_HATCH);
        setupButtonAction(R.id.fax_button, BUTTON_CANCEL_SEND);

        setupSettingsButton();
        setupSelectFileButton();
    }

    /**
     * The three file-bar views get a click handler only for a mobile source. The id travels under
     * "appWidgetId", the same key as AppWidgetManager.EXTRA_APPWIDGET_ID, which openFileSelector
     * reads back.
     */
    private void setupSelectFileButton() {
        Intent intent = new Intent(mContext, FaxWidgetProvider.class);
        intent.setAction(ACTION_SELECT_FILE);
        intent.putExtra("appWidgetId", mAppWidgetId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, BUTTON_SELECT_FILE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if(mState.getSourceType() == State.SourceType.MOBILE) {
            mRemoteViews.setOnClickPendingIntent(R.id.file_selection_name, pendingIntent);
            mRemoteViews.setOnClickPendingIntent(R.id.file_selection_search, pendingIntent);
            mRemoteViews.setOnClickPendingIntent(R.id.file_selection_type, pendingIntent);
        }
    }

    /**
     * Settings go through a broadcast, so openSettings can refuse while a fax is being sent.
     */
    private void setupSettingsButton() {
        Intent launchActivity = new Intent(mContext, FaxWidgetProvider.class);
        launchActivity.setAction(ACTION_SETTINGS);
        PendingIntent settingsButton = PendingIntent.getBroadcast(mContext, BUTTON_TYPE_SETTINGS, launchActivity,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.file_selection_setting, settingsButton);
    }

    private void setupDigitButtonsActions() {
        setupDigitAction(R.id.button_root_0,0);
        setupDigitAction(R.id.button_root_1,1);
        setupDigitAction(R.id.button_root_2,2);
        setupDigitAction(R.id.button_root_3,3);
        setupDigitAction(R.id.button_root_4,4);
        setupDigitAction(R.id.button_root_5,5);
        setupDigitAction(R.id.button_root_6,6);
        setupDigitAction(R.id.button_root_7,7);
        setupDigitAction(R.id.button_root_8,8);
        setupDigitAction(R.id.button_root_9,9);
    }

    /**
     * The digit value travels in the digit extra and is read back in processButtonClicked; button
     * 7, for example, uses request code 1007.
     */
    private void setupDigitAction(int button_id, int digit) {
        Intent intent = new Intent(mContext, FaxWidgetProvider.class);
        intent.setAction(ACTION_CLICK);
        intent.putExtra(BUTTON_TYPE_CODE, BUTTON_TYPE_DIGIT);
        intent.putExtra(BUTTON_DIGIT, digit);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, digit + DIGIT_BUTTON_BROADCAST_OFFSET, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(button_id, pendingIntent);
    }

    /**
     * Shared by all non-digit buttons. add_contact_button and add_contact_button_single get the
     * same type, hence the same request code and extras.
     */
    private void setupButtonAction(int button_id, int type_code){
        Intent intent = new Intent(mContext, FaxWidgetProvider.class);
        intent.setAction(ACTION_CLICK);
        intent.putExtra(BUTTON_TYPE_CODE, type_code);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, type_code + BUTTON_BROADCAST_OFFSET, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(button_id, pendingIntent);
    }

    /**
     * Handles a tap on a grid item: the tapped position arrives in the INDEX extra (-1 when
     * absent) and becomes the selected contact, which scrollToProperNumber then targets.
     */
    private void selectPhoneNumber(Intent intent) {
        Log.d(TAG, "selectPhoneNumber()");
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            int index = intent.getIntExtra("INDEX", -1);
            Log.d(TAG,"index: " + index);
            mState.setSelectedContactIndex(index);
            mScrollIsPossible = true;
            mUiChanged = true;
            mStateChanged = true;
        }
    }

    /**
     * Applies the cancelled state, redraws, and tells the user by toast.
     */
    private void setFaxCancelled() {
        Log.d(TAG,"Fax Cancelled by user request!");
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            mState.sendCancelled();
            mUiChanged = true;
            mStateChanged = true;
            Toast.makeText(mContext,R.string.cancelled_by_user,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Callback from the contacts chooser started in processAddRecipientClicked. Picked items are
     * appended and the last one is selected, so the grid scrolls to the newest number.
     */
    private void addSelectedPhoneNumbersFromBook(Intent intent) {
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            ArrayList<ContactItem> contactItemList = intent.getParcelableArrayListExtra("selected_contacts");
            mState.addContacts(mContext, contactItemList);
            mState.setSelectedContactIndex(mState.getFaxContactsCount() - 1);
            mScrollIsPossible = true;
            mUiChanged = true;
            mStateChanged = true;
        }
    }

    /**
     * Hands the MESSAGE text to State and redraws.
     */
    private void setFaxProgress(Intent intent) {
        Log.d(TAG, "Fax Progress!");
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            String message = intent.getStringExtra(MESSAGE);
            mState.sendProgress(message);
            mUiChanged = true;
            mStateChanged = true;
        }
    }

    /**
     * Records the failure in State and shows the MESSAGE text as a long toast.
     */
    private void setFaxError(Intent intent) {
        Log.d(TAG,"Fax error!");
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            String message = intent.getStringExtra(MESSAGE);
            mState.sendFailed(message);
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            mUiChanged = true;
            mStateChanged = true;
        }
    }

    /**
     * Shows the sent toast, then lets State finish the send.
     */
    private void setFaxSent(){
        Log.d(TAG,"Fax Sent!");
        if(mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            Toast.makeText(mContext, R.string.toast_fax_sent, Toast.LENGTH_SHORT).show();
            mState.sendFinished();
            mUiChanged = true;
            mStateChanged = true;
        }
    }

    /**
     * Handles the file chooser's result broadcast. A missing name list becomes an empty one and
     * replaces any earlier selection; fileSource "DOCUMENT" marks the files as documents, and any
     * other or missing value (default "IMAGE") does not. The widget id in the intent only gates
     * the update; the files go into this instance's State.
     */
    private void setSelectedFile(Intent intent) {
        Log.d(TAG,"setSelectedFile()");
        Log.d(TAG,"intent: " + intent);
        Log.d(TAG,"extras: " + intent.getExtras());
        Bundle extras = intent.getExtras();
        if(extras != null) {
            String broadcastSource = extras.getString("fileSource", "");
            ArrayList<String> selectedFiles = extras.getStringArrayList("selectedName");
            if(selectedFiles == null) {
                selectedFiles = new ArrayList<>(0);
            }
            String fileSource = extras.getString("fileSource", "IMAGE");
            int appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
            String fileNames = "";
            if(selectedFiles.size() > 0) {
                fileNames = Arrays.toString(selectedFiles.toArray());
            }
            Log.d(TAG, "source: " + broadcastSource);
            Log.d(TAG, "selected files: " + fileNames);
            Log.d(TAG,"appWidgetId: " + appWidgetId);

            if( appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                mState.setSelectedDocumentUris(selectedFiles);
                mState.setTypeIsDocument("DOCUMENT".equals(fileSource));
                mUiChanged = true;
                mStateChanged = true;
            }
        }
    }

    /**
     * Only for non-MFP sources. Starts the file chooser and asks it to broadcast its result to
     * FaxWidgetProvider as ACTION_FILE_SELECTED, which reaches setSelectedFile;
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context.
     */
    private void openFileSelector(Intent intent) {
        Log.e(TAG, "File Selection");
        if (mState.getSourceType() != State.SourceType.MFP) {
            int appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
            Intent chooseFileIntent = new Intent(mContext, ChooseFileSourceActivity.class);
            chooseFileIntent.putExtra("extra_broadcast_on_selection", true);
            chooseFileIntent.putExtra("extra_broadcast_destination_component", new ComponentName(mContext, FaxWidgetProvider.class));
            chooseFileIntent.putExtra("extra_broadcast_destination_action", ACTION_FILE_SELECTED);
            chooseFileIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            chooseFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(chooseFileIntent);
        }
    }

    /**
     * Refused while SENDING; otherwise the settings activity opens for this widget id.
     */
    private void openSettings() {

        if( mState.getMode().equals(State.Mode.SENDING)){
            Log.i(TAG, "Settings disabled while sending fax!");
        }
        else {
            Intent settingsIntent = new Intent(mContext, FaxSettingsActivity.class);
            settingsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(settingsIntent);
        }
    }

    /**
     * In NUMBERS_EDIT the button commits the number being typed; in every other mode it opens the
     * contacts chooser, like the add-recipient button.
     */
    private void processAddContactClicked() {
        Log.d(TAG,"* processAddContactClicked");
        if(mState.getMode() == State.Mode.NUMBERS_EDIT){
            mState.storeEditedContact();
            mUiChanged = true;
            mStateChanged = true;

        }else{
            processAddRecipientClicked();
        }
    }

    /**
     * Opens the contacts chooser with a broadcast PendingIntent (request code 1) that returns the
     * picked contacts to FaxWidgetProvider as ACTION_PHONEBOOK_NUMBERS_SELECTED. Both intents use
     * the application context.
     */
    private void processAddRecipientClicked() {
        Log.d(TAG, "processAddRecipientClicked");
        Intent callbackIntent = new Intent(mContext.getApplicationContext(), FaxWidgetProvider.class);
        callbackIntent.setAction(ACTION_PHONEBOOK_NUMBERS_SELECTED);

        // Create PendingIntent for the callback
        PendingIntent callback = PendingIntent.getBroadcast(mContext.getApplicationContext(), 1, callbackIntent, 0);

        Intent chooserIntent = FaxContactsChooser.createIntent(mContext.getApplicationContext(), callback);
        chooserIntent.setFlags(chooserIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(chooserIntent);

    }

    /**
     * Replaces the last contact with a named copy when its phone is non-empty and a name is found
     * for that number; otherwise State is left as is.
     */
    private void lookupContactName() {
        ContactItem contactItem = mState.getLastContactItem();
        if (!contactItem.getPhone().isEmpty()) {
            String callee = Utils.lookupNameByPhoneNumber(mContext.getContentResolver(), contactItem.getPhone());
            if (!TextUtils.isEmpty(callee)) {
                mState.updateLastContact(new ContactItem(callee, contactItem.getPhone()));
            }
        }
    }

    /**
     * Outside SENDING it acts like the cancel key. While sending it only shows the cancelling
     * message and, for a mobile source, asks FaxSendService to stop this widget's job; the mode
     * stays SENDING here, and setFaxCancelled applies the cancelled state when
     * ACTION_FAX_CANCELLED arrives.
     */
    private void cancelCurrentJob(){
        if (!mState.getMode().equals(State.Mode.SENDING)){
            mState.cancelClicked();
            mUiChanged = true;
            mStateChanged = true;
        } else {
            mState.setErrorMessage(mContext.getString(R.string.msg_cancelling));
            mUiChanged = true;
            mStateChanged = true;
            Log.d(TAG,"Canceling current Job....");
            if (mState.getSourceType() == State.SourceType.MOBILE){
                FaxSendService.cancelCurrentFaxJob(mContext, mAppWidgetId);
            }
        }
    }

    private void repaintAppWidget(){
        Log.d(TAG,"* repaintAppWidget()");
        updateAppWidget();
    }

    /**
     * Fills both areas from State into mRemoteViews; the caller pushes the result.
     */
    private void updateViews(){
        Log.d(TAG, "* updateViews");
        updateDisplayState();
        updateFileBar();
    }

    /**
     * Returns the first id the manager lists for FaxWidgetProvider, or INVALID_APPWIDGET_ID when
     * none is placed.
     */
    private static int getFaxWidgetId(Context context, AppWidgetManager appWidgetManager) {
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, FaxWidgetProvider.class));
        Log.d(TAG, "ids: " + Arrays.toString(appWidgetIds));
        if(appWidgetIds.length == 0) {
            return AppWidgetManager.INVALID_APPWIDGET_ID;
        }
        return appWidgetIds[0];
    }

    /**
     * Copies the widget id, each contact's phone number, the document list (empty for non-mobile
     * sources) and the document flag while holding MODEL_LOCK, then calls FaxSendService outside
     * the lock. Contacts A and B, for example, become a two-element list of their phone numbers in
     * contact order.
     */
    private static void requestFaxServiceToSendFax(Context context, State state) {
        int widgetId;
        ArrayList<String>  contacts;
        ArrayList<String>  docs;
        boolean typeIsDocument;

        synchronized (MODEL_LOCK) {
            widgetId = state.getId() ;

            contacts = new ArrayList<>(state.getFaxContactsCount());
            for (ContactItem c : state.getContacts() ){
                contacts.add(c.getPhone());
            }
            if (state.getSourceType() == State.SourceType.MOBILE) {
                docs = state.getSelectedDocumentUris();
            } else {
                docs = new ArrayList<>();
            }

            typeIsDocument = state.fileTypeIsDocument();
        }
        FaxSendService.sendFax(context, widgetId, contacts, docs, typeIsDocument);
    }
}
