package com.sec.android.ngen.common.lib.ssp;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.samsung.android.sdk.SsdkInterface;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.mfpsversion.helper.ApiLevel;
import com.sec.android.ngen.common.alib.systemcommon.mfpsversion.helper.PlatformApiLevel;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.UPState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.DeviceService;
import com.sec.android.ngen.common.lib.ssp.licensemanager.Licenselet;

import net.obsalio.ui.local.android.lib.common.log.XLog;

import java.util.List;

/**
 * Main interaction point with SmartUX Services
 * 
 */
public class Ssp implements SsdkInterface {
	private static final String TAG = "Ssp";

	/** SmartUX Services permission */
	public static final String SMARTUX_SERVICES_PERMISSION = "com.sec.android.permission.SMARTUX_SERVICE";

	/** SmartUX Services Card permission */
	public static final String SMARTUX_CARD_SERVICES_PERMISSION = "com.sec.android.permission.SMARTUX_CARD_SERVICE";

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final Ssp INSTANCE = new Ssp();

	/**
	 * Initialization state constants
	 */
	public enum InitializationState {
		UNKNOWN_ERROR,
		INITIALIZATION_SUCCEEDED,
		ERROR_MFP_SERVICES_NOT_INSTALLED,
		ERROR_MFP_SERVICES_REQUIRES_UPDATE
	}

	public enum VersionState {
		COMPATIBLE,
		MFP_SERVICES_NEEDS_UPDATE,
		INCOMPATIBLE
	}

	private Ssp() {}

	/**
	 * Returns the SmartUX Services context singleton.
	 *
	 * @return the SmartUX Services context
	 */
	public static SspContext getContext() {
		return SspContext.INSTANCE;
	}

	/**
	 * Returns singleton instance of {@link Ssp}.
	 * 
	 * @return singleton instance of {@link Ssp}
	 */
	public static Ssp getInstance() {
		return INSTANCE;
	}

	/**
	 * The below-3 check runs first, so an old API level reports MFP_SERVICES_NEEDS_UPDATE even on
	 * a panel whose platform is also incompatible. On a panel, only the platform compatibility
	 * check can then yield INCOMPATIBLE.
	 */
	public static Ssp.VersionState getVersionState(ContentResolver contentResolver)
	{
		Ssp.VersionState result = Ssp.VersionState.COMPATIBLE;

		int printServicesApiLevel = ApiLevel.get(contentResolver);
		if (3 > printServicesApiLevel)
		{
			result = Ssp.VersionState.MFP_SERVICES_NEEDS_UPDATE;
		} else if (Ssp.Platform.IS_PRINTER_DEVICE)
		{
			if (!PlatformApiLevel.isCompatible(contentResolver))
			{
				result = Ssp.VersionState.INCOMPATIBLE;
			}
		} else if (1 >= printServicesApiLevel)
		{
			result = Ssp.VersionState.INCOMPATIBLE;
		}


		return result;
	}

	/**
	 * Returns {@code true} if the Dependent Packages for SmartUX Services are installed. Since
	 * this does not load class definitions of the services themselves, no potentially slow class
	 * verification operations will take place.
	 * 
	 * @param packageMgr
	 *            valid Android package manager instance
	 * @return {@code true} if the Dependent Packages for SmartUX Services functionality are
	 *         installed
	 */
	public static boolean isInstalled(PackageManager packageMgr) {
		Preconditions.checkNotNull(packageMgr,
				"Package manager is necessary to verify that Dependent Packages are installed");


		// A panel counts as installed if any broadcast receiver handles the PRINT action. Other
		// devices need an activity for SELECT_PRINTER. A single match is enough in either case.
		if (Ssp.Platform.IS_PRINTER_DEVICE) {
			Intent intent = new Intent();
			intent.setAction("com.sec.android.intent.action.PRINT");
			List<ResolveInfo> infoList = packageMgr.queryBroadcastReceivers(intent, PackageManager.GET_SIGNATURES);
			if (!infoList.isEmpty()) {
				return true;
			}
		} else {
			Intent intent = new Intent();
			intent.setAction("com.sec.android.action.SELECT_PRINTER");
			List<ResolveInfo> infoList = packageMgr.queryIntentActivities(intent, PackageManager.GET_SIGNATURES);
			if (!infoList.isEmpty()) {
				return true;
			}
		}


		return false;
	}

