/*
 * Lets the user pick a folder through FolderChooserActivity and hands the chosen path back in one
 * of two ways. In the first, the starting intent carries BROADCAST_ON_SELECTION, and the result is
 * broadcast to the component and action that intent names. In the second, the result is returned
 * to the caller as a file Uri. If the intent supplies a current folder, the chooser opens at once;
 * otherwise it opens when linearLayout1 is tapped. The chooser's answer arrives in
 * onActivityResult under request code 1 and always ends in finishWithResult, which sends or sets
 * the result and then finishes.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;

import java.io.File;

/**
 * Activity that lists files and folders on a storage device.
 * 
 */
public class StorageChooserActivity extends BaseActivity implements android.view.View.OnClickListener{
     
    /**
     * Intent extra keys: read from the starting intent in onCreate, passed to
     * FolderChooserActivity, and written into the result broadcast.
     */
    public final static String BROADCAST_DESTINATION_COMPONENT =
            "extra_broadcast_destination_component"; 
    public final static String BROADCAST_DESTINATION_ACTION =
            "extra_broadcast_destination_action";
    public final static String BROADCAST_ON_SELECTION =
            "extra_broadcast_on_selection";
     
    public final static String EXTRA_CURRENT_FOLDER_NAME =
            "extra_current_folder_name"; 
    
    public final static String EXTRA_SELECTED_FOLDER_NAME =
            "extra_current_selected_name"; // will be used for broadcast at end
 
    /**
     * Broadcast-mode state, filled in onCreate only when BROADCAST_ON_SELECTION is present;
     * otherwise these stay null and false.
     */
    private ComponentName mCallbackComponent = null;
    private String mCallbackAction = null;
    private boolean mBroadcastAtEnd = false;
    private String mCurrentFolder = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storage_chooser_activity);
        
        // Only the presence of BROADCAST_ON_SELECTION is checked, never its value, and it alone
        // switches the result to a broadcast.
        if( getIntent()!=null &&
                (getIntent().hasExtra(BROADCAST_ON_SELECTION))){
             
            Intent requestIntent = getIntent();
             
            // if it has then we have to brodcast action at the end
             
            mCallbackComponent = (ComponentName)
                    requestIntent.getParcelableExtra(BROADCAST_DESTINATION_COMPONENT);
            mCallbackAction = requestIntent.getStringExtra(BROADCAST_DESTINATION_ACTION);
             
            // The starting folder is read only in broadcast mode, so a non-broadcast caller never
            // opens the chooser automatically.
            mCurrentFolder = requestIntent.getStringExtra(EXTRA_CURRENT_FOLDER_NAME);
             
            mBroadcastAtEnd = true;
        } else {
            mBroadcastAtEnd = false;
        }
         
        
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout1);
        layout.setOnClickListener(this);
        
        // Opens the chooser at the given folder right away; request code 1 routes its answer to
        // case 1 in onActivityResult.
        if(mCurrentFolder!=null){
            Intent intent = new Intent(this, FolderChooserActivity.class);
            intent.putExtra(EXTRA_CURRENT_FOLDER_NAME, mCurrentFolder);
            startActivityForResult(intent, 1);
        }
    }
    
    @Override
    protected void setUpActionBar(ActionBar actionBar) {
        super.setUpActionBar(actionBar);
        
        // getSupportActionBar can yield null when the theme has no action bar, so the colour is
        // applied only when one exists.
        if(actionBar!=null){
            actionBar.setBackgroundDrawable
            (new ColorDrawable(getResources().getColor(R.color.scan_actionbar_background)));
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandledMenu = false;
        switch (item.getItemId()) {
        // The Up arrow acts like the back key.
        case android.R.id.home:
            onBackPressed();
            isHandledMenu = true;
            break;
        default:
            isHandledMenu = super.onOptionsItemSelected(item);
            break;
        }
        return isHandledMenu;
    }
    
    private void finishWithResult(String currentFolder) {
         
        if (mBroadcastAtEnd) {
             
            Intent passResultIntent = new Intent();
            passResultIntent.setComponent(mCallbackComponent);
            passResultIntent.setAction(mCallbackAction);
             
            if(currentFolder != null) {
                passResultIntent.putExtra(EXTRA_SELECTED_FOLDER_NAME, currentFolder);
            }else if(mCurrentFolder != null){
                passResultIntent.putExtra(EXTRA_SELECTED_FOLDER_NAME, mCurrentFolder);
            }
             
            sendBroadcast(passResultIntent);
        } else {
            if (currentFolder != null) {
                File file = new File(currentFolder);
                Uri fileUri = Uri.fromFile(file);
                setResult(RESULT_OK, new Intent().setData(fileUri));
            }
        }
         
        finish();
    }

    @Override
    public void onClick(View v) {
        // Back or title: after onBackPressed, finishWithResult(null) still runs, so in broadcast
        // mode the starting folder, if any, is broadcast.
        if(v.getId() == R.id.ivBack || v.getId() == R.id.tvTitle){
            onBackPressed();
            finishWithResult(null);
        }
        
        // A manual launch passes no starting folder, unlike the automatic one in onCreate.
        if(v.getId() == R.id.linearLayout1){
            Intent intent = new Intent(this, FolderChooserActivity.class);
            startActivityForResult(intent, 1);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        String path;
        // determine which processing method should be called.
        switch(requestCode) {
        case 1:
            // Only a returned intent with a non-null "selected_path" extra ends the activity;
            // resultCode is not read, and other answers leave the screen open.
            if(data != null){
                path = data.getStringExtra("selected_path");
                if(path != null){
                    finishWithResult(path);
                }
            }
            break;
        default:
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
