/*
 * Launches the system contact picker on creation, then reads the picked contact's display name and
 * id and looks up a phone number through Utils.getPhoneByContactId. The name, number and the
 * widget id received at start are broadcast to the action and component named in the starting
 * intent. Control runs from onCreate to callContactSelector to onActivityResult, and the callback
 * fields read in onCreate are the only state carried between them. The activity finishes once the
 * picker returns, whether or not anything was sent.
 */
package com.sec.print.smartuxmobile.faxwidget.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;

import com.sec.print.smartuxmobile.faxwidget.Utils;

import java.util.Arrays;

public class ChoosePhoneNumberActivity extends Activity {

    public static final String EXTRA_SELECTED_PHONE = "phone";
    public static final String EXTRA_SELECTED_CALLEE = "callee";

    public static final String BROADCAST_DESTINATION_ACTION = "dest_action";
    public static final String BROADCAST_DESTINATION_COMPONENT = "dest_component";
    private static final String TAG = "ChoosePhoneAct";
    /**
     * onActivityResult acts only on results carrying this code, so other results fall straight
     * through to finish().
     */
    private static int REQUEST_CODE = 1001;
    private String mCallbackAction;
    private ComponentName mCallbackComponent;
    private int mAppWidgetId;
    private boolean mBroadcastAtEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            Intent intent = getIntent();
            mCallbackAction = intent.getStringExtra(BROADCAST_DESTINATION_ACTION);
            mCallbackComponent = intent.getParcelableExtra(BROADCAST_DESTINATION_COMPONENT);
            // Falls back to 0 when the extra is absent; the value is passed back unchanged in the
            // reply broadcast.
            mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

            mBroadcastAtEnd = true;
            callContactSelector();
        }
    }

    private void callContactSelector() {
        // A failure to start the picker is only logged, and the activity does not finish on this
        // path.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            Log.e(TAG, "Failed to open contact selector: ", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {

            if (data != null) {
                ContentResolver cr = getContentResolver();
                Uri contactData = data.getData();

                // A null projection asks for every column of the picked contact; the two log lines
                // below show what the picker's URI actually returned.
                Cursor cursor = cr.query(contactData, null, null, null, null);

                Log.d(TAG, "column Count: " + cursor.getColumnCount());
                Log.d(TAG, "Column names: " + Arrays.toString(cursor.getColumnNames()));

                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the returned row
                    // lacks the column, so both the display name and _ID must be present.
                    String callee = cursor.getString(cursor.getColumnIndexOrThrow(Phone.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String phoneNumber = Utils.getPhoneByContactId(cr, contactId);

                    // When the contact has no number nothing is broadcast, but the activity still
                    // finishes below.
                    if (phoneNumber != null && !phoneNumber.isEmpty()) {
                        // Post selected phone to requester:
                        Intent phoneSelectionIntent = new Intent();
                        if (mCallbackComponent != null) {
                            // Only the class name of the requested component is kept; its package
                            // is replaced with this app's own, and setPackage below also limits
                            // delivery to this app.
                            phoneSelectionIntent.setComponent(new ComponentName(getPackageName(),
                                    mCallbackComponent.getClassName()));
                        }
                        phoneSelectionIntent.setPackage(getPackageName());
                        phoneSelectionIntent.setAction(mCallbackAction);
                        phoneSelectionIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                        phoneSelectionIntent.putExtra(EXTRA_SELECTED_PHONE, phoneNumber);
                        phoneSelectionIntent.putExtra(EXTRA_SELECTED_CALLEE, callee);
                        sendBroadcast(phoneSelectionIntent);
                    }

                    // finish() only marks the activity to close, so the cursor is still closed and
                    // the final finish() still runs.
                    finish();
                }

                cursor.close();
            }
        }

        // Also reached for cancelled or unrelated results and for an empty cursor, so the activity
        // never stays open once the picker returns.
        finish();
    }

}
