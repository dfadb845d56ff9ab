/*
 * Shows a dialog listing copy scales as radio buttons built at runtime and stores the picked
 * scale's enum name under "pref_scale" in the default shared preferences. The list comes from
 * SetEnumScaleList into a static field, so it must be set before the dialog opens and is shared by
 * every instance. showDialog inflates the layout, onBindDialogView builds one button per scale
 * through getDefaultRadioButton and setEntry, and onClick maps the clicked button's id back to a
 * scale, saves it and dismisses.
 */
package com.sec.print.smartuxmobile.copywidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.preferences.ScaleSize.EnumScaleSize;
import com.sec.print.smartuxmobile.util.Utils;

import java.util.List;

public class CopyScalePreference extends DialogPreference implements View.OnClickListener{

	private static List<EnumScaleSize> scaleList;
	private static SharedPreferences sharedPref = null;
	Button cancelButton;
	LinearLayout layoutScale;
	private Dialog mDialog;
	private int mMin = 1;
	private int mMax = 100;


	public CopyScalePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		startPageSelectDialog();
	}

	public CopyScalePreference(Context context, AttributeSet attrs, int defStyle)
	    {
	        super(context, attrs, defStyle);
	        startPageSelectDialog();
	    }

	public void setLimits (int min, int max) {
		mMin = min;
		mMax = max;
	}

    /**
     * Builds the AlertDialog here so the layout's cancel button replaces the standard ones; the
     * no-title feature is requested between create and show.
     */
    @Override
    protected void showDialog(Bundle state)
    {
        Context context = getContext();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.preference_copy_scale, null);

        onBindDialogView(view);
        mBuilder.setView(view);

        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This preference is the dismiss listener, as DialogPreference expects.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);
    }

    /**
     * Closes the dialog if it is still open when the host activity is destroyed, before the base
     * handling runs.
     */
    @Override
    public void onActivityDestroy()
    {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        super.onActivityDestroy();
    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_copy_scale);

        return;
    }

    @Override
    protected void onBindDialogView(View view){
        super.onBindDialogView(view);
        layoutScale=(LinearLayout)view.findViewById(R.id.layout_copyscale);
        cancelButton=(Button)view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        // Buttons are appended to the freshly inflated layout each time, since showDialog inflates
        // a new view for every dialog.
        setEntry(scaleList);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

	/**
	 * Stores the list in a static field read by every instance's setEntry and onClick.
	 */
	public void SetEnumScaleList(List<EnumScaleSize> scalelist) {
		scaleList = scalelist;
	}

	public void setEntry(List<EnumScaleSize> list){
    	String selectedScale=getScale(getContext()).name();
    	RadioButton newRadioButton;
    	for(EnumScaleSize scale:list){
    		newRadioButton=getDefaultRadioButton();
    		// The ordinal becomes the view id so onClick can find the scale again by comparing
    		// ordinals.
    		newRadioButton.setId(scale.ordinal());

    		String desc= ScaleSize.convertScaletoDesc(scale) ;
    		String detailDesc= ScaleSize.getDetail(getContext(), scale);
    		// 12dp converted to pixels, used as the absolute size of the detail line.
    		int size = (int) Utils.ConvertDPToPixel(getContext().getResources(), 12);
    		String mergedDesc=desc+"\n"+detailDesc;
    		// smaller, translucent text for the detail line
    		SpannableStringBuilder builder = new SpannableStringBuilder(mergedDesc);
    		// Spans start at desc.length() and cover the newline and detail; for _61_Perercent the
    		// text is "61%", a newline and "A3 → B5(JIS)", so the spans start at index 3.
    		builder.setSpan(new AbsoluteSizeSpan(size), desc.length(), mergedDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    		builder.setSpan(new ForegroundColorSpan(-1509949440), desc.length(), mergedDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    		newRadioButton.setText(builder);
    		// The buttons sit in a LinearLayout rather than a RadioGroup, so only this check marks
    		// the stored scale; a click closes the dialog instead of toggling.
    		if(selectedScale.equals(scale.name()))
    			newRadioButton.setChecked(true);
    		layoutScale.addView(newRadioButton);
    	}
    }

	/**
	 * Creates a full-width 56dp row whose standard radio circle is hidden by a transparent button
	 * drawable and replaced by a 25dp indicator on the right.
	 */
	private RadioButton getDefaultRadioButton(){
		RadioButton radioButton= new RadioButton(getContext());
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
				RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

		radioButton.setLayoutParams(params);
		radioButton.setBackgroundResource(R.drawable.listview_backgroud_seletor);
		radioButton.setButtonDrawable(android.R.color.transparent);
		radioButton.setHeight((int)Utils.ConvertDPToPixel(getContext().getResources(), 56));
		Drawable d =getContext().getResources().getDrawable(R.drawable.co_list_btn_radio);
		// setCompoundDrawables uses the drawable's own bounds, so they are set here; without them
		// the indicator would have zero size.
		d.setBounds(0, 0, (int)Utils.ConvertDPToPixel(getContext().getResources(), 25), (int)Utils.ConvertDPToPixel(getContext().getResources(), 25));
		radioButton.setCompoundDrawables(null, null, d, null);
		radioButton.setOnClickListener(this);
				radioButton.setPadding(
				(int)Utils.ConvertDPToPixel(getContext().getResources(), 15),
				(int)Utils.ConvertDPToPixel(getContext().getResources(), 6), //top
				(int)Utils.ConvertDPToPixel(getContext().getResources(), 25), // right
				(int)Utils.ConvertDPToPixel(getContext().getResources(), 6)); // bottom
				// A plain setTextSize value is in scaled pixels.
				radioButton.setTextSize(16);
		return radioButton;
	}

	@Override
	public void onClick(View v) {
		if(v==cancelButton){
			mDialog.dismiss();
			return;
		}

		// Any other view is a scale button; a click whose id matches no listed ordinal saves
		// nothing but still dismisses.
		for(EnumScaleSize scale : scaleList){
			if(scale.ordinal()==v.getId()){
				setScale(getContext(),scale);
				break;
			}
		}
		mDialog.dismiss();
	}

	/**
	 * Lazily caches the default preferences in a static field; the first caller's context is the
	 * one used.
	 */
	public static synchronized SharedPreferences getPreferences(Context context) {
		if (sharedPref == null) {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return sharedPref;
	}

	public static synchronized void setScale(Context context, EnumScaleSize scaleSize){
		SharedPreferences prefs =getPreferences(context);
		SharedPreferences.Editor prefEditor = prefs.edit();

		// Stores the enum constant name, which getScale reads back with valueOf.
		prefEditor.putString("pref_scale", scaleSize.name());
		prefEditor.commit();
	}

	public static synchronized EnumScaleSize getScale(Context context) {
		// Falls back to _100_Perercent when nothing is stored; valueOf needs the string to be an
		// exact constant name.
		String scale = getPreferences(context).getString("pref_scale", EnumScaleSize._100_Perercent.name());
		return EnumScaleSize.valueOf(scale);
	}
}
