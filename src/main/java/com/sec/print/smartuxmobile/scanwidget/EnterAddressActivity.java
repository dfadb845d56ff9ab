/*
 * Shows an address-entry dialog fragment and waits for the fragment to hand back its text through
 * onDialogResult. It then either sends the text as a broadcast or returns it as the activity
 * result, and finishes. Which of the two paths runs is fixed in onCreate by whether the launching
 * intent carries the broadcast flag extra. The broadcast's target component and action are read
 * from that same intent.
 */
package com.sec.print.smartuxmobile.scanwidget;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sec.print.smartuxmobile.scanwidget.fragments.EnterAddressDialogFragment;

/**
 * Activity that shows a dialog for entering addresses and either returns the entry as a result
 * or broadcasts it to a given destination.
 */

public class EnterAddressActivity extends Activity {
    private static final String TAG = "EnterAddressActivity";

    public static final String BROADCAST_ON_SELECTION = "extra_broadcast_on_selection";
    public static final String BROADCAST_DESTINATION_COMPONENT = "extra_broadcast_destination_component";
    public static final String BROADCAST_DESTINATION_ACTION = "extra_broadcast_destination_action";
    public static final String EXTRA_ENTERED = "addresses";
    private static final String CHOOSE_DIALOG_TAG = "choose_dialog";

    private ComponentName mCallbackComponent = null;
    private String mCallbackAction = null;
    private boolean mBroadcastAtEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the fragment manager restores the dialog, so
        // showing it again here would stack a second copy.
        if (savedInstanceState == null) {
            EnterAddressDialogFragment fragment = new EnterAddressDialogFragment();
            fragment.show(getFragmentManager(), CHOOSE_DIALOG_TAG);
        }

        // Only the presence of the flag key matters, not its value.
        if (getIntent() != null && getIntent().hasExtra(BROADCAST_ON_SELECTION)) {
            Intent intent = getIntent();
            mCallbackComponent= (ComponentName) intent.getParcelableExtra(BROADCAST_DESTINATION_COMPONENT);
            mCallbackAction = intent.getStringExtra(BROADCAST_DESTINATION_ACTION);
            mBroadcastAtEnd = true;
        }else{
            mBroadcastAtEnd = false;
        }
    }

    public void onDialogResult(String entry) {
        if(mBroadcastAtEnd) {
            Intent intent = new Intent();
            intent.setComponent(mCallbackComponent);
            intent.setAction(mCallbackAction);
            // A null entry still sends the broadcast, just without the extra, while an empty
            // string is sent as is.
            if (entry != null) {
                Log.d(TAG, "String is "+ entry);
                intent.putExtra(EXTRA_ENTERED, entry);
            }
            sendBroadcast(intent);
        }else{
            // In result mode, null and "" both count as a cancel with no extra.
            if(TextUtils.isEmpty(entry)){
                setResult(RESULT_CANCELED, new Intent());
            }else {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ENTERED, entry));
            }
        }
        finish();
    }
}
