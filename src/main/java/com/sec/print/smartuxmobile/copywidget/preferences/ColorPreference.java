/*
 * Picks the copy color mode in a custom radio-button dialog and stores it as an enum name under
 * "pref_copy_colorMode" in the default shared preferences. The supported modes are held in a
 * static list set by setColorList, which the fragment calls from loadCapabilities. That list is
 * read whenever the dialog view is bound, so setColorList must run before the dialog opens.
 * Tapping a mode commits it and closes the dialog; the commit notifies change listeners such as
 * CopyConfigureFragment, which rebuilds the summary. Static helpers read and write the mode
 * through a SharedPreferences instance cached in a static field.
 */
package com.sec.print.smartuxmobile.copywidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.print.smartuxmobile.R;

import java.util.List;

public class ColorPreference extends DialogPreference implements View.OnClickListener {

    /**
     * These views are looked up again each time the dialog view is bound, so they always refer to
     * the dialog currently shown.
     */
    RadioButton rbtnColor;
    RadioButton rbtnMono;
    RadioButton rbtnAuto;
    Button cancelButton;
    Dialog customDialogInstance;
    /**
     * The dialog built in showDialog; onClick dismisses it.
     */
    private Dialog mDialog;
    /**
     * Static, so every instance shares the most recent capability list.
     */
    private static List<CopyAttributes.ColorMode> colorList;
    private static SharedPreferences sharedPref = null;

	public ColorPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Sets the dialog layout resource; showDialog inflates the same layout itself.
		startPageSelectDialog();
	}

	public ColorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		startPageSelectDialog();
	}
	
	@Override
    protected void showDialog(Bundle state) {
        Context context = getContext();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        
        View contentView = LayoutInflater.from(context).inflate(R.layout.preference_color, null);

        onBindDialogView(contentView);
        mBuilder.setView(contentView);
        
        onPrepareDialogBuilder(mBuilder);
        mDialog = mBuilder.create();
        
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }
        
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        
        mDialog.setOnDismissListener(this);
        mDialog.show();
        
        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);
    }
    
	private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_color);
    }
	
	@Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

		rbtnColor = (RadioButton) view.findViewById(R.id.rbtn_color);
		rbtnMono = (RadioButton) view.findViewById(R.id.rbtn_mono);
		rbtnAuto = (RadioButton) view.findViewById(R.id.rbtn_auto);
		rbtnColor.setOnClickListener(this);
		rbtnMono.setOnClickListener(this);
		rbtnAuto.setOnClickListener(this);
		
		cancelButton = (Button) view.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		
        setEntry(colorList);
    }

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// Clearing both buttons leaves no OK or Cancel; a choice is committed on the radio tap,
		// and the layout's own cancel button closes the dialog.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);
		super.onPrepareDialogBuilder(builder);
	}
	
	/**
	 * Example: list [MONO, AUTO] has no COLOR, so a stored AUTO becomes MONO and this row is
	 * removed from "pref_group". Any exception during removal is printed and ignored.
	 */
	public void setColorList(List<CopyAttributes.ColorMode> list){
		ColorPreference.colorList = list;

		boolean isSupportColor = false;
		for (CopyAttributes.ColorMode createdColor : colorList) {
			if( createdColor.equals(CopyAttributes.ColorMode.COLOR)) {
				isSupportColor = true;
				break;
			}
		}

		// Without color support, fall back to mono and hide the color option
		if(!isSupportColor)
		{
			CopyAttributes.ColorMode currentColor = getColor(getContext());
			if( currentColor.equals(CopyAttributes.ColorMode.COLOR) || currentColor.equals(CopyAttributes.ColorMode.AUTO) ) {
				setColor(getContext(), CopyAttributes.ColorMode.MONO);
			}
			try {
				PreferenceCategory mCategory = (PreferenceCategory) findPreferenceInHierarchy("pref_group");
				ColorPreference mColorPref = (ColorPreference) findPreferenceInHierarchy("pref_copy_colorMode");
				mCategory.removePreference(mColorPref);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
	}
	
    public void setEntry(List<CopyAttributes.ColorMode> list){
        
    	// Every button is hidden first, so only modes in the list become visible; duplicates in
    	// the list just set the same button visible again.
    	rbtnColor.setVisibility(View.GONE);
    	rbtnMono.setVisibility(View.GONE);
    	rbtnAuto.setVisibility(View.GONE);
    	
    	for (CopyAttributes.ColorMode createdColor : list) {
    		if( createdColor.equals(CopyAttributes.ColorMode.COLOR)) {
				rbtnColor.setVisibility(View.VISIBLE);
			}else if( createdColor.equals(CopyAttributes.ColorMode.MONO)) {
				rbtnMono.setVisibility(View.VISIBLE);
			}else if( createdColor.equals(CopyAttributes.ColorMode.AUTO)) {
				rbtnAuto.setVisibility(View.VISIBLE);
			}
		}
    	

    	// The stored mode, not the dialog state, decides which button starts checked.
    	CopyAttributes.ColorMode color = getColor(getContext());
    	if( color.equals(CopyAttributes.ColorMode.COLOR)) {
			rbtnColor.setChecked(true);
		}else if( color.equals(CopyAttributes.ColorMode.MONO)) {
			rbtnMono.setChecked(true);
		}else if( color.equals(CopyAttributes.ColorMode.AUTO)) {
			rbtnAuto.setChecked(true);
		}
    }
    
    @Override
    public void onClick(View v) {
    	// Each mode branch commits the choice before dismissing; cancel only dismisses.
    	if( v == cancelButton) {
    		mDialog.dismiss();
    	}else if( v == rbtnColor) {
    		ColorPreference.setColor(getContext(), CopyAttributes.ColorMode.COLOR);
			mDialog.dismiss();
    	}else if( v == rbtnMono) {
    		ColorPreference.setColor(getContext(), CopyAttributes.ColorMode.MONO);
			mDialog.dismiss();
    	}else if( v == rbtnAuto) {
    		ColorPreference.setColor(getContext(), CopyAttributes.ColorMode.AUTO);
			mDialog.dismiss();
    	}
    }
    
    
// Shared preference helpers //////////////////////////////////////////////
    
    
    public static synchronized  SharedPreferences getPreferences(Context context) {
    	// The first caller's context creates the cached instance, and later calls reuse it;
    	// synchronized on the class.
    	if (sharedPref == null) {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			}

		return sharedPref;
	}
    
    
    public static synchronized void setColor(Context context, CopyAttributes.ColorMode colorMode) {
    	SharedPreferences p = ColorPreference.getPreferences(context);
    	SharedPreferences.Editor prefEditor = p.edit();
		prefEditor.putString("pref_copy_colorMode", colorMode.name());
		// commit writes synchronously and notifies registered change listeners.
		prefEditor.commit();
    }
    
    public static synchronized CopyAttributes.ColorMode getColor(Context context) {
    	SharedPreferences p = ColorPreference.getPreferences(context);
    	// An unset key reads as AUTO; a stored string that is not a ColorMode name makes valueOf
    	// throw IllegalArgumentException.
    	String colorString = p.getString("pref_copy_colorMode", "AUTO");
		return CopyAttributes.ColorMode.valueOf(colorString);
    }

}
