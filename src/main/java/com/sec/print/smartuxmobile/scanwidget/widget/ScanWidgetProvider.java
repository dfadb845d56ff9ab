/*
 * Runs a home-screen scan widget. Each tap on the widget comes back to onReceive as a broadcast,
 * which changes one static ScanWidgetModel shared by every widget instance. Destination and folder
 * choices are saved to the default shared preferences. Caps, scan and cancel requests go to
 * ScanSupportService as intents that carry the model. A broadcast with ACTION_UPDATE_MODEL and a
 * model extra replaces the static model, and after every change applyModel rebuilds the views from
 * the model and pushes them to all widget ids. Reads and writes of the model are mostly done while
 * holding MODEL_LOCK.
 */
package com.sec.print.smartuxmobile.scanwidget.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.scanbox.ScanBoxActivity;
import com.sec.print.smartuxmobile.scanwidget.EnterAddressActivity;
import com.sec.print.smartuxmobile.scanwidget.MainActivity;
import com.sec.print.smartuxmobile.scanwidget.SelectPrinterDialogActivity;
import com.sec.print.smartuxmobile.scanwidget.fragments.ScanConfigureFragment;
import com.sec.print.smartuxmobile.scanwidget.service.ScanSupportService;
import com.sec.print.smartuxmobile.scanwidget.utils.ScanAttributesExt;

import java.util.List;

/**
 * The provider keeps no per-object state; everything lives in static fields, so data outlives the
 * provider object that handles a single broadcast.
 */
