/*
 * Shows a custom, title-less dialog with three image buttons for 1-up, 2-up and 4-up layout, and
 * stores the pick under "pref_nup" in the default shared preferences. Clicks save through setNUP
 * and close the dialog; cancel only closes it. The value is stored as the string form of the
 * layout's numeric value, and getNUP parses it back, so both methods must keep the same format.
 */
package com.sec.print.smartuxmobile.printwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageButton;

import com.sec.print.mobileprint.printoptionattribute.NUP.EnumNUP;
import com.sec.print.smartuxmobile.R;

public class NUpPreference extends DialogPreference implements View.OnClickListener {
	Dialog customDialogInstance = null;
	private Dialog mDialog;
	ImageButton rbtn1UP;
	ImageButton rbtn2UP;
	ImageButton rbtn4UP;
	Button cancelButton;
	/**
	 * Cached once for this class by getPreferences, from the first context passed.
	 */
	private static SharedPreferences sharedPref = null;

	public NUpPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		startPageSelectDialog();
	}

	public NUpPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		startPageSelectDialog();
	}

	/**
	 * Binds the inflated layout before the dialog is created, so the button fields exist when
	 * clicks arrive.
	 */
	@Override
	protected void showDialog(Bundle state) {
		Context context = getContext();

		AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
		View dialogView = LayoutInflater.from(context).inflate(R.layout.preference_nup, null);

		onBindDialogView(dialogView);
		mBuilder.setView(dialogView);
		onPrepareDialogBuilder(mBuilder);

		mDialog = mBuilder.create();
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }
		// The transparent background leaves only the layout's drawing visible; this as dismiss
		// listener keeps DialogPreference's dismiss handling.
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setOnDismissListener(this);
		mDialog.show();

		((AlertDialog) mDialog).getButton(DialogInterface.BUTTON_NEUTRAL);
	}

	private void startPageSelectDialog() {
		setDialogLayoutResource(R.layout.preference_nup);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		rbtn1UP = (ImageButton)view.findViewById(R.id.rbtn_1up);
		rbtn2UP = (ImageButton)view.findViewById(R.id.rbtn_2up);
		rbtn4UP = (ImageButton)view.findViewById(R.id.rbtn_4up);

		rbtn1UP.setOnClickListener(this);
		rbtn2UP.setOnClickListener(this);
		rbtn4UP.setOnClickListener(this);

		cancelButton = (Button) view.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);

		setEntry();
	}
	
	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// Null texts leave no positive or negative button, so cancelButton and the three layout
		// buttons are the only controls.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);

		super.onPrepareDialogBuilder(builder);
	}

	public void setEntry() {
		getNUP(getContext());
	}

	@Override
	public void onClick(View v) {
		if(v == cancelButton) {
			mDialog.dismiss();
		} else if (v == rbtn1UP) {
			setNUP(getContext(), EnumNUP.LAYOUT_1UP);
			mDialog.dismiss();
		} else if (v == rbtn2UP) {
			setNUP(getContext(), EnumNUP.LAYOUT_2UP);
			mDialog.dismiss();
		} else if (v == rbtn4UP) {
			setNUP(getContext(), EnumNUP.LAYOUT_4UP);
			mDialog.dismiss();
		}
	}

	public synchronized static SharedPreferences getPreferences(Context context) {
		if(sharedPref == null) {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return sharedPref;
	}

	/**
	 * Stores getValue() as a string rather than the enum name, matching what getNUP parses.
	 */
	public synchronized static void setNUP(Context context, EnumNUP mediaSize){
		SharedPreferences p = getPreferences(context);
		SharedPreferences.Editor prefEditor = p.edit();
		prefEditor.putString("pref_nup", String.valueOf(mediaSize.getValue()));
		prefEditor.commit();
	}

	/**
	 * Any number that is neither the 2-up nor the 4-up value, and any string that fails to parse,
	 * yields LAYOUT_1UP. For example, a stored "abc" leaves nup at the 1-up value and returns
	 * LAYOUT_1UP.
	 */
	public static EnumNUP getNUP(Context context){
		SharedPreferences p = getPreferences(context);
		int nup = EnumNUP.LAYOUT_1UP.getValue();
		try {
			// A missing key reads as "1". If parsing fails, nup keeps the 1-up value set above.
			nup = Integer.parseInt(p.getString("pref_nup", "1"));
		} catch (Exception e) {
			// unreadable value falls back to 1-up
		}
		if( EnumNUP.LAYOUT_2UP.getValue()==nup)
			return EnumNUP.LAYOUT_2UP;
		else if( EnumNUP.LAYOUT_4UP.getValue()==nup)
			return EnumNUP.LAYOUT_4UP;
		else
			return EnumNUP.LAYOUT_1UP;
	}
}
