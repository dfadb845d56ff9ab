/*
 * Drives a home-screen copy widget from a single static CopyWidgetModel that every widget instance
 * and every broadcast shares. Button taps come back to this provider as broadcasts. onReceive maps
 * each one to an Actions entry, changes the model and redraws through applyModel. applyModel
 * rebuilds the whole RemoteViews tree (click wiring, four copy-count digits, state-dependent
 * button layouts, page text) and pushes it to the widgets. Printer work is handed to
 * CopySupportService by starting it with an action and the model attached, and a replacement model
 * arrives through the UPDATE_MODEL broadcast. The copy count is seeded from default shared
 * preferences on enable, on idle updates and on refresh.
 */
package com.sec.print.smartuxmobile.copywidget.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.CopyConfigureActivity;
import com.sec.print.smartuxmobile.copywidget.SelectPrinterDialogActivity;
import com.sec.print.smartuxmobile.copywidget.fragments.CopyConfigureFragment;
import com.sec.print.smartuxmobile.copywidget.service.CopySupportService;

public final class CopyWidgetProvider extends AppWidgetProvider
{
  // ------------------------------------------------------
  // Constants
  private static final String TAG = "CopyWidgetProvider";

  /**
   * Full action strings that differ from the enum names, so Actions.valueOf fails on them and
   * onReceive maps them to the matching Actions entries by comparison instead.
   */
  public static final String ACTION_UPDATE_MODEL = "com.sec.android.ngen.app.sample.copywidget.UPDATE_MODEL";
  public static final String ACTION_PRINTER_CONNECTED = "com.sec.android.ngen.app.sample.copywidget.PRINTER_CONNECTED";

  // ------------------------------------------------------
  // Enums

  public enum Actions
  {
    /**
     * Each constant's name() is used as the action of a widget button broadcast, so onReceive can
     * turn the action back into the constant with Actions.valueOf.
     */
    ACTION_BUTTON_STOP, ACTION_BUTTON_COPY, ACTION_FILE_SELECTION, ACTION_BUTTON_LAUNCH_ACTIVITY, ACTION_REFRESH_SETTINGS, ACTION_UPDATE_MODEL,
    ACTION_PRINTER_CONNECTED, ACTION_FILE_SELECTED, ACTION_PLUS, ACTION_MINUS
  }

  // ------------------------------------------------------
  // Variables
  private static int DIGIT_VIEWS[] = new int[] { R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3 };

  /**
   * View ids for the second, inactive row of four digits, paired by index with DIGIT_VIEWS;
   * applyCopiesView puts the units digit at index 0 and the thousands digit at index 3.
   */
  private static int DIGIT_VIEWS_INACTIVE[] = new int[]
  { R.id.digit_0_inactive, R.id.digit_1_inactive, R.id.digit_2_inactive, R.id.digit_3_inactive };

  /**
   * Indexed by digit value 0 to 9; lit images for significant digits.
   */
  private static int DIGITS_ACTIVE[] = new int[]
  { R.drawable.widget_copy_btn_no_00_on, R.drawable.widget_copy_btn_no_01_on, R.drawable.widget_copy_btn_no_02_on,
      R.drawable.widget_copy_btn_no_03_on, R.drawable.widget_copy_btn_no_04_on, R.drawable.widget_copy_btn_no_05_on,
      R.drawable.widget_copy_btn_no_06_on, R.drawable.widget_copy_btn_no_07_on, R.drawable.widget_copy_btn_no_08_on,
      R.drawable.widget_copy_btn_no_09_on };
  
  /**
   * Dimmed images, indexed by digit value, used only for leading zeros.
   */
  private static int DIGITS_NON_ACTIVE[] = new int[]
  { R.drawable.widget_copy_btn_no_00_off, R.drawable.widget_copy_btn_no_01_off, R.drawable.widget_copy_btn_no_02_off,
      R.drawable.widget_copy_btn_no_03_off, R.drawable.widget_copy_btn_no_04_off, R.drawable.widget_copy_btn_no_05_off,
      R.drawable.widget_copy_btn_no_06_off, R.drawable.widget_copy_btn_no_07_off, R.drawable.widget_copy_btn_no_08_off,
      R.drawable.widget_copy_btn_no_09_off };

