/*
 * Draws a home-screen print widget from one shared PrintWidgetModel and turns taps on it into
 * broadcasts back to this same receiver. onReceive maps each action string to an Actions value,
 * changes the static model (copies, files, job state), redraws every widget through applyModel,
 * and hands print, cancel and capability requests to PrintSupportService as intents carrying the
 * model and a ResultReceiver. The service sends updated models back with ACTION_UPDATE_MODEL, and
 * refreshData reloads the file list, copies and file source from default SharedPreferences. Job
 * state moves from IDLE to PREPARE on print and to CANCEL on stop, and only IDLE allows a new
 * print.
 */
package com.sec.print.smartuxmobile.printwidget.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.mobileprint.core.device.DeviceInfo;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.ChooseFileSourceActivity;
import com.sec.print.smartuxmobile.printwidget.PrintConfigureActivity;
import com.sec.print.smartuxmobile.printwidget.SelectPrinterDialogActivity;
import com.sec.print.smartuxmobile.printwidget.fragments.PrintConfigureFragment;
import com.sec.print.smartuxmobile.printwidget.preferences.CopiesPreference;
import com.sec.print.smartuxmobile.printwidget.service.PrintSupportService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PrintWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "PrintWidgetProvider";

    /**
     * Digit image views for the copies counter, indexed from the ones digit (0) up to the
     * thousands digit (3).
     */
    private static final int[] DIGIT_VIEWS = { R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3 };

    /**
     * Drawables for significant digits, indexed by digit value 0 to 9.
     */
    private static final int[] DIGITS_ACTIVE = { R.drawable.widget_btn_no_00_on, R.drawable.widget_btn_no_01_on,
            R.drawable.widget_btn_no_02_on, R.drawable.widget_btn_no_03_on, R.drawable.widget_btn_no_04_on,
            R.drawable.widget_btn_no_05_on, R.drawable.widget_btn_no_06_on, R.drawable.widget_btn_no_07_on,
            R.drawable.widget_btn_no_08_on, R.drawable.widget_btn_no_09_on };

    /**
     * Drawables for leading zeros, indexed by digit value 0 to 9.
     */
    private static final int[] DIGITS_NON_ACTIVE = { R.drawable.widget_btn_no_00_off, R.drawable.widget_btn_no_01_off,
            R.drawable.widget_btn_no_02_off, R.drawable.widget_btn_no_03_off, R.drawable.widget_btn_no_04_off,
            R.drawable.widget_btn_no_05_off, R.drawable.widget_btn_no_06_off, R.drawable.widget_btn_no_07_off,
            R.drawable.widget_btn_no_08_off, R.drawable.widget_btn_no_09_off };

    /**
     * Full action strings that are not enum names; onReceive maps them to the matching Actions
     * values by hand.
     */
    public static final String ACTION_UPDATE_MODEL = "com.sec.android.ngen.app.sample.print.UPDATE_MODEL";
    public static final String ACTION_PRINTER_CONNECTED = "com.sec.android.ngen.app.sample.print.PRINTER_CONNECTED";

    /**
     * Guards reads and reassignment of mModel, which is static and so shared by every provider
     * instance in the process.
     */
    private static final Object MODEL_LOCK = new Object();
    private static PrintWidgetModel mModel = new PrintWidgetModel();

    /**
     * Evaluated once, when the class is loaded.
     */
    public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String TEST_FOLDER_PATH = SDCARD_ROOT_PATH + "/Test/";

    DeviceInfo deviceInfo;

    private boolean isJobStarted = false;

    /**
     * Runs when the first widget of this provider is placed: resets the state to IDLE, loads saved
     * settings, and asks for capabilities without first checking the printer connection, as
     * onUpdate does.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        initModel(context);
        refreshData(context);
        requestService(context, PrintSupportService.Actions.REQUEST_CAPS.key);
    }

    private static void initModel(Context context) {
        mModel.setState(PrintWidgetModel.State.IDLE);
    }

    /**
     * Passed to the service with every request; it only logs the result. With a null Handler,
     * onReceiveResult runs on whichever thread sends the result.
     */
    ResultReceiver resultReceiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            String msg = resultData.getString("RESULT_EXTRA_MESSAGE");
            String result = resultData.getString("REQUEST_EXTRA_RESULT");
            if (result.equals(PrintSupportService.PrintSupportServiceResults.OK.name()))
            {
                Log.e("", "resultReceiver PrintSupportServiceResults.OK: " + msg + " " + result);
            }
            Log.e("", "resultReceiver: " + msg + " " + result);
        }
    };


    /**
     * Starts PrintSupportService with the given action. The model and receiver are put under the
     * lock so ACTION_UPDATE_MODEL cannot swap mModel between the two puts.
     */
    private void requestService(Context context, String action) {
        Intent intent = new Intent(context, PrintSupportService.class);
        intent.setAction(action);
        synchronized (MODEL_LOCK) {
            intent.putExtra("REQUEST_EXTRA_MODEL", mModel);
            intent.putExtra("REQUEST_EXTRA_RECEIVER", resultReceiver);
        }
        context.startService(intent);
    }

    /**
     * Redraws first, then, only while IDLE, reloads settings (which redraws again) and asks for
     * capabilities if a printer is connected, so a running job is not disturbed.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        applyModel(context);

        if (mModel.getState() == PrintWidgetModel.State.IDLE) {

            refreshData(context);


            // check printer and capabilities only if IDLE state
            if (Ssp.Printer.isConnected(context.getContentResolver())) {
                requestService(context, PrintSupportService.Actions.REQUEST_CAPS.key);
            }

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Guards against null input before the base class dispatches the standard widget
        // broadcasts to onUpdate, onEnabled and onDisabled.
        if (context == null || intent == null || intent.getAction() == null) {
            return;
        }
        super.onReceive(context, intent);

        String actionString = intent.getAction();
        Actions action = null;
        Log.d(TAG, "Received " + actionString);

        if (actionString != null) {
            try {
                // Widget buttons use enum names as actions; any other string, such as a system
                // widget broadcast, throws IllegalArgumentException and leaves action null.
                action = Actions.valueOf(actionString);
            } catch (IllegalArgumentException e) {
                // ignore
            } catch (NullPointerException eee) {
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

            switch (action) {

                // Replaces the shared model with the one the service sent; broadcasts without the
                // extra are ignored.
                case ACTION_UPDATE_MODEL:
                    if (intent.hasExtra("REQUEST_EXTRA_MODEL")) {
                        //model was changed by PrintSupportService
                        synchronized (MODEL_LOCK) {
                            mModel = intent.getParcelableExtra("REQUEST_EXTRA_MODEL");
                        }
                        applyModel(context);
                    }
                    break;

                case ACTION_PRINTER_CONNECTED:
                    if (Ssp.Printer.isConnected(context.getContentResolver())) {

                        Toast.makeText(context, "Printer is ready!", Toast.LENGTH_LONG).show();
                        synchronized (MODEL_LOCK) {
                            // if your app running in background you should request caps
                            requestService(context, PrintSupportService.Actions.REQUEST_CAPS.key);
                        }
                    } else {

                        // No printer connected: drop back to IDLE, open the printer chooser dialog
                        // and redraw so the start controls come back.
                        mModel.setState(PrintWidgetModel.State.IDLE);
                        handlePrinterSelection(context);
                        applyModel(context);
                    }
                    break;

                case ACTION_BUTTON_PRINT:
                    // Taps are ignored while a job is preparing, running or cancelling.
                    if (mModel.getState() != PrintWidgetModel.State.IDLE) {
                        break;
                    }
                    isJobStarted = true;
                    synchronized (MODEL_LOCK) {
                        if (mModel.getFileName().size() == 0) {
                            Toast.makeText(context, R.string.select_file, Toast.LENGTH_LONG).show();
                        } else
                        {
                                // A new job starts on page 1 in PREPARE; the widget is redrawn
                                // before the print request is sent, so the stop layout and block
                                // overlay show at once.
                                mModel.setPage(1);
                                mModel.setState(PrintWidgetModel.State.PREPARE);
                                applyModel(context);
                                requestService(context, PrintSupportService.Actions.REQUEST_PRINT.key);
                        }
                    }
                    break;

                case ACTION_BUTTON_STOP:
                    synchronized (MODEL_LOCK) {
                        // The cancel request is sent first; the CANCEL state then shows the block
                        // overlay until the service reports a new model.
                        requestService(context, PrintSupportService.Actions.REQUEST_CANCEL.key);
                        mModel.setState(PrintWidgetModel.State.CANCEL);
                        applyModel(context);
                    }
                    break;

                case ACTION_FILE_SELECTION:
                    Log.e(TAG, "File Selection");
                    // Opens the file chooser and asks it to broadcast the selection back to this
                    // provider as ACTION_FILE_SELECTED.
                    Intent fileFolderIntent = new Intent(context, ChooseFileSourceActivity.class);
                    fileFolderIntent.putExtra("extra_broadcast_on_selection", true);
                    fileFolderIntent.putExtra("extra_broadcast_destination_component", new ComponentName(context, PrintWidgetProvider.class));
                    fileFolderIntent.putExtra("extra_broadcast_destination_action", Actions.ACTION_FILE_SELECTED.name());
                    fileFolderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fileFolderIntent);
                    break;

                case ACTION_BUTTON_LAUNCH_ACTIVITY:
                    Intent activityIntent = new Intent(context, PrintConfigureActivity.class);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(activityIntent);
                    break;
                case ACTION_REFRESH_SETTINGS:
                    refreshData(context);
                    break;
                case ACTION_FILE_SELECTED:
                    // Nothing changes when the list is missing or empty, and settings are saved
                    // only when a source is given.
                    ArrayList<String> filePath = intent.getStringArrayListExtra("selectedName");
                    String source = intent.getStringExtra("fileSource");

                    if (filePath != null && filePath.size() != 0) {
                        mModel.setFilePath(filePath);
                        if (!TextUtils.isEmpty(source)) {
                            // Any source other than the IMAGE name counts as DOCUMENT.
                            if (source.equals(PrintWidgetModel.FileSource.IMAGE.name())) {
                                mModel.setFileSource(PrintWidgetModel.FileSource.IMAGE);
                            } else {
                                mModel.setFileSource(PrintWidgetModel.FileSource.DOCUMENT);
                            }
                            // Stored as a set, so duplicate paths collapse and the order is not
                            // kept; refreshData then reloads the model from these saved values.
                            Set<String> filePathSet = new HashSet<String>(filePath);

                            PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("pref_filename", filePathSet).apply();
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

                            if (source == null) {
                                source = "";
                            }
                            editor.putString("pref_filesource", source)
                                    .apply();

                            refreshData(context);
                        }
                    }
                    break;
                case ACTION_PLUS:
                    // copies are limited to 99
                    if (mModel.getCopies(context) + 1 > 99) {
                        Toast.makeText(context, context.getString(R.string.copies_limit), Toast.LENGTH_LONG).show();
                    } else {
                        mModel.setCopies(context, mModel.getCopies(context) + 1);
                        applyModel(context);
                    }
                    break;
                case ACTION_MINUS:
                    // Example: at 1 copy the tap does nothing, so minus never takes the count
                    // below 1.
                    if ((mModel.getCopies(context) - 1) == 0) {

                    } else {
                        mModel.setCopies(context, mModel.getCopies(context) - 1);
                        applyModel(context);
                    }
                    break;
            }
        }
    }

    /**
     * Loads saved settings into the model and redraws. The copies value is parsed as an int, so a
     * non-numeric saved value throws NumberFormatException.
     */
    private void refreshData(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        synchronized (MODEL_LOCK) {
            ArrayList<String> filePath = PrintConfigureFragment.getFilePath(prefs);
            mModel.setFilePath(filePath);
            int copies = Integer.parseInt(CopiesPreference.getCopies(context));
            mModel.setCopies(context, copies);
            String source = PrintConfigureFragment.getFileSource(prefs);
            // An empty source or the IMAGE name gives IMAGE; any other value gives DOCUMENT.
            if (!TextUtils.isEmpty(source) && !source.equals(PrintWidgetModel.FileSource.IMAGE.name())) {
                mModel.setFileSource(PrintWidgetModel.FileSource.DOCUMENT);
            } else {
                mModel.setFileSource(PrintWidgetModel.FileSource.IMAGE);
            }
        }
        applyModel(context);
    }


    private void handlePrinterSelection(Context context) {
        context.startActivity(new Intent(context, SelectPrinterDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Builds a fresh RemoteViews for the whole layout and pushes it with updateAppWidget, so views
     * not set here take their layout defaults. An appWidgetId above 0 updates only that widget; 0
     * or less updates every widget of this provider.
     */
    private void applyModel(Context context, int appWidgetId) {
        Log.d(TAG, "Apply Model: " + mModel.getState());
        ComponentName thisWidget = new ComponentName(context, PrintWidgetProvider.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.print_widget_layout);


        Intent intentCancel = new Intent(context, PrintWidgetProvider.class);

        // on click actions
        intentCancel.setAction(Actions.ACTION_BUTTON_STOP.name());

        // All click intents use request code 0 with FLAG_UPDATE_CURRENT; they stay separate
        // PendingIntents only because their actions differ.
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 0, intentCancel, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.stopImage, cancelPendingIntent);
        
        
        Intent printImageIntent = new Intent(context, PrintWidgetProvider.class);

        // on click actions
        printImageIntent.setAction(Actions.ACTION_BUTTON_PRINT.name());

        PendingIntent printImagePendingIntent = PendingIntent.getBroadcast(context, 0, printImageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.printImage, printImagePendingIntent);


        // The name, type and search views all open the file chooser.
        Intent launchFileSelectionIntent = new Intent(context, PrintWidgetProvider.class);
        launchFileSelectionIntent.setAction(Actions.ACTION_FILE_SELECTION.name());

        PendingIntent launchFileSelectionPendingIntent = PendingIntent.getBroadcast(context, 0, launchFileSelectionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.file_selection_name, launchFileSelectionPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.file_selection_type, launchFileSelectionPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.file_selection_search, launchFileSelectionPendingIntent);

        Intent plusIntent = new Intent(context, PrintWidgetProvider.class);
        plusIntent.setAction(Actions.ACTION_PLUS.name());
        PendingIntent plusPendingIntent = PendingIntent.getBroadcast(context, 0, plusIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.digit_plus, plusPendingIntent);

        Intent minusIntent = new Intent(context, PrintWidgetProvider.class);
        minusIntent.setAction(Actions.ACTION_MINUS.name());
        PendingIntent nextImagePendingIntent = PendingIntent.getBroadcast(context, 0, minusIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.digit_minus, nextImagePendingIntent);

        Intent blockIntent = new Intent(context, PrintWidgetProvider.class);
        blockIntent.setAction(Actions.ACTION_BLOCK.name());
        PendingIntent blockPendingIntent = PendingIntent.getBroadcast(context, 0, blockIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // ACTION_BLOCK has no case in onReceive, so taps on the overlay are taken in without any
        // effect.
        remoteViews.setOnClickPendingIntent(R.id.layout_block, blockPendingIntent);

        /* Copies  */
        applyCopiesView(remoteViews, mModel.getCopies(context));

        /* display the state of the widget State change OR In progress OR prepare */
        switch (mModel.getState()) {
            case IDLE:
                // After a print tap, IDLE leaves the start and stop layouts and the settings click
                // at their layout defaults.
                if (isJobStarted) {

                } else {
                    remoteViews.setViewVisibility(R.id.start_layout, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.stop_layout, View.GONE);
                    remoteViews.setViewVisibility(R.id.layout_block, View.GONE);
                    Intent launchActivityIntent = new Intent(context, PrintWidgetProvider.class);
                    launchActivityIntent.setAction(Actions.ACTION_BUTTON_LAUNCH_ACTIVITY.name());

                    PendingIntent launchActivityPendingIntent = PendingIntent.getBroadcast(context, 0, launchActivityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    remoteViews.setOnClickPendingIntent(R.id.file_selection_setting, launchActivityPendingIntent);
                }
                break;

            case IN_PROGRESS:
                isJobStarted = false;
                remoteViews.setViewVisibility(R.id.start_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.stop_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.layout_block, View.GONE);
                // Progress is read as a percentage: 25 becomes 0.25 of the circle. The settings
                // click is removed while the job runs.
                Bitmap bmpCircle = CircleProgressDrawer.getProgressBitmapIntake(context, ((float) mModel.getProgress()) / 100);
                remoteViews.setImageViewBitmap(R.id.stopWidgetButtonMask, bmpCircle);
                remoteViews.setOnClickPendingIntent(R.id.file_selection_setting, null);
                break;

            case CANCEL:

                // Only the overlay is set here; the other layouts keep their defaults.
                remoteViews.setViewVisibility(R.id.layout_block, View.VISIBLE);
                break;

            case PREPARE:
                remoteViews.setViewVisibility(R.id.start_layout, View.GONE);
                remoteViews.setViewVisibility(R.id.stop_layout, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.layout_block, View.VISIBLE);
                break;

            default:
                Log.e(TAG, "Invalid state was received");
                break;
        }

        ArrayList<String> names = mModel.getFileName();
        // Example: files a.pdf, b.pdf and c.pdf show as "a.pdf +2"; with no files the initial
        // prompt string is shown.
        if (names != null && names.size() != 0) {

            String displayName = names.get(0);
            if (names.size() > 1) {
                displayName += (" +" + String.valueOf(names.size() - 1));
            }
            remoteViews.setTextViewText(R.id.file_selection_name, displayName);
            remoteViews.setTextViewText(R.id.file_selection_inactive_name, displayName);
        } else {
            remoteViews.setTextViewText(R.id.file_selection_name, context.getString(R.string.file_selection_name_initial));
            remoteViews.setTextViewText(R.id.file_selection_inactive_name, context.getString(R.string.file_selection_name_initial));
        }

        remoteViews.setTextViewText(R.id.file_selection_type, context.getString(mModel.getFileSource().stringId));
        remoteViews.setTextViewText(R.id.file_selection_type_stop, context.getString(mModel.getFileSource().stringId));
        remoteViews.setTextViewText(R.id.pages_numbers, String.valueOf(mModel.getPage()));


        // Only the one-argument overload calls this, with 0, so the loop over all widgets is the
        // path taken.
        if (appWidgetId > 0) { 
            Log.i(TAG, "widget id additional::" + appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            
        } else
        {   
            // update all widgets as their look merged here
            for (int widgetId : allWidgetIds) {
                Log.i(TAG, "widget id::" + widgetId);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }
    }
    
    private void applyModel(Context context) {
        
        applyModel(context, 0);
    }

    /**
     * Runs when the last widget of this provider is removed.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d(TAG, "disable print widget");
        // stop our PrintSupportService
        context.stopService(new Intent(context, PrintSupportService.class));
    }

    /**
     * Splits copies into four decimal digits, thousands first. Leading zeros use the inactive
     * drawables, and the ones digit is always active, so 0 shows one active zero. Example: 42
     * gives thousands 0 and hundreds 0 inactive, tens 4 and ones 2 active. Each digit must be 0 to
     * 9 to index the arrays, which holds while copies is below 10000.
     */
    private static void applyCopiesView(RemoteViews views, int copies) {
        int[] images = new int[DIGIT_VIEWS.length];
        int currentPosition = 1000;
        boolean foundNumber = false;
        final int size = DIGIT_VIEWS.length;
        int currentCopies = copies;
        for (int position = size - 1; position >= 0; position--) {
            int number = currentCopies / currentPosition;
            currentCopies = currentCopies % currentPosition;
            // After the first nonzero digit, every lower digit is active, including zeros such as
            // the 0 in 105.
            if (foundNumber || number != 0 || position == 0) {
                if (number != 0) {
                    foundNumber = true;
                }
                images[position] = DIGITS_ACTIVE[number];
            } else {
                images[position] = DIGITS_NON_ACTIVE[number];
            }
            currentPosition /= 10;
        }

        for (int i = 0; i < size; i++) {
            views.setImageViewResource(DIGIT_VIEWS[i], images[i]);
        }
    }

    /**
     * Enum names double as broadcast action strings on the widget's click intents.
     */
    public enum Actions {
        ACTION_BUTTON_STOP, ACTION_BUTTON_PRINT, ACTION_FILE_SELECTION, ACTION_BUTTON_LAUNCH_ACTIVITY, ACTION_REFRESH_SETTINGS, ACTION_UPDATE_MODEL, ACTION_PRINTER_CONNECTED, ACTION_FILE_SELECTED, ACTION_PLUS, ACTION_MINUS, ACTION_BLOCK;
    }
}
