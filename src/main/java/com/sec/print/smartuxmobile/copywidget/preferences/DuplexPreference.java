/*
 * Lets the user pick 1-sided or 2-sided copying from a dialog with two fixed image radio buttons
 * and stores SIMPLEX or DUPLEX by name under "pref_copy_duplex". setDuplexList records the
 * supported modes in a static field shared by all instances and, when DUPLEX is absent, rewrites a
 * stored DUPLEX to SIMPLEX. Each time the dialog opens, onBindDialogView labels the buttons and
 * setEntry shows only the supported ones and checks the stored mode; clicking a mode saves it and
 * closes the dialog.
 */
package com.sec.print.smartuxmobile.copywidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.ui.ImageRadioButton;

import java.util.List;

public class DuplexPreference extends DialogPreference implements View.OnClickListener{
    /**
     * Supplied by setDuplexList and read on every bind, so it must be set before the dialog is
     * shown.
     */
    private static List<CopyAttributes.SimplePlex> duplexList;
    private static SharedPreferences sharedPref = null;
    Button cancelButton;
    ImageRadioButton rbtnDuplex1sided;
    ImageRadioButton rbtnDuplex2sided;
    Dialog customDialogInstance;
    private Dialog mDialog;

    public DuplexPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public DuplexPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        startPageSelectDialog();
    }

    /**
     * Builds the dialog here so the layout's buttons replace the standard ones; the no-title
     * feature is requested after create and before show.
     */
    @Override
    protected void showDialog(Bundle state)
    {
        Context context = getContext();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.copy_preference_duplex, null);

        onBindDialogView(view);
        mBuilder.setView(view);

        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);
    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.copy_preference_duplex);

        return;
    }

    @Override
    protected void onBindDialogView(View view){
        super.onBindDialogView(view);
        rbtnDuplex1sided=(ImageRadioButton)view.findViewById(R.id.rbtn_duplex_1sided);
        rbtnDuplex2sided=(ImageRadioButton)view.findViewById(R.id.rbtn_duplex_2sided);
        // Labels and icons are set in code on each bind because the view is inflated anew for
        // every dialog.
        rbtnDuplex1sided.setText(getContext().getString(R.string.duplex_1sided));
        rbtnDuplex2sided.setText(getContext().getString(R.string.duplex_2sided));
        rbtnDuplex1sided.getIcon().setImageResource(R.drawable.popup_option_icon_duplex_1sided);
        rbtnDuplex2sided.getIcon().setImageResource(R.drawable.popup_option_icon_duplex_2sided);
        rbtnDuplex1sided.setOnClickListener(this);
        rbtnDuplex2sided.setOnClickListener(this);
        cancelButton= (Button)view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);


        // Passes the static list to setEntry, whose parameter of the same name shadows it.
        setEntry(duplexList);
    }



    /**
     * Removes the standard positive and negative buttons; the layout supplies a cancel button and
     * the mode buttons close the dialog themselves.
     */
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    public void setDuplexList(List<CopyAttributes.SimplePlex> list){

        duplexList=list;
        // Scans for DUPLEX; for example a list holding only SIMPLEX while DUPLEX is stored leads
        // to SIMPLEX being written back.
        boolean is2sided=false;
        for(CopyAttributes.SimplePlex duplex:list){
            if(duplex.equals(CopyAttributes.SimplePlex.DUPLEX))
                is2sided=true;
        }

        // fall back to 1-sided when 2-sided is not supported
        if(!is2sided){
            CopyAttributes.SimplePlex duplex=getDuplex(getContext());
            if(duplex.equals(CopyAttributes.SimplePlex.DUPLEX))
                setDuplex(getContext(), CopyAttributes.SimplePlex.SIMPLEX);
        }
    }

    public void setEntry(List<CopyAttributes.SimplePlex> duplexList) {
        // Both buttons start hidden so only modes in the list appear; an empty list leaves neither
        // visible.
        rbtnDuplex1sided.setVisibility(View.GONE);
        rbtnDuplex2sided.setVisibility(View.GONE);
        for(CopyAttributes.SimplePlex duplex:duplexList){
            if(duplex.equals(CopyAttributes.SimplePlex.SIMPLEX)){
                rbtnDuplex1sided.setVisibility(View.VISIBLE);
            }else if(duplex.equals(CopyAttributes.SimplePlex.DUPLEX)){
                rbtnDuplex2sided.setVisibility(View.VISIBLE);
            }
        }

        // getDuplex returns only SIMPLEX or DUPLEX, so one of the two buttons is always checked
        // here, even if that button is hidden.
        CopyAttributes.SimplePlex duplex=getDuplex(getContext());
        if(duplex.equals(CopyAttributes.SimplePlex.SIMPLEX)){
            rbtnDuplex1sided.setChecked(true);
        }else if(duplex.equals(CopyAttributes.SimplePlex.DUPLEX)){
            rbtnDuplex2sided.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without saving; each mode button saves its value and closes, and any other
        // view does nothing.
        if(v==cancelButton){
            mDialog.dismiss();
            return;
        }

        if(v==rbtnDuplex1sided){
            setDuplex(getContext(),CopyAttributes.SimplePlex.SIMPLEX);
            this.mDialog.dismiss();
            return;
        }
        if(v==rbtnDuplex2sided){
            setDuplex(getContext(), CopyAttributes.SimplePlex.DUPLEX);
            this.mDialog.dismiss();
            return;
        }
    }

    /**
     * Lazily caches the default preferences; the first caller's context is the one used.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {
        if (sharedPref == null)
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref;
    }

    public static synchronized void setDuplex(Context context, CopyAttributes.SimplePlex simplePlex){
        SharedPreferences prefs =getPreferences(context);
        SharedPreferences.Editor prefEditor = prefs.edit();

        prefEditor.putString("pref_copy_duplex", simplePlex.name());
        // commit writes synchronously before returning.
        prefEditor.commit();
    }

    public static synchronized CopyAttributes.SimplePlex getDuplex(Context context) {
        String mDuplex = getPreferences(context).getString("pref_copy_duplex", CopyAttributes.SimplePlex.SIMPLEX.name());
        // Any stored value other than DUPLEX's name, including the default, yields SIMPLEX.
        return mDuplex.equals(CopyAttributes.SimplePlex.DUPLEX.name())? CopyAttributes.SimplePlex.DUPLEX: CopyAttributes.SimplePlex.SIMPLEX;
    }
}