	/**
	 * On a panel, the consumer key and secret are required whatever the API type. Elsewhere,
	 * credentials are checked only for ApiType.UP, so any non-empty info of another type is valid.
	 */
	private static boolean isValid(SpsPrinterInfo spsPrinterInfo)
	{
		boolean result = true;

		if (Ssp.Platform.IS_PRINTER_DEVICE) {
			if (SpsPrinterInfo.isEmpty(spsPrinterInfo) ||
					TextUtils.isEmpty(spsPrinterInfo.getBase().mConsumerKey) ||
					TextUtils.isEmpty(spsPrinterInfo.getBase().mConsumerSecret)) {

				result = false;
			}
		} else
		{
			if (SpsPrinterInfo.isEmpty(spsPrinterInfo) ||
					(spsPrinterInfo.getApiType() == ApiType.UP &&
							(
									TextUtils.isEmpty(spsPrinterInfo.getBase().mConsumerKey) ||
											TextUtils.isEmpty(spsPrinterInfo.getBase().mConsumerSecret) ||
											TextUtils.isEmpty(spsPrinterInfo.getBase().mSessionKey) ||
											TextUtils.isEmpty(spsPrinterInfo.getBase().mSessionSecret)))) {

				result = false;
			}
		}
		return result;
	}

	/**
	 * Navigates to Google Play to install the Dependent Packages for SmartUX Services.
	 *
	 * @param activity
	 *            host activity in current form factor
	 */
	public static void openInstallMFPServices(Activity activity) {
		// Does nothing on a panel device, where activity may be null.
		if (!Ssp.Platform.IS_PRINTER_DEVICE) {
			Preconditions.checkNotNull(activity,
					"Activity is required for navigation to perform Dependent Package installation");
			Intent installIntent = new Intent(Intent.ACTION_VIEW)
					.setData(Uri.parse("market://details?id=com.google.android.apps.maps"));
			// startActivity throws ActivityNotFoundException if no app handles the market scheme.
			activity.startActivity(installIntent);
		}
	}

	/**
	 * SmartUX Services context. Singleton.
	 */
	static class SspContext {
		private static final SspContext INSTANCE = new SspContext();

		private SspContext() {}
	}

	/**
	 * Provides API to check printer connection state and to select a printer
	 * 
	 */
	public static final class Printer {
		/**
		 * Intent that is SmartUX Services internal intent that sends broadcast when printer/printers service(s)
		 * are connected.
		 */
		public static final String ACTION_PRINTER_CONNECTION = "com.sec.android.ngen.common.lib.ssp.ACTION_PRINTERS_CONNECTION";

		/**
		 * Intent extra in conjunction with {@link #ACTION_PRINTER_CONNECTION} carrying connection status
		 * as a boolean.
		 */
		public static final String EXTRA_CONNECTION_ENABLED = "connection_enabled";

		private Printer() {}

		/**
		 * Returns true if the selected printer in SmartUX Services is valid and connected
		 *
		 * @param contentResolver
		 *            content resolver to be used to ask for selected printer
		 *
		 * @return status of printer connection
		 */
		public static boolean isConnected(ContentResolver contentResolver) {
			Preconditions.checkNotNull(contentResolver, "Content resolver is required for printer connection checks");

			boolean result = false;
			// Any IllegalArgumentException from the lookup makes the method return false instead
			// of propagating.
			try {
				SpsPrinterInfo spsPrinterInfo = SelectedPrinter.getSPSPrinter(contentResolver);

				// Panels judge connection by UP state, where either UP_CONNECTED or
				// UP_SERVICES_READY counts. Other devices require PrinterState.CONNECTED.
				if (Ssp.Platform.IS_PRINTER_DEVICE) {
					result = Ssp.isValid(spsPrinterInfo)
							&& (UPState.UP_CONNECTED.equals(spsPrinterInfo.getUpState()) ||
							UPState.UP_SERVICES_READY.equals(spsPrinterInfo.getUpState()));
				} else {
					result = Ssp.isValid(spsPrinterInfo)
							&& PrinterState.CONNECTED.equals(spsPrinterInfo.getPrinterState());
				}
			} catch (IllegalArgumentException e) {
				/*
				 * Seen when SmartUX Services is not installed anymore.
				 */
				XLog.e(TAG, "Seems SDK get uninstalled!");
			}

			return result;
		}

