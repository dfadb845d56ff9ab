package com.sec.print.smartuxmobile.util;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.firebase.RemoteConfig;
import com.sec.print.smartuxmobile.ui.activity.ValidateSdkInstallation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class to share common methods.
 */
public final class Utils {
  private static final String TAG = "Utils";

  /**
   * Returns the milliseconds elapsed since boot.
   * @return Uptime in milliseconds as a string.
   */
  public static String getTimestamp() {
    // Based on elapsedRealtime, so the value keeps counting through deep sleep and ignores
    // wall-clock changes.
    return String.valueOf(SystemClock.elapsedRealtime());
  }

  /**
   * Converts DP to pixels.
   */
  public static float ConvertDPToPixel(Resources res, int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
  }

  /**
   * Get current selected printer type.
   *
   * @return current selected printer type.
   */
  public static ApiType getSelectedPrinterType() {
    SpsPrinterInfo printer =
        SelectedPrinter.getSPSPrinter(SmartUXMobile.getInstance().getContentResolver());
    // Returns null when no printer is selected.
    return printer == null ? null : printer.getApiType();
  }

  /**
   * Checks if external memory size is correct.
   *
   * @return true if memory is enough
   */
  public static boolean isAvailableMemorySize() {
    // Check external memory which is needed for print page generation.
    long avaliableSize = Utils.getAvailableExternalMemorySize();
    // 200 * 1024 * 1024 = 209,715,200 bytes, which still fits in an int before widening to long.
    // Unmounted storage or a StatFs failure reports 0, so this check then fails.
    return avaliableSize > 200 * 1024 * 1024;
  }

  private static long getAvailableInternalMemorySize() {
    File path = Environment.getDataDirectory();
    StatFs stat = new StatFs(path.getPath());
    long blockSize = stat.getBlockSize();
    long availableBlocks = stat.getAvailableBlocks();
    return availableBlocks * blockSize;
  }