  /**
   * Guards replacement and mutation of mModel; Java monitors are reentrant, so holding it while
   * calling requestService, which locks it again, does not deadlock.
   */
  private static final Object MODEL_LOCK = new Object();

  /**
   * Static because the system creates a fresh receiver object for each broadcast; the model lives
   * as long as the process and is replaced wholesale on ACTION_UPDATE_MODEL.
   */
  private static CopyWidgetModel mModel = new CopyWidgetModel();

  // ------------------------------------------------------
  // Override methods

  @Override
  public void onEnabled(Context context)
  {
    // Runs when the first widget instance is added: resets the state to IDLE, loads copies from
    // preferences and redraws, then asks the service for capabilities with the refreshed model
    // attached.
    super.onEnabled(context);
    initModel(context);
    refreshData(context);
    requestService(context, CopySupportService.Actions.REQUEST_CAPS.key);
  }

  /*
   * Method initializes the values to preset or default values.
   */
  private static void initModel(Context context)
  {
    // Only the state is reset; copies and page keep whatever values the model already holds.
    mModel.setState(CopyWidgetModel.State.IDLE);
  }

  /*
   * Method sends request to CopysupportService based on action supplied as
   * parameter. Method will send current status of mModel as well to topic
   * service.
   */
  private static void requestService(Context context, final String action)
  {
    // Explicit intent to the service; the action selects the request and the extra carries the
    // model.
    Intent i = new Intent(context, CopySupportService.class);
    i.setAction(action);
    synchronized (MODEL_LOCK)
    {
      // Attached under the lock so the service gets a consistent snapshot; the same extra key is
      // read back in the ACTION_UPDATE_MODEL branch of onReceive.
      i.putExtra("REQUEST_EXTRA_MODEL", mModel);
    }
    context.startService(i);
  }

