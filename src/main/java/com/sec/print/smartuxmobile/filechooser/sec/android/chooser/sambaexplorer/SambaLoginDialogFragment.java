/*
 * Asks the user for a domain, user name and password for one SMB share and saves them as NTLM
 * credentials keyed by that share. The share string comes in through newInstance's arguments and
 * is read back in onCreate. The hosting activity must implement LoginCallbacks, which onAttach
 * checks. OK stores the credentials through PreferenceHelper and then calls onEntered, while
 * Cancel only calls onCancel, so the activity learns the outcome without reading anything back
 * from the dialog.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;

import jcifs.smb.NtlmPasswordAuthentication;

public class SambaLoginDialogFragment extends DialogFragment {

    /**
     * The share goes into the arguments bundle rather than a field, so onCreate can restore it
     * when the system recreates the fragment.
     */
    public static SambaLoginDialogFragment newInstance(Context context, String mShare) {
        SambaLoginDialogFragment sambaLoginDialogFragmentInstance = new SambaLoginDialogFragment();
        Bundle args = new Bundle();
        args.putString(SHARE, mShare);
        sambaLoginDialogFragmentInstance.setArguments(args);
        return sambaLoginDialogFragmentInstance;
    }

    public static final String SHARE = "mShare";

    private LoginCallbacks mCallbacks;
    public String mShare;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShare = getArguments().getString(SHARE);
        // With cancelling off, back presses and outside taps do not close the dialog, so it ends
        // through OK or Cancel and one of the two callbacks runs.
        setCancelable(false);
    }

    @Override
    public void onAttach(Activity activity) {        
        super.onAttach(activity);        
        
        // Throwing here exposes a host without the callbacks at attach time instead of when a
        // button is pressed.
        if (!(activity instanceof LoginCallbacks)) {            
            throw new IllegalArgumentException("Activity should implement LoginCallbacks");        
        }        
        mCallbacks = (LoginCallbacks) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final ViewGroup customParent = (ViewGroup) LayoutInflater.from(getActivity())
		        .inflate(R.layout.login_layout, null);
		int dialogPadding = this.getResources().getDimensionPixelSize(R.dimen.login_content_padding);
		TextView tvInputLoginText = (TextView) customParent.findViewById(R.id.inputLoginText);
		// The share is formatted into the prompt string, so that resource needs one placeholder
		// for it.
		tvInputLoginText.setText(String.format(this.getString(R.string.input_login_text), mShare));		
        
        builder
        .setTitle(R.string.share_login)
        .setView(customParent, dialogPadding, dialogPadding, dialogPadding, dialogPadding)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fields are looked up on the shown dialog at click time, so the values are
                // what the user typed.
                EditText domainEditText = (EditText)getDialog().findViewById(R.id.domainEntry);
                EditText userEditText = (EditText)getDialog().findViewById(R.id.userEntry);
                EditText passwordEditText = (EditText)getDialog().findViewById(R.id.passwordEntry);
                
                String domainValue = null;
                // An empty domain becomes null rather than an empty string, so the credentials
                // carry no domain at all.
                if (domainEditText.getText() != null) {
                    domainValue = domainEditText.getText().toString();
                    if (TextUtils.isEmpty(domainValue)) {
                        domainValue = null;
                    }
                }
                
                // The credentials are saved under mShare. SmbFileLoader looks credentials up by
                // its own path with getAuth, so they are used only when that path equals this
                // share string. A null user or password text becomes an empty string.
                PreferenceHelper.getInstance().setAuth(mShare, new NtlmPasswordAuthentication(
                        domainValue,
                        userEditText.getText() != null ? userEditText.getText().toString() : "",
                        passwordEditText.getText() != null ? passwordEditText.getText().toString() : ""));
                // Called after the save, so a reload started from here already finds the new
                // credentials.
                mCallbacks.onEntered();                            
            }        
        })        
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {            
            @Override            
            public void onClick(DialogInterface dialog, int which) {                
                mCallbacks.onCancel();            
            }        
        });
        
        return builder.create();
    }
 
    interface LoginCallbacks {        
        void onEntered();
        void onCancel();    
    }

}
