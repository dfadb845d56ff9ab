/*
 * Shows fax settings whose paper-size choices depend on whether the selected printer's fax
 * supports A3. On creation the activity starts a background task that shows a non-cancelable
 * progress dialog, finds the selected printer, and gets the A3 flag from a one-entry
 * SharedPreferences cache or, on a miss, from fax capabilities fetched over the network. When the
 * task ends it hides the dialog, toasts any error text, and replaces the content with a preference
 * fragment built from the A3 flag and an enable flag. Each time that fragment resumes, it sets
 * item layouts and restricts the media preferences.
 */
package com.sec.print.smartuxmobile.faxwidget.settings;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.mobileprint.fax.FaxCapabilities;
import com.sec.print.mobileprint.fax.FaxCapsGetter;
import com.sec.print.mobileprint.fax.FaxConnectionConfig;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;
import com.sec.print.smartuxmobile.faxwidget.preferences.MediaPreference;
import com.sec.print.smartuxmobile.faxwidget.service.FaxThread;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;

import java.lang.ref.WeakReference;

public class FaxSettingsActivity extends BaseActivity {
	private static final String TAG = "FaxSettingsActivity";
	
	/**
	 * Names of the cache file and its two keys; the cache holds the result for one printer at a
	 * time.
	 */
	private final String FAX_SELECTED_MODEL_CACHE = "fax_selected_model_cache";
	private final String FAX_SELECTED_MODEL_UID = "fax_selected_model_uid";
	private final String FAX_SELECTED_MODEL_A3 = "fax_selected_model_a3";
	
	/**
	 * Three-state cache value. 0 is also the getInt default for a missing key and the result of a
	 * failed query, so it is never written to the cache.
	 */
	private final int FAX_A3_UNDEFINED = 0;
	private final int FAX_A3_NOT_SUPPORTED = 1;
	private final int FAX_A3_SUPPORTED = 2;
	