  /**
   * Redraws first, then reloads copies and requests capabilities (the latter only when a printer
   * is connected), both only while IDLE, so periodic updates leave pressed or in-progress states
   * alone.
   */
  @Override
  public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds)
  {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    applyModel(context);
    if (mModel.getState() == CopyWidgetModel.State.IDLE)
    {
      refreshData(context);
      if (Ssp.Printer.isConnected(context.getContentResolver()))
      {
        requestService(context, CopySupportService.Actions.REQUEST_CAPS.key);
      }
    }
  }

  @Override
  public void onReceive(final Context context, final Intent intent)
  {
    if (context != null && intent != null && intent.getAction() != null)
    {
      // The base class dispatches standard widget broadcasts to onUpdate, onEnabled, onDisabled
      // and similar; those actions match neither the enum nor the two constants, so handling ends
      // there for them.
      super.onReceive(context, intent);
      final String actionString = intent.getAction();
      Log.d(TAG, "Received " + actionString);
      // Parse the action name.
      Actions action = null;

      try
      {
        // Succeeds for the widget's own button broadcasts, whose actions are enum names; any other
        // string throws IllegalArgumentException and leaves action null.
        action = Actions.valueOf(actionString);
      }
      catch (IllegalArgumentException e)
      {

      }
      catch (NullPointerException e)
      {

      }

      if (null == action)
      {
        // It is either request for updating the model or an SSP event for
        // printer connection.
        if (ACTION_UPDATE_MODEL.equals(actionString))
        {
          action = Actions.ACTION_UPDATE_MODEL;
        }
        else if (ACTION_PRINTER_CONNECTED.equals(actionString))
        {
          action = Actions.ACTION_PRINTER_CONNECTED;
        }
      }

      if (null != action)
      {
        switch (action)
        {
          case ACTION_FILE_SELECTED:
            break;

          case ACTION_UPDATE_MODEL:

            // Without the extra the broadcast is ignored and the current model stays.
            if (intent.hasExtra("REQUEST_EXTRA_MODEL"))
            {
              synchronized (MODEL_LOCK)
              {
                // Replaces the whole shared model rather than merging fields.
                mModel = intent.getParcelableExtra("REQUEST_EXTRA_MODEL");
              }
              applyModel(context);
            }
            break;

          case ACTION_PRINTER_CONNECTED:
            // The broadcast only signals a change, so the connection is rechecked. If connected,
            // capabilities are requested; otherwise the widget returns to IDLE and the printer
            // selection dialog opens.
            if (Ssp.Printer.isConnected(context.getContentResolver()))
            {
              Toast.makeText(context, "Printer is ready!", Toast.LENGTH_LONG).show();
              synchronized (MODEL_LOCK)
              {
                requestService(context, CopySupportService.Actions.REQUEST_CAPS.key);
              }
            }
            else
            {
              mModel.setState(CopyWidgetModel.State.IDLE);
              handlePrinterSelection(context);
              applyModel(context);
            }
            break;

          case ACTION_BUTTON_COPY:
            // COPY BUTTON
            synchronized (MODEL_LOCK)
            {
            	// Page restarts at 1 and the state is set before requestService so the service's
            	// snapshot carries the pressed state; the applyModel in between shows the inactive
            	// start layout at once.
            	mModel.setPage(1);
            	mModel.setState(CopyWidgetModel.State.PRESSED_COPY_BUTTON);
                applyModel(context);
            	requestService(context, CopySupportService.Actions.REQUEST_COPY.key);
            }
            break;

          case ACTION_BUTTON_STOP:
            // STOP BUTTON
            synchronized (MODEL_LOCK)
            {
            	// No redraw here; the inactive stop layout appears on the next applyModel call,
            	// for example after an ACTION_UPDATE_MODEL broadcast.
            	mModel.setState(CopyWidgetModel.State.PRESSED_STOP_BUTTON);
            	requestService(context, CopySupportService.Actions.REQUEST_CANCEL.key);
            }
            break;

          case ACTION_FILE_SELECTION:
            Log.e(TAG, "File Selection");
            break;

          case ACTION_BUTTON_LAUNCH_ACTIVITY:
        	  // NEW_TASK is required because the receiver's context is not an activity.
        	  Intent intentLaunchActivity = new Intent(context, CopyConfigureActivity.class);
        	  intentLaunchActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              context.startActivity(intentLaunchActivity);
        	break;

          case ACTION_REFRESH_SETTINGS:
        	refreshData(context);
        	break;
        	
          case ACTION_PLUS:
        	// Example: 9999 becomes 10000, is passed to setCopies, and the limit toast is shown;
        	// how setCopies treats that value is decided inside the model.
        	int currentCopies = mModel.getCopies(context); 
        	mModel.setCopies(context, ++currentCopies);
        	if (currentCopies > 9999)
        	{
        		Toast.makeText(context, context.getString(R.string.copy_copies_limit), Toast.LENGTH_LONG).show();
        	}
        	applyModel(context);
        	break;
          case ACTION_MINUS:
        	  // Decrements by one; any lower bound is left to setCopies.
        	  mModel.setCopies(context, mModel.getCopies(context) - 1);
          	  applyModel(context);
          	break;  
        }
      }
    }
  }

  private void refreshData(Context context)
  {
	// Reads the stored copy count through CopyConfigureFragment, writes it into the model under
	// the lock, then redraws every widget.
	final SharedPreferences preferencesCopy = PreferenceManager.getDefaultSharedPreferences(context);
    synchronized (MODEL_LOCK)
    {
      final int copies = CopyConfigureFragment.getCopies(preferencesCopy);
      mModel.setCopies(context, copies);
    }
    applyModel(context);
  }

  private void handlePrinterSelection(final Context context)
  {
    // NEW_TASK is needed here too, since the dialog activity is started from a receiver context.
    context.startActivity(new Intent(context, SelectPrinterDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /**
   * Builds one RemoteViews from the current model and applies it to the widget with the given id,
   * or to every instance of this provider when the id is 0 or less.
   */
  private static void applyModel(final Context context, final int appWidgetId)
  {
    Log.d(TAG, "Apply Model");

    // Retrieve widget information
    ComponentName thisWidget = new ComponentName(context, CopyWidgetProvider.class);
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // Used only in the all-widgets branch at the end.
    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

    // Add buttons behavior
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.copy_widget_layout);
    
    // Add stop button behavior
    final Intent intentCancel = new Intent(context, CopyWidgetProvider.class);
    intentCancel.setAction(Actions.ACTION_BUTTON_STOP.name());
    // All PendingIntents share request code 0. They stay separate because each intent has a
    // different action, and FLAG_UPDATE_CURRENT reuses an existing match.
    final PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(context, 0, intentCancel, PendingIntent.FLAG_UPDATE_CURRENT);
    remoteViews.setOnClickPendingIntent(R.id.stopImage, pendingIntentCancel);

    // Add copy button behavior
    final Intent printImageIntent = new Intent(context, CopyWidgetProvider.class);
    printImageIntent.setAction(Actions.ACTION_BUTTON_COPY.name());
    final PendingIntent printImagePendingIntent = PendingIntent.getBroadcast(context, 0, printImageIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    remoteViews.setOnClickPendingIntent(R.id.copyImage, printImagePendingIntent);

    // plus button
    final Intent plusIntent = new Intent(context, CopyWidgetProvider.class);
    plusIntent.setAction(Actions.ACTION_PLUS.name());
    final PendingIntent plusPendingIntent = PendingIntent.getBroadcast(context, 0, plusIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    remoteViews.setOnClickPendingIntent(R.id.digit_plus, plusPendingIntent);
    
    // minus button
    final Intent minusIntent = new Intent(context, CopyWidgetProvider.class);
    minusIntent.setAction(Actions.ACTION_MINUS.name());
    final PendingIntent nextImagePendingIntent = PendingIntent.getBroadcast(context, 0, minusIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    remoteViews.setOnClickPendingIntent(R.id.digit_minus, nextImagePendingIntent);

    // Digits are drawn in every state before the switch toggles the button layouts.
    applyCopiesView(remoteViews, mModel.getCopies(context));

    switch (mModel.getState())
    {

      // Only the active start button shows. Only this state wires the settings view to the launch
      // broadcast; views are built fresh on each call, so the other states leave it without that
      // click.
      case IDLE:
        // Buttons
        remoteViews.setViewVisibility(R.id.start_layout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.start_layout_inactive, View.GONE);
        remoteViews.setViewVisibility(R.id.stop_layout, View.GONE);
        remoteViews.setViewVisibility(R.id.stop_layout_inactive, View.GONE);
        // Settings
        final Intent launchActivityIntent = new Intent(context, CopyWidgetProvider.class);
        launchActivityIntent.setAction(Actions.ACTION_BUTTON_LAUNCH_ACTIVITY.name());
        final PendingIntent launchActivityPendingIntent = PendingIntent.getBroadcast(context, 0, launchActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.file_selection_setting, launchActivityPendingIntent);

        break;

      case IN_PROGRESS:
        // Buttons
        remoteViews.setViewVisibility(R.id.start_layout, View.GONE);
        remoteViews.setViewVisibility(R.id.start_layout_inactive, View.GONE);
        remoteViews.setViewVisibility(R.id.stop_layout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.stop_layout_inactive, View.GONE);
        // Settings
        final Bitmap bmpCircle = CircleProgressDrawer.getProgressBitmapIntake(context, mModel.getProgress() / 100.0f);
        remoteViews.setImageViewBitmap(R.id.stopWidgetButtonMask, bmpCircle);

        // Passes null in place of the launch broadcast that IDLE sets on the settings view.
        remoteViews.setOnClickPendingIntent(R.id.file_selection_setting, null);
        break;

      case PRESSED_COPY_BUTTON:
        // Buttons
        remoteViews.setViewVisibility(R.id.start_layout, View.GONE);
        remoteViews.setViewVisibility(R.id.start_layout_inactive, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.stop_layout, View.GONE);
        remoteViews.setViewVisibility(R.id.stop_layout_inactive, View.GONE);
        break;

      case PRESSED_STOP_BUTTON:
        // Buttons
        remoteViews.setViewVisibility(R.id.start_layout, View.GONE);
        remoteViews.setViewVisibility(R.id.start_layout_inactive, View.GONE);
        remoteViews.setViewVisibility(R.id.stop_layout, View.GONE);
        remoteViews.setViewVisibility(R.id.stop_layout_inactive, View.VISIBLE);
        break;

      default:
        Log.e(TAG, "Invalid state was received");
        break;

    }

    // Update widget image with set state/
    remoteViews.setTextViewText(R.id.pages_numbers_page, String.valueOf(mModel.getPage()) + " " + context.getString(R.string.pages));
    // The active and inactive page labels get the same text, e.g. the page number 3, a space, then
    // the pages string.
    remoteViews.setTextViewText(R.id.pages_numbers_page_inactive, String.valueOf(mModel.getPage()) + " " + context.getString(R.string.pages));
	    
    // If it is widget with specified id then just apply model to that
    // specified widget
    if (appWidgetId > 0)
    {
      Log.i(TAG, "widget id additional::" + appWidgetId);
      appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
    else
    {
      // Reached with id 0 from the one-argument overload; every instance receives the same views.
      for (int widgetId : appWidgetIds)
      {
        // Update widget image with set state/
        Log.i(TAG, "widget id::" + widgetId);
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
      }
    }
  }

  private static void applyModel(final Context context)
  {
    // 0 is the sentinel that means all instances.
    applyModel(context, 0);
  }

  @Override
  public void onDisabled(Context context)
  {
    // Called when the last widget instance is removed; the support service is stopped with it.
    super.onDisabled(context);
    Log.d(TAG, "disable copy widget");

    // stop CopySupportService
    context.stopService(new Intent(context, CopySupportService.class));
  }
  
  private static void applyCopiesView(final RemoteViews views, final int copies)
  {
	  // Both arrays hold drawable ids per digit position and are filled before any view is
	  // touched.
	  final int images[] = new int[DIGIT_VIEWS.length];
	  final int images_inactive[] = new int[DIGIT_VIEWS.length];

	  // Walks divisors 1000, 100, 10, 1 from position 3 down to 0, so position 0 is the units
	  // digit. Example: 25 gives dim 0s at positions 3 and 2, then lit 2 at position 1 and lit 5
	  // at position 0. Values from 0 to 9999 give digits 0 to 9.
	  int currentPosition = 1000;
	  boolean foundNumber = false;
	  int currentCopies = copies;
	  for (int position = DIGIT_VIEWS.length - 1; position >= 0; position--)
	  {
		  final int number = currentCopies / currentPosition;
		  currentCopies %= currentPosition;
		  // A zero is dim only while no non-zero digit has been seen and it is not the units
		  // position, so 0 copies shows one lit 0 and 205 keeps its inner 0 lit.
		  if (!foundNumber && number == 0 && position != 0)
		  {
			  images[position] = DIGITS_NON_ACTIVE[number];
			  images_inactive[position] = DIGITS_NON_ACTIVE[number];
		  }
		  else
		  {
			  if (number != 0) foundNumber = true;
			  images[position] = DIGITS_ACTIVE[number];
			  // Both rows get identical images; the inactive row differs only in its view ids.
			  images_inactive[position] = DIGITS_ACTIVE[number];
		  }
		  currentPosition /= 10;
	  }

	  for (int i = 0; i < DIGIT_VIEWS.length; i++)
	  {
	      views.setImageViewResource(DIGIT_VIEWS[i], images[i]);
	      views.setImageViewResource(DIGIT_VIEWS_INACTIVE[i], images_inactive[i]);
	  }
  }
}