public final class ScanWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "ScanWidgetProvider";

    /**
     * Dotted action strings accepted alongside the enum names; onReceive maps each one to the enum
     * constant of the same meaning.
     */
    public static final String ACTION_UPDATE_MODEL =
            "com.sec.android.ngen.app.sample.scan.UPDATE_MODEL";

    public static final String ACTION_PRINTER_CONNECTED =
            "com.sec.android.ngen.app.sample.scan.PRINTER_CONNECTED";

    /**
     * Guards mModel, including the reference swap done on ACTION_UPDATE_MODEL, so a request intent
     * never packs a model that is half updated.
     */
    private static final Object MODEL_LOCK = new Object();

    /**
     * The constant names serve directly as intent action strings: applyModel sends name() and
     * onReceive parses them back with valueOf. Renaming a constant therefore changes the action
     * that PendingIntents already placed on the widget deliver.
     */
    public enum Actions {
        /* When scan stop button is clicked */
        ACTION_BUTTON_STOP,
        /* arrow down to select next destination */
        ACTION_NEXT_DESTINATION,
        /* arrow up to select previous destination */
        ACTION_PREVIOUS_DESTINATION,
        /* when scan start button is clicked */
        ACTION_BUTTON_SCAN,
        /* launch MainActivity */
        ACTION_BUTTON_LAUNCH_ACTIVITY,
        /* reload settings from preferences */
        ACTION_REFRESH_SETTINGS,
        /* model is updated by another component */
        ACTION_UPDATE_MODEL,
        /* printer connection broadcast */
        ACTION_PRINTER_CONNECTED,
        /* on address entered from EnterAddressActivity */
        ACTION_ENTERED_ADDRESS,
        /* Enter Address icon clicked  */
        ACTION_START_ENTER_ADDRESS,
        /* Folder selection */
        ACTION_FOLDER_SELECTION,
        /* Folder selected */
        ACTION_FOLDER_SELECTED,
    }

    /**
     * One model is shared by all widget instances. It is replaced wholesale on
     * ACTION_UPDATE_MODEL, so code must read mModel again rather than keep an older reference.
     */
    private static ScanWidgetModel mModel = new ScanWidgetModel();

    /**
     * Called when the first widget instance is added. It resets the state to IDLE, loads
     * destination, addresses and folder from preferences and redraws, then asks the service for
     * capabilities using that loaded model.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        initModel(context);
        refreshData(context);
        requestService(context, ScanSupportService.Actions.REQUEST_CAPS.key);
    }

    private static void initModel(Context context) {
        mModel.setState(ScanWidgetModel.State.IDLE);
    }


    /**
     * Sends the action and the current model to ScanSupportService under the extra
     * "REQUEST_EXTRA_MODEL". The model is attached while holding MODEL_LOCK, so the intent never
     * carries one that another thread is midway through changing.
     */
    private static void requestService(Context context, String requestAction) {
        final Intent intent;
        intent = new Intent(context, ScanSupportService.class);
        intent.setAction(requestAction);
        synchronized (MODEL_LOCK) {
            intent.putExtra("REQUEST_EXTRA_MODEL", mModel);
        }
        context.startService(intent);
    }

    /**
     * Redraws from the in-memory model first. It reloads preferences only when IDLE, so a scan in
     * any other state keeps the destination and addresses it started with.
     */
    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        applyModel(context);
        if (mModel.getState() == ScanWidgetModel.State.IDLE) {
            refreshData(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts, such as dispatching to onUpdate.
        // Custom actions then continue through the parsing below.
        super.onReceive(context, intent);
        String actionString = intent.getAction();
        Actions action = null;
        Log.d(TAG, "Received " + actionString);
        if (actionString != null) {
            try {
                // valueOf throws for any name that is not an enum constant, including the dotted
                // actions and the system widget actions, and action stays null.
                action = Actions.valueOf(actionString);
            } catch (IllegalArgumentException e) {
                // not one of the Actions names, checked against the string actions below
            }
        }
        if (action == null) {
            if (ACTION_UPDATE_MODEL.equals(actionString)) {
                action = Actions.ACTION_UPDATE_MODEL;
            } else if (ACTION_PRINTER_CONNECTED.equals(actionString)) {
                action = Actions.ACTION_PRINTER_CONNECTED;
            }
        }
        if (action != null) {
            // Read once here because several cases take the current destination from preferences,
            // not from the model.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            switch (action) {
                case ACTION_BUTTON_STOP:
                    synchronized (MODEL_LOCK) {
                        Log.d(TAG, " Start Service :Request Scan Cancel");
                        // Swaps in the inactive stop layout right away so the tap gets visible
                        // feedback; the state changes again only when a later model update
                        // arrives.
                        mModel.setState(ScanWidgetModel.State.IN_PROGRESS_PRESS_BUTTON);

                        applyModel(context);
                        requestService(context, ScanSupportService.Actions.REQUEST_CANCEL.key);
                    }
                    break;
                case ACTION_BUTTON_SCAN:
                    synchronized (MODEL_LOCK) {
                        Log.d(TAG, " Start Service :Request Scan");
                        // Resets the page counter before the scan request, so the email layout
                        // reads "1 pages" from the start of the new scan.
                        mModel.setPage(1);

                        mModel.setState(ScanWidgetModel.State.IDLE_PRESS_BUTTON);
                        applyModel(context);

                        requestService(
                                context, ScanSupportService.Actions.REQUEST_SCAN.key);
                    }
                    break;
                case ACTION_BUTTON_LAUNCH_ACTIVITY:
                    final Intent activityIntent;
                    activityIntent = new Intent(context, MainActivity.class);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(activityIntent);
                    break;
                case ACTION_REFRESH_SETTINGS:
                    refreshData(context);
                    break;
                case ACTION_UPDATE_MODEL:
                    if (intent.hasExtra("REQUEST_EXTRA_MODEL")) {
                        synchronized (MODEL_LOCK) {
                            // Replaces the whole model with the one carried by the broadcast; all
                            // later reads and redraws use this new object.
                            mModel = intent.getParcelableExtra(
                                    "REQUEST_EXTRA_MODEL");
                       }
                       applyModel(context);
                    }
                    break;
                case ACTION_PRINTER_CONNECTED:
                    // With a printer connected, it requests capabilities again. Otherwise it
                    // returns to IDLE and opens the printer selection dialog.
                    if (Ssp.Printer.isConnected(context.getContentResolver())) {
                        synchronized (MODEL_LOCK) {
                            requestService(
                                    context, ScanSupportService.Actions.REQUEST_CAPS.key);
                        }
                    } else {
                        mModel.setState(ScanWidgetModel.State.IDLE);
                        handlePrinterSelection(context);
                        applyModel(context);
                    }
                    break;
                case ACTION_NEXT_DESTINATION:
                    synchronized (MODEL_LOCK) {
                        // The next destination comes from the saved preference, not the model. It
                        // cycles EMAIL to ME to SCP to EMAIL, and any other value, such as
                        // DEFAULT, jumps to ME.
                        ScanAttributesExt.Destination destExt = ScanConfigureFragment.getDestinationExt(prefs);

                        switch (destExt) {
                            case EMAIL:
                                mModel.setDestExt(ScanAttributesExt.Destination.ME);
                                break;
                            case ME:
                                mModel.setDestExt(ScanAttributesExt.Destination.SCP);
                                break;
                            case SCP:
                                mModel.setDestExt(ScanAttributesExt.Destination.EMAIL);
                                break;
                            default:
                                mModel.setDestExt(ScanAttributesExt.Destination.ME);
                                break;
                        }

                        // Saving the choice means the next arrow tap and refreshData both start
                        // from the destination that is now shown.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().
                                putString("pref_scan_destination_ext",
                                        mModel.getDestExt().name()).apply();

                        applyModel(context);
                    }
                    break;
                case ACTION_PREVIOUS_DESTINATION:
                    synchronized (MODEL_LOCK) {

                        // Same ring as the next arrow, in reverse: EMAIL to SCP, SCP to ME, ME to
                        // EMAIL, with any other value going to ME.
                        ScanAttributesExt.Destination destExt = ScanConfigureFragment.getDestinationExt(prefs);

                        switch (destExt) {
                            case EMAIL:
                                mModel.setDestExt(ScanAttributesExt.Destination.SCP);
                                break;
                            case ME:
                                mModel.setDestExt(ScanAttributesExt.Destination.EMAIL);
                                break;
                            case SCP:
                                mModel.setDestExt(ScanAttributesExt.Destination.ME);
                                break;
                            default:
                                mModel.setDestExt(ScanAttributesExt.Destination.ME);
                                break;
                        }

                        PreferenceManager.getDefaultSharedPreferences(context).edit().
                                putString("pref_scan_destination_ext",
                                        mModel.getDestExt().name()).apply();

                        applyModel(context);
                    }
                    break;
                case ACTION_START_ENTER_ADDRESS:
                    // Opens address entry only when the destination is EMAIL; checkDestination may
                    // first resync the model's destination from preferences.
                    if (checkDestination(prefs,
                            ScanAttributesExt.Destination.EMAIL)){
                        Log.e(TAG, "Enter Address");
                        final Intent selectionIntent;
                        selectionIntent = new Intent(context, EnterAddressActivity.class);
                        // These extras ask EnterAddressActivity to broadcast its result back to
                        // this provider under the ACTION_ENTERED_ADDRESS name, which the next case
                        // handles.
                        selectionIntent.putExtra(
                                "extra_broadcast_on_selection", true);
                        selectionIntent.putExtra(
                                "extra_broadcast_destination_component",
                                new ComponentName(context, ScanWidgetProvider.class));
                        selectionIntent.putExtra(
                                "extra_broadcast_destination_action", Actions.ACTION_ENTERED_ADDRESS.name());
                        selectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(selectionIntent);
                    }
                    break;
                case ACTION_ENTERED_ADDRESS:
                    // Stores the "addresses" string exactly as received, which may be null, and
                    // redraws. It is not written to preferences, so a later refreshData replaces
                    // it with the saved list.
                    mModel.setToMail(
                            intent.getStringExtra("addresses"));
                    applyModel(context);
                    break;
                case ACTION_FOLDER_SELECTION:
                    // Opens ScanBoxActivity only when the destination is ME.
                    if (checkDestination(prefs,
                            ScanAttributesExt.Destination.ME)){
                        final Intent selectionIntent;
                        selectionIntent = new Intent(context, ScanBoxActivity.class);
                        selectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(selectionIntent);
                    }
                    break;
                case ACTION_FOLDER_SELECTED:

                    // The folder is saved to preferences, and refreshData then reloads
                    // destination, addresses and folder from preferences, which re-reads this path
                    // and redraws.
                    String folderPath = intent.getStringExtra("extra_current_selected_name");

                    if (folderPath != null){
                        mModel.setFolderPath(folderPath);

                        PreferenceManager.getDefaultSharedPreferences(context).edit().
                                putString("pref_scan_folderName", folderPath).apply();
                        refreshData(context);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Joins the saved recipient list with commas and no spaces. For example, ["a@x", "b@y"] gives
     * "a@x,b@y", one entry gives just that entry, and an empty list gives "". Destination,
     * addresses and folder are then copied into the model under the lock, and the views are
     * redrawn.
     */
    private void refreshData(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> tos = ScanConfigureFragment.getToList(prefs);
        StringBuilder builder = new StringBuilder("");
        for (int i = 0, size = tos.size(); i < size; i ++) {
            builder.append(tos.get(i));
            if (i < size - 1) {
                builder.append(",");
            }
        }
        synchronized (MODEL_LOCK) {
            mModel.setDestExt(ScanConfigureFragment.getDestinationExt(prefs));
            mModel.setToMail(builder.toString());
            String folderPath = ScanConfigureFragment.getFolderPath(prefs);
            mModel.setFolderPath(folderPath);
        }

        applyModel(context);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not an Activity.
     */
    private void handlePrinterSelection(Context context) {
        final Intent activityIntent;
        activityIntent = new Intent(context, SelectPrinterDialogActivity.class);
        context.startActivity(activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * An id of 0 means the views go to every instance of this widget.
     */
    private static void applyModel(Context context) {
        applyModel(context,0);
    }

    /**
     * Builds a complete RemoteViews from the model on every call. Each update replaces an
     * instance's whole views, so every click handler must be attached again each time.
     */
    private static void applyModel(Context context, int appWidgetId) {
        int[] appWidgetIds;
        AppWidgetManager appWidgetManager;


        ComponentName thisWidget = new ComponentName(context,
                ScanWidgetProvider.class);
        appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.scan_widget_layout);


        // All the PendingIntents use request code 0 but carry different actions, so they stay
        // distinct. FLAG_UPDATE_CURRENT refreshes an existing one rather than making a duplicate.
        final Intent intentCancel = new Intent(context, ScanWidgetProvider.class);
        intentCancel.setAction(Actions.ACTION_BUTTON_STOP.name());
        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(context, 0, intentCancel, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.scan_stopImage, pendingIntentCancel);

        final Intent scanImageIntent = new Intent(context, ScanWidgetProvider.class);
        scanImageIntent.setAction(Actions.ACTION_BUTTON_SCAN.name());
        PendingIntent scanImagePendingIntent = PendingIntent.getBroadcast(context, 0, scanImageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.scanImage, scanImagePendingIntent);

        final Intent nextImageIntent = new Intent(context, ScanWidgetProvider.class);
        nextImageIntent.setAction(Actions.ACTION_NEXT_DESTINATION.name());
        PendingIntent nextImagePendingIntent = PendingIntent.getBroadcast(context, 0, nextImageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.arrow_down, nextImagePendingIntent);

        final Intent prevImageIntent = new Intent(context, ScanWidgetProvider.class);
        prevImageIntent.setAction(Actions.ACTION_PREVIOUS_DESTINATION.name());
        PendingIntent prevImagePendingIntent = PendingIntent.getBroadcast(context, 0, prevImageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.arrow_up, prevImagePendingIntent);

        final Intent launchActivityIntent = new Intent(context, ScanWidgetProvider.class);
        launchActivityIntent.setAction(Actions.ACTION_BUTTON_LAUNCH_ACTIVITY.name());
        PendingIntent launchActivityPendingIntent = PendingIntent.getBroadcast(context, 0, launchActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.destination_details_settings, launchActivityPendingIntent);


        final Intent launchAddressEntryIntent = new Intent(context, ScanWidgetProvider.class);
        launchAddressEntryIntent.setAction(Actions.ACTION_START_ENTER_ADDRESS.name());
        PendingIntent launchAddressEntryPendingIntent = PendingIntent.getBroadcast(context, 0, launchAddressEntryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The entry field and its icon share one PendingIntent, so tapping either starts address
        // entry.
        remoteViews.setOnClickPendingIntent(R.id.destination_entry, launchAddressEntryPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.destination_entry_icon, launchAddressEntryPendingIntent);

        final Intent launchFolderSelectionIntent = new Intent(context, ScanWidgetProvider.class);
        launchFolderSelectionIntent.setAction(Actions.ACTION_FOLDER_SELECTION.name());
        PendingIntent launchFolderSelectionPendingIntent = PendingIntent.getBroadcast(context, 0, launchFolderSelectionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Both the search view and the ME entry open folder selection.
        remoteViews.setOnClickPendingIntent(R.id.destination_field_search, launchFolderSelectionPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.destination_entry_me, launchFolderSelectionPendingIntent);


        // Exactly one of the four button layouts is visible: active or inactive start while idle,
        // active or inactive stop while scanning. The two pressed states are inactive versions
        // shown after a tap.
        switch (mModel.getState()) {
            case IDLE:
                remoteViews.setViewVisibility(R.id.scan_start_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.scan_start_layout_inactive, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout_inactive, View.GONE);
                break;
            case IN_PROGRESS:
                remoteViews.setViewVisibility(R.id.scan_start_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_start_layout_inactive, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout_inactive, View.GONE);
                // Progress is taken as a percentage and converted to a fraction for the ring
                // drawing. For example, a progress of 45 gives 0.45f.
                final Bitmap bmpCircle = CircleProgressDrawer.getProgressBitmapIntake(context,
                        mModel.getProgress() / 100f);

                remoteViews.setImageViewBitmap(R.id.stopWidgetButtonMask, bmpCircle);
                break;
            case IDLE_PRESS_BUTTON:
                remoteViews.setViewVisibility(R.id.scan_start_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_start_layout_inactive, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout_inactive, View.GONE);
                break;
            case IN_PROGRESS_PRESS_BUTTON:
                remoteViews.setViewVisibility(R.id.scan_start_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_start_layout_inactive, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.scan_stop_layout_inactive, View.VISIBLE);
                break;
            default:
                Log.e(TAG, "Invalid state was received");
                break;
        }

        // DEFAULT is resolved from preferences before drawing, and the result is written back into
        // the model, so later destination checks and request intents see the concrete value.
        if (mModel.getDestExt() == ScanAttributesExt.Destination.DEFAULT){
            ScanAttributesExt.Destination destExt
                    = ScanConfigureFragment.getDestinationExt(
                    PreferenceManager.getDefaultSharedPreferences(context));

            mModel.setDestExt(destExt);
        }

        // Both the active and inactive text views get the same label, so whichever layout is
        // visible shows it.
        remoteViews.setTextViewText(R.id.scan_location_text,
                getDestString(context, mModel.getDestExt()));
        remoteViews.setTextViewText(R.id.scan_location_text_inactive,
                getDestString(context, mModel.getDestExt()));

        // EMAIL shows the page count as "N pages"; ME and SCP show the destination label and name.
        // If the destination is still DEFAULT after resolution, no view in this part is changed.
        switch (mModel.getDestExt()) {
            case EMAIL:
                remoteViews.setViewVisibility(R.id.progress_email_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.progress_other_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.progress_email_layout_inactive, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.progress_other_layout_inactive, View.GONE);
                remoteViews.setTextViewText(R.id.scan_pages_numbers,
                        String.valueOf(mModel.getPage()) + " " + context.getString(R.string.pages));
                remoteViews.setTextViewText(R.id.scan_pages_numbers_inactive,
                        String.valueOf(mModel.getPage()) + " " + context.getString(R.string.pages));
                break;
            case ME:
                remoteViews.setViewVisibility(R.id.progress_email_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.progress_other_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.progress_email_layout_inactive, View.GONE);
                remoteViews.setViewVisibility(R.id.progress_other_layout_inactive, View.VISIBLE);
                remoteViews.setTextViewText(R.id.scan_to_destination,
                        context.getString(R.string.scan_location_to_mobile));
                remoteViews.setTextViewText(R.id.destination,
                        context.getString(R.string.scan_box));

                remoteViews.setTextViewText(R.id.scan_to_destination_inactive,
                        context.getString(R.string.scan_location_to_mobile));
                remoteViews.setTextViewText(R.id.destination_inactive,
                        context.getString(R.string.scan_box));
                break;
            case SCP:
                remoteViews.setViewVisibility(R.id.progress_email_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.progress_other_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.progress_email_layout_inactive, View.GONE);
                remoteViews.setViewVisibility(R.id.progress_other_layout_inactive, View.VISIBLE);
                remoteViews.setTextViewText(R.id.scan_to_destination,
                        context.getString(R.string.scan_location_to_scp));
                remoteViews.setTextViewText(R.id.destination,
                        context.getString(R.string.samsung_cloud_print));
                remoteViews.setTextViewText(R.id.scan_to_destination_inactive,
                        context.getString(R.string.scan_location_to_scp));
                remoteViews.setTextViewText(R.id.destination_inactive,
                        context.getString(R.string.samsung_cloud_print));
                break;
            default:
                break;
        }


        // A positive id updates only that instance; both callers here pass 0, so every id
        // registered for this provider gets the same views.
        if (appWidgetId > 0){
            Log.i(TAG, "widget id additional::" + appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } else {
            for (int widgetId : appWidgetIds) {
                Log.i(TAG, "widget id::" + widgetId);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }

    }

    /**
     * Called when the last instance is removed. It stops ScanSupportService; the static model
     * stays in memory for as long as the process lives.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d(TAG,"disable scan widget");
        context.stopService(new Intent(context, ScanSupportService.class));
    }

    /**
     * Maps a destination to its label resource. DEFAULT and any other value fall back to the
     * mobile label.
     */
    private static String getDestString(Context context,
                                        ScanAttributesExt.Destination dest) {
        String destString;
        switch (dest) {
            case EMAIL:
                destString = context.getString(R.string.scan_location_to_email);
                break;
            case ME:
                destString = context.getString(R.string.scan_location_to_mobile);
                break;
            case SCP:
                destString = context.getString(R.string.scan_location_to_scp);
                break;
            default:
                destString = context.getString(R.string.scan_location_to_mobile);
                break;
        }
        return destString;
    }

    /**
     * Returns true at once if the model already has attr. Otherwise it overwrites the model's
     * destination with the saved preference and returns true only if that matches. For example,
     * with model EMAIL, preference ME and attr ME, the model becomes ME and the result is true.
     * The model is updated even when the result is false.
     */
    private boolean checkDestination(SharedPreferences prefs,
                                     ScanAttributesExt.Destination attr) {
        boolean result = true;
        if (mModel.getDestExt() != attr) {
            if (mModel.getDestExt() != attr) {
                ScanAttributesExt.Destination attrPrefs = ScanConfigureFragment.getDestinationExt(prefs);
                mModel.setDestExt(attrPrefs);
                if (attrPrefs == attr) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * Returns true only when the model's address string and the saved address list are both empty.
     * If only the model is empty, it copies the saved string into the model and returns false.
     */
    private static boolean checkEmptyToList(Context context) {
        boolean result = false;
        if (TextUtils.isEmpty(mModel.getToMail())) {
            SharedPreferences prefs
                    = PreferenceManager.getDefaultSharedPreferences(context);
            String toAddressPrefs = ScanConfigureFragment.getToListString(prefs);
            if (!TextUtils.isEmpty(toAddressPrefs)) {
                mModel.setToMail(toAddressPrefs);
            } else {
                result = true;
            }
        }
        return result;
    }
}
