/*
 * Hosts two tabs of ContactsTabFragment, one fax-only with FAX_ONLY set to true and one for all
 * contacts with no arguments. onCreate requests READ_CONTACTS and tells ContactsProvider when it
 * is granted. It also starts change listening, which onDestroy stops before cleaning up the
 * provider's contacts. createIntent builds the launch intent, optionally carrying a PendingIntent
 * that the fragment fires on Done. Callers read the result codes and the SELECTED_PERSONS extra
 * defined here.
 */
package com.sec.print.smartuxmobile.faxwidget.contacts;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;

public class FaxContactsChooser extends AppCompatActivity {

    private static final String TAG = "ContactFrgmtTbs";

    public static final String ON_SELECTED_BROADCAST = "on_selected_broadcast";
    public static final String SELECTED_PERSONS = "selected_contacts";

    /**
     * These codes differ from the platform's RESULT_OK (-1) and RESULT_CANCELED (0), so callers
     * must compare against them.
     */
    public static final int RESULT_SELECTED = 1;
    public static final int RESULT_DISMISS = 2;

    private static final String FAX_TAB_TAG = "fax_contacts";
    private static final String ALL_TAB_TAG = "all_contacts";


    /**
     * The same request code is matched in onRequestPermissionsResult to tell this request apart
     * from others.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;

    private FragmentTabHost mTabHost;


    /**
     * When selectedBroadcast is null the extra is left out, so Done in the fragment only sets the
     * activity result.
     */
    public static Intent createIntent(Context context, PendingIntent selectedBroadcast) {

        Intent intent = new Intent(context, FaxContactsChooser.class);
        if (selectedBroadcast != null) {
            intent.putExtra(ON_SELECTED_BROADCAST, selectedBroadcast);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contacts_fragment_tabs);
        customizeActionBar();

        requestContactsReadPermission();

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);

        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        Bundle args = new Bundle();
        args.putBoolean(ContactsTabFragment.FAX_ONLY, true);

        mTabHost
                .addTab(mTabHost.newTabSpec(FAX_TAB_TAG).setIndicator(getString(R.string.fax_contacts)),
                        ContactsTabFragment.class, args);

        mTabHost
                .addTab(mTabHost.newTabSpec(ALL_TAB_TAG).setIndicator(getString(R.string.all_contacts)),
                        ContactsTabFragment.class, null);

        // The tabs are added whatever the permission state.
        ContactsProvider.startListeningToChanges(this);
    }

    private void customizeActionBar () {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.fax_actionbar_background)));
        // Sets the icon for the home button, which the fragment handles as android.R.id.home by
        // dismissing.
        actionBar.setHomeAsUpIndicator(R.drawable.co_actionbar_ic_back);
    }

    @Override
    protected void onDestroy() {
        ContactsProvider.stopListeningToChanges(this);
        ContactsProvider.cleanupContacts();
        super.onDestroy();
    }

    /**
     * Below API 23 the permission is granted at install, so the provider is marked granted at
     * once. On newer versions a missing grant returns early, and the mark comes later in
     * onRequestPermissionsResult.
     */
    private void requestContactsReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadContactsPermission = checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[] {Manifest.permission.READ_CONTACTS},
                                PERMISSIONS_REQUEST_READ_CONTACTS);
                return;
            }
        }

        ContactsProvider.setPermissionIsGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // The result arrays are empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContactsProvider.setPermissionIsGranted();
            } else {
                // On denial the provider is never marked granted, and the toast is the only
                // feedback.
                Toast.makeText(this, R.string.permission_acknowledge, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