    /**
     * Written by the task's doInBackground and read in onPostExecute. It stays false when there is
     * no printer or the lookup fails, so the screen then offers non-A3 media.
     */
    private boolean isA3Model = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every creation starts a fresh load, including the restart from the fragment's home
        // button.
        loadCapabilities();
    }

    @Override
    protected void setUpActionBar(final ActionBar actionBar) {
        super.setUpActionBar(actionBar);

        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.scan_actionbar_background)));
        }
    }

    private void loadCapabilities() {
        new LoadCapabilitiesAsyncTask(this).execute();
    }

    /**
     * Only the platform PreferenceFragment and GeneralPreferenceFragment class names are accepted;
     * any other name is refused.
     */
    protected boolean isValidFragment(final String fragmentName) {
        return PreferenceFragment.class.getName().equals(fragmentName)
                || GeneralPreferenceFragment.class.getName().equals(fragmentName);
    }

    /**
     * The screen built from fax_preferences. Its two flags come from the arguments bundle rather
     * than from the task, so a recreated instance reads the same values.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GeneralPreferenceFragment extends PreferenceFragment {
        private static final String EXTRA_IS_A3 = "is_a3";
        private static final String EXTRA_IS_ENABLED = "is_enabled";

        private boolean mIsA3;
        private boolean mIsUIEnabled;

        public static GeneralPreferenceFragment newInstance(boolean isA3, boolean isUIEnabled) {
            final Bundle arguments = new Bundle();
            arguments.putBoolean(EXTRA_IS_A3, isA3);
            arguments.putBoolean(EXTRA_IS_ENABLED, isUIEnabled);

            GeneralPreferenceFragment fragment = new GeneralPreferenceFragment();
            fragment.setArguments(arguments);

            return fragment;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without arguments both fields stay false, which gives a disabled, non-A3 screen.
            if (getArguments() != null) {
                mIsA3 = getArguments().getBoolean(EXTRA_IS_A3, false);
                mIsUIEnabled = getArguments().getBoolean(EXTRA_IS_ENABLED, false);
            }

            this.addPreferencesFromResource(R.xml.fax_preferences);
            setHasOptionsMenu(true);
        }

        @Override
        public boolean onOptionsItemSelected(final MenuItem item) {
            boolean result;
            if (item.getItemId() == android.R.id.home) {
                // Opens a new FaxSettingsActivity rather than going back, so the capabilities are
                // loaded again.
                startActivity(new Intent(getActivity(), FaxSettingsActivity.class));
                result = true;
            } else {
                result = super.onOptionsItemSelected(item);
            }
            return result;
        }

        @Override
        public View onCreateView(final LayoutInflater inflater,
                                 final ViewGroup container,
                                 final Bundle savedInstanceState) {
            final View v = super.onCreateView(inflater, container, savedInstanceState);
            if (v != null) {
                // Assumes a non-null view contains the platform list id.
                final ListView lv = (ListView) v.findViewById(android.R.id.list);
                lv.setPadding(0, 0, 0, 0);
            }

            return v;
        }

        @Override
        public void onResume() {
            super.onResume();

            // Runs on every resume, so layouts and media lists are applied again before the
            // enabled state is set.
            initLayouts();

            // False when no printer, no fax port or no cached value was found, as decided in the
            // task.
            getPreferenceScreen().setEnabled(mIsUIEnabled);
        }

        private void initLayouts() {
            final PreferenceGroup root = getPreferenceScreen();
            initGroupLayouts(root);
        }

        /**
         * Recursive walk: each group gets the group layout and is descended into, each leaf gets
         * the option layout, and MediaPreference leaves also get the A3 handling.
         */
        private void initGroupLayouts(final PreferenceGroup group) {
            group.setLayoutResource(R.layout.preference_option_group_view);

            final int numChildren = group.getPreferenceCount();
            for (int i = 0; i < numChildren; ++i) {
                final Preference pref = group.getPreference(i);
                if (pref instanceof PreferenceGroup) {
                    initGroupLayouts((PreferenceGroup) pref);
                } else {
                    pref.setLayoutResource(R.layout.preference_option_view);

                    if (pref instanceof MediaPreference) {
                        final MediaPreference media = (MediaPreference) pref;

                        setIsA3(media);
                    }
                }
            }
        }

        private void setIsA3(MediaPreference media) {
            media.prepareMediaList(mIsA3);

            if (!mIsA3) {
                // Called only for non-A3 printers, after the list has been prepared for them.
                media.fallbackToSupportedMedia();
            }
        }
    }

    /**
     * Non-static inner task, so it calls the activity's fragment managers, strings and cache
     * helpers directly; the weak reference is used only for Ssp, error text and the toast.
     * onPreExecute shows the dialog, doInBackground sets mErrorMsg, mEnableUI and isA3Model, and
     * onPostExecute consumes them on the main thread.
     */
    private final class LoadCapabilitiesAsyncTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<FaxSettingsActivity> mContextRef;
        /**
         * Community string passed to FaxThread.getDeviceId when reading the device id.
         */
        private final String mSnmpCommunity = "public";

        /**
         * Null means no error. Later assignments overwrite earlier ones, and a non-empty value is
         * shown as a toast.
         */
        private String mErrorMsg;
        /**
         * Becomes true only on a cache hit or once a fax port is found.
         */
        private boolean mEnableUI;

        /**
         * Kept so that hideProgress removes the same dialog instance that showProgress found or
         * added.
         */
        private ProgressDialogFragment mFragment;
        
        LoadCapabilitiesAsyncTask(final FaxSettingsActivity context) {
            mContextRef = new WeakReference<FaxSettingsActivity>(context);
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        private void showProgress() {
            final FragmentManager fm = getSupportFragmentManager();
            // After a recreation the manager has restored the previous activity's dialog: it is
            // reused, so that hideProgress removes it.
            mFragment = (ProgressDialogFragment) fm.findFragmentByTag(ProgressDialogFragment.FRAGMENT_TAG);
            if (mFragment == null) {
                mFragment = new ProgressDialogFragment();
                fm.beginTransaction().add(mFragment, ProgressDialogFragment.FRAGMENT_TAG).commit();
            }
        }

        @Override
        protected Void doInBackground(final Void... params) {
            try {
                Ssp.getInstance().initialize(mContextRef.get());
                SpsPrinterInfo defaultPrinter = SelectedPrinter.getSPSPrinter(getContentResolver());

                // With no selected printer only the error is set; both flags stay false.
                if (defaultPrinter == null) {
                    mErrorMsg = getString(R.string.txt_select_device);
                } else {
                	PrinterState printerState = defaultPrinter.getPrinterState();
                	if (printerState == PrinterState.DISCONNECTED)
                	{
                    	mErrorMsg = getString(R.string.printer_not_connected);
                	}
                	else {
                        defaultPrinter.getMfpId();
                        // Cache key example: mfpId "M1" and name "P" give "M1P".
                        String strPrinterId = getPrinterId(defaultPrinter);
                    	int value = getValueFromPrinterCapsCache(strPrinterId);
                    	// Trace: if the cache holds "M1P" with 2, value is 2, the network is
                    	// skipped, the UI is enabled and isA3Model becomes true. If it holds
                    	// another id, value is 0, the entry is cleared and the device is queried.
                    	// A query that ends in 0 stores nothing, so the next load queries again.
                    	if (value == FAX_A3_UNDEFINED)
                    	{
			                cleanPrintCapsCache(strPrinterId);
                            value = isA3SupportedFromFaxCaps(defaultPrinter);
                			if (value != FAX_A3_UNDEFINED)
                			{
                                Log.d(TAG, "Store Fax A3 value to cache: " + strPrinterId + ": " + Integer.toString(value));
				                updatePrintCapsCache(strPrinterId, value);
                			}
                    	}
                    	else
                    	{
                    		// Value obtained from cache
                            Log.d(TAG, "Fax A3 Value from cache: " + strPrinterId);
                            mEnableUI = true;
                    	}

                        // Both 0 and 1 give false.
                        isA3Model = (value == FAX_A3_SUPPORTED);
                    }
                }
            } catch (SsdkUnsupportedException e) {
                Log.e(TAG, "SDK is not supported!", e);
                mErrorMsg = getString(R.string.toast_fax_sdk_not_supported);
            } catch (DeviceNotReadyException e) {
                Log.e(TAG, "Device is not ready!", e);
                mErrorMsg = getString(R.string.toast_fax_device_not_ready);
            } catch (Exception e) {
                Log.e(TAG, "Error: ", e);
                mErrorMsg = e.getLocalizedMessage();
            }

            return null;
        }

        /**
         * Returns 0 and sets mErrorMsg when the IP is empty, the port is 0, opening fails, or the
         * capabilities code is not accepted. Otherwise it returns 2 or 1 from caps.isSupportA3.
         */
        private int isA3SupportedFromFaxCaps(SpsPrinterInfo defaultPrinter) {
        	final String ipAddress = defaultPrinter.getIP();
            int value = FAX_A3_UNDEFINED;
            
            if (ipAddress.isEmpty()) {
                mErrorMsg = getString(R.string.txt_select_device);
            } else {
            	// Find the fax port from the device id
            	final String faxDeviceId = FaxThread.getDeviceId(ipAddress, mSnmpCommunity);
                final int port = FaxThread.extractPortFromDeviceId(faxDeviceId);
                
                // Port 0 from the device id is taken to mean the device has no fax feature.
                if (port == 0) {
                    mErrorMsg = getString(R.string.fax_res_fax_feature_is_not_supported);
                } else {
                	// Set before connecting, so the screen is enabled even when the open or the
                	// capabilities read below fails.
                	mEnableUI = true;
                	
                    FaxCapabilities caps = new FaxCapabilities();
                    FaxCapsGetter capsGetter = new FaxCapsGetter();
                    int resCode;
                    FaxConnectionConfig cfg = new FaxConnectionConfig();
                    // Passed to open as the connection timeout for this one request.
                    cfg.setConnectionTimeout(30000);

                    // close is reached only after a successful open; a failed open skips it.
                    if ((resCode = capsGetter.open(ipAddress, port, cfg)) != 0) {
                        Log.e(TAG, "Cannot open fax device, err=" + Integer.toString(resCode));
                        mErrorMsg = Utils.FaxResToString(mContextRef.get(), resCode);
                    } else {
                    	try {
                            resCode = capsGetter.getCapabilities(caps);
                            if (!isAcceptableFaxError(resCode)) {
                                Log.e(TAG, "Cannot open get fax caps, err=" + Integer.toString(resCode));
                                mErrorMsg = Utils.FaxResToString(mContextRef.get(), resCode);
                                // The finally block still closes the getter before this return.
                                return FAX_A3_UNDEFINED;
                            }
                        } finally {
                            capsGetter.close();
                        }

                        // Read after close; the capabilities object was filled by getCapabilities.
                        if (caps.isSupportA3()) {
                            value = FAX_A3_SUPPORTED;
                        } else {
                            value = FAX_A3_NOT_SUPPORTED;
                        }
                    }
                }
            }
            
            return value;
        }
        
        /**
         * Any code in this fixed set counts as a usable capabilities answer; every other code
         * aborts the lookup.
         */
        private boolean isAcceptableFaxError(int resCode) {
            switch (resCode) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 12:
                case 13:
                case 15:
                case 21:
                case 22:
                case 23:
                case 24:
                	return true;
            	default:
            		return false;
            }
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);

            hideProgress();

            // The fragment below is shown even when there is an error, with whatever flags were
            // set.
            if (!TextUtils.isEmpty(mErrorMsg)) {
                Toast.makeText(mContextRef.get(), mErrorMsg, Toast.LENGTH_LONG).show();
            }

            final PreferenceFragment fragment = GeneralPreferenceFragment.newInstance(isA3Model, mEnableUI);

            // As in hideProgress: the task may finish after the activity has saved its state.
            //noinspection deprecation
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitAllowingStateLoss();
        }

        /**
         * mFragment is always assigned in showProgress, which runs in onPreExecute before this.
         */
        private void hideProgress() {
            getSupportFragmentManager().beginTransaction()
                    .remove(mFragment)
                    .commitAllowingStateLoss();
        }
    }

    
    @NonNull
    private String getPrinterId(@NonNull final SpsPrinterInfo defaultPrinter) {
        final String mfpId = defaultPrinter.getMfpId();
        final String printerName = defaultPrinter.getName();
        return mfpId+printerName;
    }

    /**
     * Overwrites the single cached entry with this printer's id and value.
     */
    private void updatePrintCapsCache(@NonNull final String strPrinterId, int value) {
        final SharedPreferences preferences = getSharedPreferences(FAX_SELECTED_MODEL_CACHE, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FAX_SELECTED_MODEL_UID, strPrinterId);
        editor.putInt(FAX_SELECTED_MODEL_A3, value);
        editor.apply();
    }

    /**
     * Removes both keys of the single entry, whatever the printer id.
     */
    private void cleanPrintCapsCache(@NonNull final String strPrinterId) {
        final SharedPreferences preferences = getSharedPreferences(FAX_SELECTED_MODEL_CACHE, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(FAX_SELECTED_MODEL_UID);
        editor.remove(FAX_SELECTED_MODEL_A3);
        editor.apply();
    }
    
    /**
     * Returns the stored value only when the stored id equals the new one; a different or absent
     * id gives 0.
     */
    private int getValueFromPrinterCapsCache(@NonNull final String strNewPrinterId) {
        final SharedPreferences preferences = getSharedPreferences(FAX_SELECTED_MODEL_CACHE, Context.MODE_PRIVATE);
        final String strCurPrinterId = preferences.getString(FAX_SELECTED_MODEL_UID, "");
        
        if (strCurPrinterId.equals(strNewPrinterId)) {
        	return preferences.getInt(FAX_SELECTED_MODEL_A3, FAX_A3_UNDEFINED);
        }

        return FAX_A3_UNDEFINED;
    }

    /**
     * Progress dialog kept by tag so a recreated activity's task can reuse and remove it.
     */
    public static class ProgressDialogFragment extends DialogFragment {
        public static final String FRAGMENT_TAG = "fax_progress_fragment";

        @Override
        public void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Back and outside touches do not dismiss it, so it stays until hideProgress removes
            // it.
            setCancelable(false);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Spinner with no progress value, since the load reports no progress.
            ProgressDialog dialog = new ProgressDialog(getActivity(), getTheme());
            dialog.setMessage(getString(R.string.progress_fax_capabilities_message));
            dialog.setIndeterminate(true);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            return dialog;
        }
    }
}