		/**
		 * Opens printer selection activity if possible.
		 * 
		 * @param activity
		 *            host activity in current form factor
		 * @param requestCode
		 *            request code of printer selection call (redelivered via activity result)
		 * @param bundle
		 *            custom arguments to be passed to printer selection screen
		 */
		public static void openSelectionActivity(Activity activity, int requestCode, Bundle bundle) {
			// Does nothing on a panel device. A null or empty bundle adds no extras.
			if (!Ssp.Platform.IS_PRINTER_DEVICE) {
				Preconditions.checkNotNull(activity, "Activity is required for navigation to perform printer selection");

				Intent intent = new Intent("com.sec.android.action.SELECT_PRINTER");

				if (bundle != null && !bundle.isEmpty()) {
					intent.putExtras(bundle);
				}

				activity.startActivityForResult(intent, requestCode);
			}
		}
	}

	public static final class Platform {
		/** Determines if current device is print panel */
		public static final boolean IS_PRINTER_DEVICE;

		/**
		 * Evaluated once when Platform is first loaded, so the value is fixed for the life of the
		 * process.
		 */
		static
		{
			IS_PRINTER_DEVICE = com.sec.android.lib.common.platform.Platform.isPanel();
		}

		private Platform() {}
	}

	@Override public int getVersionCode() {
		return 3;
	}

	@Override public String getVersionName() {
		return "1.5.1b";
	}

	/**
	 * No feature id is ever reported as enabled.
	 */
	@Override public boolean isFeatureEnabled(int featureId) {
		return false;
	}

	/**
	 * The checks run in a fixed order: installation (code 2), version (code 3), connection, then
	 * model name. The license install runs only after all of them pass.
	 */
	@Override public void initialize(Context context) throws SsdkUnsupportedException, SecurityException,
			DeviceNotReadyException
	{
		Preconditions.checkNotNull(context,
				"Context is required to obtain the initialize");

		if (!isInstalled(context.getPackageManager())) {
			throw new SsdkUnsupportedException("SmartUX Services is not installed", 2);
		}

		Ssp.VersionState versionState = Ssp.VersionState.COMPATIBLE;
		SecurityException securityException = null;

		try
		{
			versionState = Ssp.getVersionState(context.getContentResolver());
		} catch (SecurityException e)
		{
			securityException = e;
		}

		// A SecurityException whose message names the SmartUX Services permission is treated as an
		// outdated MFP Services. Any other SecurityException propagates unchanged.
		if (null != securityException) {
			if (securityException.getMessage().contains(Ssp.SMARTUX_SERVICES_PERMISSION))
			{
				versionState = Ssp.VersionState.MFP_SERVICES_NEEDS_UPDATE;
			} else
			{
				throw securityException;
			}
		}

		if (Ssp.VersionState.MFP_SERVICES_NEEDS_UPDATE == versionState) {
			throw new SsdkUnsupportedException("MFPServices requires update", 3);
		}

		// Incompatible platforms use the same code 3 as a needed update, so callers can tell them
		// apart only by the message.
		if (Ssp.VersionState.INCOMPATIBLE == versionState)
		{
			throw new SsdkUnsupportedException("Platform incompatible", 3);
		}


		Result systemModelResult = new Result();
		boolean isConnected = Ssp.Printer.isConnected(context.getContentResolver());
		// A panel must be connected to initialize. Other devices may initialize while disconnected
		// and then skip the model check.
		if (Ssp.Platform.IS_PRINTER_DEVICE && !isConnected)
		{
			throw new DeviceNotReadyException("System is not ready yet. Please try after some time.");
		}

		if (isConnected) {
			String modelName = DeviceService.getString(context, DeviceAttribute.DA_SYSTEM_MODELNAME, systemModelResult);
			// Only a result code of -1 together with a non-empty model name counts as ready.
			if (-1 != systemModelResult.mCode || TextUtils.isEmpty(modelName)) {
				throw new DeviceNotReadyException("System is not ready yet. Please try after some time.");
			}
		}

		if (Ssp.Platform.IS_PRINTER_DEVICE) {
			// Runs only on panels, after every check has passed.
			context.getContentResolver().call(Licenselet.CONTENT_URI, "install_spx", null, null);
		}
	}


}