  /**
   * Returns 0 when external storage is not mounted or querying it throws.
   */
  private static long getAvailableExternalMemorySize() {
    try {
      if (isExternalMemoryAvailable()) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Multiplied as longs, because block count times block size can exceed the int range.
        return availableBlocks * blockSize;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
    return 0;
  }

  private static boolean isExternalMemoryAvailable() {
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  /**
   * Find and return all widget ids associated with SmartUXMobile.
   *
   * @return List of widget ids.
   */
  public static List<Integer> getSmartUXMobileWidgetIds(Activity activity,
      ComponentName widgetProvider) {

    // Below API 18 every id from the provider is returned unfiltered. From API 18 an id is kept
    // when it is registered in WidgetItem storage or its options carry SMART_UX_MOBILE_WIDGET.
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
    int[] allWidgetIds = appWidgetManager.getAppWidgetIds(widgetProvider);

    List<Integer> smartUXMobileWidgetIds = new ArrayList<>();
    for (int widgetId : allWidgetIds) {
      if (isJellyBean2AndAbove()) {
        Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);
        if (checkWidgetID(activity, widgetId, widgetProvider)
            || (widgetOptions != null && widgetOptions.getBoolean("SMART_UX_MOBILE_WIDGET"))) {
          smartUXMobileWidgetIds.add(widgetId);
        }
      } else {
        smartUXMobileWidgetIds.add(widgetId);
      }
    }
    return smartUXMobileWidgetIds;
  }

  /**
   * Check for existence of WidgetID registered in SharedPrefernces
   *
   * @return boolean
   */
  public static boolean checkWidgetID(Activity activity, int widgetId,
      ComponentName widgetProvider) {
    boolean result = false;
    // Read widgetID from shard prefrences
    ArrayList<WidgetItem> registeredID = WidgetItem.getWidgetItems(activity);
    for (WidgetItem item : registeredID) {
      // Stored names are compared with widgetProvider.toString(), so entries saved through
      // WidgetItem.setWidgetItems must use that same form to match. Storage is reread on every
      // call.
      if ((item.componentName.toString().equals(widgetProvider.toString()))
          && (item.widgetId == widgetId)) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Check if widget is SmartUXMobile widget and should be visible, or not.
   *
   * @return true if SmartUXMobile widget is visible
   */
  public static boolean isSmartUXMobileWidget(AppWidgetManager appWidgetManager, int widgetId) {
    Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);
    return widgetOptions != null && widgetOptions.getBoolean("SMART_UX_MOBILE_WIDGET");
  }

  /**
   * Check if Android version is JellyBean 2 (ver. 4.3) and above.
   *
   * @return TRUE if Android version is Jelly Bean 2 and above
   */
  public static boolean isJellyBean2AndAbove() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
  }

  /**
   * Checks whether the selected printer model is supported.
   *
   * @param resolver content resolver
   * @return {@code true} if current model is on supported list, or
   * {@code false} in case of empty or unknown model or empty list
   */
  public static boolean isSupportedModel(ContentResolver resolver) {
    Log.d(TAG, "isSupportedModel()");
    if (null != resolver) {
      SpsPrinterInfo printer = SelectedPrinter.getSPSPrinter(resolver);
      if (null != printer) {
        String modelName = printer.getName();
        Log.d(TAG, "Printer name: " + modelName);
        if (!TextUtils.isEmpty(modelName)) {
          List<String> samsungModelsList =
              convertStringToModelsList(RemoteConfig.getInstance().getSupportedModels());
          if (isModelInTheModelsList(modelName, samsungModelsList)) {
            Log.i(TAG, "Model supported: " + modelName);
            return true;
          }
        }
      }
    }
    Log.w(TAG, "Model unsupported");
    return false;
  }

  /**
   * Converts comma separated printers models list from string to list of strings.
   *
   * @param modelsListInString models list in string
   * @return list of printers models
   */
  @NonNull
  private static List<String> convertStringToModelsList(@NonNull String modelsListInString) {
    Log.i(TAG, "Supported models: \"" + modelsListInString + "\"");
    String refinedModels = refineModelList(modelsListInString);
    Log.i(TAG, "Refined supported models: \"" + refinedModels + "\"");
    // Empty config or doubled commas produce empty entries, which isModelInTheModelsList skips, so
    // an empty list matches no printer.
    String samsungModels[] = refinedModels.split(",");
    Log.d(TAG, "Supported models number (after split): " + Integer.toString(samsungModels.length));
    return Arrays.asList(samsungModels);
  }

  /**
   * Checks whether given printer model name matches any model from the list.
   * If any positive match to any model name is detected, then method returns true.
   * Before matching check, printer model name is cleared from spaces and upper-case letters.
   *
   * @param printerModelName printer model name to check, e.g. "SL-K2200ND Laser Printer"
   * @return true if one of model from list of supported model is on the list
   */
  private static boolean isModelInTheModelsList(@NonNull String printerModelName,
      @NonNull List<String> printerModelsList) {
    // "SL-K2200ND Laser Printer" becomes "slk2200ndlaserprinter", and the list entry "SL-K2200"
    // refined to "slk2200" is contained in it, so it matches. Matching is by substring, so an
    // entry also matches any longer model name that contains it.
    printerModelName = refineModelName(printerModelName);
    boolean result = false;
    for (String modelName : printerModelsList) {
      // An empty entry would match every printer name
      if (modelName.isEmpty()) {
        continue;
      }
      boolean isMatch = printerModelName.contains(modelName);
      Log.d(TAG, "check model: " + modelName + " in model name: " + printerModelName + " result: "
          + Boolean.toString(isMatch));
      if (isMatch) {
        result = true;
        break;
      }
    }
    return result;
  }

  /*
  * Refine printer name or model name by redundant characters removal, e.g.: spaces, upper cases.
  */
  @NonNull
  private static String refineModelName(@NonNull String printerModelName) {
    return printerModelName.toLowerCase().replaceAll("[^a-z0-9]", "");
  }

  /*
  * Refine list of printers models in string format by redundant characters removal,
  * keeping only lower-case letters, digits and commas.
  */
  @NonNull
  private static String refineModelList(@NonNull String printerModelList) {
    // Commas are kept here because they separate entries; refineModelName drops them.
    return printerModelList.toLowerCase().replaceAll("[^a-z0-9,]", "");
  }

  /**
   * Launch printing SDK installation validation activity.
   *
   * @param context Android context.
   */
  public static void requestSdkInstallation(Context context) {
    Intent intent = new Intent(context, ValidateSdkInstallation.class);
    // NEW_TASK is required when context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    context.startActivity(intent);
  }

  /**
   * Checks whether application package is trusted (matches one of the configured prefixes).
   *
   * @param packageName application package
   * @return {@code true} package belongs to trusted application, {@code false} otherwise
   */
  public static boolean isPrintingAppPackage(String packageName) {
    boolean result = false;
    boolean isSamsungPrefix = false;
    if (!TextUtils.isEmpty(packageName)) {
      String[] samsungAppPrefixes =
          SmartUXMobile.getInstance().getResources().getStringArray(R.array.samsung_app_prefixes);

      // Uses startsWith, so a configured prefix matches only at the start of the package name.
      // Null or empty names return false.
      for (String prefix : samsungAppPrefixes) {
        isSamsungPrefix = packageName.startsWith(prefix);
        if (isSamsungPrefix) {
          result = true;
          break;
        }
      }
    }
    return result;
  }
}
