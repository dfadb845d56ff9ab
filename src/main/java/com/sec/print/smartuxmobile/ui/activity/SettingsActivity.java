/*
 * Builds the settings list from SettingsAdapter items, each tagged with a fixed int ID that
 * onItemClick dispatches on. The items open account info for a result, Wi-Fi setup, secure print
 * server settings, the tutorial and the information screen. The secure print entry is added only
 * when that package is installed. When the account screen returns, the list is rebuilt so that the
 * account summary shows the current On or Off state.
 */
package com.sec.print.smartuxmobile.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.sec.print.mobileprint.ui.wifisetup.WiFiSetupActivity;
import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.manager.SettingsManager;
import com.sec.print.smartuxmobile.ui.adapter.SettingsAdapter;
import com.sec.print.smartuxmobile.util.PackageManagerUtils;

public class SettingsActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
    /**
     * Request codes for startActivityForResult. Only REQUEST_CODE_ACCOUNT is acted on in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ACCOUNT = 1;
    private static final int REQUEST_CODE_WIFI_SETUP = 2;

    /**
     * Clicks are matched by these IDs, not by list position, because the optional secure print
     * item shifts positions. Without it, position 2 is the tutorial. With it, position 2 is the
     * secure print server.
     */
    private static final int ACCOUNT_ITEM_ID = 1;
    private static final int WIFI_SETUP_ITEM_ID = 2;
    private static final int SECURE_PRINT_SERVER_ITEM_ID = 3;
    private static final int TUTORIAL_ITEM_ID = 4;
    private static final int INFORMATION_ITEM_ID = 5;

    private ListView mSettings = null;
    private SettingsAdapter mSettingsAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity_layout);

        setUpViews();
        refreshSettings();
    }

    @Override
    protected void setUpActionBar(ActionBar actionBar)
    {
        super.setUpActionBar(actionBar);

        if (actionBar != null)
        {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.r127_g137_b143)));
        }
    }

    private void setUpViews()
    {
        mSettings = (ListView) findViewById(R.id.settings);
        // The adapter is created even when the list view is missing, so refreshSettings can always
        // fill it.
        mSettingsAdapter = new SettingsAdapter();

        if (mSettings != null)
        {
            mSettings.setAdapter(mSettingsAdapter);
            mSettings.setOnItemClickListener(this);
        }
    }

    /**
     * Rebuilds the whole list from scratch, so it can be called again to pick up changed settings
     * without duplicating entries.
     */
    private void refreshSettings()
    {
        mSettingsAdapter.clear();
        mSettingsAdapter.addItem(new SettingsAdapter.Item(null,
                                                          ACCOUNT_ITEM_ID,
                                                          getResources().getDrawable(R.drawable.setting_icon_accountinfo),
                                                          getString(R.string.account),
                                                          getAccountSetting()));
        mSettingsAdapter.addItem(new SettingsAdapter.Item(null,
                                                          WIFI_SETUP_ITEM_ID,
                                                          getResources().getDrawable(R.drawable.setting_icon_wifiset),
                                                          getString(R.string.wifi_setup),
                                                          null));
        // The secure print server entry is listed only when that application is installed on the
        // device.
        if (PackageManagerUtils.isApplicationInstalled("com.sec.print.secureprint"))
        {
            mSettingsAdapter.addItem(new SettingsAdapter.Item(null,
                                                              SECURE_PRINT_SERVER_ITEM_ID,
                                                              getResources().getDrawable(R.drawable.setting_icon_secureprint),
                                                              getString(R.string.secure_print_server),
                                                              null));
        }
        mSettingsAdapter.addItem(new SettingsAdapter.Item(null,
                                                          TUTORIAL_ITEM_ID,
                                                          getResources().getDrawable(R.drawable.setting_icon_tutorial),
                                                          getString(R.string.info_view_tutorial_again),
                                                          null));
        mSettingsAdapter.addItem(new SettingsAdapter.Item(null,
                                                          INFORMATION_ITEM_ID,
                                                          getResources().getDrawable(R.drawable.list_icon_info),
                                                          getString(R.string.information),
                                                          null));
        // Tells the list view to redraw after the batch of changes.
        mSettingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on item click", SettingsActivity.class.getSimpleName()));
        }
        else
        {
            // Each row's data is the SettingsAdapter.Item added in refreshSettings. A null item
            // only logs an error.
            SettingsAdapter.Item item = (SettingsAdapter.Item) parent.getItemAtPosition(position);
            if (item == null)
            {
                Log.e("SmartUXMobile", String.format("[%s] Failed to handle on item click, item data is not valid", SettingsActivity.class.getSimpleName()));
            }
            else
            {
                switch (item.getId())
                {
                case ACCOUNT_ITEM_ID:
                    Intent accountInfoIntent = new Intent(this, AccountInfoActivity.class);
                    startActivityForResult(accountInfoIntent, REQUEST_CODE_ACCOUNT);
                    break;
                case WIFI_SETUP_ITEM_ID:
                    // No device is passed here, so the device name and MAC address extras are left
                    // out.
                    openWifiSetup(this, null);
                    break;
                case SECURE_PRINT_SERVER_ITEM_ID:
                    openSecurePrintServerSettings();
                    break;
                case INFORMATION_ITEM_ID:
                    Intent informationIntent = new Intent(this, InformationActivity.class);
                    startActivity(informationIntent);
                    break;
                case TUTORIAL_ITEM_ID:
                    openTutorial(this);
                    break;
                default:
                    // Nothing to do.
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
        // The list is refreshed whatever the result code is.
        case REQUEST_CODE_ACCOUNT:
            // Refresh the list so that the account setting summary reflects any changes.
            refreshSettings();
            break;
        default:
            // Nothing to do.
            break;
        }
    }

    private void openWifiSetup(Activity activity, ProcessedDeviceData device)
    {
        // If the package lookup fails, the version extra is sent as an empty string.
        String version = "";
        try
        {
            PackageInfo pkgInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pkgInfo.versionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        Intent startDiscoveryIntent = new Intent(activity, WiFiSetupActivity.class);
        startDiscoveryIntent.putExtra("app_name", "SmartUX mobile Android");
        startDiscoveryIntent.putExtra("app_version", version);

        // Add information about network connected device
        if (device != null)
        {
            startDiscoveryIntent.putExtra("device_name", device.getDeviceName());
            startDiscoveryIntent.putExtra("device_mac_address", device.getMacAddress());
        }
        // The passed activity starts the setup screen, so its onActivityResult receives the result
        // under REQUEST_CODE_WIFI_SETUP.
        activity.startActivityForResult(startDiscoveryIntent, REQUEST_CODE_WIFI_SETUP);
    }

    private void openSecurePrintServerSettings()
    {
        try
        {
            // An implicit intent for the secure print app's action. If no activity handles it, the
            // exception is caught below and a toast is shown.
            Intent intent = new Intent("com.sec.print.secureprint_SECURE_PRINT_SERVER");
            startActivity(intent);
        }
        catch (Exception e)
        {
            // Even if application is installed this action could be unavailable.
            Log.e("SmartUXMobile", String.format("[%s] Failed to open secure print server settings", SettingsActivity.class.getSimpleName()));
            Log.e("SmartUXMobile", String.format("[%s] Exception message: %s", SettingsActivity.class.getSimpleName(), e.getMessage()));
            Toast toast = Toast.makeText(this, R.string.secure_print_application_not_installed, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private void openTutorial(Activity activity)
    {
        try
        {
            Intent intent = new Intent(activity, TutorialActivity.class);
            // Tells TutorialActivity that it was opened again from settings.
            intent.putExtra("view_tutorial_again", true);
            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private String getAccountSetting()
    {
        // The account row's summary shows On or Off from the stored job accounting enabled flag.
        return SettingsManager.getManager().readBoolean("job_accounting_enabled") ? getString(R.string.on) : getString(R.string.off);
    }
}
