/*
 * Paper-size preference offering A4, Letter and Legal, plus A3 and JISB4 once
 * prepareMediaList(true) has been called. The choice list lives in a static field, so the latest
 * prepareMediaList call sets it for every instance. showDialog inflates preference_media, and
 * onBindDialogView adds one radio button per size into layout_media with the enum ordinal as its
 * view id. onClick maps the clicked id back to a size, saves its name under the preference key in
 * the default SharedPreferences and closes the dialog. fallbackToSupportedMedia swaps a stored A3
 * or JISB4 for a size chosen by locale.
 */
package com.sec.print.smartuxmobile.faxwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.mobileprint.core.utils.MediaSize.EnumMediaSize;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MediaPreference extends DialogPreference implements View.OnClickListener
{
    private Dialog mDialog;
    
    private LinearLayout layoutMedia;
    private Button cancelButton;
    
    /**
     * Shared by all instances and replaced as a whole by each prepareMediaList call.
     */
    private static List<MediaSize.EnumMediaSize> mediaList;
    private boolean mIsA3;
    
    /**
     * Default SharedPreferences, created on first use by getPreferences and then reused for the
     * life of the process.
     */
    private static SharedPreferences sharedPref;

    public MediaPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // mIsA3 is still false here, so the list holds only the three base sizes until
        // prepareMediaList(true) is called.
        prepareMediaList(mIsA3);
        startPageSelectDialog();
    }

    public MediaPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        prepareMediaList(mIsA3);
        startPageSelectDialog();
    }
    
    public void prepareMediaList(boolean a3) {
    	mIsA3 = a3;
    	// A fresh list is built each time, so a later call with false drops A3 and JISB4 again.
    	mediaList = new ArrayList<MediaSize.EnumMediaSize>();
    	mediaList.add(MediaSize.EnumMediaSize.A4);
    	mediaList.add(MediaSize.EnumMediaSize.Letter);
    	mediaList.add(MediaSize.EnumMediaSize.Legal);        	
    	if (a3) {
		   	mediaList.add(MediaSize.EnumMediaSize.A3);
		   	mediaList.add(MediaSize.EnumMediaSize.JISB4);		   	
       	}
    }

    @Override protected void showDialog(Bundle state) 
   {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        LayoutInflater infl = LayoutInflater.from(context);
        View prefView = infl.inflate(this.getDialogLayoutResource(), null);
        onBindDialogView(prefView);
        mBuilder.setView(prefView);
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null)
        {
            mDialog.onRestoreInstanceState(state);
        }
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mDialog.setOnDismissListener(this);
        mDialog.show();
        
        ((AlertDialog)mDialog).getButton(Dialog.BUTTON_NEUTRAL);
    }

    private void startPageSelectDialog()
    {
        setDialogLayoutResource(R.layout.preference_media);
    }
    
    @Override
    protected void onBindDialogView(View view)
    {
        super.onBindDialogView(view);
        
        layoutMedia = (LinearLayout)view.findViewById(R.id.layout_media);
        
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        
        // Buttons are added into the newly inflated layout on every bind, so the dialog shows
        // mediaList as it is when the dialog opens.
        setEntry(mediaList);
    }
    
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
    {
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }
    
    private void setEntry(List<MediaSize.EnumMediaSize> mediaList)
    {
        // The stored size name decides which button starts checked; a stored size that is not in
        // the list leaves none checked.
        String selectedMedia = getMedia().name();
        for (MediaSize.EnumMediaSize media : mediaList)
        {
            RadioButton newRadioButton = getDefaultRadioButton();
            // The enum ordinal doubles as the view id, so onClick can find the size again without
            // keeping references to the buttons.
            newRadioButton.setId(media.ordinal());
            newRadioButton.setText(media.name());
            
            if (selectedMedia.equals(media.name()))
            {
                newRadioButton.setChecked(true);
            }
            layoutMedia.addView(newRadioButton);
        }
        
    }
    
    private RadioButton getDefaultRadioButton()
    {
        RadioButton radioButton = new RadioButton(getContext());
        
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setBackgroundResource(R.drawable.listview_backgroud_seletor);
        // The standard radio circle is hidden. The co_list_btn_radio drawable on the right acts as
        // the indicator and is given explicit bounds, which setCompoundDrawables needs.
        radioButton.setButtonDrawable(android.R.color.transparent);
        radioButton.setHeight((int)Utils.ConvertDPToPixel(getContext().getResources(), 56));

        Drawable radioIcon = getContext().getResources().getDrawable(R.drawable.co_list_btn_radio);
        radioIcon.setBounds(0, 0, (int)Utils.ConvertDPToPixel(getContext().getResources(), 25), (int)Utils.ConvertDPToPixel(getContext().getResources(), 25));
        radioButton.setCompoundDrawables(null, null, radioIcon, null);
        
        radioButton.setOnClickListener(this);
                
        radioButton.setPadding((int)Utils.ConvertDPToPixel(getContext().getResources(), 15),
                (int)Utils.ConvertDPToPixel(getContext().getResources(), 6),
                (int)Utils.ConvertDPToPixel(getContext().getResources(), 25),
                (int)Utils.ConvertDPToPixel(getContext().getResources(), 6));
        
        // The value is in sp, the unit that setTextSize(float) uses.
        radioButton.setTextSize(16);
        
        return radioButton;
    }

    @Override
    public void onClick(View v)
    {
       if (v == cancelButton)
        {
            mDialog.dismiss();
        }
        else
        {
            // Any other clicked view is a size button. Its id is matched against each ordinal, and
            // the dialog closes even if nothing matches.
            for (MediaSize.EnumMediaSize media : mediaList)
            {
                if(media.ordinal() == v.getId())
                {
                    setMedia(media);
                    setSummary(media.name());
                    break;
                }
            }
            mDialog.dismiss();
        }
    }
    
    /**
     * Synchronized so two threads cannot both create the cached instance.
     */
    private synchronized static SharedPreferences getPreferences(Context context)
    {
        if (sharedPref == null) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPref;
    }

    private synchronized void setMedia(EnumMediaSize media)
    {
        SharedPreferences p = getPreferences(getContext());
        SharedPreferences.Editor prefEditor = p.edit();
        prefEditor.putString(getKey(), media.name());
        // apply() writes to disk in the background, while the new value is visible in memory to
        // getMedia right away.
        prefEditor.apply();
    }

    private synchronized EnumMediaSize getMedia()
    {
        // Defaults to A4 when nothing is stored. valueOf throws IllegalArgumentException if the
        // stored text is not a size name.
        return EnumMediaSize.valueOf(getPreferences(getContext()).getString(getKey(), EnumMediaSize.A4.name()));
    }

    @Override
    public CharSequence getSummary()
    {
        // The summary is the raw enum name, such as Letter, read as the persisted string with A4
        // as the default.
        String resolution = getPersistedString(EnumMediaSize.A4.name());
        return resolution;
    }

    public void fallbackToSupportedMedia() {
        String media = getPersistedString(EnumMediaSize.A4.name());
    	final EnumMediaSize mediaVal = EnumMediaSize.valueOf(media);
    	
        // Only A3 and JISB4 are replaced; any other stored size is kept as it is.
        switch (mediaVal) {
        case A3:
        case JISB4:
        	final EnumMediaSize mediaSize = com.sec.print.smartuxmobile.faxwidget.Utils.fallbackMediaSizeForCurrentLocale();
            setMedia(mediaSize);
            setSummary(mediaSize.name());
            break;
        }
    }
}
