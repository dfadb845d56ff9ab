/*
 * Presents a dialog preference for choosing a scan color mode and stores the choice as a ColorMode
 * name in the default SharedPreferences under "pref_scan_colorMode". setColorList must run first:
 * it keeps the supported modes in a static list and moves the stored mode to one that list allows.
 * onBindDialogView later passes that list to setEntry to show and check the radio buttons. Tapping
 * a mode button saves it at once and dismisses the dialog, so there is no confirm step.
 */
package com.sec.print.smartuxmobile.scanwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes.ColorMode;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.scanwidget.fragments.ScanConfigureFragment;

import java.util.List;

public class ColorPreference extends DialogPreference implements View.OnClickListener {
	private static SharedPreferences sharedPref;
	private Dialog mDialog;
	RadioButton rbtnColor, rbtnGray, rbtnAuto;
	Dialog customDialogInstance;
	Button cancelButton;
	/**
	 * Static, so the list given to one instance is the one every later dialog of this class binds
	 * to.
	 */
	private static List<ColorMode> colorList;


	public ColorPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		startPageSelectDialog();
	}
	public ColorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		startPageSelectDialog();
	}

	/**
	 * Builds its own AlertDialog instead of DialogPreference's. The view is bound before setView,
	 * so the radio button fields exist when the dialog appears.
	 */
	protected void showDialog(Bundle state) {

		Context context = getContext();

		AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(
				R.layout.preference_scan_color, null);
		onBindDialogView(view);

		mBuilder.setView(view);
		onPrepareDialogBuilder(mBuilder);

		mDialog = mBuilder.create();
		// Must come before show(), because a window feature cannot be requested after the dialog's
		// content is installed.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		if (state != null) {
			mDialog.onRestoreInstanceState(state);
		}
		// Color 0 makes the window background transparent, so only the inflated layout draws.
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setOnDismissListener(this);
		mDialog.show();
		((AlertDialog) mDialog)
				.getButton(DialogInterface.BUTTON_NEUTRAL);
	}

	private void startPageSelectDialog() {
		setDialogLayoutResource(R.layout.preference_scan_color);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		rbtnColor = (RadioButton)view.findViewById(R.id.rbtn_color);
		rbtnGray = (RadioButton)view.findViewById(R.id.rbtn_gray);
		rbtnAuto = (RadioButton)view.findViewById(R.id.rbtn_auto);

		rbtnColor.setOnClickListener(this);
		rbtnGray.setOnClickListener(this);
		rbtnAuto.setOnClickListener(this);
		
		cancelButton=(Button)view.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);

		setEntry(colorList);
	}

	@Override
	protected void onPrepareDialogBuilder(android.app.AlertDialog.Builder builder) {
		// Clears the standard buttons; the layout's cancel and mode buttons close the dialog
		// instead.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);

		super.onPrepareDialogBuilder(builder);
	}

	public void setColorList(List<ColorMode> colorList) {
		ColorPreference.colorList = colorList;
		boolean suppColorFlag=false;
		boolean suppGrayFlag=false;
		for(ColorMode color:colorList){
			if(color.equals(ColorMode.GRAY))
				suppGrayFlag=true;
			else if(color.equals(ColorMode.COLOR))
				suppColorFlag=true;
		}
		// Moves the stored mode to one the list supports. For example, stored COLOR with list
		// [GRAY] becomes GRAY, and stored GRAY with an empty list becomes DEFAULT. Stored DEFAULT
		// with [COLOR, GRAY] becomes COLOR, since COLOR wins when both are listed.
		ColorMode colorMode =getColor(getContext());
		// A stored DEFAULT with neither mode listed is left as it is.
		if(colorMode.equals(ColorMode.DEFAULT)){
			if(suppColorFlag){
				setColor(getContext(),ColorMode.COLOR);
			}    
			else if(suppGrayFlag){
				setColor(getContext(),ColorMode.GRAY);
			}    
		}
		else if(colorMode.equals(ColorMode.COLOR)){
			if(!suppColorFlag){
				if(suppGrayFlag){
					setColor(getContext(),ColorMode.GRAY); 
				}else{
					setColor(getContext(),ColorMode.DEFAULT);
				}
			}    
		}
		else if(colorMode.equals(ColorMode.GRAY)){
			if(!suppGrayFlag){
				if(suppColorFlag){
					setColor(getContext(),ColorMode.COLOR); 
				}else{
					setColor(getContext(),ColorMode.DEFAULT);
				}
			}    
		}else{
			// Any other stored mode is replaced by COLOR if listed, else GRAY, else DEFAULT.
			if(suppColorFlag){
				setColor(getContext(),ColorMode.COLOR);
			}  
			else if(suppGrayFlag){
				setColor(getContext(),ColorMode.GRAY);
			}else{
				setColor(getContext(),ColorMode.DEFAULT);
			}
		}
	}

	/**
	 * Hides all three buttons, then shows only the listed modes. Auto appears only when neither
	 * COLOR nor GRAY is listed. It needs a non-null list from setColorList.
	 */
	public void setEntry(List<ColorMode> colorList) {
		boolean suppColorFlag=false;
		boolean suppGrayFlag=false;
		rbtnColor.setVisibility(View.GONE);
		rbtnGray.setVisibility(View.GONE);
		rbtnAuto.setVisibility(View.GONE);
		for(ColorMode color:colorList){
			if(color.equals(ColorMode.COLOR)){
				suppColorFlag=true;
				rbtnColor.setVisibility(View.VISIBLE);
			}else if(color.equals(ColorMode.GRAY)){
				suppGrayFlag=true;
				rbtnGray.setVisibility(View.VISIBLE);
			}    
		}
		if(!suppColorFlag && !suppGrayFlag)
			rbtnAuto.setVisibility(View.VISIBLE);

		ColorMode color=getColor(getContext());
		if(color.equals(ColorMode.COLOR))
			rbtnColor.setChecked(true);
		else if(color.equals(ColorMode.GRAY))
			rbtnGray.setChecked(true);
		else{
			// A stored DEFAULT checks Auto only when Auto is visible, so if modes are listed no
			// button starts checked.
			if(!suppColorFlag && !suppGrayFlag)
				rbtnAuto.setChecked(true);
		}
	}

	@Override
	public void onClick(View v) {
		// Cancel closes without writing; each mode button commits its value first.
		if(v==cancelButton){
			mDialog.dismiss();
		}else if(v==rbtnColor){
			setColor(this.getContext(), ColorMode.COLOR);
			mDialog.dismiss();
		}
		else if(v==rbtnGray){
			setColor(this.getContext(), ColorMode.GRAY);
			mDialog.dismiss();
		}
		else if(v==rbtnAuto){
			setColor(this.getContext(), ColorMode.DEFAULT);
			mDialog.dismiss();
		}
	}
	/**
	 * Synchronized so that concurrent first calls cache one instance. Later calls return it
	 * whatever context is passed.
	 */
	public static synchronized SharedPreferences getPreferences(Context context) {
		if (sharedPref == null)
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPref;
	}

	public static synchronized void setColor(Context context, ColorMode color) {
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefEditor = prefs.edit();
		prefEditor.putString("pref_scan_colorMode", color.name());
		// commit writes synchronously, and its boolean result is not checked.
		prefEditor.commit();
	}

	public static synchronized ColorMode getColor(Context context) {
		// The fallback must name a ColorMode constant, since valueOf throws
		// IllegalArgumentException for an unmatched string.
		String colorString = getPreferences(context).getString("pref_scan_colorMode",ScanConfigureFragment.DEFAULT);
		return ColorMode
				.valueOf(colorString);
	}
}
